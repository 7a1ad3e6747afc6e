/*
 * OkGo HttpParams with nothing added; the ToolsHttp methods take it as their parameter map.
 */
package com.dorsavio.agriculture.base.http;

import com.lzy.okgo.model.HttpParams;

public class ToolsHttpMap extends HttpParams {

}

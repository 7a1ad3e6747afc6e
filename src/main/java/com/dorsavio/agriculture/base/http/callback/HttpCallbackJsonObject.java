/*
 * Deprecated HttpCallback that fixes the data type to JSONObject through the type constructor
 * instead of reading it by reflection.
 */
package com.dorsavio.agriculture.base.http.callback;

import org.json.JSONObject;

/**
 * @Description 已废弃。请求JsonObject等回调后续处理，若需要更精细的封装再新建一个实现类集成此类实现自己的方法
 *
 */
@Deprecated
public abstract class HttpCallbackJsonObject extends HttpCallback<JSONObject> {

    public HttpCallbackJsonObject() {
        super(JSONObject.class);
    }

}

/*
 * HttpCallback with a null data type, for requests without return data.
 */
package com.dorsavio.agriculture.base.http.callback;

/**
 * @Description 无返回值的callback
 */
public abstract class HttpCallbackNull extends HttpCallback<String> {

    public HttpCallbackNull() {
        super(null);
    }

}

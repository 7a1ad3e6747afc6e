package com.dorsavio.agriculture.util;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the API's reply: a JSON object whose top-level fields are the payload, or a non-empty
 * "err" on failure. requestSuccess gets code 0 with the body on success, else a non-zero code with
 * the failure text as msg.
 */
public abstract class CustomCallback extends StringCallback {

    public static final int CODE_ERR = 1;
    public static final int CODE_NOT_JSON = 2;

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        String err;
        try {
            err = new JSONObject(body).optString("err");
        } catch (JSONException | NullPointerException e) {
            requestSuccess(CODE_NOT_JSON, body, "数据格式错误");
            return;
        }
        if (err.isEmpty()) {
            requestSuccess(0, body, "");
        } else {
            requestSuccess(CODE_ERR, body, err);
        }
    }

    public abstract void requestSuccess(int code, String body, String msg);
}

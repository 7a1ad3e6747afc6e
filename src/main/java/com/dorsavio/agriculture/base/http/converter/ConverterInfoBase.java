/*
 * OkGo callback that reads the whole body as text and parses it according to the Type reported by
 * the HttpCallback. It posts the result to that callback on the main thread. convertResponse
 * delivers through toSuccess or toError itself and then returns null, and onSuccess does nothing.
 * Parse failures are rethrown as HttpException with JSON_ERROR, which onError unpacks into a code
 * and a message. onFinish forwards to the callback's onDialogDismiss and onFinish.
 */
package com.dorsavio.agriculture.base.http.converter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.common.utils.BuglyHelper;
import com.dorsavio.agriculture.base.http.HttpException;
import com.dorsavio.agriculture.base.http.ToolsResponse;
import com.dorsavio.agriculture.base.http.callback.HttpCallback;
import com.dorsavio.agriculture.base.info.InfoBase;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpUtils;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按照回调给出的 Type 解析服务端返回的数据，并在主线程中回调结果
 */
public abstract class ConverterInfoBase<T> extends AbsCallback<InfoBase<T>> {
    private HttpCallback<T> callback;
    /**
     * Read once from the callback in the constructor; null is handled like String.
     */
    private Type type;


    @Override
    public void onStart(final Request<InfoBase<T>, ? extends Request> request) {
        super.onStart(request);
        callback.onStart(request);

        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    request.getParams();
                }
            }).start();
        } catch (Exception e) {
            //不做处理
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        callback.onDialogDismiss();
        callback.onFinish();
    }

    public ConverterInfoBase(HttpCallback<T> cb) {
        this.callback = cb;
        type = cb.getType();
    }

    @Override
    public void onError(Response<InfoBase<T>> response) {
        super.onError(response);
        // Defaults to the HTTP status and message; these are replaced by the HttpException's code
        // and message when convertResponse threw one.
        int code = response.code();
        String msg = response.message();
        Throwable e = response.getException();
        if (e != null && e instanceof HttpException) {
            HttpException he = (HttpException) e;
            code = he.getCode();
            msg = e.getMessage();
        }
        callback.onError(code, msg, e);
    }

    @Override
    public void onSuccess(Response<InfoBase<T>> response) {
    }

    @Override
    public InfoBase<T> convertResponse(okhttp3.Response response) throws Throwable {
        String data = response.body().string();
        try {
            // Every branch needs the body to be a JSON object, even String. A top-level array or
            // non-JSON text throws JSONException and becomes a JSON_ERROR HttpException.
            JSONObject jsonObject = new JSONObject(data);
            if (type == null || String.class == type) {
                toSuccess(0, "", (T) data);
            } else if (JSONObject.class == type) {
                toSuccess(0, "", (T) jsonObject);
            } else if (JSONArray.class == type) {
                // For JSONArray only the "data" field is delivered; a missing or non-array "data"
                // throws JSONException.
                JSONArray array = jsonObject.getJSONArray("data");
                toSuccess(0, "", (T) array);
            } else {

                // optString yields "" when "err" is absent. A non-empty value is reported as an
                // error; for example, {"err":"x"} leads to onError(111, "x", null).
                String err = jsonObject.optString("err");
                if (!err.isEmpty()) {
                    //服务端自己定义的错误信息
                    toError(111, jsonObject.optString("err"));
                } else {
                    //成功获取到数据
                    T t = JSON.parseObject(data, type);
                    toSuccess(0, "", t);
                }
            }
        } catch (JSONException e) {
            Log.e("数据处理", "解析出错！\n" + data, e);
            BuglyHelper.postCatch(e);
            throw new HttpException(ToolsResponse.VALUE.JSON_ERROR, "解析服务端返回的数据出错啦！");
        } catch (JsonSyntaxException | com.alibaba.fastjson.JSONException e) {
            Log.e("数据处理", "解析出错\n" + data, e);
            BuglyHelper.postCatch(e);
            throw new HttpException(ToolsResponse.VALUE.JSON_ERROR, "解析服务端返回的数据出错啦！");
        }
        return null;
    }


    /**
     * 在主线程中回调错误结果
     */
    private void toError(final int code, final String msg) {
        // Posts to the main thread so callback code can touch views whatever thread
        // convertResponse runs on.
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //noinspection ConstantConditions
                callback.onError(111, msg, null);
            }
        });
    }

    /**
     * 在主线程中回调成功结果
     */
    private void toSuccess(final int code, final String msg, final T data) {
        HttpUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(code, msg, data);
            }
        });
    }
}

/*
 * Sends register, verification-code and login requests through OKHttpUtil, with all three sharing
 * one connectivity check and one callback adapter. networkConnected reports onNetworkError and
 * stops the call when offline. getCustomCallback wraps the caller's RequestCallback so that start,
 * error, success and fail are forwarded, with code 0 as success and the raw response string as its
 * value.
 */
package com.dorsavio.agriculture.mine.mvvm.model;

import android.util.Log;

import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.mine.mvvm.base.RequestCallback;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class UserModel {

    public UserModel() {
    }

    //注册
    public void register(String phone, String passwd, String code, RequestCallback callback) {
        // A false result means onNetworkError has already been sent, so the request is skipped and
        // no other callback follows.
        if (!networkConnected(callback)) return;
        OKHttpUtil.register(phone, passwd, code, getCustomCallback(callback));
    }

    //获取验证码
    public void getCode(String phone, String type, RequestCallback callback) {
        if (!networkConnected(callback)) return;
        OKHttpUtil.sendSMS(phone, type, getCustomCallback(callback));
    }

    //登录
    public void login(String phoneOrUsername, String codeOrPasswd, int loginType, RequestCallback callback) {
        if (!networkConnected(callback)) return;
        OKHttpUtil.login(phoneOrUsername, codeOrPasswd, loginType, getCustomCallback(callback));
    }

    //检查网络是否可用，不可用时回调onNetworkError
    private boolean networkConnected(RequestCallback callback) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            callback.onNetworkError();
            return false;
        }
        return true;
    }

    //okhttp的回调自定义
    private CustomCallback getCustomCallback(RequestCallback callback) {
        // A new adapter is built for each call, which keeps each caller's callback separate;
        // onRequestFinish is never forwarded because onFinish is not overridden.
        return new CustomCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                callback.onRequestStart();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("onError", "" + response.getException().getMessage());
                // Unlike the message and news models, this forwards the exception's getMessage,
                // which is null for an exception created without a message.
                callback.onRequestError(response.getException().getMessage());
            }

            @Override
            public void requestSuccess(int responseCode, String response, String msg) {
                Log.e("onSuccess", response);
                if (responseCode == 0) {
                    callback.onRequestSuccess(response);
                } else {
                    callback.onRequestFali(msg);
                }
            }
        };
    }
}

/*
 * Sends the task-creation form to the server through OKHttpUtil.createWorker and turns the HTTP
 * callback into RequestCallback calls. networkConnected reports an offline state first, and
 * getCustomCallback maps start, transport error and the server's result code onto that callback's
 * methods.
 */
package com.dorsavio.agriculture.task.mvvm;

import android.util.Log;

import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.mine.mvvm.base.RequestCallback;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class TaskCreateMode {

    /**
     * All form values arrive as strings except isPositive; callback receives every outcome of the
     * call.
     */
    public void createWorker(String taskName, String firstTaskCid, String secondTaskCid,
                             String startTime, String endTime, String remark,
                             boolean isPositive, String money, String num, String roomMemberData, final RequestCallback callback) {


        networkConnected(callback);

        OKHttpUtil.createWorker(taskName, firstTaskCid, secondTaskCid, startTime, endTime, remark, isPositive, money, num, roomMemberData, getCustomCallback(callback));
    }

    /**
     * When offline, the caller gets onNetworkError.
     */
    private void networkConnected(RequestCallback callback) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            callback.onNetworkError();
        }
    }

    /**
     * A new adapter is built for each request, so each one reports to the RequestCallback passed
     * in with it.
     */
    private CustomCallback getCustomCallback(RequestCallback callback) {
        return new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                callback.onRequestStart();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("onError", response.getException().getMessage() + "");
                // Transport failures pass the exception message on, while server-side failures
                // below pass the server's msg.
                callback.onRequestError(response.getException().getMessage());
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("onSuccess", data);
                // Only code 0 counts as success and forwards the raw data string; any other code
                // goes to onRequestFali.
                if (code == 0) {
                    callback.onRequestSuccess(data);
                } else {
                    callback.onRequestFali(msg);
                }
            }
        };
    }
}

/*
 * Wraps the message-related HTTP calls of OKHttpUtil, turning each CustomCallback outcome into
 * RequestCallback or RequestCallbackList calls. Each method checks connectivity first and, when
 * offline, reports onNetworkError without sending anything. Online, a transport failure goes to
 * onRequestError with the exception text, a response with code 0 goes to onRequestSuccess, and any
 * other code goes to onRequestFali with the server message. getMessages feeds a paged list and
 * signals onRequestFinish but not onRequestStart; the five accept or reject actions signal
 * onRequestStart and pass the raw response string as their success value.
 */
package com.dorsavio.agriculture.mine.mvvm.model;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.mine.bean.MessageData;
import com.dorsavio.agriculture.mine.mvvm.base.RequestCallback;
import com.dorsavio.agriculture.mine.mvvm.base.RequestCallbackList;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Keeps no state of its own, so one instance can serve any number of requests.
 */
public class MessageModel {

    public MessageModel() {
    }

    //=========================================================网络请求============================================================

    public void getMessages(int from, int size, String type, boolean isFollow, RequestCallbackList callback) {
        // When offline, only onNetworkError fires and no start or finish callback follows, so a
        // list screen has to close its refresh indicator in its network-error handling.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            callback.onNetworkError();
        } else {

            // from and size are passed through unchanged to pick the page; type and isFollow pass
            // through as filters.
            OKHttpUtil.getMessages(from, size, type, isFollow, new CustomCallback() {

                @Override
                public void onError(Response<String> response) {
                    // The inherited CustomCallback handling runs first, then the error is logged
                    // and forwarded as the exception's toString text.
                    super.onError(response);
                    AApplication.getInstance().printLog("获取消息列表onError", "" + response.getException().toString());
                    callback.onRequestError(response.getException().toString());
                }

                @Override
                public void requestSuccess(int responseCode, String response, String msg) {
                    AApplication.getInstance().printLog("获取消息列表onSuccess", response);
                    // Code 0 is the only success code; the body is parsed into MessageData and
                    // only its message list is passed on.
                    if (responseCode == 0) {
                        MessageData data = GsonUtils.parseJSON(response, MessageData.class);
                        callback.onRequestSuccess(data.getMessages());
                    } else {
                        // Any non-zero code counts as a refused request and forwards the server's
                        // msg.
                        callback.onRequestFali(msg);
                    }
                }

                @Override
                public void onFinish() {
                    // Forwards the end of the request, which lets BaseViewModel close the pull or
                    // load-more indicator for the mode it captured.
                    callback.onRequestFinish();
                }
            });
        }
    }

    /**
     * Sends the isAgree answer to a request, logged as joining a plot as a member, identified by
     * roomId and the message messageId.
     */
    public void agreeRoomMember(String roomId, String messageId, boolean isAgree, RequestCallback callback) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            callback.onNetworkError();
        } else {
            // onFinish is not overridden here or in the other action methods, so onRequestFinish
            // is never called for them; their last callback is error, success or fail.
            OKHttpUtil.agreeRoomMember(roomId, messageId, isAgree, new CustomCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    // onRequestStart fires when the HTTP request begins, so a screen can show a
                    // progress state before the answer arrives.
                    callback.onRequestStart();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AApplication.getInstance().printLog("同意/拒绝成为地块成员onError", "" + response.getException().toString());
                    callback.onRequestError(response.getException().toString());
                }

                @Override
                public void requestSuccess(int responseCode, String response, String msg) {
                    AApplication.getInstance().printLog("同意/拒绝成为地块成员onSuccess", response);
                    if (responseCode == 0) {
                        // The raw JSON string is the success value, and callers parse it
                        // themselves if they need its content.
                        callback.onRequestSuccess(response);
                    } else {
                        callback.onRequestFali(msg);
                    }
                }
            });
        }
    }

    /**
     * Sends the isAgree answer to a request, logged as leaving a plot, for memberId in roomId; it
     * uses the same start, error, success and fail flow as agreeRoomMember.
     */
    public void exitRoom(String roomId, String memberId, String messageId, boolean isAgree, RequestCallback callback) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            callback.onNetworkError();
        } else {
            OKHttpUtil.exitRoom(roomId, memberId, messageId, isAgree, new CustomCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    callback.onRequestStart();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AApplication.getInstance().printLog("同意/拒绝退出地块onError", "" + response.getException().toString());
                    callback.onRequestError(response.getException().toString());
                }

                @Override
                public void requestSuccess(int responseCode, String response, String msg) {
                    AApplication.getInstance().printLog("同意/拒绝退出地块onSuccess", response);
                    if (responseCode == 0) {
                        callback.onRequestSuccess(response);
                    } else {
                        callback.onRequestFali(msg);
                    }
                }
            });
        }
    }

    /**
     * Sends the isAgree answer to a task application identified only by messageId.
     */
    public void agreeWorker(String messageId, boolean isAgree, RequestCallback callback) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            callback.onNetworkError();
        } else {
            OKHttpUtil.agreeWorker(messageId, isAgree, new CustomCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    callback.onRequestStart();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AApplication.getInstance().printLog("同意/拒绝任务申请onError", "" + response.getException().toString());
                    callback.onRequestError(response.getException().toString());
                }

                @Override
                public void requestSuccess(int responseCode, String response, String msg) {
                    AApplication.getInstance().printLog("同意/拒绝任务申请onSuccess", response);
                    if (responseCode == 0) {
                        callback.onRequestSuccess(response);
                    } else {
                        callback.onRequestFali(msg);
                    }
                }
            });
        }
    }

    /**
     * Sends the isAgree answer to a request to delete the device deviceId, tied to messageId.
     */
    public void agreeDelDevice(String messageId, String deviceId, boolean isAgree, RequestCallback callback) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            callback.onNetworkError();
        } else {
            OKHttpUtil.agreeDelDevice(messageId, deviceId, isAgree, new CustomCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    callback.onRequestStart();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AApplication.getInstance().printLog("同意/拒绝删除设备onError", "" + response.getException().toString());
                    callback.onRequestError(response.getException().toString());
                }

                @Override
                public void requestSuccess(int responseCode, String response, String msg) {
                    AApplication.getInstance().printLog("同意/拒绝删除设备onSuccess", response);
                    if (responseCode == 0) {
                        callback.onRequestSuccess(response);
                    } else {
                        callback.onRequestFali(msg);
                    }
                }
            });
        }
    }

    /**
     * Confirms or ignores a check reminder; isAgree carries the choice, and the flow matches the
     * other actions.
     */
    public void agreeCheckDevice(String messageId, boolean isAgree, RequestCallback callback) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            callback.onNetworkError();
        } else {
            OKHttpUtil.agreeCheckDevice(messageId, isAgree, new CustomCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    callback.onRequestStart();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AApplication.getInstance().printLog("确认/忽略校验提醒onError", "" + response.getException().toString());
                    callback.onRequestError(response.getException().toString());
                }

                @Override
                public void requestSuccess(int responseCode, String response, String msg) {
                    AApplication.getInstance().printLog("确认/忽略校验提醒onSuccess", response);
                    if (responseCode == 0) {
                        callback.onRequestSuccess(response);
                    } else {
                        callback.onRequestFali(msg);
                    }
                }
            });
        }
    }
}

package com.dorsavio.agriculture.base.http.callback;

import com.dorsavio.agriculture.base.info.InfoBase;
import com.lzy.okgo.request.base.Request;

/**
 * @Description 网络请求回调接口
 */
public interface CallbackListener<T> {

    /**
     * @Description 网络请求开始之前回调
     */
    void onStart(Request<InfoBase<T>, ? extends Request> request);

    /**
     * @Description 网络请求成功回调
     */
    void onSuccess(int code, String msg, T data);

    /**
     * @Description 网络请求出错时候回调
     */
    void onError(int code, String msg, Throwable throwable);

    /**
     * @Description 网络请求结束之后回调
     */
    void onFinish();

    /**
     * @Description 需要关闭当前界面时回调
     */
    void onErrorNeedFinish();


    /**
     * @Description 需要重新登录时回调
     */
    void onErrorNeedLogin(int code, String msg);

    /**
     * @Description 需要审批时回调
     */
    void onErrorNeedApprove(int code, String msg);

    /**
     * @Description 需要确认后重新请求时回调
     */
    void onErrorNeedRefresh(int code, String msg);

    /**
     * @method onDialogShow
     * @description 显示对话框
     */
    void onDialogShow();

    /**
     * @method onDialogDismiss
     * @description 隐藏对话框
     */
    void onDialogDismiss();

}

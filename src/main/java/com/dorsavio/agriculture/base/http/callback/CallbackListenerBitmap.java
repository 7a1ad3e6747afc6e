package com.dorsavio.agriculture.base.http.callback;

import android.graphics.Bitmap;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * @Description 已废弃。网络请求图片回调监听
 */
@Deprecated
public interface CallbackListenerBitmap {

    /**
     * @Description 网络请求开始之前回调
     */
    void onStart(Request<Bitmap, ? extends Request> request);

    /**
     * @Description 网络请求成功回调
     */
    void onSuccess(Bitmap bitmap);

    /**
     * @Description 网络请求出错时候回调
     */
    void onError(Response<Bitmap> response);

    /**
     * @Description 网络请求结束之后回调
     */
    void onFinish();

}

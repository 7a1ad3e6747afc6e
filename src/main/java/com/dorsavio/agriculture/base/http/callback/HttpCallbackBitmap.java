/*
 * Deprecated adapter that gives empty onStart, onError and onFinish bodies for the bitmap
 * listener, so a subclass needs to write only onSuccess.
 */
package com.dorsavio.agriculture.base.http.callback;

import android.graphics.Bitmap;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * @Description 已废弃。数据请求图片回调后续处理，若需要更精细的封装再新建一个实现类集成此类实现自己的方法
 *
 */
@Deprecated
public abstract class HttpCallbackBitmap implements CallbackListenerBitmap {

    @Override
    public void onStart(Request<Bitmap, ? extends Request> request) {
        //开始请求
    }

    @Override
    public void onError(Response<Bitmap> response) {
        //错误处理
    }

    @Override
    public void onFinish() {
        //结束请求
    }

}

/*
 * Adapts OkGo's BitmapCallback to an HttpCallbackBitmap. The superclass decodes the image,
 * optionally scaled down to a maximum size, and each lifecycle event is forwarded to the wrapped
 * callback. Start, error and finish run the superclass handler before forwarding.
 */
package com.dorsavio.agriculture.base.http.converter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dorsavio.agriculture.base.http.callback.HttpCallbackBitmap;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

@Deprecated
public class ConverterBitmap extends BitmapCallback {

    /**
     * Must not be null: every override calls it without a check.
     */
    private HttpCallbackBitmap callback;

    public ConverterBitmap(HttpCallbackBitmap callback) {
        super();
        this.callback = callback;
    }

    /**
     * @param maxWidth  需要的图片的最大宽度，主要用于按比例压缩
     * @param maxHeight 需要的图片的最大高度，主要用于按比例压缩
     */
    public ConverterBitmap(int maxWidth, int maxHeight, HttpCallbackBitmap callback) {
        super(maxWidth, maxHeight);
        this.callback = callback;
    }

    /**
     * @param maxWidth   需要的图片的最大宽度，主要用于按比例压缩
     * @param maxHeight  需要的图片的最大高度，主要用于按比例压缩
     * @param decodeConfig 需要使用的色彩规则
     * @param scaleType    缩放的规则
     */
    public ConverterBitmap(int maxWidth, int maxHeight, Bitmap.Config decodeConfig, ImageView.ScaleType scaleType, HttpCallbackBitmap callback) {
        super(maxWidth, maxHeight, decodeConfig, scaleType);
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<Bitmap> response) {
        // Only the decoded Bitmap is passed on; status and headers stay in the OkGo response.
        callback.onSuccess(response.body());
    }

    @Override
    public void onStart(Request<Bitmap, ? extends Request> request) {
        super.onStart(request);
        callback.onStart(request);
    }

    @Override
    public void onError(Response<Bitmap> response) {
        super.onError(response);
        callback.onError(response);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        callback.onFinish();
    }

}

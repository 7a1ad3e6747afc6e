package com.dorsavio.agriculture.base.tools.image;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 图片加载监听用接口
 */
public interface ImageLoadListener<T extends View, R> {

    /**
     * 图片加载成功
     */
    void onLoadSuccess(final T view, final R resource);

    /**
     * 图片加载失败
     */
    void onLoadFailed(Drawable errorDrawable);

    /**
     * 在加载开始之前
     */
    void onLoadStarted(Drawable placeholder);

}

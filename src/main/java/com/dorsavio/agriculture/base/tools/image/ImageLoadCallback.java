/*
 * A base ImageLoadListener that keeps the target view for getView and leaves all three load
 * callbacks empty. Subclasses then override only the events they care about.
 */
package com.dorsavio.agriculture.base.tools.image;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 图片加载回调用基本类
 */
public class ImageLoadCallback<T extends View, R> implements ImageLoadListener<T, R> {

    T view;

    public ImageLoadCallback(final T view) {
        this.view = view;
    }

    /**
     * 加载开始时调用，默认不做处理
     */
    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    public T getView() {
        return view;
    }

    @Override
    public void onLoadSuccess(final T view, final R resource) {

    }


    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }
}

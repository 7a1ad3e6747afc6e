/*
 * Implements the picture selector's ImageEngine with Glide, handing out one shared instance
 * through createGlideEngine. Each load method builds its own Glide request for its view. The
 * full-size load decodes a bitmap and drives the optional callback's loading indicator. It then
 * shows the bitmap in either the plain ImageView or the long-image view, depending on the bitmap's
 * shape. Folder and grid thumbnails are fixed-size center crops into a single ImageView.
 */
package com.dorsavio.agriculture.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.dorsavio.agriculture.util.GlideUtil;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads the picture selector's images with Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and returned by every later call.
     */
    private static GlideEngine instance;

    /**
     * Private, so instances come only from createGlideEngine.
     */
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Plain loads go through GlideUtil.displayImage instead of a request built here.
        GlideUtil.displayImage(context, url, imageView);
    }

    /**
     * Very tall pictures go to the long-image view, which can zoom and scroll them; others to
     * imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed because setResource compares the decoded image's height with its
        // width.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // The callback is optional; with null, no loading indicator is shown or hidden.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure only the indicator is hidden; neither view's visibility is changed.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // Glide passes null when it clears the target; the early return leaves the views
                // as they are and the indicator untouched.
                if (resource == null) {
                    return;
                }
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Long means taller than three widths: 1080x3300 is long (3300 > 3240), but
                // 1080x3240 is not.
                boolean isLong = resource.getHeight() > resource.getWidth() * 3;
                // Without a long-image view, even a long picture falls through to the plain
                // ImageView branch.
                if (isLong && longImageView != null) {
                    longImageView.setVisibility(View.VISIBLE);
                    // view is the ImageView given to the target, and only one of the two views
                    // stays visible.
                    view.setVisibility(View.GONE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    // cachedBitmap hands over the bitmap Glide already decoded rather than reading
                    // the url again.
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    // Hides the long view in case an earlier load on the same views showed it.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    view.setVisibility(View.VISIBLE);
                    view.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded as bitmaps at 180x180 pixels and cropped to fill the view.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use 200x200 and, unlike the folder cover, load a Drawable rather than a
        // bitmap.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}

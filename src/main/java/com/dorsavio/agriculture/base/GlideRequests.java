/*
 * Replaces Glide's request manager with one whose builder methods return GlideRequest and
 * GlideRequests, so chained calls keep the app's own request and option types. as() is where new
 * requests are built. The asBitmap, asGif, load and download overrides only cast what the
 * superclass returns; those casts hold because the superclass creates its requests through as().
 * setRequestOptions makes sure each options object stored as the default is a GlideOptions. The
 * constructor takes the same Glide instance, lifecycle, tree node and context as a plain
 * RequestManager.
 */
package com.dorsavio.agriculture.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * 自定义glide
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every typed request starts here, so this is what makes the casts in the overrides below
        // valid; returning a plain RequestBuilder would make them throw ClassCastException.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // The superclass returns this, so the cast only narrows the type for chaining.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        // Like applyDefaultRequestOptions, but it replaces the defaults instead of merging into
        // them; the options still pass through setRequestOptions below.
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        // The listener is added to the manager's defaults, so it is called for every request this
        // manager starts afterwards.
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<Bitmap> asBitmap() {
        // The superclass builds this through as(Bitmap.class), which returns a GlideRequest, so
        // the cast succeeds.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable @DrawableRes @RawRes Integer resourceId) {
        // The id may be a drawable or a raw resource, as the two annotations allow.
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Kept only to match the deprecated superclass overload; String or Uri models go through
        // the other load methods.
        return (GlideRequest<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all for models with no dedicated overload; the type of the model decides how it is
        // loaded.
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> downloadOnly() {
        // Fetches the source into Glide's disk cache and yields the File, with no decoding for
        // display.
        return (GlideRequest<File>) super.downloadOnly();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // Options that are already GlideOptions are stored as they are. Any other RequestOptions
        // are copied onto a fresh GlideOptions, so code that reads the defaults can rely on the
        // subclass type.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}

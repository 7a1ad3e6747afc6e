// Stand-in for OkGo 3's BitmapCallback: decodes the response body into a Bitmap, scaled down to fit.
package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import okhttp3.ResponseBody;

public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    private final int maxWidth;
    private final int maxHeight;
    private final Bitmap.Config decodeConfig;

    public BitmapCallback() {
        this(1000, 1000);
    }

    public BitmapCallback(int maxWidth, int maxHeight) {
        this(maxWidth, maxHeight, Bitmap.Config.ARGB_8888, ImageView.ScaleType.CENTER_INSIDE);
    }

    /**
     * OkGo uses scaleType to size the decoded image; this stub ignores it and only subsamples by
     * powers of two under maxWidth and maxHeight.
     */
    public BitmapCallback(int maxWidth, int maxHeight, Bitmap.Config decodeConfig, ImageView.ScaleType scaleType) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.decodeConfig = decodeConfig;
    }

    @Override
    public Bitmap convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        byte[] data = body.bytes();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        int sample = 1;
        while ((maxWidth > 0 && opts.outWidth / (sample * 2) >= maxWidth)
                || (maxHeight > 0 && opts.outHeight / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        opts.inPreferredConfig = decodeConfig;
        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }
}

package com.common.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows a possibly very large image scaled to fit: the bitmap is decoded at a sample size no wider
 * than the screen. No pinch zoom.
 */
public class SubsamplingScaleImageView extends ImageView {

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImage(ImageSource source) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), source.resource, options);
        int maxWidth = getResources().getDisplayMetrics().widthPixels;
        int sample = 1;
        while (maxWidth > 0 && options.outWidth / (sample * 2) >= maxWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), source.resource, options);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        } else {
            setImageResource(source.resource);
        }
    }

    /**
     * Zoom is never on, so there is nothing to turn off.
     */
    public void setZoomEnabled(boolean zoomEnabled) {
    }
}

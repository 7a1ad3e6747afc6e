// Stand-in for PhotoView (com.github.chrisbanes.photoview): an ImageView showing the whole photo that
// reports taps; no zooming.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private float lastX = 0.5f;
    private float lastY = 0.5f;

    public PhotoView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && v.getWidth() > 0 && v.getHeight() > 0) {
                    // These are fractions of the whole view, empty margins included. PhotoView
                    // measures them against the shown image and sends taps outside it to a
                    // separate listener.
                    lastX = event.getX() / v.getWidth();
                    lastY = event.getY() / v.getHeight();
                }
                return false;
            }
        });
    }

    public void setOnPhotoTapListener(final OnPhotoTapListener listener) {
        setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhotoTap(PhotoView.this, lastX, lastY);
            }
        });
    }
}

/*
 * Draws the image clipped to a circle on top of a white disc that casts a drop shadow. One value,
 * the shadow offset, drives three things: setShadowPosition sets the shadow's blur and offset and
 * pads each side by three offsets, and onDraw shrinks the circle's radius by the same three
 * offsets.
 */
package com.dorsavio.agriculture.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round image button with a soft shadow. The shadow position is its downward offset in pixels;
 * room for it is kept as padding.
 */
public class RoundShadowImageView extends AppCompatImageView {

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClip = new Path();
    private int mShadowPosition;

    public RoundShadowImageView(Context context) {
        this(context, null);
    }

    public RoundShadowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setShadowLayer on shapes other than text needs software rendering on older Android
        // versions.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mShadowPaint.setColor(Color.WHITE);
        // The default offset is 3dp, truncated to whole pixels; at density 2.75 it is 8px.
        setShadowPosition((int) (3 * context.getResources().getDisplayMetrics().density));
    }

    public int getShadowPosition() {
        return mShadowPosition;
    }

    public void setShadowPosition(int shadowPosition) {
        mShadowPosition = shadowPosition;
        // The blur radius is twice the offset, and the shadow is shifted down by one offset;
        // 0x55000000 is black with alpha 0x55.
        mShadowPaint.setShadowLayer(shadowPosition * 2, 0, shadowPosition, 0x55000000);
        // Three offsets per side leave room for the blur; an 8px offset gives 24px of padding.
        int pad = shadowPosition * 3;
        setPadding(pad, pad, pad, pad);
        // Redraws so a new offset changes the disc and shadow at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius uses the same three-offset inset as the padding: a 120px-wide view with an
        // 8px offset gives 60 - 24 = 36.
        float r = Math.min(getWidth(), getHeight()) / 2f - mShadowPosition * 3;
        // When the view is too small for a circle, the image is drawn unclipped and without the
        // disc.
        if (r <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The disc goes down first so its shadow sits under the clipped image.
        canvas.drawCircle(cx, cy, r, mShadowPaint);
        mClip.reset();
        mClip.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}

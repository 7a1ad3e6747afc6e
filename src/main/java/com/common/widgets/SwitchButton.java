/*
 * Draws a two-state switch from CompoundButton's checked state, which toggles on click. onDraw
 * paints the track, then a white circular thumb. The track is either the optional drawable, kept
 * in step with the view's drawable state, or a green or grey fill. onMeasure asks for 48 by 28 dp
 * unless the parent's spec limits it.
 */
package com.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

/**
 * An iOS-style switch: a rounded track (a state drawable set with setBackDrawableRes, or a
 * green/grey fill) and a white thumb on the left when off, on the right when checked.
 */
public class SwitchButton extends CompoundButton {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private Drawable mBackDrawable;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the switch clickable by default so taps toggle it, unless the layout XML sets
        // android:clickable itself.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "clickable") == null) {
            setClickable(true);
        }
        setFocusable(true);
    }

    public void setBackDrawableRes(int resId) {
        mBackDrawable = ContextCompat.getDrawable(getContext(), resId);
        if (mBackDrawable != null) {
            // The new drawable gets the current state at once, because drawableStateChanged syncs
            // it only on later changes.
            mBackDrawable.setState(getDrawableState());
        }
        invalidate();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mBackDrawable != null) {
            mBackDrawable.setState(getDrawableState());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float radius = h / 2f;
        if (mBackDrawable != null) {
            mBackDrawable.setBounds(0, 0, w, h);
            mBackDrawable.draw(canvas);
        } else {
            mPaint.setColor(isChecked() ? 0xFF4CAF50 : 0xFFCCCCCC);
            mRect.set(0, 0, w, h);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }
        float inset = h / 14f;
        mPaint.setColor(Color.WHITE);
        // The thumb centre sits one radius in from either end; with a 28 px high track, the circle
        // radius is 14 − 2 = 12 px.
        float cx = isChecked() ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, mPaint);
    }
}

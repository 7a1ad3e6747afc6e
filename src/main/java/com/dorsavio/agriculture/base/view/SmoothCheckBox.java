/*
 * A Checkable view that draws itself entirely in onDraw. Unchecked it is a grey ring; checked it
 * is a filled green disc with a white stroked tick. Its default size is 22dp square. setChecked
 * redraws only when the state changes, and toggle goes through it. It is clickable but has no
 * click handling of its own, so the owner calls setChecked or toggle.
 */
package com.dorsavio.agriculture.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box: a grey ring when unchecked, a green disc with a white tick when checked.
 * A click does not toggle it by itself; the owner sets the state.
 */
public class SmoothCheckBox extends View implements Checkable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private boolean mChecked;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so it takes click listeners and pressed state; nothing here changes the state
        // on a click.
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 22dp in pixels; resolveSize keeps this unless the parent's spec fixes the size exactly
        // or caps it lower.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public void setChecked(boolean checked) {
        // No redraw when the state is unchanged.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the shorter side so the circle fits a non-square view.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke is a twelfth of the size: a 66px box gives a 5.5px stroke and a ring radius
        // of 33 - 5.5 = 27.5, so the ring's outer edge sits half a stroke inside the bounds.
        float stroke = size / 12f;
        float r = size / 2f - stroke;
        mPaint.setStrokeWidth(stroke);
        if (mChecked) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.parseColor("#25C17C"));
            // A fill radius of r + stroke/2 reaches the ring's outer edge, so checking keeps the
            // same outer size.
            canvas.drawCircle(cx, cy, r + stroke / 2, mPaint);
            mTick.reset();
            // The tick points are fractions of r from the centre: it starts 0.5r left, dips to
            // 0.1r left and 0.4r down, and ends 0.5r right and 0.35r up.
            mTick.moveTo(cx - r * 0.5f, cy);
            mTick.lineTo(cx - r * 0.1f, cy + r * 0.4f);
            mTick.lineTo(cx + r * 0.5f, cy - r * 0.35f);
            mPaint.setStyle(Paint.Style.STROKE);
            // The tick reuses the ring's stroke width, with round caps.
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setColor(Color.WHITE);
            canvas.drawPath(mTick, mPaint);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.parseColor("#CCCCCC"));
            canvas.drawCircle(cx, cy, r, mPaint);
        }
    }
}

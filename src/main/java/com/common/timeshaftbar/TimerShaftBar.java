/*
 * Draws a fixed 24-hour scale. It holds no state beyond two grey paints sized by screen density,
 * and onMeasure asks for a height of 40 dp.
 */
package com.common.timeshaftbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 24-hour time axis: a base line with a tick and label every two hours.
 */
public class TimerShaftBar extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimerShaftBar(Context context) {
        this(context, null);
    }

    public TimerShaftBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.GRAY);
        // The text is 10 dp, and onDraw uses the same size as the side margin and as the unit for
        // tick length.
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        // The height is 40 dp unless the parent's spec fixes or caps it, and the width follows the
        // parent's spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Leaving one text size of margin at each end keeps the centred labels for 00:00 and 24:00
        // away from the view's edges.
        float pad = textPaint.getTextSize();
        float width = getWidth() - 2 * pad;
        float base = getHeight() / 2f;
        canvas.drawLine(pad, base, pad + width, base, linePaint);
        for (int hour = 0; hour <= 24; hour += 2) {
            float x = pad + width * hour / 24f;
            // Each of the 13 ticks rises half a text size above the line, and its label's baseline
            // sits 1.5 text sizes below the line.
            canvas.drawLine(x, base - pad / 2, x, base, linePaint);
            canvas.drawText(String.format("%02d:00", hour), x, base + pad * 1.5f, textPaint);
        }
    }
}

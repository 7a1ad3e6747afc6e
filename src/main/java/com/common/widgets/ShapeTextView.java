/*
 * Gives a text view a rounded rectangle background. Both setters reuse one GradientDrawable, so
 * fill and border colours build up on the same shape.
 */
package com.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView on a rounded rectangle whose fill and border colours are set in code.
 */
public class ShapeTextView extends AppCompatTextView {
    private final GradientDrawable mShape = new GradientDrawable();
    private final int mStrokeWidth;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The border is one density-independent pixel converted to px and truncated, with a
        // minimum of 1 px; at density 2.75 it is 2 px.
        mStrokeWidth = Math.max(1, (int) density);
        mShape.setCornerRadius(4 * density);
        mShape.setColor(Color.TRANSPARENT);
        // A background set in XML is kept until setSolid or setStrokeColor replaces it with the
        // shape.
        if (getBackground() == null) {
            setBackground(mShape);
        }
    }

    public void setSolid(int color) {
        mShape.setColor(color);
        setBackground(mShape);
    }

    public void setStrokeColor(int color) {
        mShape.setStroke(mStrokeWidth, color);
        setBackground(mShape);
    }
}

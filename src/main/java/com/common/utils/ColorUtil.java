/*
 * Thin wrappers over ContextCompat for colour resources, plus changeAlpha, which scales only the
 * alpha channel.
 */
package com.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

public class ColorUtil {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static ColorStateList getColorStateList(Context context, int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }

    /**
     * The colour with its alpha multiplied by fraction (0..1).
     */
    public static int changeAlpha(int color, float fraction) {
        // The fraction is clamped to 0..1 and the result is rounded, so alpha 255 at 0.5 gives
        // 128, and a fraction of 1.5 leaves it at 255.
        int alpha = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, fraction)));
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}

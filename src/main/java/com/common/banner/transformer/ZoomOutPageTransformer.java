/*
 * Scales and fades ViewPager2 pages by how far they are from the current page.
 */
package com.common.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages shrink and fade as they move away from the centre.
 */
public class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages more than one page width away are hidden.
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        // At offset 0.1 the scale is 0.9 and alpha is 0.5 + 0.05 / 0.15 * 0.5 ≈ 0.67; from offset
        // 0.15 on, both stay at their minimums of 0.85 and 0.5.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}

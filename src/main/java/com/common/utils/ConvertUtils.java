/*
 * Converts dp to pixels and reads the screen width and status bar height.
 */
package com.common.utils;

import android.content.Context;
import android.content.res.Resources;

public class ConvertUtils {

    public static int dp2px(Resources resources, float dp) {
        // Adding 0.5 before truncating rounds positive values; for example, 3 dp at density 1.5
        // gives 5.
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }

    public static int getPhoneWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is not found, and the height is then 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

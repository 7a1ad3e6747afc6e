package com.dorsavio.agriculture.base.utils;

import android.content.res.Resources;

/**
 * Screen size and unit helpers.
 */
public class ConvertUtils extends com.common.utils.ConvertUtils {

    /**
     * Falls back to 24dp when the system does not define the height.
     */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return dp2px(resources, 24);
    }
}

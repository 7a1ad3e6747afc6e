/*
 * Returns the theme colour, choosing between two colour resources by the application's
 * isAgriculture flag.
 */
package com.dorsavio.agriculture.util;

import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;

public class ThemUtil {

    public static int getThemColor() {
        return ColorUtil.getColor( AApplication.getInstance().getApplicationContext(),AApplication.getInstance().isAgriculture()?R.color.agricultureThemColor:R.color.cultivateThemColor);
    }
}

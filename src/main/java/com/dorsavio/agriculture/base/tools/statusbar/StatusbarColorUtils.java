/*
 * Toggles the light-status-bar flag on the window's decor view and keeps every other system UI
 * flag as it was.
 */
package com.dorsavio.agriculture.base.tools.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Switches the status bar icons between dark (on a light bar) and light.
 */
public class StatusbarColorUtils {

    public static void setBarDark(Activity activity, boolean dark) {
        // The flag exists only from API 23 (M), so older devices are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // true sets the flag for dark icons; false clears it for light icons.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

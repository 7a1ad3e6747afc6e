/*
 * Makes two status bar changes through the activity window's flags and the decor view's system UI
 * flags. Both methods OR into or mask the existing flags, so other bits are kept.
 */
package com.common.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: a transparent bar drawn over by the layout, and light (white) bar icons.
 */
public class QMUIStatusBarHelper {

    public static void translucent(Activity activity) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for the transparent colour set below to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // The layout flags let content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets the same when bars hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clearing the light-status-bar flag gives light icons, for dark content behind the bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

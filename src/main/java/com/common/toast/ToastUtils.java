/*
 * Keeps one static Toast built on the application context. show can be called from any thread, but
 * its work always runs on the main thread, which is the only place sToast is read or written. init
 * must run before the first show.
 */
package com.common.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shows one toast at a time from any thread; a new one replaces the last.
 */
public class ToastUtils {
    private static Application sApplication;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static int sGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private static Toast sToast;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void setGravity(int gravity) {
        sGravity = gravity;
    }

    public static void show(CharSequence text) {
        // Read at call time, so a setGravity call made after show does not change this toast.
        final int gravity = sGravity;
        Runnable task = () -> {
            // Cancels the previous toast so the new one replaces it at once.
            if (sToast != null) {
                sToast.cancel();
            }
            sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
            sToast.setGravity(gravity, 0, 0);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            sHandler.post(task);
        }
    }
}

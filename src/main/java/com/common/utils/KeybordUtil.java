/*
 * Hides the soft keyboard for an EditText's window, and reports whether the keyboard is showing by
 * reading the decor view's window insets.
 */
package com.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class KeybordUtil {

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The EditText's window token selects the window whose keyboard is hidden.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isSoftInputShow(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // Before the decor view is attached there are no insets, and the answer is false.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }
}

package com.common.utils;

import android.widget.EditText;

public class EditTextUtil {

    /**
     * Puts the cursor after the last character.
     */
    public static void setSelection(EditText editText) {
        editText.setSelection(editText.getText().length());
    }
}

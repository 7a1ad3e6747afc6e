/*
 * Shows a fixed alert telling the user that certification is needed, with one button that only
 * closes it. The Builder just carries the Context.
 */
package com.dorsavio.agriculture.base.tools.dialog.approve;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Tells the user that the account must be certified before this action.
 */
public class DialogApprove {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds and shows the dialog in one step and returns it so the caller can dismiss it. The
         * Context must be able to host a dialog.
         */
        public AlertDialog show() {
            return new AlertDialog.Builder(context)
                    .setTitle("需要认证")
                    .setMessage("您的账号尚未通过实名认证，认证通过后才能进行此操作。")
                    .setPositiveButton("知道了", null)
                    .show();
        }
    }
}

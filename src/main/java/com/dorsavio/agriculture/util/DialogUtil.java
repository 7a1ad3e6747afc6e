/*
 * Builds DialogCommon and DialogEdit dialogs, shows each one right away and returns it, so the
 * caller can dismiss or update it later. The confirm, notice and login dialogs share one builder
 * chain on DialogCommon. The input dialog passes all its settings straight to the DialogEdit
 * constructor.
 */
package com.dorsavio.agriculture.util;

import android.content.Context;
import android.content.Intent;

import com.common.widgets.DialogCommon;
import com.common.widgets.DialogEdit;
import com.dorsavio.agriculture.mine.activities.LoginA;

/**
 * Builds and shows the app's confirm, notice and input dialogs.
 */
public class DialogUtil {

    /**
     * gravity sets how the content text is aligned, and listener receives the sure and cancle
     * button presses; the dialog comes back already showing.
     */
    public static DialogCommon showDialog(Context context, String content, String cancelText, String sureText,
                                          int gravity, DialogCommon.DialogListener listener) {
        DialogCommon dialog = new DialogCommon(context)
                .setTitle("提示")
                .setContent(content)
                .setContentGravity(gravity)
                .setCancleText(cancelText)
                .setSureText(sureText)
                .setDialogIOSListener(listener);
        dialog.show();
        return dialog;
    }

    /**
     * Same as the four-argument form, with the default title "提示".
     */
    public static DialogCommon showDialogSingleButton(Context context, String content, int gravity) {
        return showDialogSingleButton(context, "提示", content, gravity);
    }

    public static DialogCommon showDialogSingleButton(Context context, String title, String content, int gravity) {
        DialogCommon dialog = new DialogCommon(context)
                .setTitle(title)
                .setContent(content)
                .setContentGravity(gravity)
                .isSingleButton(true);
        dialog.show();
        return dialog;
    }

    /**
     * Tells the user the login has expired; "重新登录" opens the login screen on a fresh task.
     */
    public static DialogCommon showDialogAgainLogin(final Context context) {
        DialogCommon dialog = new DialogCommon(context)
                .setTitle("提示")
                .setContent("登录已失效，请重新登录")
                .setCancleText("取消")
                .setSureText("重新登录")
                .setMyCancelable(false)
                .setDialogIOSListener(new DialogCommon.DialogListener() {
                    @Override
                    public void sure(DialogCommon dialog) {
                        // Dismiss before starting LoginA, because FLAG_ACTIVITY_CLEAR_TASK
                        // finishes the activity that owns this dialog.
                        dialog.dismiss();
                        Intent intent = new Intent(context, LoginA.class);
                        // NEW_TASK lets a non-Activity context start the screen. CLEAR_TASK
                        // finishes every activity already in the task, so Back cannot return to
                        // screens of the expired login.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                    }

                    // Cancel runs no code of its own here; whether the dialog closes is up to
                    // DialogCommon.
                    @Override
                    public void cancle(DialogCommon dialog) {
                    }
                });
        dialog.show();
        return dialog;
    }

    /**
     * title, hint, content, inputType and listener go unchanged to DialogEdit, and the dialog is
     * returned already showing.
     */
    public static DialogEdit showEditDialog(Context context, String title, String hint, String content, int inputType,
                                            DialogEdit.DialogListener listener) {
        DialogEdit dialog = new DialogEdit(context, title, hint, content, inputType, listener);
        dialog.show();
        return dialog;
    }
}

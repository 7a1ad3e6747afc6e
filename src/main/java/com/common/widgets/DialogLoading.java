/*
 * Shows a dark progress box whose content switches between a busy state and a result message.
 * setLocking shows the spinner and cancels any pending auto-dismiss. The two result setters hide
 * the spinner, show the message and schedule the shared dismiss task on a main-thread handler. A
 * setLocking call that comes before the task fires keeps the dialog up.
 */
package com.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark box with a spinner and a message. setLocking shows the spinner; setLockedSuccess
 * and setLockedFailed show only the message and dismiss the dialog shortly after.
 */
public class DialogLoading extends Dialog {
    /**
     * Milliseconds a result message stays visible before the dialog dismisses itself.
     */
    private static final long DISMISS_DELAY = 1500;
    private final ProgressBar mProgressBar;
    private final TextView mTvMessage;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The isShowing check means a dialog already closed by other code is not dismissed again when
     * the delayed task runs.
     */
    private final Runnable mDismissTask = () -> {
        if (isShowing()) {
            dismiss();
        }
    };

    public DialogLoading(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        root.setMinimumWidth((int) (120 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        mProgressBar = new ProgressBar(context);
        root.addView(mProgressBar);
        mTvMessage = new TextView(context);
        mTvMessage.setTextColor(Color.WHITE);
        mTvMessage.setGravity(Gravity.CENTER);
        mTvMessage.setPadding(0, pad / 2, 0, 0);
        root.addView(mTvMessage);
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the box do not close it while work is in progress.
        setCanceledOnTouchOutside(false);
    }

    public void setLocking(String message) {
        mHandler.removeCallbacks(mDismissTask);
        mProgressBar.setVisibility(View.VISIBLE);
        mTvMessage.setText(message);
    }

    /**
     * Behaves exactly like setLockedFailed; only the message the caller passes differs.
     */
    public void setLockedSuccess(String message) {
        showResult(message);
    }

    public void setLockedFailed(String message) {
        showResult(message);
    }

    private void showResult(String message) {
        mProgressBar.setVisibility(View.GONE);
        mTvMessage.setText(message);
        // Removing the task first means repeated result calls restart the 1.5 s countdown instead
        // of queueing several dismisses.
        mHandler.removeCallbacks(mDismissTask);
        mHandler.postDelayed(mDismissTask, DISMISS_DELAY);
    }
}

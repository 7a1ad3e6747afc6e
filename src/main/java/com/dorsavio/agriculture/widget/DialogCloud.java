/*
 * Centered confirm/cancel dialog built from a fixed layout. It reports button taps to a
 * DialogListener and each call to dismiss to an optional DismissListener. The setters return the
 * dialog so they can be chained before show. Cancel closes the dialog and then notifies, while
 * sure only notifies and leaves closing to the listener. Static helpers convert points to pixels
 * and read the screen size.
 */
package com.dorsavio.agriculture.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorsavio.agriculture.R;

public class DialogCloud extends Dialog {

    /**
     * Cancel and sure buttons looked up from the layout; their click handlers are attached in the
     * constructor.
     */
    private TextView tvCancle;
    private TextView tvSure;
    private DialogListener mDialogListener;
    private DismissListener mDismissListener;

    public DialogCloud(Context context) {
        this(context, R.style.CommonDialog);
    }

    public DialogCloud(Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_cloud);
        tvCancle = (TextView) findViewById(R.id.tvCancle);
        tvSure = (TextView) findViewById(R.id.tvSure);

        // Sure does not close the dialog; the listener must call dismiss if it should close.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogListener != null) {
                    mDialogListener.sure(DialogCloud.this);
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before cancle, so the DismissListener fires before the cancel
                // callback.
                dismiss();
                if (mDialogListener != null) {
                    mDialogListener.cancle(DialogCloud.this);
                }
            }
        });

        // Centers the dialog in its window.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
    }

    public DialogCloud setDismissListener(final DismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
        return this;
    }

    @Override
    public void dismiss() {
        // The DismissListener is notified before the window actually closes. This also runs when
        // Android cancels the dialog through the back key or an outside touch, because cancel ends
        // in dismiss.
        if (mDismissListener != null) {
            mDismissListener.dismiss();
        }
        super.dismiss();
    }


    public DialogCloud setDialogListener(final DialogListener mDialogListener) {
        this.mDialogListener = mDialogListener;
        return this;
    }

    //设置点击外部是否可以取消
    public DialogCloud setOnTouchOutsideCanceled(boolean isCanceled) {
        // Chainable form of setCanceledOnTouchOutside; setCanceledTouchOutside below does the
        // same.
        setCanceledOnTouchOutside(isCanceled);
        return this;
    }

    //设置点击物理辅助键是否可以取消
    public DialogCloud setMyCancelable(boolean isCancelable) {
        // Chainable form of setCancelable, which controls whether the back key closes the dialog.
        setCancelable(isCancelable);
        return this;
    }

    /**
     * 设置是否在外面点击
     *
     * @param canceledTouchOutside
     */
    public DialogCloud setCanceledTouchOutside(boolean canceledTouchOutside) {
        this.setCanceledOnTouchOutside(canceledTouchOutside);
        return this;
    }

    /**
     * 转换为像素
     */
    public static int pt2Px(final Context context, final float ptValue) {
        // A point is 1/72 inch, so the value is scaled by the horizontal dpi over 72, and 0.5 is
        // added before truncation to round. Example: 10 pt at 144 xdpi gives 20, plus 0.5,
        // truncated to 20.
        return (int) (ptValue * context.getResources().getDisplayMetrics().xdpi / 72 + 0.5);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getPhoneWidth(Context mContext) {
        // Width in pixels of the default display.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 获取屏幕高度
     */
    public static int getPhoneHight(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * sure receives the dialog so the caller can close it; cancle is called after the dialog has
     * already been dismissed.
     */
    public interface DialogListener {
        void sure(DialogCloud dialog);

        void cancle(DialogCloud dialog);
    }

    public interface DismissListener {
        void dismiss();
    }

}

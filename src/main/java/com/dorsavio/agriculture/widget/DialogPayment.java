/*
 * Full-width dialog anchored to the bottom for choosing between two payment rows, numbered 0 and 1
 * as the field comment states. Tapping a row stores its index and swaps the check images. Tapping
 * sure reports the current index to the DialogListener without closing the dialog. showZFB can
 * hide the second row with its divider, and every dismiss call first notifies the optional
 * DismissListener.
 */
package com.dorsavio.agriculture.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsavio.agriculture.R;

public class DialogPayment extends Dialog {

    private TextView tvSure;
    private LinearLayout llWX;
    private ImageView ivWX;
    private LinearLayout llZFB;
    private ImageView ivZFB;

    /**
     * Starts at 0, so tapping sure without picking a row reports 0.
     */
    private int payment = 0;//0微信 1支付宝
    private DialogListener mDialogListener;
    private DismissListener mDismissListener;
    private View lineZFB;

    public DialogPayment(Context context) {
        this(context, R.style.CommonDialog);
    }

    public DialogPayment(Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_payment);
        tvSure = (TextView) findViewById(R.id.tvSure);

        llWX = (LinearLayout) findViewById(R.id.llWX);
        ivWX = (ImageView) findViewById(R.id.ivWX);
        llZFB = (LinearLayout) findViewById(R.id.llZFB);
        ivZFB = (ImageView) findViewById(R.id.ivZFB);
        lineZFB = findViewById(R.id.lineZFB);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogListener != null) {
                    // Reports the stored index and leaves the dialog open; the listener decides
                    // when to dismiss.
                    mDialogListener.sure(DialogPayment.this, payment);
                }
            }
        });
        llWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both images are set on every tap, so exactly one row shows the checked image
                // after any tap.
                payment= 0;
                ivWX.setImageResource(R.drawable.payment_check);
                ivZFB.setImageResource(R.drawable.payment);
            }
        });
        llZFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same swap as above, with row 1 checked.
                payment= 1;
                ivWX.setImageResource(R.drawable.payment);
                ivZFB.setImageResource(R.drawable.payment_check);
            }
        });

        Window dialogWindow = getWindow();
        // Bottom gravity together with MATCH_PARENT width makes the dialog span the screen along
        // the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }
    /**
     * Hides or shows the second row and its divider together. Hiding does not reset payment, so if
     * row 1 was picked before it was hidden, sure still reports 1.
     */
    public DialogPayment showZFB(boolean isShow){
        llZFB.setVisibility(isShow?View.VISIBLE:View.GONE);
        lineZFB.setVisibility(!isShow?View.GONE:View.VISIBLE);
        return this;
    }

    public DialogPayment setDismissListener(final DismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
        return this;
    }

    @Override
    public void dismiss() {
        // The listener runs before the window closes, including when Android cancels the dialog
        // through the back key or an outside touch.
        if (mDismissListener != null) {
            mDismissListener.dismiss();
        }
        super.dismiss();
    }


    public DialogPayment setDialogListener(final DialogListener mDialogListener) {
        this.mDialogListener = mDialogListener;
        return this;
    }

    //设置点击外部是否可以取消
    public DialogPayment setOnTouchOutsideCanceled(boolean isCanceled) {
        // Chainable form of setCanceledOnTouchOutside; setCanceledTouchOutside below does the
        // same.
        setCanceledOnTouchOutside(isCanceled);
        return this;
    }

    //设置点击物理辅助键是否可以取消
    public DialogPayment setMyCancelable(boolean isCancelable) {
        // Chainable form of setCancelable, which controls whether the back key closes the dialog.
        setCancelable(isCancelable);
        return this;
    }

    /**
     * 设置是否在外面点击
     *
     * @param canceledTouchOutside
     */
    public DialogPayment setCanceledTouchOutside(boolean canceledTouchOutside) {
        this.setCanceledOnTouchOutside(canceledTouchOutside);
        return this;
    }

    /**
     * 转换为像素
     */
    public static int pt2Px(final Context context, final float ptValue) {
        // Points to pixels: value × xdpi / 72, rounded by adding 0.5 before truncation; 10 pt at
        // 144 xdpi gives 20.
        return (int) (ptValue * context.getResources().getDisplayMetrics().xdpi / 72 + 0.5);
    }

    /**
     * 获取屏幕宽度
     */
    public static int getPhoneWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Width in pixels of the default display.
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 获取屏幕高度
     */
    public static int getPhoneHight(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Height in pixels of the default display.
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * There is no cancel callback; closing is reported only through DismissListener.
     */
    public interface DialogListener {
        void sure(DialogPayment dialog, int payment);
    }

    public interface DismissListener {
        void dismiss();
    }

}

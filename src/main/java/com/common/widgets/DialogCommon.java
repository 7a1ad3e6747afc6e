/*
 * A centred hint dialog with a title, a content text, and either a cancel/confirm row or a single
 * confirm button, plus an optional close icon. The constructor inflates dialog_common_hint, finds
 * the views, hides the close icon, selects two-button mode, wires the clicks and centres the
 * window. Setters return the dialog so calls can be chained before show. Button actions go through
 * DialogListener. Any path that calls dismiss also notifies DismissListener before the dialog
 * closes.
 */
package com.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.common.R;

public class DialogCommon extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancle;
    private TextView tvSure;
    private TextView tvOneSure;
    private View line;
    private ImageView ivClose;
    /**
     * llTwo holds the cancel and confirm pair; tvOneSure replaces that row when
     * isSingleButton(true) is used.
     */
    private LinearLayout llTwo;
    private DialogListener mDialogListener;
    private DismissListener mDismissListener;

    public DialogCommon(Context context) {//弹框方法
        this(context,R.style.CommonDialog);
    }
    public DialogCommon(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_common_hint);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvCancle = (TextView) findViewById(R.id.tvCancle);
        line = findViewById(R.id.line);
        tvSure = (TextView) findViewById(R.id.tvSure);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        // Close icon hidden and two-button mode by default; setShowClose and isSingleButton change
        // them afterwards.
        ivClose.setVisibility(View.GONE);
        llTwo = (LinearLayout) findViewById(R.id.llTwo);
        tvOneSure = (TextView) findViewById(R.id.tvOneSure);
        isSingleButton(false);

        // Confirm does not dismiss, so the listener's sure must close the dialog itself; with no
        // listener set the tap does nothing.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.sure(DialogCommon.this);
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs first, so mDismissListener is notified before the listener's cancle
                // callback.
                dismiss();
                if (mDialogListener != null) {
                    mDialogListener.cancle(DialogCommon.this);
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvOneSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single confirm button only closes the dialog and never reaches
                // mDialogListener.
                dismiss();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    /**
     * single confirm
     */
    public DialogCommon isSingleButton(boolean isOneButton) {
        if (isOneButton) {
            llTwo.setVisibility(View.GONE);
            tvOneSure.setVisibility(View.VISIBLE);
        } else {
            llTwo.setVisibility(View.VISIBLE);
            tvOneSure.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so the text goes
     * into tvTitle rather than the window title.
     */
    public DialogCommon setTitle(String pTitle) {
        tvTitle.setText(pTitle);
        return this;
    }

    public DialogCommon setContent(CharSequence pContent) {
        tvContent.setText(pContent);
        return this;
    }

    public DialogCommon setContentGravity(int Gravity) {
        tvContent.setGravity(Gravity);
        return this;
    }

    public DialogCommon setSureText(CharSequence pSureText) {
        tvSure.setText(pSureText);
        return this;
    }

    public DialogCommon setCancleText(CharSequence pCancleText) {
        tvCancle.setText(pCancleText);
        return this;
    }

    /**
     * pResid must be a colour resource id, not a style. It is resolved with ContextCompat.getColor
     * and used for the title background and both confirm buttons' text colour.
     */
    public DialogCommon setTheme(int pResid) {
        tvTitle.setBackgroundColor(ContextCompat.getColor(getContext(), pResid));
        tvSure.setTextColor(ContextCompat.getColor(getContext(),pResid));
        tvOneSure.setTextColor(ContextCompat.getColor(getContext(),pResid));
        return this;
    }

    /**
     * The argument is a colour resource id resolved through ContextCompat.getColor, not an ARGB
     * value.
     */
    public DialogCommon setSureTextColor(int i) {
        tvSure.setTextColor(ContextCompat.getColor(getContext(),i));
        return this;
    }

    public DialogCommon setCancleTextColor(int i) {
        tvCancle.setTextColor(ContextCompat.getColor(getContext(),i));
        return this;
    }

    public interface DialogListener {
        void sure(DialogCommon dialogDOTACommon);

        void cancle(DialogCommon dialogDOTACommon);
    }

    public DialogCommon setDismissListener(DismissListener pDismissListener) {
        mDismissListener = pDismissListener;
        return this;
    }


    /**
     * Cancel, close and single-confirm all route through here, so mDismissListener hears about
     * each of them before the dialog is removed.
     */
    @Override
    public void dismiss() {
        if (mDismissListener != null) {
            mDismissListener.dismiss();
        }
        super.dismiss();
    }

    public interface DismissListener {
        void dismiss();
    }

    public DialogCommon setDialogIOSListener(final DialogListener pDialogListener) {
        mDialogListener = pDialogListener;
        return this;
    }

    /**
     * Same effect as setCanceledTouchOutside; both forward to setCanceledOnTouchOutside.
     */
    public DialogCommon setOnTouchOutsideCanceled(boolean pCanceled) {
        setCanceledOnTouchOutside(pCanceled);
        return this;
    }

    public DialogCommon setMyCancelable(boolean canceled) {
        setCancelable(canceled);
        return this;
    }

    public DialogCommon setCanceledTouchOutside(boolean canceled) {
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    public DialogCommon setShowClose(boolean showClose) {
        ivClose.setVisibility(showClose ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * pt to px.
     *
     * @param pContext - the context
     * @param pPt      - the pt value
     * @return the px value.
     */
    public static int pt2Px(Context pContext, final float pPt) {
        // A point is 1/72 inch, so px = pt × xdpi / 72, rounded. With xdpi 320, 9 pt gives 40.5
        // after adding 0.5, truncated to 40.
        return (int) (pPt * pContext.getResources().getDisplayMetrics().xdpi / 72f
                + 0.5);
    }
    @SuppressWarnings("deprecation")
    public static int getPhoneWidth(Context pContext) {
        WindowManager wm = (WindowManager) pContext
                .getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getWidth();
    }
    @SuppressWarnings("deprecation")
    public static int getPhoneHight(Context pContext) {
        WindowManager wm = (WindowManager) pContext.getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay().getHeight();
    }
}

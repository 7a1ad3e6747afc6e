/*
 * Centered dialog with a title and three text fields, each paired with a delete icon that is shown
 * only while its field holds text. Tapping sure passes the trimmed text of all three fields to the
 * DialogListener without closing the dialog, and cancel closes the dialog and then notifies. The
 * chainable setters fill the title, fields and button texts before show. Filling a field through
 * setContent runs the same text watcher that typing does, so the icons follow prefilled text too.
 */
package com.dorsavio.agriculture.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorsavio.agriculture.R;

public class DialogInComeEdit extends Dialog {

    /**
     * Title view; setTitle below writes to this view rather than to the window title.
     */
    private TextView tvTitle;
    private EditText etContent1;
    private ImageView ivDel1;
    private EditText etContent2;
    private ImageView ivDel2;
    private EditText etContent3;
    private ImageView ivDel3;
    private TextView tvCancle;
    private TextView tvSure;
    private DialogListener mDialogListener;

    public DialogInComeEdit(Context context) {
        this(context, R.style.CommonDialog);
    }

    public DialogInComeEdit(Context context, int themeResId) {
        super(context, themeResId);

        setContentView(R.layout.dialog_income_edit);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        etContent1 = (EditText) findViewById(R.id.etContent1);
        ivDel1 = (ImageView) findViewById(R.id.ivDel1);
        etContent2 = (EditText) findViewById(R.id.etContent2);
        ivDel2 = (ImageView) findViewById(R.id.ivDel2);
        etContent3 = (EditText) findViewById(R.id.etContent3);
        ivDel3 = (ImageView) findViewById(R.id.ivDel3);
        tvCancle = (TextView) findViewById(R.id.tvCancle);
        tvSure = (TextView) findViewById(R.id.tvSure);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogListener != null) {
                    // Each value is trimmed, so an empty or whitespace-only field arrives as an
                    // empty string. The dialog stays open until the listener dismisses it.
                    mDialogListener.sure(DialogInComeEdit.this, etContent1.getText().toString().trim(), etContent2.getText().toString().trim(), etContent3.getText().toString().trim());
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before cancle is called.
                dismiss();
                if (mDialogListener != null) {
                    mDialogListener.cancle(DialogInComeEdit.this);
                }
            }
        });


        // Only onTextChanged does work: s is the field's full text after the change.
        // Whitespace-only text counts as non-empty, so the icon shows even though sure would
        // report an empty string.
        etContent1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("".equals(s.toString())) {
                    ivDel1.setVisibility(View.INVISIBLE);
                } else {
                    ivDel1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same icon rule for the second field and its delete icon.
        etContent2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("".equals(s.toString())) {
                    ivDel2.setVisibility(View.INVISIBLE);
                } else {
                    ivDel2.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same icon rule for the third field and its delete icon.
        etContent3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("".equals(s.toString())) {
                    ivDel3.setVisibility(View.INVISIBLE);
                } else {
                    ivDel3.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clearing the field with setText fires its watcher, which then hides this icon.
        ivDel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etContent1.setText("");
            }
        });
        ivDel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etContent2.setText("");
            }
        });
        ivDel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etContent3.setText("");
            }
        });

        // Centers the dialog in its window.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
    }

    /**
     * A String argument makes Java choose this overload over Dialog's setTitle(CharSequence), so
     * the layout's title view is set and the window title is left as it is.
     */
    public DialogInComeEdit setTitle(final String str) {
        tvTitle.setText(str);
        return this;
    }

    public DialogInComeEdit setContent1(final String str) {
        // Going through setText runs the field's watcher, so the delete icon matches the prefilled
        // value.
        etContent1.setText(str);
        return this;
    }

    public DialogInComeEdit setContent2(final String str) {
        etContent2.setText(str);
        return this;
    }

    public DialogInComeEdit setContent3(final String str) {
        etContent3.setText(str);
        return this;
    }

    /**
     * Replaces the confirm button label; the cancel label has its own setter below.
     */
    public DialogInComeEdit setSureText(final CharSequence str) {
        tvSure.setText(str);
        return this;
    }
    public DialogInComeEdit setCancleText(final CharSequence str) {
        tvCancle.setText(str);
        return this;
    }
    /**
     * color is a color resource id, resolved through ContextCompat, not a raw ARGB value. Only the
     * sure button's text color changes.
     */
    public DialogInComeEdit setTheme(int color) {
        tvSure.setTextColor(ContextCompat.getColor(getContext(),color) );
        return this;
    }

    /**
     * Sets the single listener that gets the three field values on sure and the cancel notice.
     */
    public DialogInComeEdit setDialogEditListener(final DialogListener mDialogListener) {
        this.mDialogListener = mDialogListener;
        return this;
    }

    //设置点击外部是否可以取消
    public DialogInComeEdit setOnTouchOutsideCanceled(boolean isCanceled) {
        // Chainable form of setCanceledOnTouchOutside; setCanceledTouchOutside below does the
        // same.
        setCanceledOnTouchOutside(isCanceled);
        return this;
    }

    //设置点击物理辅助键是否可以取消
    public DialogInComeEdit setMyCancelable(boolean isCancelable) {
        // Chainable form of setCancelable, which controls whether the back key closes the dialog.
        setCancelable(isCancelable);
        return this;
    }

    /**
     * 设置是否在外面点击
     *
     * @param canceledTouchOutside
     */
    public DialogInComeEdit setCanceledTouchOutside(boolean canceledTouchOutside) {
        this.setCanceledOnTouchOutside(canceledTouchOutside);
        return this;
    }

    @Override
    public void show() {
        // Only delegates to Dialog.show.
        super.show();
    }

    /**
     * 转换为像素
     */
    public static int pt2Px(final Context context, final float ptValue) {
        // Scales points to pixels with xdpi / 72 and rounds by adding 0.5 before truncation; 10 pt
        // at 144 xdpi gives 20.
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
        // Height in pixels of the default display.
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * sure gets the three trimmed field values in on-screen order; cancle is called after the
     * dialog has closed.
     */
    public interface DialogListener {
        void sure(DialogInComeEdit dialog, String content1, String content2, String content3);

        void cancle(DialogInComeEdit dialog);
    }

}

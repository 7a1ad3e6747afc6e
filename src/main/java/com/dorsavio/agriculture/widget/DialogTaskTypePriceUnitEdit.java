/*
 * Shows a centred dialog for editing a price and a unit, and hands both trimmed strings to a
 * DialogListener on confirm. Each field has a clear icon whose visibility follows its text through
 * a TextWatcher. Tapping the icon empties the field, which in turn hides the icon. setPrice turns
 * an integer amount in cents into decimal display text, but the confirm callback returns whatever
 * is in the field without converting it back. Confirm leaves the dialog open, while cancel
 * dismisses it before notifying. The chained setters configure the same instance before show().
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

public class DialogTaskTypePriceUnitEdit extends Dialog {

    private TextView tvSure, tvCancle, tvTitle;
    private EditText etPrice, etUnit;
    private ImageView ivPriceDel, ivUnitDel;


    private DialogListener mDialogListener;

    public DialogTaskTypePriceUnitEdit(final Context context) {
        this(context, R.style.CommonDialog);   //dialog使用的style
    }

    public DialogTaskTypePriceUnitEdit(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_task_type_price_unit_edit);   //dialog使用的布局样式
        tvTitle = findViewById(R.id.tvTitle);
        etPrice = findViewById(R.id.etPrice);
        ivPriceDel = findViewById(R.id.ivPriceDel);
        etUnit = findViewById(R.id.etUnit);
        ivUnitDel = findViewById(R.id.ivUnitDel);
        tvCancle = findViewById(R.id.tvCancle);
        tvSure = findViewById(R.id.tvSure);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are trimmed separately and the price is passed as typed. Nothing
                // here turns it back into cents or rejects an empty or non-numeric value. Without
                // a listener, tapping confirm does nothing.
                if (mDialogListener != null)
                    mDialogListener.sure(DialogTaskTypePriceUnitEdit.this, etPrice.getText().toString().trim(), etUnit.getText().toString().trim());
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first and then notifies, so cancel works even when no listener is set.
                dismiss();
                if (mDialogListener != null) {
                    mDialogListener.cancle(DialogTaskTypePriceUnitEdit.this);
                }
            }
        });

        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only a completely empty field hides the icon, so a field holding just spaces
                // still shows it. INVISIBLE rather than GONE keeps the icon's space in the layout.
                if ("".equals(charSequence.toString())) {
                    ivPriceDel.setVisibility(View.INVISIBLE);
                } else {
                    ivPriceDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same visibility rule as the price watcher, applied to the unit field and its own clear
        // icon.
        etUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if ("".equals(charSequence.toString())) {
                    ivUnitDel.setVisibility(View.INVISIBLE);
                } else {
                    ivUnitDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Setting empty text fires the price watcher, which hides this icon again.
        ivPriceDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etPrice.setText("");
            }
        });
        ivUnitDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etUnit.setText("");
            }
        });

        // Only gravity is changed, so width and height come from the theme and the layout rather
        // than from code.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();      //获取浮窗说明，包括位置大小
        lp.gravity = Gravity.CENTER;       //居中弹出
        dialogWindow.setAttributes(lp);          //将属性设置给窗体
    }

    public DialogTaskTypePriceUnitEdit setTitle(String s) {
        tvTitle.setText(s);
        return this;
    }


    /**
     * Non-empty input must be a decimal integer string, or Integer.valueOf throws
     * NumberFormatException. Null is not treated as empty and also throws. Whole values show
     * without decimals, others keep their cents: "1200" shows as "12", "1250" shows as "12.50",
     * "99" shows as "0.99" and "-150" shows as "-1.50".
     */
    public DialogTaskTypePriceUnitEdit setPrice(String s) {
        if (!"".equals(s)) {
            // Integer.valueOf also throws for amounts outside the int range, such as "3000000000".
            int cents = Integer.valueOf(s);
            // A whole amount is shown through integer division, e.g. 1200 / 100 = 12. Otherwise
            // BigDecimal.valueOf(cents, 2) puts the decimal point two digits from the right with
            // no floating-point rounding, and toPlainString keeps the result out of exponent
            // notation.
            etPrice.setText(cents % 100 == 0 ? "" + cents / 100 : java.math.BigDecimal.valueOf(cents, 2).toPlainString());
        } else {
            etPrice.setText("");
        }
        return this;
    }

    public DialogTaskTypePriceUnitEdit setUnit(String s) {
        etUnit.setText(s);
        return this;
    }

    public DialogTaskTypePriceUnitEdit setSureText(CharSequence s) {
        tvSure.setText(s);
        return this;
    }

    public DialogTaskTypePriceUnitEdit setCancleText(CharSequence s) {
        tvCancle.setText(s);
        return this;
    }


    public DialogTaskTypePriceUnitEdit setTheme(int theme) {
        tvSure.setTextColor(ContextCompat.getColor(getContext(), theme));
        return this;
    }

    public DialogTaskTypePriceUnitEdit setDialogEditListener(final DialogListener l) {
        mDialogListener = l;
        return this;
    }

    public DialogTaskTypePriceUnitEdit setOnTouchOutsideCanceled(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogTaskTypePriceUnitEdit setMyCancelable(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    public DialogTaskTypePriceUnitEdit setCanceledTouchOutside(boolean canceled) {
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    /**
     * Adds nothing to Dialog.show(). No cursor placement happens here.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * 点击事件监听器
     */
    public interface DialogListener {
        /**
         * price and unit are the trimmed field texts, and either may be empty.
         */
        public void sure(DialogTaskTypePriceUnitEdit mTimeDialog, String price, String unit);

        public void cancle(DialogTaskTypePriceUnitEdit mTimeDialog);
    }

    /**
     * 将pt转化为px
     *
     * @param context
     * @param ptValue
     * @return
     */
    public static int pt2Px(Context context, final float ptValue) {
        // Converts points to pixels as pt × xdpi / 72, rounded by adding 0.5: 12 pt at 240 dpi
        // gives 40 + 0.5 = 40.5, cast to 40.
        return (int) (ptValue * context.getResources().getDisplayMetrics().xdpi / 72.0f + 0.5);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getPhoneWidth(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    public static int getPhoneHight(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
    }
}

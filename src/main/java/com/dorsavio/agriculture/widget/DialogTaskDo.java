/*
 * Shows a full-width dialog anchored to the bottom of the screen, with one text field and two
 * buttons, and reports the trimmed text or a cancel to a DialogListener. The constructor inflates
 * the layout, positions the window and wires both buttons. The chained setters then configure the
 * same instance before show(). Confirm leaves the dialog open, while cancel closes it before
 * notifying. show() moves the cursor past any preset text.
 */
package com.dorsavio.agriculture.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Selection;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.PictureData;

import java.util.ArrayList;

public class DialogTaskDo extends Dialog {

    private TextView tvCancle, tvSure;
    private EditText etContent;
    private DialogListener mDialogListener;
    private ArrayList<PictureData> photos = new ArrayList<>();

    public DialogTaskDo(final Context context) {
        this(context, R.style.CommonDialog);   //dialog使用的style
    }

    public DialogTaskDo(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.dialog_task_do);   //dialog使用的布局样式
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();      //获取浮窗说明，包括位置大小
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //dialog宽度
        lp.gravity = Gravity.BOTTOM;       //底部弹出
        dialogWindow.setAttributes(lp);          //将属性设置给窗体

        etContent = findViewById(R.id.etContent);
        tvCancle = findViewById(R.id.tvCancle);
        tvSure = findViewById(R.id.tvSure);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss, so the dialog stays on screen until the listener calls
                // dismiss() on the instance it receives. With no listener set, tapping confirm
                // does nothing.
                if (mDialogListener != null)
                    mDialogListener.sure(DialogTaskDo.this, etContent.getText().toString().trim());
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so cancel still closes the dialog when no
                // listener is set.
                dismiss();
                if (mDialogListener != null) {
                    mDialogListener.cancle(DialogTaskDo.this);
                }
            }
        });
    }

    public DialogTaskDo setContent(String s) {
        etContent.setText(s);
        return this;
    }

    public DialogTaskDo setEditTextInputType(int inputType) {
        etContent.setInputType(inputType);
        return this;
    }

    public DialogTaskDo setSureText(CharSequence s) {
        tvSure.setText(s);
        return this;
    }

    public DialogTaskDo setCancleText(CharSequence s) {
        tvCancle.setText(s);
        return this;
    }

    public DialogTaskDo setHint(CharSequence s) {
        etContent.setHint(s);
        return this;
    }

    /**
     * Takes a colour resource id, not a colour value, and only tints the confirm button text.
     */
    public DialogTaskDo setTheme(int theme) {
        tvSure.setTextColor(ContextCompat.getColor(getContext(), theme));
        return this;
    }

    public DialogTaskDo setDialogEditListener(final DialogListener l) {
        mDialogListener = l;
        return this;
    }

    public DialogTaskDo setOnTouchOutsideCanceled(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    public DialogTaskDo setMyCancelable(boolean cancel) {
        setCancelable(cancel);
        return this;
    }

    public DialogTaskDo setCanceledTouchOutside(boolean canceled) {
        setCanceledOnTouchOutside(canceled);
        return this;
    }

    /**
     * Overridden so that text preset with setContent is ready for appending each time the dialog
     * appears: with "abc" the cursor lands at index 3.
     */
    @Override
    public void show() {
        super.show();
        //设置光标在最后
        Selection.setSelection(etContent.getText(), etContent.length());
    }

    /**
     * 点击事件监听器
     */
    public interface DialogListener {
        /**
         * Receives this dialog and the trimmed field text, which is an empty string when the field
         * is blank or holds only spaces.
         */
        public void sure(DialogTaskDo mTimeDialog, String time);

        public void cancle(DialogTaskDo mTimeDialog);
    }

    /**
     * 将pt转化为px
     *
     * @param context
     * @param ptValue
     * @return
     */
    public static int pt2Px(Context context, final float ptValue) {
        // Points are 1/72 inch, so px = pt × horizontal dpi / 72. Adding 0.5 before the int cast
        // rounds positive results to nearest: 7 pt at 160 dpi gives 15.56 + 0.5 = 16.06, cast to
        // 16.
        return (int) (ptValue * context.getResources().getDisplayMetrics().xdpi / 72.0f + 0.5);
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    public static int getPhoneWidth(Context context) {
        // Pixel width of the default display from Display.getWidth(). getPhoneHight reads the
        // height the same way.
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

/*
 * Builds a text-input dialog entirely in code: a white rounded column holding a centred title, one
 * edit field and a row of two equal-width buttons. The constructor wires both buttons to the
 * caller's listener. Cancel dismisses before notifying. Sure passes the trimmed text and leaves
 * the dialog open, so the listener decides when to dismiss, for example after checking the input.
 */
package com.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.utils.EditTextUtil;

/**
 * A dialog with a title, one text field and cancel/sure buttons. Sure hands the trimmed text to
 * the listener and leaves dismissing to it; cancel dismisses first.
 */
public class DialogEdit extends Dialog {
    private final EditText mEtContent;

    /**
     * inputType takes the InputType flags for the field. The listener may be null: sure then does
     * nothing and cancel only dismisses.
     */
    public DialogEdit(Context context, String title, String hint, String content, int inputType, DialogListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 16dp to pixels; at density 2 this is 32 px, and the bottom padding is half of
        // it.
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        root.addView(tvTitle);

        mEtContent = new EditText(context);
        mEtContent.setInputType(inputType);
        mEtContent.setHint(hint);
        mEtContent.setText(content);
        // EditTextUtil.setSelection is skipped when content is null, leaving an empty field that
        // shows the hint.
        if (content != null) {
            EditTextUtil.setSelection(mEtContent);
        }
        root.addView(mEtContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        TextView tvCancle = button(context, "取消", Color.GRAY);
        TextView tvSure = button(context, "确定", 0xFF2E7D32);
        // Zero width with weight 1 splits the row equally between the two 44dp-high buttons.
        buttons.addView(tvCancle, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        buttons.addView(tvSure, new LinearLayout.LayoutParams(0, (int) (44 * density), 1));
        root.addView(buttons);

        tvCancle.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.cancle(this);
            }
        });
        // Input of "  abc " arrives as "abc"; the dialog stays up until the listener dismisses it.
        tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.sure(this, mEtContent.getText().toString().trim());
            }
        });
        setContentView(root);
        // A transparent window background lets the rounded corners of root show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 80% of the screen width, for example 864 px on a 1080 px wide display; height
        // wraps the content.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public interface DialogListener {
        void sure(DialogEdit dialog, String content);

        void cancle(DialogEdit dialog);
    }
}

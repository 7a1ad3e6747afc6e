/*
 * Shows a consent prompt whose description has two tappable spans, one opening the privacy policy
 * page and one opening the service agreement page. onCreate builds the text, pins the spans at
 * fixed character offsets in desc and enables link clicks. The tv_confirm button calls the
 * onConfirmListener and then closes the dialog. The tv_cancel button closes it and ends the
 * process with System.exit(0). setConfirmListener has to be called before tv_confirm can be
 * tapped.
 */
package com.dorsavio.agriculture.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.WebViewA;

public class TipPrivateDialog extends Dialog implements View.OnClickListener {
    /**
     * The span offsets in onCreate index into this exact text, so any edit before or inside the
     * bracketed titles must move them as well.
     */
    private String desc = "请你务必审慎阅读，充分理解《隐私政策》和《服务协议》各个条款，我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n" +
            " 如您同意此政策，请点击“同意”并开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。\n"+
            " 如您确实无法认同此政策，可点击“拒绝”并退出应用。";
    private onConfirmListener listener;
    private String des;
    private String mSubViewText;
    private String title;
    private Context mContext;

    public TipPrivateDialog(Context context) {
        super(context);
        this.mContext = context;

    }

    public void setConfirmListener(onConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        // The local names are crossed with the ids: cancel holds tv_confirm and confirm holds
        // tv_cancel. onClick dispatches by id, so the names have no effect on behaviour.
        TextView cancel = findViewById(R.id.tv_confirm);
        TextView confirm = findViewById(R.id.tv_cancel);
        TextView titleView = findViewById(R.id.tv_title);
        TextView desTv = findViewById(R.id.tv_des);
        // This plain text is replaced by the spanned builder at the end of onCreate.
        desTv.setText(desc);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(desc);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewA.star(mContext, "隐私政策", Constants.getPrivateUrl());

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default underline and colours the link with the app's blue. The
                // second span does the same.
                ds.setUnderlineText(false);
                ds.setColor(mContext.getResources().getColor(R.color.mt_blue));
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebViewA.star(mContext, "用户协议", "https://app.example/com.dorsavio.agriculture/service.html");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(mContext.getResources().getColor(R.color.mt_blue));
            }
        };
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        desTv.setMovementMethod(LinkMovementMethod.getInstance());
        // 13-19 是《隐私政策》，20-26 是《服务协议》
        builder.setSpan(clickableSpan1, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // End offsets are exclusive, so each span covers six characters: the title plus its two
        // brackets.
        builder.setSpan(clickableSpan2, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        desTv.setText(builder);

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            listener.confirm();
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
            // Ends the whole process right after dismissing, not just the dialog.
            System.exit(0);

        }

    }

    public interface onConfirmListener {
        void confirm();


    }
}

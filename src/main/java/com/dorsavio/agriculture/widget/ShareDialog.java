/*
 * Shows a full-width bottom sheet of four share options. It either forwards the choice to a
 * ShareListener or acts on the stored url itself. The two public constructors that take a url
 * inflate the layout, apply a window animation style and bottom gravity, then call initView to
 * route all four options to onClick. When isFromWeb is true, the code and copy options are hidden
 * and only the two listener-handled options remain. url is read at click time, so setUrl changes
 * what the code dialog and the clipboard receive.
 */
package com.dorsavio.agriculture.widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dorsavio.agriculture.R;

public class ShareDialog extends Dialog implements View.OnClickListener {
    public ShareListener mShareListener;
    private LinearLayout llWX, llWXF, llCode, llCopy;
    private Context mContext;
    private String url = "";
    private boolean isFromWeb;

    /**
     * Only applies the theme. It neither inflates the layout nor calls initView, so the option
     * views stay unset.
     */
    public ShareDialog(Context context, int theme) {
        super(context, theme);
    }

    private ShareDialog(Context context) {
        this(context, R.style.CommonDialog);
    }

    public ShareDialog(Context context, String url, boolean isFromWeb, ShareListener listener) {
        this(context);
        this.mContext = context;
        this.url = url;
        this.isFromWeb = isFromWeb;
        this.mShareListener = listener;
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.MyAnimationBottom);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        initView();
    }

    /**
     * Same setup as the four-argument constructor, with isFromWeb left false so all four options
     * show.
     */
    public ShareDialog(Context context, String url, ShareListener listener) {
        this(context);
        this.mContext = context;
        this.url = url;
        this.mShareListener = listener;
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.MyAnimationBottom);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        initView();
    }

    private void initView() {
        llWX = findViewById(R.id.llWX);
        llWXF = findViewById(R.id.llWXF);
        llCode = findViewById(R.id.llCode);
        llCopy = findViewById(R.id.llCopy);
        llWX.setOnClickListener(this);
        llWXF.setOnClickListener(this);
        llCode.setOnClickListener(this);
        llCopy.setOnClickListener(this);
        if (isFromWeb) {
            llCode.setVisibility(View.GONE);
            llCopy.setVisibility(View.GONE);
        }
    }


    public ShareDialog setUrl(String url) {
        this.url = url;
        return this;
    }


    @Override
    public void onClick(View v) {
        // The first two options report type 0 or 1 to the listener and keep the dialog open, so
        // mShareListener must be non-null for them. The last two dismiss first and then act on
        // url.
        if (v.getId() == R.id.llWX) {
            mShareListener.share(this, 0);
        }
        if (v.getId() == R.id.llWXF) {
            mShareListener.share(this, 1);
        }
        if (v.getId() == R.id.llCode) {
            dismiss();
            new DialogSourceCode(mContext, url).show();
        }
        if (v.getId() == R.id.llCopy) {
            dismiss();
            copyText(mContext, url);
        }
    }

    /**
     * Copies content as plain text under the label "source" and confirms with a short toast.
     */
    static void copyText(Context context, String content) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("source", content));
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }

    public interface ShareListener {
        void share(ShareDialog shareDialog, int type);
    }
}

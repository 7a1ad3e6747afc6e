/*
 * OkGo callback base that shows a ProgressDialog between onStart and onFinish and lets the user
 * abort the request. The dialog is built once, from the first non-null context, and a touch
 * outside or a single back press does not close it. Three back-key releases open a confirm dialog
 * whose positive button cancels the progress dialog and the OkGo requests tagged with that
 * context. Cancelling the progress dialog also closes an open confirm dialog. Subclasses supply
 * the response conversion.
 */
package com.dorsavio.agriculture.base.http.converter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.dorsavio.agriculture.base.tools.ToolsDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

/**
 * 功能1.全局通用的请求对话框，实现在请求数据时显示加载框的功能<br>
 * 功能2.连续点击3次(后退键)会提示是否取消本次网络请求<br>
 * 用法：初始化各项参数
 * 在需要进行网络请求的activity中初始化...=new ConverterDialog(Activity/Context);<br>
 * 在onResume()初始化...setContext(this) 在 onPause() 销毁 ...setContext(null)
 * 如果你需要切换 对话框的显示与否，使用 ...setShowProgress(true/false);<br>
 */
@Deprecated
public abstract class ConverterDialog<T> extends AbsCallback<T> {
    protected Context context;
    private ProgressDialog dialog;
    private boolean isShowProgressDialog = true;
    private AlertDialog cancelDialog;

    public ConverterDialog(Context context) {
        this.context = context;
        initDialog(context);
    }

    /**
     * 在Activity退出时, 请把此处的 context赋值为null
     *
     * @param context 在Activity退出时, 请把此处的 context赋值为null
     * @return this
     */
    public ConverterDialog setContext(final Context context) {
        // initDialog keeps an existing dialog, so a new context does not rebuild it and the dialog
        // stays bound to the first context. Passing null only clears this field.
        this.context = context;
        initDialog(context);
        return this;
    }

    public Context getContext() {
        return context;
    }

    public ConverterDialog setShowProgress(final boolean showProgressDialog) {
        this.isShowProgressDialog = showProgressDialog;
        return this;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // With the flag off, no dialog is shown; onFinish still dismisses only a dialog that is
        // showing.
        if (!isShowProgressDialog) {
            return;
        }
        if (dialog != null && !dialog.isShowing()) dialog.show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private void initDialog(final Context context) {
        if (context == null) return;
        // This early return keeps one dialog for the life of the callback.
        if (dialog != null) return;
        dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setMessage("加载中…");
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Counts back-key releases and resets at three, so the 3rd, 6th, … release opens the
            // confirm dialog. It is not reset on dismiss, so presses carry over between requests.
            int k = 0;
            @Override
            public boolean onKey(DialogInterface dial, int keyCode, KeyEvent event) {
                //拦截后退键
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    k++;
                    if (k == 3) {
                        k = 0;
                        // The confirm dialog and the cancelTag call use the context captured when
                        // the dialog was first built. Only requests tagged with that context are
                        // cancelled.
                        cancelDialog = ToolsDialog.showSureDialogCancelableTrue(context, "数据加载中，确定取消本次加载请求？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dia, int which) {
                                dialog.cancel();

                                //调用取消请求
                                OkGo.getInstance().cancelTag(context);
                            }
                        });
                    }

                }
                // Returning false leaves the key to default handling, which does not close the
                // dialog because setCancelable(false) was set.
                return false;
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // cancelDialog holds the most recent confirm dialog; it is closed here so it does
                // not stay on screen after the progress dialog is gone.
                if (cancelDialog != null && cancelDialog.isShowing()) {
                    cancelDialog.cancel();
                }
            }
        });
    }

}

/*
 * Abstract base for request callbacks that keeps the context, dialog flag, data type and last
 * request, and gives default handling for the CallbackListener error hooks. ToolsHttp sets the
 * context and flag before sending, and onStart saves the request so that a confirmation response
 * can resend it. A login error clears user data and prompts a new login. The progress dialog is
 * built once and reused, and three back presses offer to cancel every request of the context.
 */
package com.dorsavio.agriculture.base.http.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import com.dorsavio.agriculture.base.http.ToolsRequest;
import com.dorsavio.agriculture.base.http.converter.ConverterInfoBase;
import com.dorsavio.agriculture.base.info.InfoBase;
import com.dorsavio.agriculture.base.tools.ToolsDialog;
import com.dorsavio.agriculture.base.tools.dialog.approve.DialogApprove;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @Description 回调后续处理
 */
public abstract class HttpCallback<T> implements CallbackListener<T> {

    /**
     * Confirmation dialog opened after three back presses; it is kept so that cancelling the
     * progress dialog also closes it.
     */
    private AlertDialog cancelDialog;
    private ProgressDialog dialog;
    private Context context;
    private boolean isShowProgressDialog = true;
    /**
     * Data type of the response; HttpCallbackNull leaves it null.
     */
    private Type type;

    /**
     * Saved by onStart, and toRefresh resends it.
     */
    private Request<InfoBase<T>, ? extends Request> request;


    /**
     * Reads the type argument of the direct superclass, so an anonymous new
     * HttpCallback<List<String>>() {} gives the type List<String>. If the direct superclass is not
     * parameterized, for example in a subclass of a subclass that fixed T, the cast throws
     * ClassCastException.
     */
    public HttpCallback() {
        Type genType = getClass().getGenericSuperclass();
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
        this.type = params[0];
    }

    public HttpCallback(Context context, Type type) {
        super();
        this.context = context;
        this.type = type;
    }

    public HttpCallback(Type type) {
        super();
        this.type = type;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }


    /**
     * A subclass that overrides this must call super, or toRefresh finds no request and does
     * nothing.
     */
    @Override
    public void onStart(Request<InfoBase<T>, ? extends Request> request) {
        //保存请求，供确认后重新发起
        this.request = request;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        // Codes -1 and 404 get fixed messages; any other code keeps the server message.
        if (-1 == code) {
            msg = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25";
        } else if (404 == code) {
            msg = "\u6682\u65e0\u6570\u636e";
        }

        // With the dialog flag set, the message appears in a hint dialog; otherwise it appears in
        // a centred toast.
        if (isShowProgressDialog) {
            ToolsDialog.showHintDialog(getContext(), msg + "");
        } else {
            ToastUtil.showToastCenter(msg);
        }
    }

    @Override
    public void onFinish() {
        //请求结束调用
    }


    @Override
    public void onErrorNeedFinish() {
        // Only an Activity context can be finished; any other context fails the cast, and the
        // exception is logged.
        try {
            ((Activity) context).finish();
        } catch (Exception exception) {
            Log.e("\u63a5\u53e3\u5904\u7406", "\u5173\u95ed\u754c\u9762\u5931\u8d25", exception);
        }
    }

    //需要重新登录
    @Override
    public void onErrorNeedLogin(int code, String msg) {
        // User data is cleared before the dialog appears, so it is gone whether or not the user
        // taps it. The tap then opens the login prompt.
        UserUtil.getInstance().logoutCleanInfo(context);
        //弹出对话框
        ToolsDialog.showHintDialog(context, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                //提示重新登录
                DialogUtil.showDialogAgainLogin(context);
            }
        });
    }

    @Override
    public void onErrorNeedApprove(int code, String msg) {
        new DialogApprove.Builder(context).show();
    }

    @Override
    public void onErrorNeedRefresh(int code, String msg) {
        //弹出对话框
        ToolsDialog.showSureDialog(context, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //去请求
                toRefresh();
            }
        });
    }

    @Override
    public void onDialogShow() {
        // Any exception while showing or hiding the dialog is logged instead of reaching the
        // request code.
        try {
            dialogShow(context);
        } catch (Exception exception) {
            Log.e("HttpCallback", "\u663e\u793a\u5bf9\u8bdd\u6846\u51fa\u9519\uff01", exception);
        }
    }

    @Override
    public void onDialogDismiss() {
        try {
            dialogDismiss();
        } catch (Exception exception) {
            Log.e("HttpCallback", "\u9690\u85cf\u5bf9\u8bdd\u6846\u51fa\u9519\uff01", exception);
        }
    }

    public boolean isShowProgressDialog() {
        return isShowProgressDialog;
    }

    public void setShowProgressDialog(boolean showProgressDialog) {
        isShowProgressDialog = showProgressDialog;
    }

    private void dialogShow(final Context context) {
        // Does nothing without a context or when the flag is off. An existing dialog is only shown
        // again if it is hidden.
        if (context == null) return;
        if (!isShowProgressDialog()) return;
        if (dialog != null) {
            if (!dialog.isShowing()) dialog.show();
        } else {
            dialog = new ProgressDialog(context);
            dialog.setCanceledOnTouchOutside(false);
            // Neither a touch outside nor the back key dismisses it, so back presses reach only
            // the key listener below.
            dialog.setCancelable(false);
            dialog.setMessage("\u52a0\u8f7d\u4e2d\u2026");
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                // k counts back-key presses for the dialog's whole life. Only the release of each
                // press is counted.
                int k = 0;

                @Override
                public boolean onKey(DialogInterface dial, int keyCode, KeyEvent event) {
                    //每按三次返回键询问是否取消请求
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        // Three back releases take k to 3, which resets it to 0 and opens the
                        // confirmation; three more releases open it again.
                        k++;
                        if (k == 3) {
                            k = 0;
                            cancelDialog = ToolsDialog.showSureDialogCancelableTrue(context,
                                    "\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u786e\u5b9a\u53d6\u6d88\u672c\u6b21\u52a0\u8f7d\u8bf7\u6c42\uff1f",
                                    new DialogInterface
                                            .OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dia, int which) {
                                            // Cancelling the progress dialog fires its cancel
                                            // listener. cancelTag then stops every request tagged
                                            // with this context, not only this one.
                                            dialog.cancel();
                                            OkGo.getInstance().cancelTag(context);
                                        }
                                    });
                        }
                    }
                    return false;
                }
            });
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (cancelDialog != null && cancelDialog.isShowing()) {
                        cancelDialog.cancel();
                    }
                }
            });

            dialog.show();
        }
    }

    private void dialogDismiss() {
        try {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        } catch (Exception exception) {
        }
    }

    private void toRefresh() {
        // Without a saved request nothing happens. Otherwise confirm is added to that same
        // request, and it runs again with this callback, so the same hooks handle the second
        // response.
        if (request != null) {
            request.params(
                    ToolsRequest.KEY.CONFIRM,
                    ToolsRequest.VALUE.CONFIRM);
            request.execute(new ConverterInfoBase<T>(this) {
            });
        }
    }
}

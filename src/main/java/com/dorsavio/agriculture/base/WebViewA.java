/*
 * Shows one web page in an embedded WebView under a title bar, with an optional share button that
 * sends the page link through the WeChat SDK. Callers start it with star. getIntentData copies the
 * extras into fields that init and initView then read, so the extras must be read before init
 * runs. Sharing needs the app-wide defaultData config. The share button uses it when it is cached;
 * otherwise it calls getDefault, which fetches and caches it and then opens the same ShareDialog.
 * Share results arrive as WXPayResultEvent, and onMoonEvent shows them as toasts.
 */
package com.dorsavio.agriculture.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.AppUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.even.WXPayResultEvent;
import com.dorsavio.agriculture.mine.bean.DefaultData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.WXUtil;
import com.dorsavio.agriculture.widget.ShareDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewA extends BaseActivity {

    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    private boolean isShare;
    private String title;
    private String url;
    /**
     * Starts empty rather than null, so the share call gets a string even when no description
     * extra was passed.
     */
    private String shareDesc = "";
    /**
     * Created in init and passed to every share call; it is null until init runs.
     */
    public IWXAPI api;

    /**
     * Short form without share options: getIntentData then falls back to isShare false and an
     * empty shareDesc, so no share icon is shown.
     */
    public static void star(Context context, String title, String url) {
        Intent starter = new Intent(context, WebViewA.class);
        starter.putExtra("title", title);
        starter.putExtra("url", url);
        context.startActivity(starter);
    }

    /**
     * Full form. The share icon appears only when isShare is true, and shareDesc becomes the text
     * sent with the shared link.
     */
    public static void star(Context mContext, String title, String url, String shareDesc, boolean isShare) {
        Intent starter = new Intent(mContext, WebViewA.class);
        starter.putExtra("title", title);
        starter.putExtra("url", url);
        starter.putExtra("shareDesc", shareDesc);
        starter.putExtra("isShare", isShare);
        mContext.startActivity(starter);
    }

    @Override
    protected void getIntentData() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        // Read into a local first so that a missing extra keeps the empty default instead of
        // overwriting it with null.
        String shareDesc = getIntent().getStringExtra("shareDesc");
        if (shareDesc != null) {
            this.shareDesc = shareDesc;
        }
        isShare = getIntent().getBooleanExtra("isShare", false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registered with the app id from Constants; every later share goes through this instance.
        api = WXAPIFactory.createWXAPI(this, Constants.getWXAPPID(), false);
        initView();
    }

    private void initView() {
        setTitleText(title);
        // Without isShare the right icon keeps whatever visibility the layout gives it.
        if (isShare) {
            ivRight.setImageResource(R.drawable.source_share);
            ivRight.setVisibility(View.VISIBLE);
        }
        initWebView();
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        // Any exception during setup is printed and swallowed, so the activity stays open even if
        // the page never loads.
        try {
            mWebView.setLongClickable(true);
            mWebView.canGoBack();
            WebSettings webSettings = mWebView.getSettings();//获取WebSettings
            webSettings.setJavaScriptEnabled(true);//开启js 否则会出现明明是一个网址却打不开的情况
            webSettings.setDomStorageEnabled(true);//设置html中的DOM元素
            webSettings.setUseWideViewPort(true); //设置使用宽图(调整到适应WebView)
            webSettings.setLoadWithOverviewMode(true); //设置是否加载WebView整个页面,适应屏幕大小;但受setUseWideViewPort(true)
            webSettings.setSavePassword(false); //是否保存密码
            webSettings.setSaveFormData(false); //是否保存表单数据
            webSettings.setAllowFileAccess(true);  //设置访问文件
            webSettings.setSupportZoom(false);     //设置不支持缩放
            webSettings.setTextSize(WebSettings.TextSize.NORMAL);   //设置字体大小(表中默认)
            webSettings.setBlockNetworkImage(false); //不阻止加载网络图片
            mWebView.loadUrl(url);
            // Keeps followed links inside this view and drives the loading layout from page start
            // and finish.
            mWebView.setWebViewClient(new WebViewClient() {  //设置不跳转到系统浏览器
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e("加载中", "url=" + url);
                    // Loading the link here and returning true keeps navigation in this WebView,
                    // so the page history used by the back handling covers it.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Cancelling aborts any load whose certificate check fails, so such a page is
                    // not shown.
                    handler.cancel();
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    Log.e("加载开始", "url=" + url);
                    // Each new page, including followed links, switches the layout back to loading
                    // until onPageFinished reports success.
                    mLoadingLayout.showLoading();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    mLoadingLayout.showSuccess();
                    Log.e("加载结束", "url=" + url);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    //-----------------分享------------------------//
    public void getDefault() {
        // Offline, the locked failure dialog is shown and nothing is requested. Online, the config
        // is fetched; on success it is cached in the application and the share dialog opens.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getDefault(new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The request start shows a locked progress dialog; the error and failure paths
                // replace its text with a failure message.
                mDialogLoading.setLocking("获取配置信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取配置信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取配置信息失败");
            }

            @Override
            public void requestSuccess(int code, String msg, String url) {
                Log.e("获取配置信息Success", msg);
                // Only code 0 with a body that parses counts as success. A non-zero code or a null
                // parse result shows the same failure text.
                if (code == 0) {
                    DefaultData mData = GsonUtils.parseJSON(msg, DefaultData.class);
                    if (mData != null) {
                        // Cached application-wide, so later share taps in any WebViewA skip this
                        // request.
                        AApplication.getInstance().defaultData = mData;
                        new ShareDialog(mContext, WebViewA.this.url, true, new ShareDialog.ShareListener() {
                            @Override
                            public void share(ShareDialog shareDialog, int type) {
                                shareDialog.dismiss();
                                // WebViewA.this is needed because the callback's own url parameter
                                // shadows the activity's field.
                                WXUtil.shareWebpage(mContext, WebViewA.this.url, AppUtil.getAppName(mContext), WebViewA.this.shareDesc, Constants.getAppIconId(), type, api);
                            }
                        }).show();
                    } else {
                        mDialogLoading.setLockedFailed("获取配置信息失败");
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取配置信息失败");
                }
            }
        });

    }

    @OnClick({R.id.ivBack, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // The back icon behaves like the system back key: it steps back through page
                // history before closing.
                if (mWebView.canGoBack())
                    mWebView.goBack();
                else
                    finish();
                break;
            case R.id.ivRight:
                // Only whether defaultData is set is checked here; its contents are not read.
                if (AApplication.getInstance().defaultData != null) {
                    new ShareDialog(mContext, url, true, new ShareDialog.ShareListener() {
                        @Override
                        public void share(ShareDialog shareDialog, int type) {
                            shareDialog.dismiss();
                            // Here url and shareDesc are the activity fields, since no parameter
                            // shadows them.
                            WXUtil.shareWebpage(mContext, url, AppUtil.getAppName(mContext), shareDesc, Constants.getAppIconId(), type, api);
                        }
                    }).show();
                } else {
                    getDefault();
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Page history is consumed first; the activity finishes only once there is no earlier
        // page.
        if (mWebView.canGoBack())
            mWebView.goBack();
        else
            finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent mWXPayResultEvent) {
        int type = mWXPayResultEvent.getType();
        int errCode = mWXPayResultEvent.getErrCode();
        switch (type) {//2是微信分享
            case 2:
                switch (errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        Toast.makeText(this, "微信分享成功", Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        //取消
                        Toast.makeText(this, "取消微信分享", Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        //认证被否决
                        Toast.makeText(this, "拒绝微信分享", Toast.LENGTH_SHORT).show();
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                        //不支持错误
                        Toast.makeText(this, "不支持微信分享", Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
        }
    }
}

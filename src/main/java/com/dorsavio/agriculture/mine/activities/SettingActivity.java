/*
 * Settings screen that shows the image cache size and the app version, and sends each tapped row
 * to its action: clearing the cache, checking for an update, opening feedback, guide or web pages,
 * logging out, deleting the account, or placing a phone call. init fills the two row labels once,
 * and onViewClicked dispatches by view id. Most actions first ask for confirmation through
 * DialogUtil dialogs. The network actions (account deletion and version check) go through
 * OKHttpUtil with CustomCallback subclasses that drive the shared mDialogLoading: onStart shows it
 * with a busy message, and onError or a nonzero code switches it to a failure message. The call
 * action first obtains CALL_PHONE through PermissionX.
 */
package com.dorsavio.agriculture.mine.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.updater.AppUpdater;
import com.common.updater.callback.AppUpdateCallback;
import com.common.utils.AppUtil;
import com.common.utils.FileUtils;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.CommonLinearLayout;
import com.common.widgets.DialogCommon;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.mine.bean.VersionInfo;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class SettingActivity extends BaseActivity {

    /**
     * Row that shows the cache size in megabytes; written in init and again after the cache is
     * cleared.
     */
    @BindView(R.id.llClear)
    CommonLinearLayout llClear;
    /**
     * Row that shows the installed version name prefixed with "V"; tapping it starts
     * getVersionInfo.
     */
    @BindView(R.id.llCheckUpdate)
    CommonLinearLayout llCheckUpdate;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {



        setTitleText("设置");
        // Total byte size of the Glide cache directory.
        long length = FileUtils.getDirLength(Constants.GlideCachePath);

        // Bytes to megabytes by dividing twice by 1024; the 1024.0 literal forces floating
        // division, so 3,670,016 bytes gives 3.5 rather than 3.
        double cache = length / 1024.0 / 1024;

        // DecimalFormat rounds half-even by default, so 3.5 shows as "3.50" and an empty directory
        // shows "0.00 m".
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
        String cacheNum = df.format(cache);//返回的是String类型的
        llClear.setContentText(cacheNum + " m");
        llCheckUpdate.setContentText("V" + AppUtil.getVersionName(mContext));

    }

    /**
     * One handler for all nine bound ids; the switch picks the action from the clicked view's id.
     */
    @OnClick({R.id.llClear,
            R.id.llCheckUpdate,
            R.id.llFeedBack,
            R.id.llUseHelp,
            R.id.llPrivate,
            R.id.llAgreement,
            R.id.tvLogout,
            R.id.llTel,
            R.id.tvQuit
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llClear:


                // The size is measured again at tap time rather than reusing the init value, so
                // the dialog shows the current size.
                long length = FileUtils.getDirLength(Constants.GlideCachePath);

                double cache = length / 1024.0 / 1024;

                DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                String cacheNum = df.format(cache);//返回的是String类型的

                DialogUtil.showDialog(mContext, "缓存大小:"+cacheNum+" m", "取消", "清除", Gravity.CENTER, new DialogCommon.DialogListener() {
                    @Override
                    public void sure(DialogCommon mDialog) {
                        // The dialog closes before deletion. The directory is then measured again,
                        // so the row shows whatever remains rather than assuming zero.
                        mDialog.dismiss();
                        FileUtils.deleteFilesInDir(Constants.GlideCachePath);
                        long length = FileUtils.getDirLength(Constants.GlideCachePath);

                        double cache = length / 1024.0 / 1024;

                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                        String cacheNum = df.format(cache);//返回的是String类型的
                        llClear.setContentText(cacheNum + " m");
                        ToastUtil.showToastCenter("缓存已清除");
                    }

                    @Override
                    public void cancle(DialogCommon mDialog) {


                    }
                });
                break;
            case R.id.llCheckUpdate:
                getVersionInfo();
                break;
            case R.id.llFeedBack:
                // Feedback screen started with an explicit intent; the other rows use static star
                // helpers.
                startActivity(new Intent(mContext, FeedBackA.class));
                break;
            case R.id.llUseHelp:
                UserGuideA.star(mContext);
                break;
            case R.id.llPrivate:
                // Privacy policy page; its address comes from Constants, while the agreement row
                // below passes a fixed address.
                WebViewA.star(mContext, "隐私政策", Constants.getPrivateUrl());

                break;
            case R.id.llAgreement:
                WebViewA.star(mContext, "用户协议", "https://iot.example/service.html");
                break;
            case R.id.tvLogout:
                // Logout goes through UserUtil, which receives this activity.
                UserUtil.getInstance().logoutShowDialog(this);
                break;
            case R.id.tvQuit:
                // Account deletion, confirmed first in quitShowDialog.
                quitShowDialog(this);
                break;
            case R.id.llTel:
                call();
                break;
            default:
                break;
        }
    }



    /**
     * Warns that deleting the account erases all data and blocks login. Only the confirm button
     * continues: it dismisses the dialog and then calls quitAccout.
     */
    public void quitShowDialog(Context context) {

        DialogUtil.showDialog(context, "注销账户后，将清除您的所有数据且不能登录使用App，请确认是否注销?", "取消", "注销", Gravity.CENTER, new DialogCommon.DialogListener() {
            @Override
            public void sure(DialogCommon dialog) {

                dialog.dismiss();
                quitAccout();

            }

            @Override
            public void cancle(DialogCommon dialog) {

            }
        });

    }

    /**
     * Sends the account deletion request. A response code of 0 clears local user info through
     * UserUtil, while any other code or a transport error leaves the loading dialog showing the
     * failure text.
     */
    private void quitAccout() {

        OKHttpUtil.quitAccout(new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // The base CustomCallback behaviour runs before the loading dialog is shown with
                // the "deleting" message.
                super.onStart(request);
                mDialogLoading.setLocking("注销中");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("注销失败,请稍后再试");
            }

            @Override
            public void requestSuccess(int code, String data, String message) {

                // Only code 0 counts as success.
                if (code == 0) {
                    UserUtil.getInstance().logoutCleanInfo(SettingActivity.this);
                } else {
                    mDialogLoading.setLockedFailed("注销失败,请稍后再试");
                }
            }
        });


    }


    // PermissionX初始化
    public void call() {

        // The builder order matters. explainReasonBeforeRequest makes the rationale dialog appear
        // before the system prompt. onForwardToSettings handles permissions the user has refused,
        // offering the app settings page. request receives the final result.
        PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        // beforeRequest is ignored, so the same rationale text appears both before
                        // the first prompt and after a denial.
                        scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                        // The dial confirmation only appears when CALL_PHONE was granted; a denial
                        // ends the flow silently.
                        if (allGranted) {
                            DialogUtil.showDialog(mContext, "是否呼叫 10000000000 ?", "取消", "呼叫", Gravity.CENTER, new DialogCommon.DialogListener() {
                                @Override
                                public void sure(DialogCommon mDialog) {
                                    mDialog.dismiss();
                                    // ACTION_CALL dials at once without the system dialer's own
                                    // confirmation. That is why CALL_PHONE is required and why a
                                    // confirmation dialog comes first.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + "10000000000");
                                    intent.setData(data);
                                    startActivity(intent);
                                }

                                @Override
                                public void cancle(DialogCommon mDialog) {

                                }
                            });

                        }
                    }
                });
    }


    //    获取安装包
    public void getVersionInfo() {

        // When offline, the loading dialog is shown in its failure state and no request is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {

            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.getVersionInfo(new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取版本信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Prefixing "" turns a null exception message into the text "null" instead of
                // failing the log call.
                Log.e("获取版本信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取版本信息失败,请稍后再试");
            }

            @Override
            public void requestSuccess(int code, String data, String message) {


                if (code == 0) {
                    // The loading overlay is dismissed before parsing, so the update dialog or the
                    // "latest version" toast appears on a clear screen.
                    mDialogLoading.dismiss();

                    // The data JSON is parsed into VersionInfo, which supplies the server version
                    // number, the release notes and the download URL.
                    VersionInfo versionInfo = GsonUtils.parseJSON(data, VersionInfo.class);
                    int version_id = versionInfo.getVersion_id();
                    String summary = versionInfo.getSummary();
                    String url = versionInfo.getUrl();
                    // An update is offered only when the server number is strictly greater than
                    // the installed versionCode. For example, 12 against 11 shows the dialog,
                    // while 11 against 11 shows the "latest version" toast.
                    if (version_id > AppUtil.getVersionCode(mContext)) {

                        //说明需要更新
                        DialogUtil.showDialog(mContext, summary, "取消", "更新", Gravity.CENTER, new DialogCommon.DialogListener() {
                            @Override
                            public void sure(DialogCommon dialog) {
                                dialog.dismiss();

                                // The builder takes the download URL and an authority string
                                // chosen by AApplication.isAgriculture(), one per app variant.
                                // build needs the context, and start begins the download.
                                new AppUpdater.Builder()
                                        .serUrl(url)
                                        .setAuthority(AApplication.getInstance().isAgriculture() ? "com.dorsavio.agriculture.provider" : "com.dorsavio.cultivate.provider")
                                        .build(mContext)
                                        .setUpdateCallback(new AppUpdateCallback() {
                                            @Override
                                            public void onDownloading(boolean isDownloading) {
                                                // true means a download is already running; the user
                                                // is warned instead of a second download being
                                                // started.
                                                if (isDownloading) {
                                                    ToastUtil.showToastCenter("已经在下载中,请勿重复下载。");
                                                }
                                            }

                                            @Override
                                            public void onStart(String url) {
                                                ToastUtil.showToastCenter("后台下载中!");
                                            }

                                            @Override
                                            public void onProgress(long progress, long total, boolean isChange) {
                                                if (isChange) {
                                                    // Percentage of bytes received; for example,
                                                    // progress 512 of total 2048 gives 0.25 × 100 = 25.
                                                    int p = Math.round(progress * 1.0f / total * 100.0f);
                                                }
                                            }

                                            @Override
                                            public void onFinish(File file) {
                                                ToastUtil.showToastCenter("下载成功!");
                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                ToastUtil.showToastCenter("下载失败!");
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        }).start();

                            }

                            @Override
                            public void cancle(DialogCommon dialog) {

                            }
                        });

                    } else {
                        // Server version is not newer than the installed one.
                        ToastUtil.showToastCenter("当前已是最新版本!");
                    }

                } else {
                    // Nonzero response code: the loading dialog switches to the failure text
                    // instead of closing.
                    mDialogLoading.setLockedFailed("获取版本信息失败,请稍后再试");
                }


            }
        });

    }
}

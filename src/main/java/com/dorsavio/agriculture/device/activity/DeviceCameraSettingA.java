/*
 * Shows and edits the settings of one camera channel. The launch extras fill the fields, and the
 * same accessToken, lcDeviceId and channelId go into every LCHttpUtil request. Loading runs two
 * requests in series: the cloud storage strategy list sets sbQYYUN, and only after that finishes
 * is the channel info fetched to set sbDJ. Tapping either switch sends its new state to the
 * server, and the switch is flipped back when the network is down or the request fails. Deleting
 * asks for confirmation, then closes both this screen and DeviceCameraDetailA.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.LoadingLayout;
import com.common.widgets.SwitchButton;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.lc.bean.ChannelInfoData;
import com.dorsavio.agriculture.device.lc.bean.ResultData;
import com.dorsavio.agriculture.device.lc.bean.StrategieListData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.LCHttpUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 设备-摄像头-设置
 */
public class DeviceCameraSettingA extends BaseActivity {
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDeviceId)
    TextView tvDeviceId;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.sbQYYUN)
    SwitchButton sbQYYUN;
    @BindView(R.id.sbDJ)
    SwitchButton sbDJ;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * These are filled once in getIntentData from the extras written by star and are then read by
     * the request methods; deviceId is used only by the delete request.
     */
    private String accessToken;
    private String deviceId;
    private String lcDeviceId;
    private int channelId;
    private String channelName;
    /**
     * A value of 0 marks the first load and 1 marks a pull-to-refresh; only 1 makes the last
     * request end the refresh animation.
     */
    private int refreshMode;
    /**
     * These initial empty strings are replaced in getIntentData by the launch extras.
     */
    private String ability = "";
    private String storageStrategyStatus = "";

    /**
     * The extra keys here must match the ones read in getIntentData, or the fields end up with
     * their defaults.
     */
    public static void star(Context context, String accessToken, String deviceId, String lcDeviceId, int channelId, String channelName, String ability, String storageStrategyStatus) {
        Intent intent = new Intent(context, DeviceCameraSettingA.class);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("lcDeviceId", lcDeviceId);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelName", channelName);
        intent.putExtra("ability", ability);
        intent.putExtra("storageStrategyStatus", storageStrategyStatus);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_camera_setting;
    }

    @Override
    protected void getIntentData() {
        accessToken = getIntent().getStringExtra("accessToken");
        deviceId = getIntent().getStringExtra("deviceId");
        lcDeviceId = getIntent().getStringExtra("lcDeviceId");
        // The channel falls back to 0 when the extra is absent.
        channelId = getIntent().getIntExtra("channelId", 0);
        channelName = getIntent().getStringExtra("channelName");
        ability = getIntent().getStringExtra("ability");
        storageStrategyStatus = getIntent().getStringExtra("storageStrategyStatus");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Mode 0 is used because no pull-to-refresh is running on first load, so nothing needs
        // finishing.
        initData(0);
    }

    private void initView() {
        setTitleText("设备详情");
        tvName.setText(channelName);
        tvDeviceId.setText(lcDeviceId);
        initSmartRefreshLayout();
        // The label comes only from the launch extras, not from a request. Cloud support is
        // detected by the substring "CloudStorage" anywhere in ability. A storageStrategyStatus
        // other than "notExist", "expired" or "using" leaves tvStatus as it was.
        if (ability.contains("CloudStorage")) {
            if ("notExist".equals(storageStrategyStatus)) {
                tvStatus.setText("未开通");
            } else if ("expired".equals(storageStrategyStatus)) {
                tvStatus.setText("已经过期");
            } else if ("using".equals(storageStrategyStatus)) {
                tvStatus.setText("已开通");
            }
        } else {
            tvStatus.setText("设备不支持云存储");
        }
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Mode 1 lets the second chained request call finishRefresh once both requests are
                // done.
                initData(1);
            }
        });
    }

    private void initData(int refreshMode) {
        // The mode is kept in a field because the request callbacks read it later, after the
        // network reply arrives.
        this.refreshMode = refreshMode;
        getDeviceCloud();
    }

    /**
     * 获取当前设备的云存储服务信息
     */
    public void getDeviceCloud() {
        // The int channel is sent as text; for example, channel 3 becomes "3".
        LCHttpUtil.getDeviceCloudList(accessToken, lcDeviceId, channelId + "", new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取当前设备的云存储服务信息onSuccess", response.body().toString());
                StrategieListData strategieListData = GsonUtils.parseJSON(response.body().toString(), StrategieListData.class);
                // This defaults to 0, so the switch shows off when any part of the nested result
                // is missing or the list is empty. Only the first strategy counts, and the switch
                // is on only when its useStatus is exactly 1.
                int useStatus = 0;
                try {
                  useStatus = strategieListData.getResult().getData().getStrategies().get(0).getUseStatus();
                }catch(Exception E){}
                sbQYYUN.setChecked(useStatus == 1);
            }

            // onFinish runs after both success and error. So the channel info request always
            // follows the first one, even when that one failed, and the two never run at the same
            // time.
            @Override
            public void onFinish() {
                //获取单个设备通道的信息
                LCHttpUtil.bindDeviceChannelInfo(accessToken, lcDeviceId, channelId + "", new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("获取单个设备通道的信息onSuccess", response.body().toString());
                        ChannelInfoData channelInfoData = GsonUtils.parseJSON(response.body().toString(), ChannelInfoData.class);
                        // As with useStatus, a missing field leaves 0 and the switch off; only 1
                        // turns it on.
                        int alarmStatus = 0 ;
                        try {
                            alarmStatus = channelInfoData.getResult().getData().getAlarmStatus();
                        }catch(Exception E){}
                        sbDJ.setChecked(alarmStatus == 1);
                    }

                    @Override
                    public void onFinish() {
                        // The refresh ends here, after the second request, so the spinner covers
                        // both requests.
                        if (refreshMode == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }
                });
            }
        });
    }

    public void delDevice(String uuid, String message_id) {
        // When offline, the failure is shown in the loading dialog and no request is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delDevice(uuid, message_id, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("删除设备");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除设备onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("删除设备");
            }

            @Override
            public void requestSuccess(int err, String result, String msg) {
                Log.e("删除设备onSuccess", result);
                // An err of 0 means the device was deleted. An event is broadcast, and both the
                // detail screen and this one are closed. Any other err shows the server's msg.
                if (err == 0) {
                    mDialogLoading.setLockedSuccess("删除设备成功");
                    EventUtil.sentEvent(MessageEventEnum.DelDevice.name());
                    DeviceCameraDetailA.finishActivity();
                    DeviceCameraSettingA.this.finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    /**
     * 控制设备通道的移动侦测功能
     */
    public void modifyDeviceAlarmStatus(boolean enable) {
        // By the time this runs, the tap has already flipped the switch. Setting it to !enable
        // puts back its earlier state, because no request is made.
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            sbDJ.setChecked(!enable);
            return;
        }

        // enable is the state the switch shows after the tap, so it is the state being asked for.
        LCHttpUtil.modifyDeviceAlarmStatus(accessToken, lcDeviceId, channelId + "", enable, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking(enable ? "开启动检设置" : "关闭动检设置");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("改变动检设置onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed(enable ? "开启动检设置请求失败" : "关闭动检设置请求失败");
                sbDJ.setChecked(!enable);
            }

            @Override
            public void onSuccess(Response<String> response) {
                ResultData resultData = GsonUtils.parseJSON(response.body().toString(), ResultData.class);
                // Success is the string code "0". Any other code shows the server's message and
                // undoes the switch, so the UI matches the device again.
                if ("0".equals(resultData.getResult().getCode())) {
                    mDialogLoading.setLockedSuccess(enable ? "开启动检设置请求成功" : "关闭动检设置请求成功");
                } else {
                    mDialogLoading.setLockedFailed(resultData.getResult().getMsg());
                    sbDJ.setChecked(!enable);
                }
            }

        });
    }

    /**
     * 当前所有通道设备设置云存储策略
     */
    public void setAllStorageStrategy(boolean enable) {
        // This follows the same offline rule as the alarm switch: sbQYYUN is flipped back because
        // nothing was sent.
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            sbQYYUN.setChecked(!enable);
            return;
        }

        LCHttpUtil.setAllStorageStrategy(accessToken, lcDeviceId, channelId + "", enable, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking(enable ? "启用云服务" : "关闭云服务");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("启用云服务onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed(enable ? "启用云服务失败" : "关闭云服务失败");
                sbQYYUN.setChecked(!enable);
            }

            @Override
            public void onSuccess(Response<String> response) {
                ResultData resultData = GsonUtils.parseJSON(response.body().toString(), ResultData.class);
                // Only the code "0" counts as success. Otherwise the server msg is shown and
                // sbQYYUN goes back to its previous state.
                if ("0".equals(resultData.getResult().getCode())) {
                    mDialogLoading.setLockedSuccess(enable ? "启用云服务成功" : "关闭云服务成功");
                } else {
                    mDialogLoading.setLockedFailed(resultData.getResult().getMsg());
                    sbQYYUN.setChecked(!enable);
                }
            }

        });
    }

    @OnClick({R.id.sbQYYUN, R.id.sbDJ, R.id.tvDeviceDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sbQYYUN:
                // Each switch passes its checked state after the tap as the state it wants; the
                // request methods undo it when the request fails.
                setAllStorageStrategy(sbQYYUN.isChecked());
                break;
            case R.id.sbDJ:
                modifyDeviceAlarmStatus(sbDJ.isChecked());
                break;
            case R.id.tvDeviceDelete:
                // Deletion starts only from the confirm button; cancel leaves the dialog handling
                // to DialogCommon and sends nothing.
                DialogUtil.showDialog(mContext, "是否需要删除该设备？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                    @Override
                    public void cancle(DialogCommon mDialog) {
                    }

                    @Override
                    public void sure(DialogCommon mDialog) {
                        mDialog.dismiss();
                        // Delete uses deviceId, not lcDeviceId, with an empty message_id.
                        delDevice(deviceId, "");
                    }
                });
                break;
        }
    }

}

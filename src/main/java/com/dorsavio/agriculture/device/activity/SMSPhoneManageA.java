/*
 * Notification settings for a single device: shows and toggles WeChat, SMS and phone alerts, shows
 * the account balance, and links to recharge and to per-channel time settings. initData fetches
 * the device and the balance together. Mode 1 marks a pull-to-refresh, so the spinner is stopped
 * when the device request ends. Each switch tap sends a one-key meta JSON with the flipped value.
 * Success reloads everything; failure redraws from the cached mDevice so the switch returns to its
 * stored state. Event-bus messages RefreshDeviceDetail and Recharge trigger a full reload and a
 * balance refresh respectively.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.common.widgets.ShapeTextView;
import com.common.widgets.SwitchButton;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.activities.RechargeA;
import com.dorsavio.agriculture.mine.bean.Coin;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知设置
 */
public class SMSPhoneManageA extends BaseActivity {
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.sbSMS)
    SwitchButton sbSMS;

    @BindView(R.id.sbWX)
    SwitchButton sbWX;

    @BindView(R.id.sbPhone)
    SwitchButton sbPhone;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @BindView(R.id.tvRecharge)
    ShapeTextView tvRecharge;
    @BindView(R.id.ivHint)
    ImageView ivHint;
    @BindView(R.id.llSMS)
    LinearLayout llSMS;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.tvSMSTime)
    TextView tvSMSTime;
    @BindView(R.id.tvPhoneTime)
    TextView tvPhoneTime;
    /**
     * 0 for the initial load or a reload, 1 for pull-to-refresh; only 1 calls finishRefresh. Each
     * initData call overwrites it.
     */
    private int refreshMode;

    private String deviceId;  //设备Id
    /**
     * Null until the first code-0 getDevice reply; the switch and time-row click handlers read its
     * meta.
     */
    private Device mDevice;


    public SMSPhoneManageA() {
    }


    /**
     * Opens this screen for the given device id, passed as the "deviceId" extra.
     */
    public static void star(Context mContext, String deviceId) {
        Intent intent = new Intent(mContext, SMSPhoneManageA.class);
        intent.putExtra("deviceId", deviceId);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smsphone_manage;
    }

    @Override
    protected void getIntentData() {
        deviceId = getIntent().getStringExtra("deviceId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        tvRecharge.setSolid(ThemUtil.getThemColor());
        // Picks the switch track drawable by app variant; the negated test on sbPhone selects the
        // same drawable as the other two.
        sbWX.setBackDrawableRes(AApplication.getInstance().isAgriculture() ? R.drawable.ios_back_drawable : R.drawable.ios_back_drawable1);
        sbSMS.setBackDrawableRes(AApplication.getInstance().isAgriculture() ? R.drawable.ios_back_drawable : R.drawable.ios_back_drawable1);
        sbPhone.setBackDrawableRes(!AApplication.getInstance().isAgriculture() ? R.drawable.ios_back_drawable1 : R.drawable.ios_back_drawable);

    }

    private void initView() {
        setTitleText("通知设置");
        ivHint.setColorFilter(ColorUtil.getColor(mContext, R.color.red));
        initSmartRefreshLayout();
    }

    /**
     * A channel counts as on only when its switch value is exactly 1. Time rows are visible only
     * for channels that are on. Example: sms_min "30" shows "30分钟"; null or "" shows "未设置".
     */
    private void initViewShow() {
        sbWX.setChecked(mDevice.getMeta().getWechat_switch() == 1);
        sbSMS.setChecked(mDevice.getMeta().getSms_switch() == 1);
        sbPhone.setChecked(mDevice.getMeta().getPhone_switch() == 1);
        llSMS.setVisibility(mDevice.getMeta().getSms_switch() == 1 ? View.VISIBLE : View.GONE);
        llPhone.setVisibility(mDevice.getMeta().getPhone_switch() == 1 ? View.VISIBLE : View.GONE);
        if (mDevice.getMeta().getSms_min() != null && !"".equals(mDevice.getMeta().getSms_min())) {
            tvSMSTime.setText(mDevice.getMeta().getSms_min() + "分钟");
        } else {
            tvSMSTime.setText("未设置");
        }
        if (mDevice.getMeta().getPhone_min() != null && !"".equals(mDevice.getMeta().getPhone_min())) {
            tvPhoneTime.setText(mDevice.getMeta().getPhone_min() + "分钟");
        } else {
            tvPhoneTime.setText("未设置");
        }


    }


    private void initSmartRefreshLayout() {
        // The header stays fixed behind the content, and load-more is off because the screen shows
        // one record, not a list.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData(1);
            }
        });
    }

    private void initData(int mode) {
        refreshMode = mode;
        getDevice();
        getCoin();
    }

    /**
     * 获取设备信息
     */
    public void getDevice() {
        // When offline, the whole layout shows the network-error state, and a pull spinner is
        // stopped here because no callback will run.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }
        OKHttpUtil.getDevice(deviceId, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String message) {
                if (code == 0) {
                    // mDevice is replaced by the fresh record before initViewShow redraws, so
                    // later taps flip the server's current values.
                    DeviceData mDeviceData = GsonUtils.parseJSON(result, DeviceData.class);
                    mDevice = mDeviceData.getDevice();
                    initViewShow();
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            // Stops the pull spinner once the request ends, whichever way it ended.
            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 获取用户余额
     */
    public void getCoin() {
        // There is no connectivity check; a non-zero code leaves the previous balance text
        // unchanged.
        OKHttpUtil.getCoin(new CustomCallback() {

            @Override
            public void requestSuccess(int code, String result, String message) {
                if (code == 0) {
                    Coin mCoin = GsonUtils.parseJSON(result, Coin.class);
                    // The coin value is formatted by StringUtil.to2 and suffixed with 元.
                    tvMoney.setText(StringUtil.to2(mCoin.getCoin()) + "元");
                }
            }


        });
    }

    /**
     * 修改设备信息
     */
    public void changeDevice(String meta) {
        // When offline, initViewShow resets the switches to the cached values, undoing the visual
        // toggle from the tap.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            initViewShow();
            return;
        }
        OKHttpUtil.changeDevice(deviceId, meta, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("修改设备信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("修改设备信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("修改设备信息失败");
                initViewShow();
            }

            @Override
            public void requestSuccess(int code, String result, String message) {
                // On success, initData(0) refetches both the device and the balance, so the
                // switches are redrawn from the updated server state.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("修改设备信息成功");
                    initData(0);
                } else {
                    mDialogLoading.setLockedFailed(message);
                    initViewShow();
                }
            }


        });
    }


    @OnClick({R.id.tvRecharge, R.id.sbSMS, R.id.sbWX, R.id.sbPhone, R.id.ivHint, R.id.llSMS, R.id.llPhone})
    public void onViewClicked(View view) {
        // A fresh object is built on each click, so each update carries only the single key for
        // the tapped switch.
        JSONObject mJSONObject = new JSONObject();
        switch (view.getId()) {
            case R.id.ivHint:
                DialogUtil.showDialogSingleButton(mContext, "操作步骤", "1.微信搜索”FarmHub”;\n2.关注”FarmHub”微信公众号;\n3.点击“服务”--“账号绑定”;\n4.输入应用的账号、密码，确认。\n更详细的步骤可以在应用中查看，点击我的--设置--使用指南--微信通知绑定。", 3);
                break;
            case R.id.tvRecharge:
                RechargeA.star(mContext);
                break;
            case R.id.sbWX:
                try {
                    // Flips the cached value: 0 becomes "1", any other value becomes "0", sent as
                    // a string. Example: wechat_switch 1 sends {"wechat_switch":"0"}.
                    mJSONObject.put("wechat_switch", mDevice.getMeta().getWechat_switch() == 0 ? "1" : "0");
                    changeDevice(mJSONObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.sbSMS:
                try {
                    mJSONObject.put("sms_switch", mDevice.getMeta().getSms_switch() == 0 ? "1" : "0");
                    changeDevice(mJSONObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.sbPhone:
                try {
                    mJSONObject.put("phone_switch", mDevice.getMeta().getPhone_switch() == 0 ? "1" : "0");
                    changeDevice(mJSONObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llSMS:
                // A null minute value is passed as ""; the final argument is 0 for SMS and 1 for
                // phone.
                String time = mDevice.getMeta().getSms_min();
                SMSPhoneSettingA.star(mContext, deviceId, time == null ? "" : time, 0);
                break;
            case R.id.llPhone:
                String time1 = mDevice.getMeta().getPhone_min();
                SMSPhoneSettingA.star(mContext, deviceId, time1 == null ? "" : time1, 1);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers on every start but unregisters only in onDestroy, so events keep arriving
        // while the screen is stopped.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    /**
     * Delivered on the main thread, so it can update views directly; a message can match only one
     * of the two names.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (event.getMessage().equals(MessageEventEnum.RefreshDeviceDetail.name())) {
            initData(0);
        }
        if (event.getMessage().equals(MessageEventEnum.Recharge.name())) {
            getCoin();
        }
    }
}

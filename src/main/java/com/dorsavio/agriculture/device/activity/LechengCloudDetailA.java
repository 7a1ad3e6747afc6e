/*
 * Shows one device's cloud storage plan: name, device name, status and start and end times. star
 * passes the access token, device ids, name and channel. init shows the loading state and loads
 * with mode 0, and pull-to-refresh reloads with mode 1. getDeviceCloud queries LCHttpUtil and
 * parses the body into LCDeviceCloudData; when the result is complete, it stores mLCDeviceCloud
 * and fills the text views through initViewShow. refreshMode is shared between initData and the
 * request callbacks, and decides whether the refresh spinner must be stopped.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.lc.bean.LCDeviceCloud;
import com.dorsavio.agriculture.device.lc.bean.LCDeviceCloudData;
import com.dorsavio.agriculture.util.LCHttpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 套餐详情
 */
public class LechengCloudDetailA extends BaseActivity {

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * lcDeviceId and channelId identify the device in the cloud query, with accessToken;
     * deviceName is only displayed.
     */
    private String accessToken, deviceId, deviceName, lcDeviceId;
    private int channelId, refreshMode;//刷新模式 0 初始化   1  下拉刷新

    public static void star(Context context, String accessToken, String deviceId, String deviceName, String lcDeviceId, int channelId) {
        Intent intent = new Intent(context, LechengCloudDetailA.class);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("lcDeviceId", lcDeviceId);
        intent.putExtra("channelId", channelId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecheng_cloud_detail;
    }

    @Override
    protected void getIntentData() {
        accessToken = getIntent().getStringExtra("accessToken");
        deviceId = getIntent().getStringExtra("deviceId");
        deviceName = getIntent().getStringExtra("deviceName");
        lcDeviceId = getIntent().getStringExtra("lcDeviceId");
        // A missing channel extra defaults to 0.
        channelId = getIntent().getIntExtra("channelId", 0);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Mode 0 is the first load, so there is no pull-to-refresh spinner to stop afterwards.
        initData(0);
    }

    private void initView() {
        setTitleText("套餐详情");

        // The loading view stays up until the request shows success, a request error or a network
        // error.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
    }

    /**
     * Must only run after mLCDeviceCloud has been set, which happens in the success callback just
     * before this call.
     */
    private void initViewShow() {
        tvName.setText(mLCDeviceCloud.getName());
        tvDeviceName.setText(deviceName);
        // Status codes map to text: -1 not opened, 0 expired, 1 in use, 2 paused, and any other
        // value unknown.
        if (mLCDeviceCloud.getStrategyStatus() == -1) {
            tvStatus.setText("未开通");
        } else if (mLCDeviceCloud.getStrategyStatus() == 0) {
            tvStatus.setText("过期");
        } else if (mLCDeviceCloud.getStrategyStatus() == 1) {
            tvStatus.setText("使用中");
        } else if (mLCDeviceCloud.getStrategyStatus() == 2) {
            tvStatus.setText("暂停");
        } else {
            tvStatus.setText("未知");
        }
        tvStartTime.setText(mLCDeviceCloud.getBeginTime());
        tvEndTime.setText(mLCDeviceCloud.getEndTime());
    }

    private void initSmartRefreshLayout() {
        // Load-more is disabled because the screen shows a single record, so only the refresh
        // header is used.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Mode 1 makes the request's end, or the offline path, stop the refresh spinner.
                initData(1);
            }
        });
    }

    private void initData(int refreshMode) {
        // Stored in a field because the request callbacks read it after this method has returned;
        // a newer call overwrites it.
        this.refreshMode = refreshMode;
        getDeviceCloud();
    }

    private LCDeviceCloud mLCDeviceCloud;//当前设备的云存储服务信息

    /**
     * 获取当前设备的云存储服务信息
     */
    public void getDeviceCloud() {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            // The offline path returns before any callback exists, so it has to stop the refresh
            // spinner itself.
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }
        // The channel is sent as a string, for example 0 becomes "0".
        LCHttpUtil.getDeviceCloud(accessToken, lcDeviceId, channelId + "", new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mLoadingLayout.showRequestError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取当前设备的云存储服务信息onSuccess", response.body().toString());
                LCDeviceCloudData mLCDeviceCloudData = GsonUtils.parseJSON(response.body().toString(), LCDeviceCloudData.class);
                // Each level is null-checked; if any is missing, the error view shows and the
                // previous mLCDeviceCloud is left unchanged.
                if (mLCDeviceCloudData != null && mLCDeviceCloudData.getResult() != null && mLCDeviceCloudData.getResult().getData() != null) {
                    mLCDeviceCloud = mLCDeviceCloudData.getResult().getData();
                    initViewShow();
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

}

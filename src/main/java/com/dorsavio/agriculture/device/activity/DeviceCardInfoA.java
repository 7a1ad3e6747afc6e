/*
 * Shows the SIM card details of one device, found by its deviceUUID. It shows the card status,
 * number, data plan, usage, balance, three dates and two warning lines. getIccidData fetches the
 * record, checks for an "err" field, then parses it and fills the views, with the LoadingLayout
 * switching between loading, success, network-error and request-error states. Pull-to-refresh
 * repeats the fetch in mode 1 so the spinner is ended. The title bar's right button only opens a
 * dialog about recharging.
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
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.bean.IccidData;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备 - 物联网卡信息
 */
public class DeviceCardInfoA extends BaseActivity {
    /**
     * This key is shared by star and getIntentData, so the uuid put in is the one read back.
     */
    private static final String DEVICEUUID = "deviceUUID";
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvTC1)
    TextView tvTC1;
    @BindView(R.id.tvTC2)
    TextView tvTC2;
    @BindView(R.id.tvTC3)
    TextView tvTC3;
    @BindView(R.id.tvTC4)
    TextView tvTC4;
    @BindView(R.id.tvTC5)
    TextView tvTC5;
    @BindView(R.id.tvTC6)
    TextView tvTC6;
    @BindView(R.id.tvGJ1)
    TextView tvGJ1;
    @BindView(R.id.tvGJ2)
    TextView tvGJ2;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private String deviceUUID;
    private int refreshMode;

    public static void star(Context context, String deviceUUID) {
        Intent intent = new Intent(context, DeviceCardInfoA.class);
        intent.putExtra(DEVICEUUID, deviceUUID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_card_info;
    }

    @Override
    protected void getIntentData() {
        deviceUUID = getIntent().getStringExtra(DEVICEUUID);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    private void initView() {
        setTitleText("卡片信息");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("充值服务");
        initSmartRefreshLayout();
        // The loading state stays on until getIccidData calls showSuccess, showRequestError or
        // showNetworkError.
        mLoadingLayout.showLoading();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
    }

    /**
     * A null record changes nothing. Status codes 0 to 7 each map to a label; any other code
     * leaves tvStatus with its earlier text.
     */
    private void initViewShow(IccidData iccidData) {
        if (iccidData != null) {
            //0：未知		1:测试期	2:沉默期		3:使用中	4:停机		5:停机保号	6:预销号	7:销号
            switch (iccidData.getAccount_status()) {
                case 0:
                    tvStatus.setText("未知");
                    break;
                case 1:
                    tvStatus.setText("测试期");
                    break;
                case 2:
                    tvStatus.setText("沉默期");
                    break;
                case 3:
                    tvStatus.setText("使用中");
                    break;
                case 4:
                    tvStatus.setText("停机");
                    break;
                case 5:
                    tvStatus.setText("停机保号");
                    break;
                case 6:
                    tvStatus.setText("预销号");
                    break;
                case 7:
                    tvStatus.setText("销号");
                    break;
            }
            tvNumber.setText(iccidData.getIccid());

            DecimalFormat df = new DecimalFormat(".##");
            tvTC1.setText(StringUtil.to2(iccidData.getData_plan()) + "M");   //套餐
            tvTC2.setText(StringUtil.to2(iccidData.getData_usage()) + "M");//已使用的流量
            tvTC3.setText(StringUtil.to2(iccidData.getData_balance()) + "M");//剩余的流量
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The dates are seconds since the epoch, and the long literal makes the product a long
            // in milliseconds. For example, 1600000000 × 1000 is 1.6e12, which is well beyond the
            // int range.
            tvTC4.setText(simpleDateFormat.format(iccidData.getActive_date() * 1000l));
            tvTC5.setText(simpleDateFormat.format(iccidData.getStart_date() * 1000l));
            tvTC6.setText(simpleDateFormat.format(iccidData.getExpiry_date() * 1000l));
            // This threshold text is fixed and is not taken from the card data.
            tvGJ1.setText("月剩余流量低于20M");
            // The second warning falls ten days before expiry: 60·60·24·10 = 864000 seconds are
            // taken off before converting to milliseconds.
            tvGJ2.setText(simpleDateFormat.format((iccidData.getExpiry_date() - 60 * 60 * 24 * 10) * 1000l));
        }
    }


    private void initData(int refreshMode) {
        this.refreshMode = refreshMode;
        getIccidData();
    }


    /**
     * 获取设备物联网卡信息
     */
    public void getIccidData() {
        // The early return skips the request, so its onFinish never runs. That is why the refresh
        // has to be ended here as well.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }
        OKHttpUtil.getIccidData(deviceUUID, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mLoadingLayout.showRequestError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取设备物联网卡信息onSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // optString gives "" when "err" is missing, so the body is parsed as card data
                    // only when there is no error text. Any non-empty err shows the request-error
                    // state.
                    if (jsonObject.optString("err").isEmpty()) {
                        IccidData iccidData = GsonUtils.parseJSON(response.body().toString(), IccidData.class);
                        initViewShow(iccidData);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showRequestError();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                // This runs after either success or error, and it ends the spinner only for a
                // pull-to-refresh.
                super.onFinish();
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @OnClick(R.id.tvRight)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvRight) {
            // No request is made here; the button just opens a single-button dialog with fixed
            // text on how to recharge outside the app.
            DialogUtil.showDialogSingleButton(mContext, "App端不支持充值服务，充值方式\n1、物联网卡采用自己的信息注册，移步网页端即可;\n网址：http://sim.openluat.com/cardindormation\n2、物联网为供应商提供，请联系客服进行充值；\n电话：12300000000", Gravity.CENTER);
        }
    }
}

/*
 * Shows one editable row per monitor of a device and lets the user change each value within its
 * allowed range. getDevice fetches the device and turns each monitor into a DeviceSetData in
 * deviceSetDatas, taking its current value from the device's meta object. initViewSHow then
 * rebuilds the rows from that list. Tapping a row opens a numeric dialog; an in-range entry is
 * written into the list and sent by setDevice as a JSON payload of method and data, and the rows
 * are rebuilt on success. refreshMode records whether a fetch came from the first load or a
 * pull-to-refresh, because only the latter must close the refresh header.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogEdit;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceSetData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备
 */
public class DeviceSensitiveSettingActivity extends BaseActivity {

    /**
     * The three views are filled in by DeviceSensitiveSettingActivity_ViewBinding, so they are
     * only usable after binding has run.
     */
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;//刷新
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.line_parent)
    LinearLayout mLineParent;

    /**
     * Read from the "deviceId" intent extra and passed to both the fetch and the update request.
     */
    private String deviceUUID;//设备UUID
    /**
     * Holds one entry per monitor, in monitor order; the position of an entry is also the position
     * of its row in mLineParent.
     */
    private List<DeviceSetData> deviceSetDatas = new ArrayList<>();

    /**
     * Holds the last parsed device; it is replaced on every successful fetch.
     */
    private Device mDevice;
    /**
     * Set to 0 for the first load and 1 for a pull-to-refresh; getDevice checks it to decide
     * whether finishRefresh must be called.
     */
    private int refreshMode;//刷新模式


    /**
     * Starts this screen, storing the id under "deviceId", the key getIntentData reads back.
     */
    public static void star(Context context, String id) {
        Intent intent = new Intent(context, DeviceSensitiveSettingActivity.class);
        intent.putExtra("deviceId", id);
        context.startActivity(intent);
    }


    /**
     * The views are set up before the first fetch so that the loading state is showing while the
     * request runs.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_sensitive_setting;
    }


    /**
     * If the extra is missing, deviceUUID stays null and is passed as is to the requests.
     */
    @Override
    protected void getIntentData() {
        deviceUUID = getIntent().getStringExtra("deviceId");
    }


    /***************************************************************************
     * UI
     * */

    private void initView() {

        setTitleText("参数设置");

        initSmartRefreshLayout();

        // Stays in the loading state until getDevice shows success, a network error or a request
        // error.
        mLoadingLayout.showLoading();
    }


    private void initSmartRefreshLayout() {

        // The header stays fixed behind the content while the content is pulled down.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        // Only pull-to-refresh is offered, since the whole list comes back in one request.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Mode 1 makes getDevice close this header when the request ends.
                initData(1);
            }
        });

    }


    /**
     * Rebuilds every row from deviceSetDatas, so it also serves to redraw after a local edit
     * without fetching again.
     */
    private void initViewSHow() {

        // Old rows are removed first; otherwise each rebuild would append a second copy of every
        // row.
        mLineParent.removeAllViews();

        for (int i = 0; i < deviceSetDatas.size(); i++) {

            // The row is inflated against the grandparent so that layout params resolve, but it is
            // not attached; addView at the end of the loop attaches it.
            View view = LayoutInflater.from(DeviceSensitiveSettingActivity.this).inflate(R.layout.item_sensitive_value, (ViewGroup) mLineParent.getParent(), false);

            LinearLayout llNameValue = view.findViewById(R.id.llNameValue);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvValue = view.findViewById(R.id.tvValue);
            TextView tvWarnTip = view.findViewById(R.id.tvWarnTip);
            ImageView ivTip = view.findViewById(R.id.ivTip);
            // Tints the tip icon with the current theme colour.
            ivTip.setColorFilter(ThemUtil.getThemColor());

            DeviceSetData mDeviceSetData = deviceSetDatas.get(i);
            mDeviceSetData.getPrefix();
            tvName.setText(mDeviceSetData.getName());
            // The hint reads name, range text, min, "~" and max; for example min "0" and max "100"
            // give "0~100" after the range text.
            tvWarnTip.setText(mDeviceSetData.getName() + "数值区间" + mDeviceSetData.getMin() + "~" + mDeviceSetData.getMax());
            tvValue.setText(mDeviceSetData.getData());

            // The icon is hidden only when threshold is exactly the string "false"; a null value
            // or any other text shows it. This matches the key choice in getDevice, which uses the
            // bare type only for "false".
            if (mDeviceSetData.getThreshold() != null && "false".equals(mDeviceSetData.getThreshold())) {
                ivTip.setVisibility(View.INVISIBLE);
            } else {
                ivTip.setVisibility(View.VISIBLE);
            }

            // This copy is effectively final, so the click listener below can capture the row's
            // position.
            int index = i;
            llNameValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog opens with the current value and accepts digits with a decimal
                    // point.
                    DialogUtil.showEditDialog(mContext, mDeviceSetData.getName(), "请输入您的" + mDeviceSetData.getName(), mDeviceSetData.getData(), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, new DialogEdit.DialogListener() {
                        @Override
                        public void sure(DialogEdit mDialogEdit, String content) {

                            // An empty entry shows a prompt and returns without dismissing, so the
                            // dialog stays open for another try.
                            if ("".equals(content)) {
                                ToastUtil.showToastCenter("请输入您的" + mDeviceSetData.getName());
                                return;
                            }

                            float floatInput;
                            try {
                                // Text that does not parse as a float, such as "1.2.3", shows the
                                // range hint and leaves the dialog open.
                                floatInput = Float.parseFloat(content);
                            } catch (NumberFormatException e) {
                                ToastUtil.showToastCenter(mDeviceSetData.getName() + "数值区间" + mDeviceSetData.getMin() + "~" + mDeviceSetData.getMax());
                                return;
                            }
                            float floatMin = Float.parseFloat(mDeviceSetData.getMin());
                            float floatMax = Float.parseFloat(mDeviceSetData.getMax());


                            // Both bounds are inclusive: with min "0" and max "100", "100" is
                            // accepted and "100.5" shows the range hint.
                            if (floatInput >= floatMin && floatInput <= floatMax) {
                                mDialogEdit.dismiss();

                                DeviceSetData.PushData pushData = mDeviceSetData.getPushData();
                                // The raw text is sent, not the parsed float, so "1.50" goes out
                                // exactly as typed.
                                pushData.setData(content);

                                mDeviceSetData.setData(content);
                                mDeviceSetData.setPushData(pushData);

                                // The list is updated before the request, so the rebuild in
                                // setDevice's success branch shows the new value.
                                deviceSetDatas.set(index, mDeviceSetData);

                                // The body sent to the device is the payload serialized to JSON,
                                // carrying the method name and the new value.
                                setDevice(GsonUtils.toJSON(pushData));

                            } else {

                                ToastUtil.showToastCenter(mDeviceSetData.getName() + "数值区间" + mDeviceSetData.getMin() + "~" + mDeviceSetData.getMax());

                            }

                        }


                        @Override
                        public void cancle(DialogEdit mDialogCommonHint) {

                        }
                    });

                }
            });

            ivTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows the same fixed tip text for every row, centred in a single-button
                    // dialog.
                    DialogUtil.showDialogSingleButton(mContext, getResources().getString(R.string.sensitive_tip), Gravity.CENTER);
                }
            });


            mLineParent.addView(view);
        }


    }


    /***************************************************************************
     * DATA
     * */


    private void initData(int refreshMode) {

        // Stored in a field because the request callbacks read it later.
        this.refreshMode = refreshMode;

        getDevice();
    }


    /**
     * 获取设备最新信息
     */
    private void getDevice() {

        // Offline, no request is made and no callback runs, so the refresh header has to be closed
        // here.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();

            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }

            return;
        }

        OKHttpUtil.getDevice(deviceUUID, new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Closing the refresh header is left to onFinish.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {

                AApplication.getInstance().printLog("获取设备信息", data);

                // A code of 0 marks success; any other code shows the request error state.
                if (code == 0) {

                    JSONObject fromObject = null;
                    try {
                        fromObject = new JSONObject(data);

                        // The "meta" object holds the current values keyed by each monitor's key,
                        // for example "humidity_threshold".
                        JSONObject deviceObject = fromObject.optJSONObject("device");
                        JSONObject metaObject = deviceObject.optJSONObject("meta");
                        mDevice = GsonUtils.parseJSON(deviceObject.toString(), Device.class);

                        // Each monitor in this list becomes one row.
                        List<Device.Info.InfoExtra.InfoExtraMonitor> monitor = mDevice.getInfo().getExtra().getMonitor();

                        // Cleared only once a reply arrives, because the loop appends one entry per
                        // monitor, so a refresh replaces the list rather than doubling it.
                        deviceSetDatas.clear();

                        for (int i = 0; i < monitor.size(); i++) {

                            DeviceSetData mDeviceSetData = new DeviceSetData();
                            mDeviceSetData.setType(monitor.get(i).getType());
                            mDeviceSetData.setThreshold(monitor.get(i).getThreshold());

                            // When threshold is "false", key and method use the bare type, so type
                            // "humidity" gives key "humidity" and method "set_humidity". In every
                            // other case "_threshold" is appended, giving "humidity_threshold" and
                            // "set_humidity_threshold".
                            if (monitor.get(i).getThreshold() != null && "false".equals(monitor.get(i).getThreshold())) {
                                mDeviceSetData.setKey(mDeviceSetData.getType());
                                mDeviceSetData.setMethod("set_" + mDeviceSetData.getType());
                            } else {
                                mDeviceSetData.setKey(mDeviceSetData.getType() + "_threshold");
                                mDeviceSetData.setMethod("set_" + mDeviceSetData.getType() + "_threshold");
                            }

                            // optString returns an empty string when meta lacks the key, so the
                            // row shows an empty value rather than failing.
                            mDeviceSetData.setData(metaObject.optString(mDeviceSetData.getKey()));
                            mDeviceSetData.setName(monitor.get(i).getName());
                            mDeviceSetData.setUnit(monitor.get(i).getUnit());
                            mDeviceSetData.setShow(monitor.get(i).getShow());

                            mDeviceSetData.setPrefix(monitor.get(i).getPrefix());
                            mDeviceSetData.setMax(monitor.get(i).getMax());
                            mDeviceSetData.setMin(monitor.get(i).getMin());


                            // Each entry gets its own payload, already holding the method, which
                            // the edit dialog later fills with the new value.
                            DeviceSetData.PushData pushData = new DeviceSetData.PushData();
                            pushData.setMethod(mDeviceSetData.getMethod());
                            pushData.setData(mDeviceSetData.getData());

                            mDeviceSetData.setPushData(pushData);

                            deviceSetDatas.add(mDeviceSetData);
                        }

                        // Rows are built before the content is shown, so the loading view never
                        // uncovers an empty list.
                        initViewSHow();


                        mLoadingLayout.showSuccess();


                    } catch (JSONException e) {
                        e.printStackTrace();
                        mLoadingLayout.showRequestError();
                    }


                } else {


                    mLoadingLayout.showRequestError();
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();

                // Reached after the request ends, whether it succeeded or failed, so a
                // pull-to-refresh is closed either way.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }

            }
        });
    }


    /**
     * Sends one JSON payload for the device and reports progress and result through
     * mDialogLoading.
     */
    public void setDevice(String data) {

        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            // Offline, the failure dialog is shown at once, because no onStart will run to show
            // it.
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.setDevice(deviceUUID, data, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The locking dialog is shown as the request starts; the later callbacks switch it
                // to success or failure.
                mDialogLoading.setLocking("参数设置");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("参数设置onError", response.getException().getMessage() + "");

                // The dialog switches to its failed state with a fixed message.
                mDialogLoading.setLockedFailed("参数设置失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("参数设置onSuccess", data);
                if (code == 0) {
                    // On success the rows are rebuilt from deviceSetDatas, which already holds the
                    // edited value.
                    mDialogLoading.setLockedSuccess("参数设置成功");

                    initViewSHow();
                } else {
                    // The server's message is shown as the failure text.
                    mDialogLoading.setLockedFailed(msg);
                }

            }
        });
    }


}

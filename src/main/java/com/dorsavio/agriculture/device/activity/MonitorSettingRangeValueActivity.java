/*
 * Shows one editable threshold row per monitor of a device and saves them. getDevice fetches the
 * device, pairs each monitor from info.extra.monitor with the matching entry of meta.thresholds
 * into deviceSetDatas, and initViewSHow builds one inflated row per entry. Text watchers and the
 * in/out toggles write straight into each row's PushRang, so deviceSetDatas holds the edited
 * state. The save button copies the active bound pair of each row into max/min, checks that max is
 * not below min, and posts the list as JSON through setDeviceThreshold. Pull-to-refresh repeats
 * the fetch with refreshMode 1.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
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
import com.lzy.okgo.callback.StringCallback;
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

public class MonitorSettingRangeValueActivity extends BaseActivity {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.line_parent)
    LinearLayout mLineParent;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Starts this screen; the UUID travels as the "deviceId" extra that getIntentData reads back
     * into deviceUUID.
     */
    public static void star(Context context, String deviceUUID) {
        Intent intent = new Intent(context, MonitorSettingRangeValueActivity.class);
        intent.putExtra("deviceId", deviceUUID);
        context.startActivity(intent);
    }

    /**
     * 0 for the first load and 1 for a pull-to-refresh; getDevice and its callback read it to
     * decide whether the refresh header must be closed.
     */
    private int refreshMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_range_value;
    }

    private String deviceUUID;
    /**
     * One entry per monitor, in the order of the device's monitor list; rebuilt by getDevice,
     * edited in place by the row listeners and read by the save button.
     */
    private List<DeviceSetData> deviceSetDatas = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    @Override
    protected void getIntentData() {
        deviceUUID = getIntent().getStringExtra("deviceId");
    }


    private void initView() {
        setTitleText("阈值告警设置");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        initSmartRefreshLayout();
        // The loading view stays up until getDevice switches it to success, network error or
        // request error.
        mLoadingLayout.showLoading();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        // Only pull-down refresh is used; the list has no paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
    }

    private void initViewSHow() {
        // Rows are rebuilt from scratch on each load, so old rows and their listeners are dropped
        // before the new ones are added.
        mLineParent.removeAllViews();
        for (int i = 0; i < deviceSetDatas.size(); i++) {
            // Passing a parent with attachToRoot false gives the row layout params from that
            // parent without attaching it; addView at the end of the loop attaches it to
            // mLineParent.
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_range_value, (ViewGroup) mLineParent.getParent(), false);

            TextView tv_name = inflate.findViewById(R.id.tv_name);
            ImageView ivTip = inflate.findViewById(R.id.ivTip);
            EditText tvMax = inflate.findViewById(R.id.edit_max);
            EditText tvMin = inflate.findViewById(R.id.edit_min);

            LinearLayout llType1 = inflate.findViewById(R.id.llType1);
            ImageView ivType1 = inflate.findViewById(R.id.ivType1);
            LinearLayout llType2 = inflate.findViewById(R.id.llType2);
            ImageView ivType2 = inflate.findViewById(R.id.ivType2);

            LinearLayout llType1Set = inflate.findViewById(R.id.llType1Set);
            LinearLayout llType2Set = inflate.findViewById(R.id.llType2Set);
            EditText etType21 = inflate.findViewById(R.id.etType21);
            EditText etType22 = inflate.findViewById(R.id.etType22);

            ivTip.setColorFilter(ThemUtil.getThemColor());
            final DeviceSetData mDeviceSetData = deviceSetDatas.get(i);
            final DeviceSetData.PushRang pushRang = mDeviceSetData.getPushRang();
            pushRang.getOld_set_type();
            // A null or empty prefix leaves just the name; otherwise the prefix is joined in front
            // with no separator, e.g. prefix "A" and name "B" give "AB".
            String prefix = mDeviceSetData.getPrefix();
            if (prefix == null || "".equals(prefix))
                tv_name.setText(mDeviceSetData.getName());
            else
                tv_name.setText(prefix+mDeviceSetData.getName());

            // Both bound pairs are filled even though only one is visible; getDevice blanks the
            // inactive pair. These setText calls come before the watchers are added below, so
            // filling the fields does not write back into pushRang.
            tvMax.setText(pushRang.getMax1());
            tvMin.setText(pushRang.getMin1());
            etType21.setText(pushRang.getMin2());
            etType22.setText(pushRang.getMax2());


            // Only the exact value "in" selects the second pair; any other set_type, including
            // null, shows the first pair, the same rule getDevice and the save button use.
            if ("in".equals(pushRang.getSet_type())) {
                llType1Set.setVisibility(View.GONE);
                llType2Set.setVisibility(View.VISIBLE);
                ivType1.setBackgroundResource(R.drawable.ic_check);
                ivType2.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green : R.drawable.ic_checked_blue);
            } else {
                llType1Set.setVisibility(View.VISIBLE);
                llType2Set.setVisibility(View.GONE);
                ivType1.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green : R.drawable.ic_checked_blue);
                ivType2.setBackgroundResource(R.drawable.ic_check);
            }

            ivTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showDialogSingleButton(mContext, getResources().getString(R.string.range_vaule_tip), Gravity.CENTER);
                }
            });
            // Final copy of the loop index for the anonymous listeners below, which cannot capture
            // the changing i.
            final int index = i;
            tvMin.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Each keystroke writes straight into the shared PushRang object; the two set
                    // calls then store the same references again, so deviceSetDatas reflects the
                    // edit.
                    pushRang.setMin1(charSequence.toString());
                    mDeviceSetData.setPushRang(pushRang);
                    deviceSetDatas.set(index, mDeviceSetData);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            tvMax.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    pushRang.setMax1(charSequence.toString());
                    mDeviceSetData.setPushRang(pushRang);
                    deviceSetDatas.set(index, mDeviceSetData);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            etType21.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    pushRang.setMin2(charSequence.toString());
                    mDeviceSetData.setPushRang(pushRang);
                    deviceSetDatas.set(index, mDeviceSetData);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            etType22.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    pushRang.setMax2(charSequence.toString());
                    mDeviceSetData.setPushRang(pushRang);
                    deviceSetDatas.set(index, mDeviceSetData);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            // Switching mode only flips set_type, visibility and icons; values typed into the
            // other pair stay in pushRang, but the save button ignores them.
            llType1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    llType1Set.setVisibility(View.VISIBLE);
                    llType2Set.setVisibility(View.GONE);
                    pushRang.setSet_type("out");
                    ivType1.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green : R.drawable.ic_checked_blue);
                    ivType2.setBackgroundResource(R.drawable.ic_check);
                }
            });
            llType2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    llType1Set.setVisibility(View.GONE);
                    llType2Set.setVisibility(View.VISIBLE);
                    pushRang.setSet_type("in");
                    ivType1.setBackgroundResource(R.drawable.ic_check);
                    ivType2.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green : R.drawable.ic_checked_blue);
                }
            });
            mLineParent.addView(inflate);
        }
    }

    private void initData(int refreshMode) {
        // Kept in a field because the network callback in getDevice runs later and needs to know
        // which mode started it.
        this.refreshMode = refreshMode;
        getDevice();
    }

    private void getDevice() {
        // With no connection nothing is requested, so onFinish never runs; the refresh header has
        // to be closed here instead.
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
                // A transport failure shows the error view while deviceSetDatas keeps its current
                // rows.
                super.onError(response);
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int err, String body, String err_msg) {
                AApplication.getInstance().printLog("获取设备信息", body);
                // err 0 is the only success code; any other value shows the error view and leaves
                // the current rows untouched.
                if (err == 0) {
                    try {
                        JSONObject obj = new JSONObject(body);

                        JSONObject deviceObj = obj.optJSONObject("device");

                        mDevice = GsonUtils.parseJSON(deviceObj.toString(), Device.class);
                        List<Device.Meta.MetaThresholds> thresholds = mDevice.getMeta().getThresholds();

                        List<Device.Info.InfoExtra.InfoExtraMonitor> monitor = mDevice.getInfo().getExtra().getMonitor();
                        // Cleared only once a reply arrives, while the old rows stay editable.
                        deviceSetDatas.clear();
                        for (int i = 0; i < monitor.size(); i++) {

                            DeviceSetData mDeviceSetData = new DeviceSetData();
                            mDeviceSetData.setType(monitor.get(i).getType());
                            // Key and method are derived from the monitor type, e.g. type "temp"
                            // gives key "temp_threshold" and method "set_temp_threshold".
                            mDeviceSetData.setKey(mDeviceSetData.getType() + "_threshold");
                            mDeviceSetData.setMethod("set_" + mDeviceSetData.getType() + "_threshold");

                            mDeviceSetData.setName(monitor.get(i).getName());
                            mDeviceSetData.setUnit(monitor.get(i).getUnit());
                            mDeviceSetData.setShow(monitor.get(i).getShow());

                            mDeviceSetData.setPrefix(monitor.get(i).getPrefix());

                            // Without a thresholds list every monitor gets the default "out" range
                            // with empty max and min.
                            if (thresholds != null) {
                                boolean addSucc = false;
                                // The first threshold of the same type wins; it is removed from
                                // the list, so a second monitor of that type takes the next
                                // matching entry instead of the same one.
                                for (int j = 0; j < thresholds.size(); j++) {
                                    if (mDeviceSetData.getType().equals(thresholds.get(j).getType())) {

                                        DeviceSetData.PushRang pushRang = new DeviceSetData.PushRang();
                                        pushRang.setName(thresholds.get(j).getName());
                                        pushRang.setType(thresholds.get(j).getType());
                                        pushRang.setSet_type(thresholds.get(j).getSet_type());
                                        pushRang.setOld_set_type(thresholds.get(j).getSet_type());
                                        pushRang.setMax(thresholds.get(j).getMax());
                                        pushRang.setMin(thresholds.get(j).getMin());

                                        // The server's single max/min pair goes into the pair that
                                        // matches its mode and the other pair is blanked, e.g.
                                        // set_type "in" with max "30" and min "10" fills max2 "30"
                                        // and min2 "10" and leaves max1 and min1 empty.
                                        if (!"in".equals(pushRang.getSet_type())) {
                                            pushRang.setMax1(thresholds.get(j).getMax());
                                            pushRang.setMin1(thresholds.get(j).getMin());
                                            pushRang.setMax2("");
                                            pushRang.setMin2("");
                                        } else {
                                            pushRang.setMax1("");
                                            pushRang.setMin1("");
                                            pushRang.setMax2(thresholds.get(j).getMax());
                                            pushRang.setMin2(thresholds.get(j).getMin());
                                        }

                                        mDeviceSetData.setPushRang(pushRang);
                                        thresholds.remove(j);
                                        addSucc = true;
                                        break;
                                    }
                                }
                                // A monitor with no matching threshold starts as "out" with empty
                                // max and min.
                                if (!addSucc) {
                                    DeviceSetData.PushRang pushRang = new DeviceSetData.PushRang();
                                    pushRang.setName(mDeviceSetData.getName());
                                    pushRang.setType(mDeviceSetData.getType());
                                    pushRang.setSet_type("out");
                                    pushRang.setOld_set_type("out");
                                    pushRang.setMax("");
                                    pushRang.setMin("");
                                    mDeviceSetData.setPushRang(pushRang);
                                }
                                deviceSetDatas.add(mDeviceSetData);
                            } else {

                                DeviceSetData.PushRang pushRang = new DeviceSetData.PushRang();
                                pushRang.setName(mDeviceSetData.getName());
                                pushRang.setType(mDeviceSetData.getType());
                                pushRang.setSet_type("out");
                                pushRang.setOld_set_type("out");

                                pushRang.setMax("");
                                pushRang.setMin("");

                                mDeviceSetData.setPushRang(pushRang);

                                deviceSetDatas.add(mDeviceSetData);
                            }
                        }

                        // Rows are drawn only once the whole list has been rebuilt, then the
                        // loading view gives way to the content.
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
                // onFinish closes the header for pull-to-refresh whether the request succeeded or
                // failed.
                if (refreshMode == 1)
                    mSmartRefreshLayout.finishRefresh();
            }
        });
    }

//====================================================  设备相关

    private Device mDevice;

    // 设置阈值告警
    public void setDeviceThreshold(String thresholds) {
        // Offline, the loading dialog is shown straight in its failed state and nothing is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.setDeviceThreshold(deviceUUID, thresholds, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog opens only when the request actually starts; onError or onSuccess
                // later switches it to failure or success.
                mDialogLoading.setLocking("阈值告警设置");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("阈值告警设置onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("阈值告警设置失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("阈值告警设置onSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // optString returns "" when "err" is absent, so a reply without that key
                    // counts as success; any non-empty text is shown as the failure message.
                    String err_msg = jsonObject.optString("err");
                    if (err_msg.isEmpty() == true) {
                        mDialogLoading.setLockedSuccess("阈值告警设置成功");
                    } else {
                        mDialogLoading.setLockedFailed(err_msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("阈值告警设置失败");
                }
            }
        });
    }


    @OnClick({R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                List<DeviceSetData.PushRang> pushRangs = new ArrayList<>();
                // Rows are checked in order and the first bad one aborts the whole save, but the
                // max and min of rows before it have already been overwritten in place.
                for (int i = 0; i < deviceSetDatas.size(); i++) {
                    DeviceSetData.PushRang pushRang = deviceSetDatas.get(i).getPushRang();
                    // Copies the pair of the chosen mode into max/min, the fields the server
                    // reads, using the same "in" versus anything-else rule as the row toggles.
                    if (!"in".equals(pushRang.getSet_type())) {
                        pushRang.setMax(pushRang.getMax1());
                        pushRang.setMin(pushRang.getMin1());
                    } else {
                        pushRang.setMax(pushRang.getMax2());
                        pushRang.setMin(pushRang.getMin2());
                    }

                    String max = pushRang.getMax();
                    String min = pushRang.getMin();


                    try {
                        // The comparison runs only when both bounds are non-empty, so a row with a
                        // blank bound passes unchecked; e.g. max "10" with min "20" shows the
                        // order toast and sends nothing, while max "abc" with min "5" shows the
                        // format toast.
                        if (!TextUtils.isEmpty(max) && !TextUtils.isEmpty(min) && Float.parseFloat(max) < Float.parseFloat(min)){
                            ToastUtil.showToastCenter("最大阈值不能小于最小阈值");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtil.showToastCenter("阈值格式不正确");
                        return;
                    }

                    pushRangs.add(pushRang);
                }
                // Sends every row's PushRang in one JSON array; the dialog and its result come
                // from setDeviceThreshold.
                setDeviceThreshold(GsonUtils.toJSON(pushRangs));
                break;
        }
    }
}

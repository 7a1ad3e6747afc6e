/*
 * Offers a device's open and close commands as a two-column grid and returns the user's choice to
 * the caller. getIntentData takes the device, icon URL, key, type and result code. init builds the
 * views first, because initRecyclerView creates the parameters list that initData fills with two
 * entries made from the device's ON and OFF commands. For type "monitor", a tap opens
 * DeviceParameterSettingA with request code 999, and onActivityResult forwards its bounds together
 * with the tapped entry. For any other type, the tap returns the command at once.
 * getDeviceParameters loads the list from the server instead and replaces it.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceParameterAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.Parameter;
import com.dorsavio.agriculture.device.bean.ParameterListData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备参数列表
 */
public class DeviceParameterListA extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    private List<Parameter> parameters;
    private DeviceParameterAdapter mAdapter;
    private int refreshMode;
    private Device device;
    /**
     * mType picks the branch a tap takes and is also sent with the server request; imgUrl goes to
     * the adapter.
     */
    private String mDeviceKey, imgUrl, mType;
    /**
     * mMonitorPosition is the index of the last tapped entry, read back in onActivityResult.
     * result is the result code for the control branch, 888 when the caller sends no "RESULT"
     * extra.
     */
    private int mMonitorPosition,result;

    @Override
    protected void getIntentData() {
        imgUrl = getIntent().getStringExtra("URL");
        mDeviceKey = getIntent().getStringExtra("KEY");
        mType = getIntent().getStringExtra("TYPE");
        // initData reads this device's monitor and control parts straight away, so the extra has
        // to be present.
        device = getIntent().getParcelableExtra("DEVICE_BEAN");
        result = getIntent().getIntExtra("RESULT",888);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    private void initView() {
        setTitleText("选择设备");
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initData(int mode) {
        // The list is built locally, so refresh is stopped and then turned off; mode is not used,
        // and every call builds the same two entries.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.setEnableRefresh(false);
        // The list is cleared first, so a repeated call leaves two entries, not four.
        parameters.clear();
        Parameter parameter = new Parameter();
        parameter.setName("打开");
        // Both entries share the monitor type and device key, and differ only in name and in the
        // ON or OFF command.
        parameter.setType(device.getMonitor().getType());
        parameter.setCommand(device.getControl().getON());
        parameter.setDev_key(device.getKey());
        parameters.add(parameter);
        Parameter parameter1 = new Parameter();
        parameter1.setName("关闭");
        parameter1.setType(device.getMonitor().getType());
        parameter1.setCommand(device.getControl().getOFF());
        parameter1.setDev_key(device.getKey());
        parameters.add(parameter1);
        mAdapter.setList(parameters);
        mLoadingLayout.showSuccess();
    }

    private void initSmartRefreshLayout() {
        // Load-more is off; the list is always replaced whole.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
    }

    private void initRecyclerView() {
        // This list is created here only, and initData and the request callback clear and refill
        // this instance, so initRecyclerView must run before initData.
        parameters = new ArrayList<>();
        // 每行2列
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new DeviceParameterAdapter(parameters, imgUrl);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Parameter bean = parameters.get(position);
                // Stored so that onActivityResult can pick the same entry when the settings screen
                // answers.
                mMonitorPosition = position;
                // The match is exact and case-sensitive, so a null or any other type takes the
                // control branch.
                if (TextUtils.equals(mType,"monitor")) {
                    // 监测设备跳转到参数设置
                    // The two entries are built locally with no extra, so the defaults are the
                    // device's own monitor bounds, as on the monitor cards.
                    float min = device.getMonitor().getMin();
                    float max = device.getMonitor().getMax();
                    // Request code 999 is the one onActivityResult matches.
                    DeviceParameterSettingA.starForResult(DeviceParameterListA.this, min, max, device, 999,"",null);
                } else {
                    // 控制设备直接返回所选命令
                    Intent intent = new Intent();
                    intent.putExtra("name", bean.getName());
                    intent.putExtra("COMMAND_BEAN", bean.getCommand());
                    intent.putExtra("DEVICE_BEAN", device);
                    // The result code comes from the caller's RESULT extra, or 888 if none was
                    // sent.
                    setResult(result, intent);
                    finish();
                }
            }
        });
    }

    public void getDeviceParameters() {
        // When offline, this shows the network error page and, for a refresh, stops the spinner
        // before returning.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }
        OKHttpUtil.getDeviceParameters(mType, mDeviceKey, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备命令onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取设备命令onSuccess", result);
                // Code 0 replaces the whole list with the server's parameters; any other code
                // shows the error page and leaves the list as it was.
                if (code == 0) {
                    ParameterListData data = GsonUtils.parseJSON(result, ParameterListData.class);
                    parameters.clear();
                    parameters.addAll(data.getParameters());
                    if (parameters.size() > 0) {
                        mAdapter.setList(parameters);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so a refresh spinner is stopped here
                // whatever the outcome.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any answer to 999 that carries data is forwarded, and
        // then this screen closes.
        if (requestCode == 999 && data != null) {
            String max = data.getStringExtra("max");
            String min = data.getStringExtra("min");
            String set = data.getStringExtra("set_type");
            Intent intent = new Intent();
            intent.putExtra("max", max);
            intent.putExtra("min", min);
            intent.putExtra("set_type", set);
            // Uses the entry tapped before the settings screen opened; for example, position 1
            // gives the "关闭" entry and its OFF command.
            intent.putExtra("ATTR_BEAN", parameters.get(mMonitorPosition));
            intent.putExtra("COMMAND_BEAN", parameters.get(mMonitorPosition).getCommand());
            setResult(999, intent);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_device_attribute;
    }

}

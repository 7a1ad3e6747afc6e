/*
 * Shows a two-column grid of devices for the ground id in the "id" extra and lets the user pick
 * one for a control command. Devices are fetched 20 at a time, and pull-to-refresh or load-more
 * call back into the same request. initData sets the page offset (loadMoreForm) and the mode
 * (refreshMode) before getDevices reads them. A tap opens DeviceParameterListA with request code
 * 888. When that screen returns data, the command, the tapped device and the caller's edit
 * position are passed back to this activity's own caller, and this activity finishes.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 控制设备选择控制
 */
public class DeviceControlListA extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    /**
     * Shared with the adapter. The request callback clears it or appends to it, so its size is
     * also the offset for the next page.
     */
    private List<Device> devices = new ArrayList<>();
    private DeviceAdapter mAdapter;

    private String mGroundID;
    private int loadMoreForm; //分页功能中从第几条数据开始拉取数据
    /**
     * 0 means first load, 1 pull-to-refresh, 2 load more. It decides whether a response replaces
     * or extends the list, and which spinner is finished.
     */
    private int refreshMode;
    /**
     * Restored in init from the saved state, so the result can still include it if the activity is
     * recreated while the parameter screen is open.
     */
    private Device mTapped;

    /**
     * Never read here except to return it unchanged in the result. It is 0 when the caller passed
     * no "POSTION" extra.
     */
    private int mEditPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_device_control_list;
    }

    @Override
    protected void getIntentData() {
        mGroundID = getIntent().getStringExtra("id");
        //接收用于判断编辑模式的 数据
        mEditPosition = getIntent().getIntExtra("POSTION", 0);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("TAPPED_DEVICE", mTapped);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // This must run before initView and initData so that a later onActivityResult sees the
            // restored device.
            mTapped = savedInstanceState.getParcelable("TAPPED_DEVICE");
        }
        initView();
        // Mode 0 starts from offset 0 and clears the list. No spinner is active, so only the
        // loading layout shows progress.
        initData(0);
    }

    private void initView() {
        setTitleText("设备列表");
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this)
                .setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Lets load-more trigger even when the first page does not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        devices = new ArrayList<>();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new DeviceAdapter(devices);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked device is kept (and saved) so onActivityResult can return it.
                mTapped = devices.get(position);
                Intent intent1 = new Intent(DeviceControlListA.this, DeviceParameterListA.class);
                intent1.putExtra("DEVICE_BEAN", (Parcelable) devices.get(position));
                intent1.putExtra("URL", Constants.getImageUrl(devices.get(position).getInfo().getIcon()));
                intent1.putExtra("KEY", devices.get(position).getKey());
                intent1.putExtra("TYPE", "control");
                // This request code is the one matched in onActivityResult.
                startActivityForResult(intent1, 888);
            }
        });
    }

    /**
     * For load more, the offset is the number of devices already held. For example, after two full
     * pages (40 items) the next request starts at 40. Any other mode restarts at 0.
     */
    private void initData(int mode) {
        if (mode == 2) {
            loadMoreForm = devices.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = mode;
        getDevices();
    }

    /**
     * 获取设备列表
     */
    public void getDevices() {
        // When offline, only the spinner that the current mode started is closed. Mode 0 has none,
        // so just the error view is shown.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }
        // Requests 20 items from loadMoreForm for the current home and ground, restricted to the
        // "control" type.
        OKHttpUtil.getDevices(loadMoreForm, 20, UserUtil.getInstance().getHomeID(), mGroundID, "control", new CustomCallback() {
            @Override
            public void onError(Response<String> response) { //响应失败
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取设备列表onSuccess", result);
                if (code == 0) {
                    DeviceListData deviceListData = GsonUtils.parseJSON(result, DeviceListData.class);
                    if (refreshMode != 2) { //下拉刷新或者首次加载直接将集合清空,加载更多的话就是增加数据
                        devices.clear();
                    }
                    devices.addAll(deviceListData.getDevices()); //设备集合
                    // A short page marks the end of the list. For example, 13 returned items are
                    // fewer than 20, so further load-more is disabled.
                    if (deviceListData.getDevices().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }

                    // Because refresh clears the list first, a refresh that returns nothing ends
                    // on the empty view.
                    if (devices.size() > 0) {
                        mAdapter.setList(devices);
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
                // Runs after both the success and the error callbacks, so the spinner is stopped
                // whatever the outcome.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any returned intent for request 888 is forwarded.
        if (requestCode == 888 && (null != data)) {
            String mName = data.getStringExtra("name");
            String mCommand = data.getStringExtra("COMMAND_BEAN");

            Intent intent = new Intent();
            intent.putExtra("name", mName);
            intent.putExtra("COMMAND_BEAN", mCommand);
            // This is the device captured on click, or the one restored from saved state.
            intent.putExtra("DEVICE_BEAN", mTapped);

            intent.putExtra("POSTION", mEditPosition);

            // The caller receives 888 as the result code, not RESULT_OK.
            setResult(888, intent);
            finish();
        }
    }
}

/*
 * Lists one device's operation records in pages, with pull-to-refresh and load-more. star launches
 * the screen with the device UUID and name. The UUID goes into every request, and the name is
 * handed to the adapter for the rows. initdata sets the offset and mode (0 first load, 1 refresh,
 * 2 load-more), and getDeviceLog then fetches from that offset, replacing or appending entries in
 * the logs list that the adapter shows.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.utils.GsonUtils;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceOperationLogAdapter;
import com.dorsavio.agriculture.device.bean.DeviceOperationLog;
import com.dorsavio.agriculture.device.bean.DeviceOperationLogData;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.callback.StringCallback;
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
 * 设备操作记录
 */
public class DeviceOperationLogA extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    /**
     * These extra keys are shared by star and getIntentData, so the writer and the reader use the
     * same names.
     */
    private static final String DEVICEUUID = "deviceUUID";
    private static final String DEVICENAME = "deviceName";
    private String deviceUUID,deviceName;

    /**
     * initRecyclerView replaces this with the instance the adapter receives, and the callbacks
     * then edit that same instance.
     */
    private List<DeviceOperationLog> logs = new ArrayList<>();
    private DeviceOperationLogAdapter mAdapter;
    /**
     * loadMoreForm is the request offset; refreshMode tells the callbacks whether to append and
     * which spinner to stop.
     */
    private int loadMoreForm, refreshMode;

    /**
     * Both values go into the intent exactly as given.
     */
    public static void star(Context context,String deviceUUID, String deviceName) {
        Intent intent = new Intent(context, DeviceOperationLogA.class);
        intent.putExtra(DEVICEUUID, deviceUUID);
        intent.putExtra(DEVICENAME, deviceName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_operation_log;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initdata(0);
    }

    @Override
    protected void getIntentData() {
        deviceUUID = getIntent().getStringExtra(DEVICEUUID);
        deviceName = getIntent().getStringExtra(DEVICENAME);
    }

    private void initView() {
        setTitleText("设备操作记录");
        // Starts on the empty page rather than a loading page; a successful response with rows
        // switches to the list.
        mLoadingLayout.showEmpty();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setAccentColorId(R.color.black60));
        // Load-more is off while the rows do not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initdata(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initdata(2);
            }
        });
    }

    private void initRecyclerView() {
        logs = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // deviceName must already hold its value here, so getIntentData has to run before init.
        mAdapter = new DeviceOperationLogAdapter(logs,deviceName);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initdata(int mode) {
        // Load-more continues from the count already held; with 20 logs loaded the offset is 20,
        // while refresh and first load start at 0.
        if (mode == 2) {
            loadMoreForm = logs.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = mode;
        getDeviceLog();
    }

    public void getDeviceLog() {
        // No connectivity check is made before this request.
        OKHttpUtil.getDeviceLog(loadMoreForm, deviceUUID, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().printLog("获取操作记录onSuccess", response.body().toString());
                // The body is parsed directly into DeviceOperationLogData, with no status code
                // check.
                DeviceOperationLogData data = GsonUtils.parseJSON(response.body().toString(), DeviceOperationLogData.class);
                // Only load-more appends; a first load or a refresh replaces the list.
                if (refreshMode != 2) {
                    logs.clear();
                }
                logs.addAll(data.getLogs());
                if (logs.size() > 0) {
                    mAdapter.setList(logs);
                    mLoadingLayout.showSuccess();
                }else{
                    mLoadingLayout.showEmpty();
                }
                // No page size is sent with this request, so 20 is the assumed server page size,
                // and a shorter page closes load-more.
                if (data.getLogs().size() < 20) {
                    mSmartRefreshLayout.finishRefreshWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failure shows the error page, as the other lists do, instead of the empty state.
                Log.e("获取操作记录onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the spinner for the current mode is
                // stopped once here; mode 0 starts none.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}

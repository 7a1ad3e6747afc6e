/*
 * Lets the user choose which devices of a home and ground are linked to one alarm, then saves that
 * choice to the server. star launches the page with the alarm UUID, ground ID and home ID, which
 * getIntentData reads back from the same extra keys. initdata sets the paging offset and mode, and
 * getData fetches 20 devices from that offset into mDevices. Tapping a row only toggles the alarm
 * UUID in that device's alarm_targets in memory. Save collects every loaded device whose targets
 * contain the UUID and sends them through alarmBindDevices, which reloads the first page on
 * success. mDevices is shared by the adapter, the row click handler and the save handler.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.AlarmBindDeviceAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明:智能告警绑定设备页面
 *
 */

public class DeviceBindA extends BaseActivity {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Reassigned in initRecyclerView before the adapter is built, then only mutated in place so
     * the adapter, toggles and save loop all work on one list.
     */
    private List<Device> mDevices = new ArrayList<>();
    private AlarmBindDeviceAdapter mAdapter;
    /**
     * Index of the first device to request: 0 for a first load or refresh, and the current count
     * for load-more, so after two full pages the next request starts at 40.
     */
    private int loadMoreForm;
    /**
     * 0 means first load, 1 pull-to-refresh and 2 load-more; read later by the callbacks to decide
     * whether to append and which spinner to close.
     */
    private int refreshMode;//列表刷新模式
    private String alarmUUID;
    private String groundID;
    private String homeID;
    private static final String ALARMUUID = "alarmUUID";
    private static final String GROUNDID = "groundID";
    private static final String HOMEID = "homeID";

    /**
     * Static launcher; the three values are stored under the same constant keys that getIntentData
     * reads.
     */
    public static void star(Context context, String alarmUUID, String groundID, String homeID) {
        Intent intent = new Intent(context, DeviceBindA.class);
        intent.putExtra(ALARMUUID, alarmUUID);
        intent.putExtra(GROUNDID, groundID);
        intent.putExtra(HOMEID, homeID);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_bind;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initdata(0);
    }

    @Override
    protected void getIntentData() {
        alarmUUID = getIntent().getStringExtra(ALARMUUID);
        groundID = getIntent().getStringExtra(GROUNDID);
        homeID = getIntent().getStringExtra(HOMEID);
    }

    private void initView() {
        setTitleText("绑定设备");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        // The empty view is shown until the first response decides between content and empty.
        mLoadingLayout.showEmpty();
        //initSmartRefreshLayout
        initSmartRefreshLayout();
        //initRecyclerView
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        //刷新
        final ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        classicsHeader.setAccentColorId(R.color.black60);//设置文字颜色
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        //加载
        final ClassicsFooter classicsFooter = new ClassicsFooter(mContext);
        classicsFooter.setAccentColorId(R.color.black60);//设置文字颜色
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        //上拉，当自动填充内容少于一屏时，是否继续触发加载事件
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Mode 1 reloads from offset 0 and replaces the list.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initdata(1);
            }
        });
        // Mode 2 requests the next page from the current count and appends it.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initdata(2);
            }
        });
    }

    private void initRecyclerView() {
        mDevices = new ArrayList<>();
        // Nested scrolling is turned off so the list's scrolling does not pass to a parent
        // scrolling view.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AlarmBindDeviceAdapter(mDevices, alarmUUID);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The toggle edits the device's own alarm_targets list in place. Starting from []
                // one tap gives [alarmUUID] and a second tap gives [] again. Nothing reaches the
                // server until Save is tapped.
                Device device = mDevices.get(position);
                Device.Meta meta = device.getMeta();
                List<String> alarms = meta.getAlarm_targets();
                //点击添加或者删除
                if (alarms.contains(alarmUUID)) {
                    alarms.remove(alarmUUID);
                } else {
                    alarms.add(alarmUUID);
                }
                meta.setAlarm_targets(alarms);
                device.setMeta(meta);
                // The row is replaced and redrawn with the device as payload, so only that item
                // rebinds.
                mAdapter.setData(position, device);
                mAdapter.notifyItemChanged(position, device);
            }
        });
    }

    private void initdata(int refreshMode) {
        // Load-more continues after the devices already held; any other mode starts from the top.
        if (refreshMode == 2) {
            loadMoreForm = mDevices.size();
        } else {
            loadMoreForm = 0;
        }
        this.refreshMode = refreshMode;
        getData();
    }

    public void getData() {
        String status = "";
        // Requests a page of 20 devices for this home and ground, starting at loadMoreForm.
        OKHttpUtil.getDevices(loadMoreForm, 20, homeID, groundID, status, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取设备列表onSuccess", result);
                if (code == 0) {
                    DeviceListData data = GsonUtils.parseJSON(result, DeviceListData.class);
                    // Refresh and first load replace the list, while load-more keeps earlier pages
                    // and appends to them.
                    if (refreshMode != 2) {
                        mDevices.clear();
                    }
                    mDevices.addAll(data.getDevices());
                    if (mDevices.size() > 0) {
                        mAdapter.setList(mDevices);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                    // A short page marks the end of the data. With 45 devices the pages hold 20,
                    // 20 and 5, and the third response stops further loading.
                    if (data.getDevices().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after success or error, so the spinner that started this
                // request is closed either way.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    public void alarmBindDevices(String deviceIds) {
        // When offline, the dialog is shown straight away in its failed state and no request
        // starts.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.alarmBindDevices(alarmUUID, deviceIds, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("绑定设备");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("绑定设备onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("绑定设备失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("绑定设备onSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // A missing "err" value yields an empty string from optString, which counts as
                    // success; any other text is the server's failure message.
                    String msg = jsonObject.optString("err");
                    if (msg.isEmpty()) {
                        //成功
                        mDialogLoading.setLockedSuccess("绑定设备成功");
                        //刷新
                        initdata(0);
                    } else {
                        mDialogLoading.setLockedFailed(msg);
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON is reported as a failed bind.
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("绑定设备失败");
                }
            }
        });
    }

    @OnClick(R.id.tvRight)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // Only devices already loaded into mDevices are checked. If devices A, B and C are
                // loaded and only A and C contain the alarm UUID, the list becomes [A's uuid, C's
                // uuid].
                List<String> uuidList = new ArrayList<>();
                //遍历mDevices,找到选中的设备
                for (int i = 0; i < mDevices.size(); i++) {
                    Device device = mDevices.get(i);
                    //设备是选中的
                    if (device.getMeta().getAlarm_targets().contains(alarmUUID)) {
                        uuidList.add(device.getUuid());
                    }
                }
                // The selection is sent as a JSON array string made by GsonUtils.
                alarmBindDevices(GsonUtils.toJSON(uuidList));
                break;
        }

    }
}

/*
 * Lists the devices of one plot, given by roomId from the Intent, in pages of 20 with
 * pull-to-refresh and load-more. Every load goes through initData, which sets the request offset
 * and mode and then calls getDevices. getDevices checks the network, requests a page, and either
 * replaces the list on a first load or refresh, or appends to it on load more. The fields
 * loadMoreForm and refreshMode carry the current request's offset and mode into the callbacks.
 * onFinish ends whichever refresh-layout animation that mode started. A tap opens the detail page
 * with the device's fields and the plot address.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.dorsavio.agriculture.device.adapter.DeviceMineListAdapter;
import com.dorsavio.agriculture.device.bean.DevicesBean;
import com.dorsavio.agriculture.device.bean.InfoGroundDevice;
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
 * The devices of one plot, paged by 20. A tap opens the device's info page.
 */
public class DeviceMineListA extends BaseActivity {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * address is not sent with the request; it is only passed on to the detail page.
     */
    private String roomId, address;
    /**
     * The same list object is given to the adapter and indexed by click position, so it must stay
     * in row order.
     */
    private List<DevicesBean> devices = new ArrayList<>();
    private DeviceMineListAdapter mAdapter;
    /**
     * loadMoreForm is the offset of the next request; refreshMode is the mode of the latest
     * initData call.
     */
    private int loadMoreForm, refreshMode;//0首次加载 1.下拉刷新 2.上拉加载更多

    public static void star(Context context, String roomId, String address) {
        Intent intent = new Intent(context, DeviceMineListA.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        roomId = getIntent().getStringExtra("roomId");
        address = getIntent().getStringExtra("address");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_device_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("我的设备");
        // The loading state stays until the first reply switches it to success, empty or error.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
        initData(0);
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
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
        // Recreated just before the adapter is built, so devices and the adapter start on one
        // list.
        devices = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceMineListAdapter(devices);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DevicesBean device = devices.get(position);
                // The detail page gets the uuid as its device key, the name from meta and the icon
                // from info; a device without meta or info throws here.
                DeviceMineDetailA.star(mContext, device.getUuid(), device.getMeta().getName(),
                        device.getInfo().getIcon(), device.getVersion(), address);
            }
        });
    }

    private void initData(int mode) {
        // Load more continues from the count already shown: with 40 devices loaded, the next
        // request starts at offset 40; the other modes restart at 0.
        loadMoreForm = mode == 2 ? devices.size() : 0;
        refreshMode = mode;
        getDevices();
    }

    /**
     * 获取地块的设备
     */
    public void getDevices() {
        // When offline, no request callback will run, so the refresh or load-more animation is
        // ended here.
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
        // Sends the offset, a page size of 20, the user's home id and this plot's roomId.
        OKHttpUtil.getGroundDeviceList(loadMoreForm, 20, UserUtil.getInstance().getHomeID(), roomId, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取地块设备onSuccess", result);
                if (code == 0) {
                    // The reply carries "devices" like a room of the grouped list.
                    InfoGroundDevice.RoomsBean data = GsonUtils.parseJSON(result, InfoGroundDevice.RoomsBean.class);
                    // A first load or refresh replaces the list; load more appends to it.
                    if (refreshMode != 2) {
                        devices.clear();
                    }
                    devices.addAll(data.getDevices());
                    // A page shorter than 20 ends paging: 13 items turn load-more off, 20 keep it
                    // on. So a final page of exactly 20 costs one more request that comes back
                    // empty.
                    if (data.getDevices().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // When no devices exist at all, the empty page shows and the adapter is not
                    // updated.
                    if (devices.size() > 0) {
                        mAdapter.setList(devices);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    // A non-zero code shows the request-error page in every mode and leaves
                    // devices unchanged.
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取地块设备onError", response.getException().toString());
                // The error page replaces the content whatever the mode; rows already loaded stay
                // in devices.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so each refresh or load-more animation is
                // ended exactly here.
                super.onFinish();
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

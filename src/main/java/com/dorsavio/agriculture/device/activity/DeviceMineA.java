/*
 * Shows the current home's device groups in a paged list with pull-to-refresh and load-more, plus
 * shortcut rows to the alarm, 4G and camera lists. Every load goes through initData, which sets
 * the offset and mode fields. getGroundDevices then reads those fields, requests up to 20 rooms
 * from that offset and merges the reply into deviceGrounds, the same list the adapter shows. The
 * two refresh gestures use modes 1 and 2, and the first load and matching EventBus messages use
 * mode 0. Event bus registration happens in onStart and ends in onDestroy.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceMineAdapter;
import com.dorsavio.agriculture.device.bean.InfoGroundDevice;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceMineA extends BaseActivity {


    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Replaced in initRecyclerView; item clicks index into this list, so its order has to match
     * what the adapter shows.
     */
    private List<InfoGroundDevice.RoomsBean> deviceGrounds = new ArrayList<>();

    private DeviceMineAdapter mAdapter;
    /**
     * loadMoreForm is the request offset. refreshMode 0 is used for the first load and for event
     * reloads, and that mode finishes neither indicator.
     */
    private int loadMoreForm, refreshMode;//1.下拉刷新 2.上拉加载更多

    public static void star(Context context) {
        Intent intent = new Intent(context, DeviceMineA.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_device;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Mode 0 starts from offset 0 and replaces the list.
        initData(0);
    }


    private void initView() {
        setTitleText("我的设备");
        // The loading state stays until a success, network-error or request-error state replaces
        // it.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Lets load-more trigger even when the list is shorter than the screen.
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
        // The adapter and the click listener below share this list instance.
        deviceGrounds = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceMineAdapter(deviceGrounds);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The adapter's position is used to index deviceGrounds; the numeric id goes on as
                // a string, together with the address from the item's extra.
                DeviceMineListA.star(mContext, deviceGrounds.get(position).getId() + "", deviceGrounds.get(position).getExtra().getAddress());

            }
        });
    }

    /**
     * 刷新
     * * @param RefreshMode //1.下拉刷新 2.上拉加载更多
     */
    private void initData(int RefreshMode) {
        // For example, with 40 rooms loaded a load-more asks from offset 40; any other mode
        // restarts at 0.
        if (RefreshMode == 2) {
            loadMoreForm = deviceGrounds.size();
        } else {
            loadMoreForm = 0;
        }

        // Stored because getGroundDevices takes no arguments and reads this field.
        refreshMode = RefreshMode;
        getGroundDevices();
    }


    /**
     * 获取我的设备
     */
    public void getGroundDevices() {

        // When offline, shows the network error and stops the running indicator without sending a
        // request.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) { //下拉刷新才执行这里。上拉加载更多不执行
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        // Captured so the callback acts on this request's mode, even if a later initData
        // overwrites refreshMode before the reply arrives.
        final int requestMode = refreshMode;
        // 20 is the page size, and the end-of-data check below uses the same number.
        OKHttpUtil.getGroundDevices(loadMoreForm, 20, 5, UserUtil.getInstance().getHomeID(), new CustomCallback() {
            @Override
            public void requestSuccess(int code, String msgString, String msg) {
                AApplication.getInstance().printLog("获取我的设备组onSuccess", msgString);
                if (code == 0) {
                    InfoGroundDevice infoGroundDevice = GsonUtils.parseJSON(msgString, InfoGroundDevice.class);

                    // Refresh and mode 0 replace the list; load-more appends to it.
                    if (requestMode != 2) { //上拉加载更多不执行
                        deviceGrounds.clear();
                    }
                    deviceGrounds.addAll(infoGroundDevice.getRooms());

                    // A short page means there is nothing left. For example, offset 40 returning 7
                    // rooms leaves 47 items and marks the layout as having no more data.
                    if (infoGroundDevice.getRooms().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    mAdapter.setList(deviceGrounds);
                    mLoadingLayout.showSuccess();

                } else {
                    // A nonzero code shows the error state and leaves the current list unchanged.
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Mode 0 finishes nothing here because it started no indicator.
                if (requestMode == 1) { //下拉刷新才执行这里。上拉加载更多不执行
                    mSmartRefreshLayout.finishRefresh();
                }
                if (requestMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取我的设备组onError", response.getException().toString());
                // The list keeps its previous contents; only the error state is shown.
                mLoadingLayout.showRequestError();
            }

        });

    }


    /**
     * Shortcut rows leading to the alarm, 4G and camera list screens.
     */
    @OnClick({R.id.llAlarm, R.id.ll4G, R.id.llDH})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAlarm:
                startActivity(new Intent(mContext, AlarmListA.class));
                break;
            case R.id.ll4G:
                Device4GListA.star(mContext);
                break;
            case R.id.llDH:
                DeviceCameraListA.star(mContext, "");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is undone only in onDestroy, so the activity still receives events while
        // stopped in the background.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * 接收处理eventBus消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // A device deletion, rename or creation reloads from offset 0; other messages are ignored.
        if (messageEvent.getMessage().equals(MessageEventEnum.DelDevice.name())
                || messageEvent.getMessage().equals(MessageEventEnum.ChangeDeviceName.name())
                || messageEvent.getMessage().equals(MessageEventEnum.CreatDevice.name())) {
            initData(0);
        }
    }
}

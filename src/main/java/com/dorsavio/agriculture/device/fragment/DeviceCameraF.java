/*
 * Shows a two-column grid of devices that are requested by key 20 at a time, with pull-to-refresh,
 * load-more, long-press dragging and a settings button on each card. init builds the views and
 * calls initdata(0). Each load path goes through initdata, which sets the offset and mode, and
 * then through getData, which either replaces or appends to mDevices. mDevices is the list handed
 * to the adapter. Delete, rename and create messages on the event bus restart loading from offset
 * 0.
 */
package com.dorsavio.agriculture.device.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.activity.DeviceSettingA;
import com.dorsavio.agriculture.device.adapter.DeviceControlAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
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

/**
 * Function: 摄像头
 */
public class DeviceCameraF extends BaseFragment {
    /**
     * Bundle keys written by newInstance and read back in initrguments.
     */
    private static final String POSITION = "POSITION";
    private static final String KEY = "KEY";
    private static final String NAME = "NAME";

    /**
     * A value of 0 sends an empty share filter in the request; any other value sends "is_share".
     */
    private int positin;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private DeviceControlAdapter mAdapter;
    /**
     * Request offset: with 40 devices already loaded, a load-more asks for items starting at 40.
     */
    private int loadMoreForm;//加载更多的开始
    private int refreshMode;//刷新模式  0 加载数据 1 下拉刷新 2 上拉加载更多
    private String key;
    private String name;
    private List<Device> mDevices = new ArrayList<>();

    /**
     * Arguments travel in the fragment's Bundle so they are available again when the fragment is
     * recreated.
     */
    public static DeviceCameraF newInstance(int positin, String key, String name) {
        DeviceCameraF deviceBaseChildF = new DeviceCameraF();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, positin);
        bundle.putString(KEY, key);
        bundle.putString(NAME, name);
        deviceBaseChildF.setArguments(bundle);
        return deviceBaseChildF;
    }

    @Override
    protected void initrguments(Bundle bundle) {
        // With no bundle, positin stays 0 and key and name stay null.
        if (null != bundle) {
            positin = bundle.getInt(POSITION, 0);
            key = bundle.getString(KEY);
            name = bundle.getString(NAME);
        }
    }

    @Override
    protected void init() {
        initView();
        // Mode 0 starts no spinner, so getData has no refresh or load-more animation to finish.
        initdata(0);
    }

    private void initView() {
        // The loading state stays until getData's result or failure switches it.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        //内容不满一页时禁止上拉加载
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //下拉刷新监听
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
        // The fresh list must exist before the adapter is built below, because the adapter is
        // constructed around this same reference.
        mDevices = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Refresh and load-more are turned off while dragging so the drag gesture cannot
                // start them; onItemDragEnd turns them back on.
                mSmartRefreshLayout.setEnableRefresh(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
                final BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                int startColor = Color.rgb(245, 245, 245);
                int endColor = getResources().getColor(R.color.white);
                // ValueAnimator.ofArgb exists only from API 21, so on older devices the card's
                // color stays unchanged.
                if (Build.VERSION.SDK_INT >= 21) {
                    ValueAnimator anim = ValueAnimator.ofArgb(startColor, endColor);
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // The card is looked up on every animation frame and fades over 300 ms
                            // from light grey to white.
                            View cardView = holder.itemView.findViewById(R.id.mCardView);
                            cardView.setBackgroundColor((Integer) animation.getAnimatedValue());
                        }
                    });
                    anim.setDuration(300);
                    anim.start();
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int pos1, RecyclerView.ViewHolder viewHolder1, int pos2) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(true);
                final BaseViewHolder holder = ((BaseViewHolder) viewHolder);
                // The same grey-to-white colors as at drag start, so ending a drag replays the
                // same fade.
                int startColor = Color.rgb(245, 245, 245);
                int endColor = getResources().getColor(R.color.white);
                if (Build.VERSION.SDK_INT >= 21) {
                    ValueAnimator anim = ValueAnimator.ofArgb(startColor, endColor);
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            View cardView = holder.itemView.findViewById(R.id.mCardView);
                            cardView.setBackgroundColor((Integer) animation.getAnimatedValue());
                        }
                    });
                    anim.setDuration(300);
                    anim.start();
                }
            }
        };

        mAdapter = new DeviceControlAdapter(mDevices);
        // A long press on the card view picks up an item for dragging.
        mAdapter.getDraggableModule().setDragEnabled(true);
        mAdapter.getDraggableModule().setToggleViewId(R.id.mCardView);
        mAdapter.getDraggableModule().setDragOnLongPressEnabled(true);
        mAdapter.getDraggableModule().setOnItemDragListener(listener);
        mRecyclerView.setAdapter(mAdapter);
        // ivSet is the only child id registered, so the switch below only ever sees this id.
        mAdapter.addChildClickViewIds(R.id.ivSet);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes mDevices, the list that was handed to the adapter.
                Device device = mDevices.get(position);
                String deviceUuid =device.getUuid();
                switch (view.getId()) {
                    case R.id.ivSet:
                        DeviceSettingA.star(getActivity(), deviceUuid);
                        break;
                }
            }
        });
    }

    private void initdata(int refreshMode) {
        // Mode 2 continues from the current size; for example, 20 loaded devices give an offset of
        // 20. Modes 0 and 1 restart at 0.
        if (refreshMode == 2) {
            loadMoreForm = mDevices.size();
        } else {
            loadMoreForm = 0;
        }
        this.refreshMode = refreshMode;
        getData();
    }

    public void getData() {
        // When offline, nothing is requested. The network error is shown, and whichever spinner
        // the current mode started is stopped.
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

        // The mode is captured so the callback's replace-or-append decision and spinner handling
        // stay tied to this request, even if initdata changes the field later.
        final int requestMode = refreshMode;
        // The page size of 20 must match the less-than-20 check in requestSuccess.
        OKHttpUtil.getDevicesKey(loadMoreForm, 20, key, positin == 0 ? "" : "is_share", new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String content, String msg) {
                AApplication.getInstance().printLog("获取设备列表onSuccess", content);
                if (code == 0) {
                    DeviceListData deviceListData = GsonUtils.parseJSON(content, DeviceListData.class);
                    // Modes 0 and 1 replace the list; mode 2 appends the new page after the
                    // existing devices.
                    if (requestMode != 2) {
                        mDevices.clear();
                    }
                    mDevices.addAll(deviceListData.getDevices());
                    // A short page means the last one; for example, 13 returned devices mark no
                    // more data. This call is made whatever the mode was.
                    if (deviceListData.getDevices().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // The empty layout appears only when the combined list is empty, not when a
                    // later page is empty.
                    if (mDevices.size() > 0) {
                        //显示正确布局
                        mAdapter.setList(mDevices);
                        mLoadingLayout.showSuccess();
                    } else {
                        //显示空布局
                        mLoadingLayout.showEmpty();
                    }
                } else {

                    // A non-zero code shows the request error and leaves mDevices untouched.
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (requestMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (requestMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Messages are subscribed to from onStart; unregistering happens in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Any of these three message names triggers a full reload from offset 0 and replaces the
        // list.
        if (messageEvent.getMessage().equals(MessageEventEnum.DelDevice.name()) ||
                messageEvent.getMessage().equals(MessageEventEnum.ChangeDeviceName.name()) ||
                messageEvent.getMessage().equals(MessageEventEnum.CreatDevice.name())
        ) {
            initdata(0);
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies the loading, refresh and recycler views bound above.
        return R.layout.fragment_device_camera;
    }

}

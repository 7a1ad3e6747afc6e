/*
 * Shows a paged, pull-to-refresh list of devices for one access key, lets the user reorder rows by
 * long-press drag, and opens a settings or detail screen on tap. newInstance packs the position,
 * key and group name into arguments; initrguments unpacks them, and init builds the views and then
 * loads the first page. Every load goes through initdata, which sets the offset and mode that
 * getData shares. A drag end sends a sort change. A successful change reloads from offset 0, as do
 * the delete, rename and create events received over EventBus.
 */
package com.dorsavio.agriculture.device.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.ItemDragStatusListener;
import com.dorsavio.agriculture.device.activity.DeviceDetailAlarmA;
import com.dorsavio.agriculture.device.activity.DeviceSettingA;
import com.dorsavio.agriculture.device.adapter.DeviceAlarmAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceAlarmF extends BaseFragment {
    private static final String POSITION = "POSITION";
    private static final String KEY = "KEY";
    private static final String NAME = "NAME";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    /**
     * Offset of the next page request: the current row count for load-more, otherwise 0.
     */
    private int loadMoreForm;
    /**
     * 0 is the first load, 1 a pull refresh and 2 a load-more; getData uses it to stop the
     * matching spinner.
     */
    private int refreshMode;


    private List<Device> mDevices = new ArrayList<>();
    private DeviceAlarmAdapter mAdapter;
    /**
     * Tab position from the arguments. 0 requests the plain list, and any other value adds the
     * "is_share" filter; it is also passed on to the detail screen.
     */
    private int positin;
    private String key;
    private String name;

    private ItemDragStatusListener mItemDragStatusListener;
    /**
     * -1 means no drag is pending. Both indices return to -1 after a sort request finishes, or
     * when one cannot start for lack of network.
     */
    public int itemDragFrom = -1;
    public int itemDragTo = -1;

    public void setItemDragStatusListener(ItemDragStatusListener itemDragStatusListener) {
        mItemDragStatusListener = itemDragStatusListener;
    }

    public static DeviceAlarmF newInstance(int position,String accessKey,String groupName) {
        DeviceAlarmF fragment = new DeviceAlarmF();
        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        args.putString(KEY,accessKey);
        args.putString(NAME,groupName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_alarm;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        if (arguments != null) {
            positin = arguments.getInt(POSITION,0);
            key = arguments.getString(KEY);
            name = arguments.getString(NAME);
        }
    }

    @Override
    protected void init() {
        initView();
        // Mode 0 starts at offset 0 and replaces the list without stopping any spinner.
        initdata(0);
    }

    private void initView() {
        mLoadingLayout.showLoading();

        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Load-more is offered only when the rows overflow the screen, so a short first page
        // cannot trigger a second request.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initdata(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initdata(2);
            }
        });
    }

    private void initRecyclerView() {
        // This fresh list is handed to the adapter below, and getData later fills it and passes
        // the same list to setList.
        mDevices = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        final OnItemDragListener dragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                itemDragFrom = i;
                if(mItemDragStatusListener != null)
                    mItemDragStatusListener.onItemDragStart();
                // Refresh and load-more are switched off while dragging, so a pull gesture cannot
                // start a reload that changes rows mid-drag.
                mSmartRefreshLayout.setEnableRefresh(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {
                if(mItemDragStatusListener != null)
                    mItemDragStatusListener.onItemDragMoving();
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                if(mItemDragStatusListener != null)
                    mItemDragStatusListener.onItemDragEnd();
                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(true);
                itemDragTo = i;
                // A drop at the starting position sends nothing. Otherwise the sort of the row that
                // was at the drop position (now one slot back toward the start), then the sort and
                // card id of the dragged row now at the drop position are sent.
                if(itemDragFrom != itemDragTo){
                    // Worked example: dragging from 1 to 4 gives targetPos 3, and dragging from 4
                    // to 1 gives targetPos 2, the neighbour on the side the row came from.
                    int targetPos = itemDragFrom < itemDragTo ? itemDragTo - 1 : itemDragTo + 1;
                    changeDeviceSort(mDevices.get(targetPos).getSort(),
                            mDevices.get(itemDragTo).getSort(),
                            "" + mDevices.get(itemDragTo).getCard_id());
                }
            }
        };

        mAdapter = new DeviceAlarmAdapter(mDevices);
        mAdapter.getDraggableModule().setDragEnabled(true);
        // set view for toggling draggable.
        mAdapter.getDraggableModule().setToggleViewId(R.id.mCardView);
        // A drag starts with a long press on the card view.
        mAdapter.getDraggableModule().setDragOnLongPressEnabled(true);

        mAdapter.getDraggableModule().setOnItemDragListener(dragListener);

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Device device = mDevices.get(position);
                String deviceType = device.getInfo().getExtra().getType();
                String deviceName = device.getMeta().getName();
                String deviceUUID = device.getUuid();
                String deviceIcon = device.getInfo().getIcon();

                // "4ggateway" devices open the settings screen with only the UUID. Every other
                // type opens the alarm detail screen with its name, icon, type, tab position and
                // the whole Device.
                if("4ggateway".equals(deviceType)) {
                    DeviceSettingA.star(getActivity(),deviceUUID);
                }else {
                    DeviceDetailAlarmA.star(getActivity(),deviceUUID,deviceName,deviceIcon,deviceType,positin,device);
                }

            }
        });
    }

    private void initdata(int mode) {
        if(mode == 2){
            // Example: with 40 rows loaded, the next page is requested from offset 40.
            loadMoreForm = mDevices.size();
        }else {
            loadMoreForm = 0;
        }
        refreshMode = mode;
        getData();
    }

    public void getData() {

        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            // Without a network, the spinner for the current mode is stopped here, because no
            // request runs and onFinish never fires.
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }
        String titlePostion = (positin == 0) ? "" : "is_share";
        // Captured so the callbacks act on this request's mode even if a later initdata changes
        // refreshMode before the reply arrives.
        final int requestMode = refreshMode;
        // Requests 20 rows starting at loadMoreForm; 20 is also the page-size threshold checked
        // below.
        OKHttpUtil.getDevicesKey(loadMoreForm, 20,key,titlePostion, new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError",
                        response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String responseData , String msg) {
                AApplication.getInstance().printLog("获取设备列表onSuccess", responseData);
                if (code == 0) {
                    DeviceListData mDeviceListData = GsonUtils.parseJSON(responseData, DeviceListData.class);


                    // A first load or refresh replaces the list; a load-more appends to it.
                    if (requestMode != 2) {
                        mDevices.clear();
                    }
                    mDevices.addAll(mDeviceListData.getDevices());
                    // A page shorter than 20, such as 13 rows, means the end was reached, and the
                    // layout switches to its no-more-data state.
                    if (mDeviceListData.getDevices().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // The adapter is updated only when rows exist; with none, the empty view
                    // appears instead.
                    if (mDevices.size() > 0) {
                        mAdapter.setList(mDevices);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    // A nonzero code shows the request-error view and leaves the current rows in
                    // place.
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

    /**
     * 改变设备的排序
     * @param newSort
     * @param oldSort
     * @param mCard_id
     */
    public void changeDeviceSort(int newSort,int oldSort, String mCard_id){

        // Offline, the failure dialog is shown and the drag indices are cleared at once, because
        // no callback will run.
        if (!NetworkUtil.isConnected(getActivity().getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            itemDragFrom = -1;
            itemDragTo = -1;
            return;
        }
        OKHttpUtil.changeDeviceSort(newSort, oldSort, mCard_id, new CustomCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("设备排序");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("改变设备排序onError",""+response.getException().getMessage());
                mDialogLoading.setLockedFailed("设备排序失败");
            }

            @Override
            public void requestSuccess(int code, String responseData,String msg) {
                Log.e("改变设备排序onSuccess",responseData);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("设备排序成功");
                    // Reloads from offset 0 so the rows and their sort values are fetched again
                    // after the change.
                    initdata(0);
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The indices are cleared whether the change succeeded or failed.
                itemDragFrom = -1;
                itemDragTo = -1;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered from here until onDestroy unregisters the fragment.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus的消息，这里设备改变收到消息离刷新设备
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Deleting, renaming or creating a device each reloads the list from offset 0; other
        // messages are ignored.
        if(messageEvent.getMessage().equals(MessageEventEnum.DelDevice.name())
                || messageEvent.getMessage().equals(MessageEventEnum.ChangeDeviceName.name())
                || messageEvent.getMessage().equals(MessageEventEnum.CreatDevice.name())){
            initdata(0);

        }
    }
}

/*
 * Shows a two-column, drag-sortable grid of device monitor cards that is loaded from the server
 * page by page, with pull-to-refresh and load-more. Every load goes through initdata, which sets
 * the refresh mode and the list offset. On room pages it first looks up one camera device, keeps
 * it in deviceDH, and draws it as a list header once the card request finishes. When a card is
 * dropped at a new place, its sort values go to the server and the whole list reloads on success.
 * Tapping a card opens a detail or parameter screen, and event-bus messages about device changes
 * trigger a full reload.
 */
package com.dorsavio.agriculture.device.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.ItemDragStatusListener;
import com.dorsavio.agriculture.device.activity.DeviceCameraDetailA;
import com.dorsavio.agriculture.device.activity.DeviceCameraListA;
import com.dorsavio.agriculture.device.activity.DeviceDetailMonitorA;
import com.dorsavio.agriculture.device.activity.DeviceParameterSettingA;
import com.dorsavio.agriculture.device.activity.ScanBaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceMonitorAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceAuto;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.device.bean.LechengData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Arguments arrive through the newInstance factories and are read in initrguments, before init
 * builds the views and starts the first load.
 */
public class DeviceMonitorF extends BaseFragment {

    /**
     * Bundle keys used by both the factories and initrguments; the "uuid" and "isRoom" entries are
     * written as literals on both sides, so renaming a key means changing both places.
     */
    private static final String UUID = "uuid";
    private static final String SOURCE_INFO = "SOURCE_INFO";
    private static final String POSITION = "position";
    private static final String KEY = "key";
    private static final String GROUNDID = "groundID";
    private static final String HOMEID = "homeID";
    private static final String FLAG = "flag";

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Index handed in by the host; a value of 1 makes getDeviceCards request with isCard true, and
     * any other value gives false.
     */
    private int positin;
    private String key;
    /**
     * Filled from the groundID argument; sent with both list requests and passed on to the scan
     * screen and the camera list screen.
     */
    private String roomId;
    private String homeID;
    private String flag;
    /**
     * True on room pages: adds the add-device footer, fetches the camera header before the cards,
     * and keeps the grid visible even when no cards come back.
     */
    private boolean isRoom;
    /**
     * The empty default is overwritten in initrguments; the shorter factory writes no "uuid"
     * entry, so there it becomes null.
     */
    private String uuid = "";
    /**
     * Passed unchanged to the parameter-setting screen for auto-device lists; stays null when the
     * shorter factory was used.
     */
    private DeviceAuto.Extra.SourceInfo sourceInfo;


    private int loadMoreForm;    //数据索引值，请求数据网络链接的组成部分
    private int refreshMode;    //刷新模式   0 完全刷新   1下拉刷新   2上拉加载


    private DeviceMonitorAdapter mAdapter;   //Item适配器
    /**
     * Shared backing list of the adapter; requests either clear it and refill it, or append a page
     * to it, and the drag and click handlers index it by adapter position.
     */
    private List<Device> mDevices = new ArrayList<>();
    /**
     * Both markers go back to -1 when a sort request finishes or cannot be sent for lack of
     * network.
     */
    public int itemDragFrom = -1;          //用于标记item拖拽的起始位置
    public int itemDragTo = -1;              //用于标记item拖拽的终止位置

    /**
     * Optional host hook told about drag start, move and end; every call is guarded by a null
     * check.
     */
    private ItemDragStatusListener mItemDragStatusListener;

    /**
     * First device returned by the camera lookup, or null; the finish handler of each card load
     * rebuilds the list header from it.
     */
    private Device deviceDH;


    public void setItemDragStatusListener(ItemDragStatusListener itemDragStatusListener) {
        mItemDragStatusListener = itemDragStatusListener;
    }

    /**
     * Factory for pages that do not need a uuid or source info; the position, key, ground, home,
     * flag and room values end up in the matching fields.
     */
    public static DeviceMonitorF newInstance(int position, String key, String groundID, String homeID, String flag,boolean isRoom) {
        DeviceMonitorF f = new DeviceMonitorF();

        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        args.putString(KEY, key);
        args.putString(GROUNDID, groundID);
        args.putString(HOMEID, homeID);
        args.putString(FLAG, flag);
        args.putBoolean("isRoom", isRoom);
        f.setArguments(args);

        return f;
    }

    /**
     * Same as the shorter factory, but also stores the uuid and the SourceInfo (as a Parcelable)
     * used by auto-device parameter screens.
     */
    public static DeviceMonitorF newInstance(int position, String key, String groundID, String homeID, String flag,boolean isRoom,String uuid, DeviceAuto.Extra.SourceInfo sourceInfo) {
        DeviceMonitorF f = new DeviceMonitorF();

        Bundle args = new Bundle();
        args.putInt(POSITION, position);
        args.putString(KEY, key);
        args.putString(GROUNDID, groundID);
        args.putString(HOMEID, homeID);
        args.putString(FLAG, flag);
        args.putBoolean("isRoom", isRoom);
        args.putString("uuid", uuid);
        args.putParcelable(SOURCE_INFO, sourceInfo);
        f.setArguments(args);

        return f;
    }


    @Override
    protected void initrguments(Bundle arguments) {
        if (arguments != null) {
            positin = arguments.getInt(POSITION, 0);
            key = arguments.getString(KEY);
            roomId = arguments.getString(GROUNDID);
            homeID = arguments.getString(HOMEID);
            flag = arguments.getString(FLAG);
            isRoom = arguments.getBoolean("isRoom");
            uuid = arguments.getString("uuid");
            sourceInfo = arguments.getParcelable(SOURCE_INFO);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_monitor;
    }

    @Override
    protected void init() {
        initView();

        initdata(0);
    }

    private void initView() {
        // The loading state stays until a request reports success, empty, network error or request
        // error.
        mLoadingLayout.showLoading();

        initSmartRefreshLayout();

        initRecyclerView();
    }


    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);//关闭刚刚好加载更多
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Mode 1 starts again from offset 0 and, on room pages, also refreshes the camera
                // header.
                initdata(1);
            }
        });

        //加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Mode 2 asks for the next page, starting at the current number of loaded devices.
                initdata(2);
            }
        });
    }

    private void initRecyclerView() {
        // The new list is created before the adapter below, so the adapter and this fragment work
        // on the same instance.
        mDevices = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        //拖拽监听
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                if (mItemDragStatusListener != null) {
                    mItemDragStatusListener.onItemDragStart();
                }

                itemDragFrom = pos;

                // Refresh and load-more are switched off while a card is dragged, so no reload can
                // change the list under the drag; onItemDragEnd turns them back on.
                mSmartRefreshLayout.setEnableRefresh(false);
                mSmartRefreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                if (mItemDragStatusListener != null) {
                    mItemDragStatusListener.onItemDragMoving();
                }
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                itemDragTo = pos;

                if (mItemDragStatusListener != null) {
                    mItemDragStatusListener.onItemDragEnd();
                }

                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(true);

                // Nothing is sent when the item is dropped where it started. The sort of the item
                // that was at the drop position (now one slot back toward the start), then the sort
                // and card id of the dragged item are sent.
                if (itemDragFrom != itemDragTo) {
                    // Example: dragging from 1 to 4 gives targetPos 3, and dragging from 5 to 2
                    // gives targetPos 3, the neighbour that was pushed aside.
                    int targetPos = itemDragFrom < itemDragTo ? itemDragTo - 1 : itemDragTo + 1;
                    changeDeviceSort(mDevices.get(targetPos).getSort(), mDevices.get(itemDragTo).getSort(), mDevices.get(itemDragTo).getCard_id() + "");
                }
            }
        };

        mAdapter = new DeviceMonitorAdapter(mDevices, flag, uuid);
        // Dragging starts on a long press of the card view, and the listener above receives its
        // start, move and end.
        mAdapter.getDraggableModule().setDragEnabled(true);
        mAdapter.getDraggableModule().setToggleViewId(R.id.mCardView);
        mAdapter.getDraggableModule().setDragOnLongPressEnabled(true);
        mAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
        mRecyclerView.setAdapter(mAdapter);


        //当前页面为房间页，显示添加设备按钮
        if (isRoom) {
            View viewSwitchEquipment = getFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addDevice();
                }
            });
            mAdapter.addFooterView(viewSwitchEquipment);
        }


        // Only the card view is registered, so the child-click handler below reacts to card taps.
        mAdapter.addChildClickViewIds(R.id.mCardView);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes mDevices directly, so it has to match the adapter's data
                // order.
                Device device = mDevices.get(position);
                String device_fid = device.getUuid();
                String device_monitor_card_fid = device.getCard_id() + "";

                //自动设备控制列表
                if ("AutoDeviceListMonitor".equals(flag)) {
                    float min = device.getMonitor().getMin();
                    float max = device.getMonitor().getMax();
                    DeviceParameterSettingA.starForResult(getActivity(), min, max, device, 999, uuid, sourceInfo);
                    return;
                }

                if (view.getId() == R.id.mCardView) {
                    DeviceDetailMonitorA.star(getActivity(), device_fid, device_monitor_card_fid);
                }
            }
        });
    }

    private View getFooterView(View.OnClickListener onClickListener) {
        // Inflated against the RecyclerView without attaching it, so the footer gets layout params
        // suited to the grid.
        View footerRootView = getLayoutInflater().inflate(R.layout.layout_empty_device, mRecyclerView, false);
        footerRootView.setOnClickListener(onClickListener);
        return footerRootView;
    }

    private void addDevice() {
        // Asks for storage read/write and camera access, explains the reason before the request,
        // and offers to go to settings after a permanent denial.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        String msg = "为了保证程序正常工作，请您同意以下权限申请";
                        scope.showRequestReasonDialog(deniedList, msg, "同意", "拒绝");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        String msg = "您需要去应用程序设置当中手动开启权限";
                        scope.showForwardToSettingsDialog(deniedList, msg, "同意", "拒绝");
                    }
                }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // The scan screen opens only when all three permissions are granted; if any is
                // denied, nothing happens.
                if (allGranted) {
                    Intent intent = new Intent(getActivity(), ScanBaseActivity.class);
                    intent.putExtra("roomId", roomId);
                    startActivityForResult(intent, 999);
                }
            }
        });

    }


    //refreshMode  刷新模式   0 完全刷新   1下拉刷新   2上拉加载
    private void initdata(int mode) {
        refreshMode = mode;
        if (mode == 2) {
            // Example: with 20 cards loaded, the next request starts at offset 20.
            loadMoreForm = mDevices.size();
            getDeviceCards();
        } else {
            loadMoreForm = 0;

            //房间页则拉去大华的列表，否则直接拉取对应的列表
            if (isRoom) {
                // Room pages chain the calls: the camera lookup runs first, and its finish handler
                // starts the card request.
                getDHDeviceList();
            } else {
                getDeviceCards();
            }

        }
    }

    public void getDeviceCards() {
        // Offline: shows the network error state and closes whichever spinner mode 1 or 2 had
        // opened, with no request sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            if (mLoadingLayout != null) {
                mLoadingLayout.showNetworkError();
            }
            if (refreshMode == 1) {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
            if (refreshMode == 2) {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
            return;
        }

        boolean isCard = positin == 1 ? true : false;

        // The mode is captured now, so the callbacks handle this response by the mode it was
        // requested with, even if refreshMode changes meanwhile.
        final int requestMode = refreshMode;
        OKHttpUtil.getDeviceCards(loadMoreForm, key, roomId, homeID, 2, isCard, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());

                if (mLoadingLayout != null) {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                if (requestMode == 1) {
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishRefresh();
                    }
                }
                if (requestMode == 2) {
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }

                // All headers are removed before the camera header is added again, so repeated
                // loads never stack several headers.
                mAdapter.removeAllHeaderView();
                //添加大华相机头部信息布局
                if (deviceDH != null) {
                    mAdapter.addHeaderView(getHeaderView(deviceDH));
                }
            }

            @Override
            public void requestSuccess(int code, String result, String message) {
                AApplication.getInstance().printLog("获取设备列表onSuccess", result);

                if (code == 0) {
                    DeviceListData deviceListData = GsonUtils.parseJSON(result, DeviceListData.class);

                    // Load-more keeps the existing cards; the other modes replace them.
                    if (requestMode != 2) {
                        mDevices.clear();
                    }
                    // A null parse result or null device list counts as an empty page.
                    List<Device> devices = deviceListData != null && deviceListData.getDevices() != null ? deviceListData.getDevices() : new ArrayList<Device>();
                    mDevices.addAll(devices);


                    // Fewer than 20 devices ends paging; for example, a page of 13 marks that
                    // there is no more data.
                    if (devices.size() < 20) {
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefreshWithNoMoreData();
                        }
                    }

                    // Room pages always show the grid, so the add-device footer stays reachable
                    // when there are no cards; other pages switch to the empty state.
                    if (isRoom) {
                        mAdapter.setList(mDevices);
                        mLoadingLayout.showSuccess();
                    } else {
                        if (mDevices.size() > 0) {
                            mAdapter.setList(mDevices);
                            mLoadingLayout.showSuccess();
                        } else {
                            mLoadingLayout.showEmpty();
                        }
                    }

                } else {
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showRequestError();
                    }
                }
            }
        });
    }

    public void getDHDeviceList() {
        // Looks up the room's camera with the "dh_camera" argument and keeps only the first device
        // returned.
        OKHttpUtil.getDeviceList(0, 1, UserUtil.getInstance().getHomeID(), roomId, "dh_camera", new CustomCallback() {

            @Override
            public void requestSuccess(int code, String result, String message) {
                AApplication.getInstance().printLog("获取大华设备列表onSuccess", result);
                // deviceDH is updated only when the code is 0; any other code leaves the previous
                // value in place.
                if (code == 0) {
                    DeviceListData data = GsonUtils.parseJSON(result, DeviceListData.class);
                    if (data != null && data.getDevices() != null && data.getDevices().size() > 0 && data.getDevices().get(0) != null) {
                        deviceDH = data.getDevices().get(0);
                    } else {
                        deviceDH = null;
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Runs whether the lookup succeeded or failed, so the card list always loads after
                // it.
                getDeviceCards();
            }
        });
    }

    private View getHeaderView(Device device) {
        // Builds the camera header from the item_device_camera_list layout for the given device.
        View view = getLayoutInflater().inflate(R.layout.item_device_camera_list, mRecyclerView, false);
        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvMore = view.findViewById(R.id.tvMore);
        View ivStatus = view.findViewById(R.id.ivStatus);
        tvName.setText(device.getMeta().getName());

        String status = "";
        // Reads the first channel's status; any exception along the chain leaves the status empty,
        // which shows the grey dot.
        try {
            status = device.getLecheng().getChannels().get(0).getStatus();
        } catch (Exception e) {

        }

        //更新在线状态
        if ("online".equals(status)) {   //在线
            ivStatus.setBackgroundResource(R.drawable.shape_node_green);
        } else {
            ivStatus.setBackgroundResource(R.drawable.shape_node_hui);
        }

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "more" link opens the camera list for the same room.
                DeviceCameraListA.star(getActivity(), roomId);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Devices without camera data ignore the tap, since the detail screen needs their
                // device id and play token.
                if (device.getLecheng() == null) {
                    return;
                }
                //跳转大华详情页
                OKHttpUtil.getLechengAccessToken(new CustomCallback() {
                    @Override
                    public void requestSuccess(int code, String result, String message) {
                        Log.e("获取管理员token", "code=" + code);

                        // The token response is used only with code 0. The camera fields are
                        // read from the device captured when the header was built.
                        if (code != 0) {
                            return;
                        }
                        LechengData lechengData = GsonUtils.parseJSON(result, LechengData.class);
                        if (lechengData == null || lechengData.getAccess_token() == null) {
                            return;
                        }
                        String token = lechengData.getAccess_token();
                        String name = device.getMeta().getName();
                        String uuid = device.getUuid();
                        String deviceId = device.getLecheng().getDeviceId();
                        String playToken = device.getLecheng().getPlayToken();
                        String channelsName = device.getLecheng().getName();
                        DeviceCameraDetailA.star(getActivity(), name, token, uuid, deviceId, playToken, channelsName);
                    }
                });
            }
        });

        return view;
    }

    /**
     * @param newSort     拖拽起始项的排序值
     * @param oldSort     拖拽目标项的排序值
     * @param mCard_id    目标设备监控卡的id
     *
     * 修改设备的顺序
     */
    public void changeDeviceSort(int newSort, int oldSort, String mCard_id) {
        // Offline: shows a failure dialog and resets the drag markers here, because no request,
        // and so no onFinish, will run.
        if (!NetworkUtil.isConnected(getActivity().getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            itemDragFrom = -1;
            itemDragTo = -1;
            return;
        }

        OKHttpUtil.changeDeviceSort(newSort, oldSort, mCard_id, new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                // A locking dialog is shown while the request runs; the error and success handlers
                // then replace its message.
                mDialogLoading.setLocking("设备排序");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("改变设备排序onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("设备排序失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Resets the drag markers after every completed request, whatever the outcome.
                itemDragFrom = -1;
                itemDragTo = -1;
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("改变设备排序onSuccess", response.body().toString());

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());  //返回的结果
                    // optString returns an empty string for a missing key, so a reply without
                    // "err" counts as success.
                    String err = jsonObject.optString("err");  //错误信息，成功为空
                    if (err.isEmpty()) {
                        mDialogLoading.setLockedSuccess("设备排序成功");
                        // A full reload (mode 0) fetches the sort order as the server stored it.
                        initdata(0);
                    } else {
                        mDialogLoading.setLockedFailed(err);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("设备排序失败");
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onDestroy, so reloads from device events
        // happen only between these two calls.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {

        // Deleting, renaming, creating or moving a device all cause the same full reload; any
        // other message is ignored.
        if (messageEvent.getMessage().equals(MessageEventEnum.DelDevice.name())) {   //删除了设备
            initdata(0);
        } else if (messageEvent.getMessage().equals(MessageEventEnum.ChangeDeviceName.name())) {   //修改了设备名称
            initdata(0);
        } else if (messageEvent.getMessage().equals(MessageEventEnum.CreatDevice.name())) {   //添加了设备
            initdata(0);
        } else if (messageEvent.getMessage().equals(MessageEventEnum.MoveDevice.name())) {   //移动了设备
            initdata(0);
        }
    }

}

/*
 * Shows a two-column grid of device cards fetched page by page from the server, lets the user
 * switch devices on or off, reorder cards by long-press dragging, and, in room mode, add a device
 * by scanning. newInstance stores arguments that initrguments reads back; init then builds the
 * views and loads the first page through initdata and getData, which share loadMoreForm,
 * refreshMode and mDevices with the pull-to-refresh and load-more listeners. Drag callbacks record
 * itemDragFrom and itemDragTo and feed changeDeviceSort, whose success reloads the list. Switch
 * clicks go through openDevice, which redraws the card from fresh server data or restores it on
 * failure. Bus messages about deleted, renamed, created or moved devices reload the first page.
 */
package com.dorsavio.agriculture.device.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.ItemDragStatusListener;
import com.dorsavio.agriculture.device.activity.DeviceParameterListA;
import com.dorsavio.agriculture.device.activity.DeviceSettingA;
import com.dorsavio.agriculture.device.activity.ScanBaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceControlAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceControl;
import com.dorsavio.agriculture.device.bean.DeviceData;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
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

/**
 * 设备控制器通用页面（普通设备+自动化设备）
 **/
public class DeviceControlF extends BaseFragment {

    /**
     * Bundle keys shared by both newInstance overloads and initrguments; the room flag uses the
     * literal key "isRoom" instead of a constant.
     */
    private static final String POSITION = "position";
    private static final String KEY = "key";
    private static final String GROUNDID = "groundID";
    private static final String HOMEID = "homeID";
    private static final String FLAG = "flag";
    private static final String DEVICEKEY = "deviceKey";
    private static final String RESULT = "result";

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private int positin;
    private String key;
    private String groundID;//房间id
    private String homeID;
    private String flag;
    public boolean isRoom;//是否为房间调用

    /**
     * Offset sent to the server: 0 for a first page or refresh, the current list size for
     * load-more.
     */
    private int loadMoreForm;//获取设备时的起始数量位置
    /**
     * Set by initdata and read by getData to decide which refresh animation to stop and whether
     * the list is replaced or appended.
     */
    private int refreshMode;//0:刷新  1：下拉刷新  2：加载更多
    private String deviceKey; // 来源于自动化界面时key值
    private int result;// 来源于自动化界面时result
    private List<Device> mDevices = new ArrayList<>();

    private DeviceControlAdapter mAdapter;

    /**
     * Adapter positions at drag start and drag end; -1 means no drag is pending, and both are
     * reset after a sort request finishes or is abandoned offline.
     */
    public int itemDragFrom = -1, itemDragTo = -1;

    private ItemDragStatusListener mItemDragStatusListener;

    public void setItemDragStatusListener(ItemDragStatusListener mItemDragStatusListener) {
        this.mItemDragStatusListener = mItemDragStatusListener;
    }

    public DeviceControlF() {
    }

    /**
     * Omits deviceKey and result, so initrguments reads them back as null and 0 (the Bundle
     * defaults for absent keys).
     */
    public static DeviceControlF newInstance(int positin, String key, String groundID, String homeID, String flag, boolean isRoom) {
        DeviceControlF mTabBean = new DeviceControlF();
        Bundle args = new Bundle();
        args.putInt(POSITION, positin);
        args.putString(KEY, key);
        args.putString(GROUNDID, groundID);
        args.putString(HOMEID, homeID);
        args.putString(FLAG, flag);
        args.putBoolean("isRoom", isRoom);
        mTabBean.setArguments(args);
        return mTabBean;
    }

    /**
     * Variant used for the automation screen; deviceKey goes to the adapter and result becomes the
     * request code when a card opens the parameter list.
     */
    public static DeviceControlF newInstance(int positin, String key, String groundID, String homeID, String flag, boolean isRoom, String deviceKey, int result) {
        DeviceControlF mTabBean = new DeviceControlF();
        Bundle args = new Bundle();
        args.putInt(POSITION, positin);
        args.putString(KEY, key);
        args.putString(GROUNDID, groundID);
        args.putString(HOMEID, homeID);
        args.putString(FLAG, flag);
        args.putBoolean("isRoom", isRoom);
        args.putString(DEVICEKEY, deviceKey);
        args.putInt(RESULT, result);
        mTabBean.setArguments(args);
        return mTabBean;
    }

    /**
     * With a null Bundle every field keeps its Java default (0, null, false); missing keys give 0
     * for ints and null for strings.
     */
    @Override
    protected void initrguments(Bundle arguments) {
        if (arguments != null) {
            positin = arguments.getInt(POSITION, 0);
            key = arguments.getString(KEY);
            groundID = arguments.getString(GROUNDID);
            homeID = arguments.getString(HOMEID);
            flag = arguments.getString(FLAG);
            isRoom = arguments.getBoolean("isRoom");
            deviceKey = arguments.getString(DEVICEKEY);
            result = arguments.getInt(RESULT);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_control;
    }

    /**
     * The views must exist before initdata(0), because the request callbacks write into
     * mLoadingLayout, mAdapter and mSmartRefreshLayout.
     */
    @Override
    protected void init() {
        initView();
        initdata(0);
    }

    private void initView() {
        // The loading state stays until getData switches it to success, empty, network error or
        // request error.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Load-more is not offered while the list is shorter than the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initdata(1);
            }
        });
        //加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initdata(2);
            }
        });
    }

    private void initRecyclerView() {
        // The list is recreated before the adapter is built from it, so the adapter starts with
        // this exact instance.
        mDevices = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(manager);

        //实现OnItemDragListener以处理条目拖拽期间的相关事件回调
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                itemDragFrom = pos;
                if (mItemDragStatusListener != null) {
                    mItemDragStatusListener.onItemDragStart();
                }
                // Pull-to-refresh and load-more are turned off for the drag so vertical drag
                // gestures are not taken as pulls; onItemDragEnd turns them back on.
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
                if (mItemDragStatusListener != null) {
                    mItemDragStatusListener.onItemDragEnd();
                }
                mSmartRefreshLayout.setEnableRefresh(true);
                mSmartRefreshLayout.setEnableLoadMore(true);
                itemDragTo = pos;
                if (itemDragFrom != itemDragTo) {
                    // Only a real move reaches the server. This passes the sort of the item that
                    // was at the drop slot before the drag (now one slot back toward the start),
                    // then the sort and card id of the dragged item, read from mDevices after the drag.
                    int targetPos = itemDragFrom < itemDragTo ? itemDragTo - 1 : itemDragTo + 1;
                    // Sort values and card ids are read from mDevices after the adapter has moved
                    // the item, so indexes are post-drag positions; e.g. from 1 to 3 reads slot 2
                    // and slot 3.
                    changeDeviceSort(mDevices.get(targetPos).getSort(), mDevices.get(itemDragTo).getSort(), mDevices.get(itemDragTo).getCard_id() + "");
                }
            }
        };

        // flag and deviceKey decide how the adapter draws each card; flag also selects the click
        // behaviour below.
        mAdapter = new DeviceControlAdapter(mDevices, flag, deviceKey);
        //使用内置默认拖动
        mAdapter.getDraggableModule().setDragEnabled(true);
        // 设置拖动的触发范围，指定触发拖动相应的View
        mAdapter.getDraggableModule().setToggleViewId(R.id.mCardView);
        //设置默认长按拖动监听
        mAdapter.getDraggableModule().setDragOnLongPressEnabled(true);
        mAdapter.getDraggableModule().setOnItemDragListener(listener);

        mRecyclerView.setAdapter(mAdapter);

        // Only the room view gets a footer tile that starts the add-device flow; other views have
        // no footer.
        if (isRoom) {
            View footerView = getFooterView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDevice();
                }
            });
            mAdapter.addFooterView(footerView);
        }

        // Clicks on these three child views all reach the listener; outside automation mode the
        // card view itself does nothing.
        mAdapter.addChildClickViewIds(R.id.ivSet, R.id.mSwitchButton, R.id.mCardView);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Device device = mDevices.get(position);
                String mToggleDeviceUuid = device.getUuid();
                // In automation mode any registered child click opens the parameter list for that
                // device, with the fragment's result as the request code.
                if ("AutoDeviceListControl".equals(flag)) {
                    Intent mIntent = new Intent(getActivity(), DeviceParameterListA.class);
                    mIntent.putExtra("DEVICE_BEAN", mDevices.get(position));
                    mIntent.putExtra("URL", Constants.getImageUrl(mDevices.get(position).getInfo().getIcon()));
                    mIntent.putExtra("KEY", mDevices.get(position).getKey());
                    mIntent.putExtra("TYPE", "control");
                    mIntent.putExtra("RESULT", result);
                    startActivityForResult(mIntent, result);
                } else {
                    switch (view.getId()) {
                        case R.id.ivSet://设置
                            DeviceSettingA.star(getActivity(), mToggleDeviceUuid);
                            break;
                        case R.id.mSwitchButton://开关
                            if (device.isOnline()) {
                                //设备在线才能查看与控制
                                if (device.getControl() != null && device.getControl().getControl_type() != null && "position".equals(device.getControl().getControl_type())) {
                                    if (device.getMeta().getPosition() > 0) {
                                        String mControlBean = device.getControl().getOFF();
                                        openDevice(device.getUuid(), mControlBean, false, position);
                                    } else {
                                        DeviceControl control = GsonUtils.parseJSON(mDevices.get(position).getControl().getON(), DeviceControl.class);
                                        int percent = device.getMeta().getPercent();
                                        // Scales a 0-100 percent to 0-255 with integer division:
                                        // 50 gives 50*255/100 = 127, 100 gives 255.
                                        control.setData(percent * 255 / 100);
                                        String mControlBean = GsonUtils.toJSON(control);
                                        openDevice(mDevices.get(position).getUuid(), mControlBean, true, position);
                                    }
                                } else {
                                    // Other devices toggle on relay_state: 0 sends the ON command,
                                    // any other value sends OFF.
                                    if (device.getMeta().getRelay_state() == 0) {
                                        String mControlBean = mDevices.get(position).getControl().getON();
                                        openDevice(mDevices.get(position).getUuid(), mControlBean, true, position);
                                    } else {
                                        String mControlBean = mDevices.get(position).getControl().getOFF();
                                        openDevice(mDevices.get(position).getUuid(), mControlBean, false, position);
                                    }
                                }
                            } else {
                                // The row is redrawn from the unchanged Device so the switch shows
                                // its stored state again rather than the tapped one.
                                ToastUtil.showToastCenter("设备已离线");
                                mAdapter.setData(position, device);
                                mAdapter.notifyItemChanged(position, device);
                            }
                            break;
                        case R.id.mCardView:
                            break;
                    }
                }
            }
        });
    }

    private View getFooterView(View.OnClickListener listener) {
        // Inflated against the RecyclerView for layout params but not attached; the adapter adds
        // it as a footer.
        View mView = getLayoutInflater().inflate(R.layout.layout_empty_device, mRecyclerView, false);
        mView.setOnClickListener(listener);
        return mView;
    }

    /**
     * Asks for storage and camera permissions, shows a reason dialog before asking and a settings
     * dialog for permanently denied ones; only when every permission is granted does it open the
     * scan screen with the room id under request code 999.
     */
    private void addDevice() {
        //添加权限申请
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            Intent intent = new Intent(getActivity(), ScanBaseActivity.class);
                            intent.putExtra("roomId", groundID);
                            startActivityForResult(intent, 999);
                        }
                    }
                });
    }

    /**
     * The parameter shadows the field result, which is left untouched; the value 0, 1 or 2 becomes
     * refreshMode. Example: 20 devices loaded and load-more gives loadMoreForm = 20.
     */
    private void initdata(int result) {
        if (result == 2) {
            loadMoreForm = mDevices.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = result;
        this.getData();
    }

    /**
     * Public so it can be re-run, but it relies on refreshMode and loadMoreForm set by initdata.
     */
    public void getData() {
        // Offline, the network error state is shown and any running refresh or load-more animation
        // is stopped so the layout does not keep spinning.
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
        // Captures the mode for this request so a later initdata call changing refreshMode cannot
        // alter how this response is merged or which animation onFinish stops.
        final int requestMode = refreshMode;
        // Passes the offset, key, room id and home id, a fixed 1, and whether the tab position is
        // 1.
        OKHttpUtil.getDeviceCards(loadMoreForm, key, groundID, homeID, 1, positin == 1, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int status, String data, String message) {
                AApplication.getInstance().printLog("获取设备列表onSuccess", data);
                if (status == 0) {
                    DeviceListData mDeviceList = GsonUtils.parseJSON(data, DeviceListData.class);
                    // Modes 0 and 1 replace the list; mode 2 appends the new page after what is
                    // already shown.
                    if (requestMode != 2) {
                        mDevices.clear();
                    }
                    mDevices.addAll(mDeviceList.getDevices());
                    // A page with fewer than 20 devices is taken as the last one, and further
                    // loading is disabled.
                    if (mDeviceList.getDevices().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // The room view always shows success, even when empty, because the footer
                    // still offers adding a device; elsewhere an empty list shows the empty state
                    // and the adapter is left as it was.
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
                    mLoadingLayout.showRequestError();
                }
            }

            // Runs after success or error, so the refresh or load-more animation stops in both
            // cases.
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
     * 改变设备排序
     *
     * @param newSort
     * @param oldSort
     * @param mCard_id
     */
    public void changeDeviceSort(int newSort, int oldSort, String mCard_id) {
        // Offline, a failure dialog is shown and the drag indexes are reset; the card stays where
        // it was dropped on screen and nothing is sent.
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
                // The locking dialog stays up until requestSuccess or onError replaces its text
                // with a result.
                mDialogLoading.setLocking("设备排序");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("改变设备排序onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("设备排序失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("改变设备排序onSuccess", data);
                // On success the first page is reloaded so the grid shows the order stored by the
                // server.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("设备排序成功");
                    initdata(0);
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Resets the indexes whatever the outcome, so the next drag starts clean.
                itemDragFrom = -1;
                itemDragTo = -1;
            }
        });
    }

    /**
     * 打开或关闭设备
     *
     * @param uuid
     * @param data
     * @param ismOpena
     */
    public void openDevice(String uuid, String data, boolean ismOpena, int position) {
        if (!NetworkUtil.isConnected(getActivity().getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            // Offline, the row is redrawn from its unchanged Device so the switch returns to its
            // stored state.
            Device device = mDevices.get(position);
            mAdapter.setData(position, device);
            mAdapter.notifyItemChanged(position, device);
            return;
        }
        OKHttpUtil.openDevice(uuid, data, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking(ismOpena ? "开启设备请求" : "关闭设备请求");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("改变设备状态onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed(ismOpena ? "开启设备请求失败" : "关闭设备请求失败");
                // A failed request likewise redraws the row from its stored Device.
                Device device = mDevices.get(position);
                mAdapter.setData(position, device);
                mAdapter.notifyItemChanged(position, device);
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                if (code == 0) {
                    // After a 2000 ms wait the success text is shown and the device is fetched
                    // again, so the card shows the state the server reports rather than the
                    // command sent.
                    mSmartRefreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDialogLoading.setLockedSuccess(ismOpena ? "开启设备请求成功" : "关闭设备请求成功");
                            OKHttpUtil.getDevice(uuid, new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    Log.e("获取设备信息", response.body().toString());
                                    // The response is parsed as DeviceData and its Device replaces
                                    // the item at the same position in the adapter.
                                    Device device = GsonUtils.parseJSON(response.body().toString(), DeviceData.class).getDevice();
                                    mAdapter.setData(position, device);
                                    mAdapter.notifyItemChanged(position, device);
                                }
                            });
                        }
                    }, 2000);
                } else {
                    // A non-zero code shows the server's message and restores the row from its
                    // stored Device.
                    mDialogLoading.setLockedFailed(msg);
                    Device device = mDevices.get(position);
                    mAdapter.setData(position, device);
                    mAdapter.notifyItemChanged(position, device);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start and removal only in onDestroy, so events keep
        // arriving while the fragment is stopped.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; each of the four listed messages reloads the first page, and any
     * other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals(MessageEventEnum.DelDevice.name())) {//设备删除
            initdata(0);
        } else if (messageEvent.getMessage().equals(MessageEventEnum.ChangeDeviceName.name())) {//重新获取设备信息
            initdata(0);
        } else if (messageEvent.getMessage().equals(MessageEventEnum.CreatDevice.name())) {//新建设备
            initdata(0);
        } else if (messageEvent.getMessage().equals(MessageEventEnum.MoveDevice.name())) {//移动设备
            initdata(0);
        }
    }
}

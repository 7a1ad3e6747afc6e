/*
 * Shows a paged list of automation entries for one home and room, fetched 20 at a time through
 * OKHttpUtil.getAutoDevice. Pull-to-refresh, load-more, the first load and RefreshDeviceAuto bus
 * events all go through initData, which sets the offset and mode fields that getdevicesKeys then
 * reads to build and apply the request. Taps on a row or its edit icon open DeviceAutoSettingA,
 * the row switch goes through openDevice, and a confirmed long press goes through delAutoDevice.
 * Every click handler looks up the row in deviceAutos by the position the adapter reports.
 */
package com.dorsavio.agriculture.device.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.activity.DeviceAutoSettingA;
import com.dorsavio.agriculture.device.adapter.DeviceAutoAdapter;
import com.dorsavio.agriculture.device.bean.DeviceAuto;
import com.dorsavio.agriculture.device.bean.DeviceAutoData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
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

public class DeviceAutoF extends BaseFragment {
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * 0 is the first load, 1 a pull refresh and 2 load-more. Each request keeps its own copy to
     * decide whether to append and which indicator to stop. Mode 0 has no indicator to stop.
     */
    private int refreshMode;
    // 加载更多的起始位置
    private int loadMoreForm;
    /**
     * Both ids come from the fragment arguments and are sent with every list, delete and switch
     * request, and passed to DeviceAutoSettingA.
     */
    private String roomId;
    private String homeId;
    /**
     * Holds the rows in display order, and click handlers index it by adapter position;
     * initRecyclerView replaces this instance before the adapter is built on it.
     */
    private List<DeviceAuto> deviceAutos = new ArrayList<>();
    private DeviceAutoAdapter mAdapter;
    private String mFlag;

    /**
     * Stores the keys that initrguments reads back; groundID ends up in roomId under the key "id".
     */
    public static DeviceAutoF newInstance(String groundID, String homeid, String flag) {
        DeviceAutoF fragment = new DeviceAutoF();
        Bundle args = new Bundle();
        args.putString("id", groundID);
        args.putString("HOME_ID", homeid);
        args.putString("FLAG", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        homeId = arguments.getString("HOME_ID");
        roomId = arguments.getString("id");
        mFlag = arguments.getString("FLAG");
    }

    @Override
    protected void init() {
        initView();
        initData(0);
    }

    private void initView() {
        // The loading state stays until a request ends in showSuccess, showRequestError or
        // showNetworkError.
        mLoadingLayout.showLoading();

        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));

        // Lets the load-more gesture fire even when the rows do not fill the screen, so a short
        // first page can still ask for more.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        // 刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData(1);
            }
        });
        // 加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        deviceAutos = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeviceAutoAdapter(deviceAutos);
        mRecyclerView.setAdapter(mAdapter);

        // The footer is the "add" entry: it opens settings with an empty id and a null item, while
        // editing passes the row's id and the item itself.
        View footerView = getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceAutoSettingA.star(getActivity(), "", homeId, roomId, null);
            }
        });
        mAdapter.addFooterView(footerView);

        // Only views registered here reach onItemChildClick, which is how the edit icon and the
        // switch get handlers separate from the row tap.
        mAdapter.addChildClickViewIds(R.id.ivEdit, R.id.mSwitch);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceAuto deviceAuto = deviceAutos.get(position);
                switch (view.getId()) {
                    case R.id.ivEdit:
                        DeviceAutoSettingA.star(getActivity(), deviceAuto.getId() + "", homeId, roomId, deviceAuto);
                        break;
                    case R.id.mSwitch:
                        // Status 1 means on (openDevice stores isOpen ? 1 : 0), so the switch asks
                        // for the opposite state; a row with status 1 calls openDevice(id, false,
                        // position), and any other value asks to turn it on.
                        if (deviceAuto.getExtra().getStatus() == 1) {
                            openDevice(deviceAuto.getId() + "", false, position);
                        } else {
                            openDevice(deviceAuto.getId() + "", true, position);
                        }
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DeviceAuto deviceAuto = deviceAutos.get(position);
                DeviceAutoSettingA.star(getActivity(), deviceAuto.getId() + "", homeId, roomId, deviceAuto);
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Nothing is deleted until sure() runs; cancel only closes the dialog. Returning
                // true marks the long press as handled.
                DialogUtil.showDialog(getActivity(), "是否需要删除该设备？", "取消", "确定", 17, new DialogCommon.DialogListener() {
                    @Override
                    public void sure(DialogCommon mDialog) {
                        mDialog.dismiss();
                        delAutoDevice(deviceAutos.get(position).getId() + "", position);
                    }

                    @Override
                    public void cancle(DialogCommon mDialog) {

                    }
                });
                return true;
            }
        });
    }

    private View getFooterView(View.OnClickListener listener) {
        // Inflating with the RecyclerView as parent but not attaching gives the footer that
        // parent's layout params; the adapter attaches it.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_auto_device, mRecyclerView, false);
        view.setOnClickListener(listener);
        return view;
    }

    // 加载数据
    private void initData(int refreshMode) {

        // 加载更多
        if (refreshMode == 2) {
            // Load-more continues from the rows already held, so with 40 rows the next request
            // starts at 40. Every other mode restarts at 0, and its success handler clears the
            // list.
            loadMoreForm = deviceAutos.size();
        } else {
            loadMoreForm = 0;
        }

        // getdevicesKeys takes no parameters and reads this field and loadMoreForm, so initData
        // must set both before calling it.
        this.refreshMode = refreshMode;

        getdevicesKeys();
    }

    public void getdevicesKeys() {

        // When offline no request is sent: the error state is shown, and only the indicator that
        // mode 1 or 2 started is stopped.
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

        final int requestMode = refreshMode;
        // The page size of 20 here must match the "fewer than 20" check in the success handler.
        OKHttpUtil.getAutoDevice(loadMoreForm, 20, homeId, roomId, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                AApplication.getInstance().printLog("获取自动化设备onError", response.getException().toString());

                // Only the error state changes here; the refresh or load-more indicator is stopped
                // in onFinish.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String data, String message) {
                AApplication.getInstance().printLog("获取自动化设备onSuccess", data);

                if (code == 0) {

                    DeviceAutoData deviceData = GsonUtils.parseJSON(data, DeviceAutoData.class);

                    // Modes 0 and 1 replace the list and mode 2 appends, so a pull refresh with 60
                    // rows loaded ends with just the new first page.
                    if (requestMode != 2) {
                        deviceAutos.clear();
                    }
                    deviceAutos.addAll(deviceData.getScene_linkages());
                    // A short page marks the end: 13 returned rows set the no-more-data state and
                    // load-more stops. A page of exactly 20 leaves it open, so the next load-more
                    // may return nothing.
                    if (deviceData.getScene_linkages().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    mAdapter.setList(deviceAutos);
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Mode 0 started no indicator, so only modes 1 and 2 stop one.
                if (requestMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (requestMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }




    // 删除自动化设备
    public void delAutoDevice(String deviceid, int position) {

        // When offline, the failure message is shown straight away and no request is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.delAutoDevice(homeId, deviceid, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                // The dialog opens in its locking state when the request starts; the success or
                // failure text replaces it later.
                mDialogLoading.setLocking("删除设备");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除设备onError", "" + response.getException().getMessage());

                mDialogLoading.setLockedFailed("删除设备失败");
            }

            @Override
            public void requestSuccess(int code, String data, String message) {
                Log.e("删除设备onSuccess", data);

                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除设备成功");
                    // The row is removed only when the server returns code 0, using the position
                    // captured when the long press was made.
                    mAdapter.removeAt(position);
                } else {
                    mDialogLoading.setLockedFailed(message);
                }
            }
        });
    }

    /**
     * isOpen is the state being requested, not the current one. Every path except success rebinds
     * the row from its stored, unchanged item so the switch is redrawn from the old status.
     */
    public void openDevice(String deviceid, boolean isOpen, int position) {

        if (!NetworkUtil.isConnected(getActivity().getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();

            DeviceAuto temp = deviceAutos.get(position);
            mAdapter.setData(position, temp);
            mAdapter.notifyItemChanged(position, temp);
            return;
        }

        OKHttpUtil.openAutoDevice(homeId, roomId, deviceid, isOpen, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog text follows the requested direction, so turning a row off shows the
                // closing text.
                mDialogLoading.setLocking(isOpen ? "开启设备" : "关闭设备");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("改变设备状态onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed(isOpen ? "开启设备失败" : "关闭设备失败");
                DeviceAuto temp = deviceAutos.get(position);
                mAdapter.setData(position, temp);
                mAdapter.notifyItemChanged(position, temp);
            }

            @Override
            public void requestSuccess(int code, String data, String message) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess(isOpen ? "开启设备成功" : "关闭设备成功");
                    DeviceAuto tempDevices = deviceAutos.get(position);
                    DeviceAuto.Extra extra = tempDevices.getExtra();
                    // The status changes only after code 0, written as 1 or 0 to match the check
                    // in the switch handler.
                    extra.setStatus(isOpen ? 1 : 0);
                    tempDevices.setExtra(extra);
                    mAdapter.setData(position, tempDevices);
                    mAdapter.notifyItemChanged(position, tempDevices);
                } else {
                    mDialogLoading.setLockedFailed(message);
                    DeviceAuto temp = deviceAutos.get(position);
                    mAdapter.setData(position, temp);
                    mAdapter.notifyItemChanged(position, temp);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventUtil registration is what lets onMoonEvent receive messages; the fragment is
        // unregistered from the default EventBus in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_auto;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Messages are matched by the enum constant's name. A match reloads from offset 0 on the
        // main thread and replaces the whole list.
        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshDeviceAuto.name())) {
            initData(0);
        }
    }

}

/*
 * Shows a paged, pull-to-refresh list of the cameras in one room of the current home, fetched from
 * the server 20 at a time with the device type "dh_camera". initData records the mode and the
 * offset. getDeviceList then sends the request, and its callback either replaces or appends to the
 * shared devices list behind the adapter. It then closes the refresh or load-more spinner that
 * matches the mode captured when the request started. Tapping an item that has Lecheng data
 * fetches a Lecheng access token and opens the camera detail screen. Successful deletes update the
 * list in place, and EventBus messages about deleted, renamed or created devices reload it from
 * the first page.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.dorsavio.agriculture.device.adapter.DeviceCameraListAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.device.bean.LechengData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.UserUtil;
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

/**
 * 摄像头列表
 */
public class DeviceCameraListA extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    /**
     * The adapter is built on this list, so getDeviceList changes it in place with clear and
     * addAll rather than reassigning it; initRecyclerView replaces it once, just before the
     * adapter is created.
     */
    private List<Device> devices = new ArrayList<>();//数据列表
    private DeviceCameraListAdapter mAdapter;
    /**
     * Stays "0" when the launching intent has no roomId or an empty one; it is sent as the room
     * filter of every list request.
     */
    private String roomId = "0";
    /**
     * getDeviceList reads this to decide whether to clear or append, and which spinner to close.
     */
    private int refreshMode;//刷新方式：0正常加载 1下拉刷新 2加载更多
    /**
     * Sent as the paging offset. For load more it equals the number of items already held (for
     * example 40 after two full pages); otherwise it is 0.
     */
    private int loadMoreForm;//根据这个值，每页20条加载数据

    /**
     * The roomId travels as the "roomId" extra, which getIntentData reads back.
     */
    public static void star(Context context, String roomId) {
        Intent intent = new Intent(context, DeviceCameraListA.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_camera_list;
    }

    @Override
    protected void getIntentData() {
        String stringExtra = getIntent().getStringExtra("roomId");
        if (stringExtra != null && !"".equals(stringExtra)) {
            roomId = stringExtra;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Mode 0 for the first load, so no spinner needs closing; the loading view shown in
        // initView stays up until the response decides between success, empty and error.
        initData(0);
    }

    private void initView() {
        setTitleText("摄像头");
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this)
                .setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Lets the user pull for more even when the loaded items do not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        devices = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceCameraListAdapter(devices);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without Lecheng data do nothing on tap, because the detail screen needs
                // their device id, play token and channel.
                if (devices.get(position).getLecheng() == null) {
                    return;
                }
                //跳转详情页面
                OKHttpUtil.getLechengAccessToken(new CustomCallback() {
                    @Override
                    public void requestSuccess(int code, String result, String error) {
                        if (code != 0) {
                            return;
                        }
                        String access_token = GsonUtils.parseJSON(result, LechengData.class).getAccess_token();
                        if (access_token == null) {
                            return;
                        }
                        String deviceName = devices.get(position).getMeta().getName();
                        String uuid = devices.get(position).getUuid();
                        String deviceId = devices.get(position).getLecheng().getDeviceId();
                        String playToken = devices.get(position).getLecheng().getPlayToken();
                        // The channel id passed to the detail screen is the Lecheng name field.
                        String channelId = devices.get(position).getLecheng().getName();
                        DeviceCameraDetailA.star(mContext, deviceName, access_token, uuid, deviceId, playToken, channelId);
                    }
                });
            }
        });
    }

    /**
     * forms is 0 for the first load or an event reload, 1 for pull-to-refresh and 2 for load more;
     * the offset is fixed here before the request is sent.
     */
    private void initData(int forms) {
        if (forms == 2) {
            loadMoreForm = devices.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = forms;

        getDeviceList();
    }

    public void getDeviceList() {
        // When offline, the network error view is shown and any spinner opened by this mode is
        // closed, otherwise it would keep spinning.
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

        // Snapshot of the mode, because a later initData call may change refreshMode before this
        // response arrives; each response then clears or appends, and closes the spinner,
        // according to its own request.
        final int requestMode = refreshMode;
        OKHttpUtil.getDeviceList(loadMoreForm, 20, UserUtil.getInstance().getHomeID(), roomId, "dh_camera"
                , new CustomCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                        mLoadingLayout.showRequestError();
                    }

                    @Override
                    public void requestSuccess(int code, String result, String error) {

                        AApplication.getInstance().printLog("获取设备列表onSuccess", result);

                        if (code == 0) {


                            DeviceListData deviceListData = GsonUtils.parseJSON(result, DeviceListData.class);

                            // Modes 0 and 1 replace the whole list; mode 2 appends the new page
                            // after the items already held.
                            if (requestMode != 2) {
                                devices.clear();
                            }
                            devices.addAll(deviceListData.getDevices());

                            // A page shorter than the page size of 20 means the end was reached.
                            // For example, 13 returned items mark no more data, so the footer
                            // stops offering load more.
                            if (deviceListData.getDevices().size() < 20) {
                                mSmartRefreshLayout.finishRefreshWithNoMoreData();
                            }

                            // The empty view depends on the accumulated list, so an empty last
                            // page after earlier pages still shows the list.
                            if (devices.size() > 0) {
                                mAdapter.setList(devices);
                                mLoadingLayout.showSuccess();
                            } else {
                                mLoadingLayout.showEmpty();
                            }

                        } else {
                            // A non-zero code shows the error view and leaves the held list
                            // unchanged.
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
     * After the server confirms, removes the row at position through the adapter, so position must
     * still point at that device when the response arrives.
     */
    public void delDevice(String deviceId, int position) {

        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.delDevice(deviceId, "", new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The progress dialog appears only once the request has actually started.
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
            public void requestSuccess(int code, String result, String error) {
                Log.e("删除设备onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除设备成功");
                    mAdapter.removeAt(position);
                    if (devices.size() > 0) {
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    // Shows the server's error text in the dialog.
                    mDialogLoading.setLockedFailed(error);
                }
            }
        });
    }

    private void addDevice() {
        Intent intent = new Intent(this, ScanBaseActivity.class);
        // Opens the scan screen and expects a result under request code 999.
        startActivityForResult(intent, 999);
    }

    @OnClick({R.id.right_layout})
    public void onViewClicked(View view) {
        view.getId();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Any of these three device-changing events reloads the list from offset 0 in mode 0.
        if (event.getMessage().equals(MessageEventEnum.DelDevice.name())
                || event.getMessage().equals(MessageEventEnum.ChangeDeviceName.name())
                || event.getMessage().equals(MessageEventEnum.CreatDevice.name())) {
            initData(0);
        }
    }
}

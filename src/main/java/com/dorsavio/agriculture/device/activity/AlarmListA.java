/*
 * Shows the current home's alarm devices in a pull-to-refresh list fetched 20 at a time. A tap
 * opens a device's detail and a long press deletes it after confirmation. The right title icon
 * starts the scan screen once storage and camera permissions are granted. Every load goes through
 * initData, which sets the start offset and refresh mode that getHomeAlarms reads before sending;
 * the response either replaces or extends devices, the one list the adapter was built on. The
 * DelDevice, ChangeDeviceName and CreatDevice events reload the list from the start.
 */
package com.dorsavio.agriculture.device.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceAlarmAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.UserUtil;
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
import org.jetbrains.annotations.NotNull;

//报警器列表
public class AlarmListA extends BaseActivity {


    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private DeviceAlarmAdapter mAdapter;
    /**
     * Replaced in initRecyclerView before the adapter is built, so from then on the activity and
     * the adapter both start from that new list.
     */
    private List<Device> devices=new ArrayList<>();
    private int loadMoreForm;//加载更多请求是从第几条数据开始获取的
    private int refreshMode;//刷新模式：0 初始加载，1 下拉刷新，2 加载更多

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alarm_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must run first, because initData touches the loading layout, refresh layout and
        // adapter that it sets up.
        initView();
        initData(0);
    }

    private void initView() {
        setTitleText("报警器列表");
        ivRight.setImageResource(R.drawable.mine_scan);
        ivRight.setVisibility(View.VISIBLE);

        initSmartRefreshLayout();
        initRecyclerView();
    }


    /**
     * 初始化刷新控件
     */
    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Lets load more fire even when the rows shown don't fill the screen.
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
        // Row positions from the adapter are used directly as indexes into devices, and delDevice
        // checks devices.size() right after mAdapter.removeAt, so both depend on the adapter
        // working on this same list.
        mAdapter = new DeviceAlarmAdapter(devices);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Device device=devices.get(position);
                String type=device.getInfo().getExtra().getType();
                String deviceName=device.getMeta().getName();
                String deviceId=device.getUuid();
                String deviceIcon=device.getInfo().getIcon();

                // Opens the alarm detail screen with the device's id, name, icon and type, plus
                // the device itself.
                DeviceDetailAlarmA.star(mContext,deviceId,deviceName,deviceIcon,type,0,device);
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DialogUtil.showDialog(mContext,"是否需要删除该设备？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                    @Override
                    public void sure(DialogCommon mDialog) {
                        mDialog.dismiss();
                        // position is the one captured at long press; the same index is passed to
                        // delDevice to remove the row on success.
                        delDevice(devices.get(position).getUuid(),position);
                    }

                    @Override
                    public void cancle(DialogCommon mDialog) {
                    }
                });
                // Returning true consumes the long press so it does not also count as a click.
                return true;
            }
        });
    }

    private void initData(int refreshMode) {
        // Load more starts where the list ends: with 40 rows loaded it asks from offset 40, while
        // modes 0 and 1 start again at 0.
        if (refreshMode==2)loadMoreForm=devices.size();
        else loadMoreForm=0;
        // Callbacks read the mode held when the request was sent, not this field when they run.
        this.refreshMode=refreshMode;
        getHomeAlarms();
    }


    public void getHomeAlarms(){
        // When offline, the network error view is shown and the pull-down or load-more indicator
        // opened by modes 1 and 2 is closed; mode 0 opened none.
        if (!NetworkUtil.isConnected(AApplication.getInstance())){
            mLoadingLayout.showNetworkError();
            if (refreshMode==1)mSmartRefreshLayout.finishRefresh();
            if (refreshMode==2)mSmartRefreshLayout.finishLoadMore();
            return;
        }
        final int mode=refreshMode;
        // Asks for 20 devices from offset loadMoreForm for the home whose id UserUtil holds; 20 is
        // also the page size tested against below.
        OKHttpUtil.getHomeAlarms(loadMoreForm, 20, UserUtil.getInstance().getHomeID(), new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取农场报警器列表onError", response.getException().toString());
                // Any failure switches the loading layout to its request error view, even when a
                // load more fails with rows already shown.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取农场报警器列表onSuccess", result);
                // A code other than 0 is treated as a failed request and shows the error view.
                if (code == 0) {

                    DeviceListData deviceListData= GsonUtils.parseJSON(result,DeviceListData.class);

                    // For example, with 20 rows shown, a load more returning 15 leaves 35 rows,
                    // while a refresh returning 15 leaves 15.
                    if (mode!=2)devices.clear();//如果不是加载更多，就清除所有值
                    devices.addAll(deviceListData.getDevices());
                    // A short page marks the end: 15 rows flags no more data, while a full page of
                    // exactly 20 leaves loading on until a later request returns fewer.
                    if (deviceListData.getDevices().size()<20)  mSmartRefreshLayout.finishRefreshWithNoMoreData();

                    // The empty view shows only when the whole list is empty, so an empty
                    // load-more page keeps earlier rows on screen.
                    if (devices.size()>0){
                        mAdapter.setList(devices);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }

                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error and closes only the indicator that this request's
                // own mode opened.
                if (mode==1)mSmartRefreshLayout.finishRefresh();
                if (mode==2)mSmartRefreshLayout.finishLoadMore();
            }
        });
    }



    public void delDevice(String uuid,int position) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())){
            // When offline, the failure is shown in the loading dialog and no request is sent.
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delDevice(uuid, "", new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog opens when the request starts, and the callbacks below then
                // switch it to success or failure.
                mDialogLoading.setLocking("删除设备");
                mDialogLoading.show();
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除设备onError", ""+response.getException().getMessage());
                mDialogLoading.setLockedFailed("删除设备失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("删除设备onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除设备成功");
                    // Removes the row at the long-pressed position; the empty check below then
                    // reads the shared list's new size.
                    mAdapter.removeAt(position);
                    if (devices.size()>0){
                        mLoadingLayout.showSuccess();
                    }else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    // The server's message is shown as the failure text.
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @OnClick({R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                // Asks for storage and camera permissions, explaining why first, and offers the
                // app settings for any that can no longer be requested. addDevice runs only when
                // all three are granted; otherwise nothing happens.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull @NotNull ExplainScope scope, @NonNull @NotNull List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull @NotNull ForwardScope scope, @NonNull @NotNull List<String> deniedList) {
                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull @NotNull List<String> grantedList, @NonNull @NotNull List<String> deniedList) {
                                if (allGranted) {
                                    addDevice();
                                }

                            }
                        });
                break;
        }

    }

    private void addDevice() {
        // Opens the scan screen with request code 999.
        startActivityForResult(new Intent(this, ScanBaseActivity.class),999);
    }


    @Override
    public void onStart() {
        super.onStart();
        // 注册事件监听
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销事件监听
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Any of the three device changes reloads from offset 0 in mode 0, which clears the list
        // and opens no indicator.
        if (messageEvent.getMessage().equals(MessageEventEnum.DelDevice.name())||
                messageEvent.getMessage().equals(MessageEventEnum.ChangeDeviceName.name())||
                messageEvent.getMessage().equals(MessageEventEnum.CreatDevice.name())
        ) {
           //设备被删除、名称改变或新建设备后，刷新列表
            initData(0);
        }
    }


}

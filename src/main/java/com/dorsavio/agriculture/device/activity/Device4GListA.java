/*
 * Shows the current home's 4G gateway devices as a paged list with pull-to-refresh and pull-up
 * loading, and opens the scanner to add one. Every load goes through initData, which sets the
 * offset and a refresh mode, then through getDeviceList. Its callbacks merge the page into the
 * shared devices list, update the loading layout and close whichever spinner the mode opened.
 * Tapping a row opens that device's settings, and EventBus messages about a deleted, renamed or
 * created device reload the list from the start.
 */
package com.dorsavio.agriculture.device.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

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
import com.dorsavio.agriculture.device.adapter.DeviceAlarmAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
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

public class Device4GListA extends BaseActivity {

    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private DeviceAlarmAdapter mAdapter;
    /**
     * The mode also decides whether a successful page replaces the list (0 or 1) or is appended to
     * it (2).
     */
    private int refreshMode;//0为第一次加载 1为下拉刷新 2为上拉加载
    /**
     * Passed to getDeviceList as the start of the page: 0 for a first load or a refresh, otherwise
     * the number of devices already held.
     */
    private int loadMoreForm;
    private List<Device> devices = new ArrayList<>();


    public static void star(Context context) {
        Intent target = new Intent(context, Device4GListA.class);
        context.startActivity(target);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device4_glist;
    }


    private void initView() {
        setTitleText("4G网关(485)");
        ivRight.setImageResource(R.drawable.mine_scan);
        ivRight.setVisibility(View.VISIBLE);
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        ClassicsHeader classicsHeader = new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this).setAccentColorId(R.color.black60);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        // Lets pull-up loading trigger even when the rows shown do not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //设置刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                initData(1);
            }
        });
        //设置加载更多监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //上拉加载
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        // Row clicks read the devices field at click time, so a position always indexes the list
        // the adapter was built on here.
        devices = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new DeviceAlarmAdapter(devices);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position indexes devices directly, and the device's uuid is the id
                // DeviceSettingA receives.
                Device bean = devices.get(position);
                String deviceId = bean.getUuid();
                String type = bean.getInfo().getExtra().getType();
                DeviceSettingA.star(mContext, deviceId);
            }
        });
    }

    private void initData(int i) {
        // Example: with 40 devices shown, a pull-up load sets the offset to 40 and asks for the
        // next 20; any other mode restarts at 0.
        if (i == 2) {
            //上拉加载
            loadMoreForm = devices.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = i;
        getDeviceList();
    }

    public void getDeviceList() {
        // Without a connection no request is made. The error page is shown, and any spinner opened
        // by the gesture is closed so it does not keep turning.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            //无网络，不请求网络，显示网络错误页面
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }
        // The mode is copied into a final local so this request's callbacks act on the mode it was
        // sent with, even if another load changes refreshMode before the reply arrives.
        final int requestMode = refreshMode;
        // Asks for up to 20 devices of type 4ggateway in the current home, starting at
        // loadMoreForm.
        OKHttpUtil.getDeviceList(loadMoreForm, 20, UserUtil.getInstance().getHomeID(), "0", "4ggateway", new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取设备列表onSuccess", result);
                if (code == 0) {
                    DeviceListData data = GsonUtils.parseJSON(result, DeviceListData.class);
                    // A first load or refresh replaces the list, while a pull-up load keeps the
                    // earlier rows and appends to them.
                    if (requestMode != 2) {
                        devices.clear();
                    }
                    devices.addAll(data.getDevices());

                    // A short page marks the layout as having no more data. For example, 13
                    // devices returned against a page size of 20 ends further loading.
                    if (data.getDevices().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // The empty page is shown only when the merged list has no rows, so an empty
                    // later page still leaves the earlier rows visible.
                    if (devices.size() > 0) {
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
                // OkGo calls onFinish after either success or error, so the spinner is closed here
                // once instead of in each branch.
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
     * Asks the server to delete one device and, on success, removes the row at position from the
     * adapter. mDialogLoading shows the progress and then the outcome. position must still point
     * at the same row when the reply arrives.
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
                mDialogLoading.setLocking("删除设备");
                mDialogLoading.show();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("删除设备onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除设备成功");
                    mAdapter.removeAt(position);
                    // The count left after removal chooses between the list and the empty page.
                    if (devices.size() > 0) {
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除设备onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("删除设备失败");

            }
        });
    }


    private void addDevice() {
        startActivityForResult(new Intent(this, ScanBaseActivity.class), 999);
    }

    @OnClick({R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                // Storage and camera access are requested together. A reason dialog is shown
                // before the system prompt, and a settings dialog is offered for permissions that
                // can no longer be requested. The scanner opens only when all three are granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    addDevice();
                                }
                            }
                        });
                break;

            default:
                break;

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on each start, and unregistering happens only in onDestroy, so
        // events keep arriving while the screen is stopped.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Any of these three messages reloads from offset 0 as a first load, so the whole list is
        // fetched again without a refresh spinner. The MAIN thread mode lets the handler touch
        // views directly.
        if (event.getMessage().equals(MessageEventEnum.DelDevice.name()) || event.getMessage().equals(MessageEventEnum.ChangeDeviceName.name())
                || event.getMessage().equals(MessageEventEnum.CreatDevice.name())) {
            initData(0);
        }

    }
}

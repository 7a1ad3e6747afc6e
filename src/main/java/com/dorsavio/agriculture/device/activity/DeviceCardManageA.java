/*
 * Lists the devices of the home and room passed in the launch Intent, 20 per page, and lets the
 * user follow or unfollow one device by tapping it, or every device in the room through
 * confirmation dialogs. init builds the refresh layout and the list and then loads the first page.
 * Pull-to-refresh and load-more both go through initData, which sets the shared offset and mode
 * fields that getDevices and its callbacks read later. Follow requests show their progress in
 * mDialogLoading. A single follow patches one row, while a room-wide follow reloads from the
 * start, and leaving the screen posts a CareDevice event before finishing.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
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
import com.common.widgets.DialogCommon;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceCareManageAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceListData;
import com.dorsavio.agriculture.even.EventUtil;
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

public class DeviceCardManageA extends BaseActivity {

    /**
     * Starts this screen with the two ids as the "homeId" and "roomId" extras, which getIntentData
     * reads back.
     */
    public static void star(Context context, String homeId, String roomId) {
        Intent intent = new Intent(context, DeviceCardManageA.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private DeviceCareManageAdapter mAdapter;

    /**
     * The same list object is handed to the adapter in initRecyclerView, so the adapter and the
     * paging logic share it.
     */
    private List<Device> devices = new ArrayList<>();
    private String homeId = "";
    private String roomId = "";

    @Override
    protected void getIntentData() {
        // If an extra is absent, this replaces the empty-string default with null.
        homeId = getIntent().getStringExtra("homeId");
        roomId = getIntent().getStringExtra("roomId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Mode 0 is the first load; it clears the list but leaves the refresh header and footer
        // alone.
        initData(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_card_manage;
    }

    private void initView() {
        setTitleText("关注管理");
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Lets the user load more even when the first page does not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);//内容不满一页时是否可以上拉加载更多
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Mode 1 restarts from offset 0 and later closes the pull-down header.
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Mode 2 appends from the current list size and later closes the load-more footer.
                initData(2);

            }
        });
    }

    private void initRecyclerView() {
        // Replaces the list before the adapter is built, so the adapter holds this exact instance.
        devices = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DeviceCareManageAdapter(devices);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped device: a follow value of 0 sends a follow request (true),
                // and any other value sends an unfollow.
                followDevice(devices.get(position).getUuid(), devices.get(position).getFollow() == 0, position);
            }
        });
    }

    /**
     * loadMoreForm is the offset sent to the server; refreshMode remembers which of the three
     * modes the current request belongs to, so the callbacks can close the right indicator.
     */
    private int loadMoreForm, refreshMode;

    private void initData(int refreshMode) {
        // For example, with 40 devices shown, load-more asks for offset 40; refresh and first load
        // always ask for offset 0.
        if (refreshMode == 2)
            loadMoreForm = devices.size();
        else
            loadMoreForm = 0;
        this.refreshMode = refreshMode;

        getDevices();
    }

    public void getDevices() {
        // When offline, the error view is shown and the active refresh or load-more indicator is
        // closed here, because no request callbacks will run to do it.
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

        // Requests a page of 20 from loadMoreForm for the home and room, with an empty string for
        // the fourth filter argument.
        OKHttpUtil.getDevices(loadMoreForm, 20, homeId, roomId, "", new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String msg, String codeMsg) {

                AApplication.getInstance().printLog("获取设备列表onSuccess", msg);
                // Code 0 means success; any other code shows the request-error view.
                if (code == 0) {
                    DeviceListData deviceListData = GsonUtils.parseJSON(msg, DeviceListData.class);

                    // Refresh and first load replace the list and re-enable loading more;
                    // load-more keeps what is already shown and appends.
                    if (refreshMode != 2) {
                        devices.clear();
                        mSmartRefreshLayout.setNoMoreData(false);
                    }
                    devices.addAll(deviceListData.getDevices());
                    // A page shorter than 20 means the server has nothing further, so further
                    // loading is turned off. For example, a page of 12 devices stops paging, while
                    // a page of exactly 20 keeps it on.
                    if (deviceListData.getDevices().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }

                    // The empty view appears only when the combined list is empty, not when just
                    // the last page was.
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

            // onFinish runs after success or error, so the header or footer closes whatever the
            // outcome.
            @Override
            public void onFinish() {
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


    /**
     * deviceCodes is one device's uuid; position is its row, used to patch the list in place after
     * success.
     */
    public void followDevice(String deviceCodes, boolean isFollow, int position) {
        // When offline, no request is sent and the dialog shows a failure straight away.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.followDevice(deviceCodes, isFollow, new CustomCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The dialog text depends on the direction of the request, both here and
                        // in the error and success callbacks.
                        mDialogLoading.setLocking(isFollow ? ("关注设备") : ("取关设备"));
                        mDialogLoading.show();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("关注设备操作onError", "" + response.getException().getMessage());
                        mDialogLoading.setLockedFailed(isFollow ? ("关注设备失败") : ("取关设备失败"));
                    }

                    @Override
                    public void requestSuccess(int code, String msg, String codeMsg) {
                        Log.e("关注设备操作onSuccess", msg);
                        if (code == 0) {
                            mDialogLoading.setLockedSuccess(isFollow ? "关注设备成功" : "取关设备成功");
                            // Only the local model's follow flag changes, to 1 or 0, and just this
                            // row is redrawn instead of reloading the page.
                            Device device = devices.get(position);
                            device.setFollow(isFollow ? 1 : 0);
                            //局部刷新
                            mAdapter.setData(position,device);
                            mAdapter.notifyItemChanged(position, device);
                        } else {
                            // A non-zero code shows the server's codeMsg as the failure text.
                            mDialogLoading.setLockedFailed(codeMsg);
                        }
                    }
                }
        );
    }

    /**
     * 全部关注/取关
     */
    public void followRoomDevices(boolean isFollow) {
        // Follows or unfollows every device in roomId in one request; called only after the user
        // confirms a dialog.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.followRoomDevices(roomId, isFollow, new CustomCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        mDialogLoading.setLocking(isFollow ? ("关注全部设备") : ("取关全部设备"));
                        mDialogLoading.show();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("关注全部设备操作onError", "" + response.getException().getMessage());
                        mDialogLoading.setLockedFailed(isFollow ? ("关注全部设备失败") : ("取关全部设备失败"));
                    }

                    @Override
                    public void requestSuccess(int code, String msg, String codeMsg) {
                        Log.e("关注全部设备操作onSuccess", msg);
                        if (code == 0) {
                            mDialogLoading.setLockedSuccess(isFollow ? "关注全部设备成功" : "取关全部设备成功");
                            // After a room-wide change every row may differ, so the list is
                            // reloaded from offset 0 in mode 0.
                            initData(0);

                        } else {
                            mDialogLoading.setLockedFailed(codeMsg);
                        }
                    }
                }
        );
    }

    @OnClick({R.id.ivBack, R.id.tvAllCare, R.id.tvAllCareCancle})
    public void onViewClicked(View view) {
        // Dispatches by view id, because the back arrow and both follow-all buttons share this
        // handler.
        switch (view.getId()) {
            case R.id.ivBack:
                back();
                break;
            case R.id.tvAllCare:
                // "确定" confirms: the dialog is closed and a room-wide follow is sent; cancelling
                // does nothing.
                DialogUtil.showDialog(mContext, "您将关注此地块的所以设备(已关注的设备不受影响)，是否确认关注？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                    @Override
                    public void sure(DialogCommon mDialog) {
                        mDialog.dismiss();
                        followRoomDevices(true);
                    }

                    @Override
                    public void cancle(DialogCommon mDialog) {
                    }

                });
                break;
            case R.id.tvAllCareCancle:
                // Same flow as follow-all, but the request unfollows every device in the room.
                DialogUtil.showDialog(mContext, "您将取消关注此地块的所以设备，是否确认取消关注？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                    @Override
                    public void sure(DialogCommon mDialog) {
                        mDialog.dismiss();
                        followRoomDevices(false);
                    }

                    @Override
                    public void cancle(DialogCommon mDialog) {
                    }

                });
                break;
        }
    }

    private void back() {

        // Posts the CareDevice event name before finishing, so the back arrow and the system back
        // key behave the same way.
        EventUtil.sentEvent(MessageEventEnum.CareDevice.name());
        finish();
    }

    /**
     * Does not call super; back() finishes the activity itself after posting the event.
     */
    @Override
    public void onBackPressed() {
        back();
    }
}

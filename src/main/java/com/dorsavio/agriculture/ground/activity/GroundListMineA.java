/*
 * Shows the current home's rooms as a list fetched 20 at a time, and binds the device described by
 * the launch extras to whichever room card is tapped. star packs five device extras and
 * getIntentData reads them back, and init builds the views before the first fetch with
 * initdata(0). initdata sets refreshMode and loadMoreForm, and getData's callbacks then read them
 * to decide whether to replace or append rooms and which spinner to stop. A card tap calls
 * creatDevice. When the server accepts the device, the screen posts a CreatDevice event, closes
 * ProductsInfoActivity and DeviceCameraPasswordA, and finishes itself.
 */
package com.dorsavio.agriculture.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.activity.DeviceCameraPasswordA;
import com.dorsavio.agriculture.device.activity.ProductsInfoActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.adapter.RoomListAdapter;
import com.dorsavio.agriculture.ground.bean.InfoGround;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的地块列表
 */
public class GroundListMineA extends BaseActivity {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    RefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    private RoomListAdapter mAdapter;
    /**
     * Accumulates every loaded page, and its size is the offset for the next load-more request.
     * initRecyclerView replaces it with a fresh list before the adapter is built from it.
     */
    private List<Room> rooms = new ArrayList<>();
    /**
     * 0 is the initial load, 1 is pull-to-refresh and 2 is load-more; the request callbacks read
     * it to choose between clearing and appending and to pick which spinner to stop.
     */
    private int refreshMode;
    /**
     * The offset sent with the page request: 0 for modes 0 and 1, and rooms.size() for mode 2, so
     * after two full pages the next request starts at 40.
     */
    private int loadMoreForm;
    /**
     * The device fields are filled only from the launch extras and are passed to creatDevice; only
     * device_token is changed there, by lowercasing.
     */
    private String device_key;
    private String device_token;
    private String device_type;
    private String device_name;
    private String device_password;

    /**
     * The extra keys here must match the ones getIntentData reads, or the device fields arrive as
     * null.
     */
    public static void star(Context mContext, String device_key, String device_token, String device_type, String device_name, String device_password) {
        Intent intent = new Intent(mContext, GroundListMineA.class);
        intent.putExtra("device_key", device_key);
        intent.putExtra("device_token", device_token);
        intent.putExtra("device_type", device_type);
        intent.putExtra("device_name", device_name);
        intent.putExtra("device_password", device_password);
        mContext.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ground_list_mine;
    }

    @Override
    protected void getIntentData() {
        // A missing extra leaves its field null; device_token must be present because creatDevice
        // calls toLowerCase on it.
        device_key = getIntent().getStringExtra("device_key");
        device_token = getIntent().getStringExtra("device_token");
        device_type = getIntent().getStringExtra("device_type");
        device_name = getIntent().getStringExtra("device_name");
        device_password = getIntent().getStringExtra("device_password");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The views must be set up before the first fetch, since the fetch callbacks drive
        // mLoadingLayout, mSmartRefreshLayout and mAdapter.
        initView();
        initdata(0);
    }

    private void initView() {//实例化各种view
        setTitleText("我的地块");
        // The loading view stays up until the first response or a connectivity failure replaces
        // it.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // With this off, load-more is not triggered while the list is shorter than the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //下拉刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initdata(1);
            }
        });
        //上拉加载更多监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initdata(2);
            }
        });
    }

    private void initRecyclerView() {
        // The new list is created before the adapter so that the adapter receives the same list
        // the callbacks fill.
        rooms = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RoomListAdapter(rooms, false,null);
        mRecyclerView.setAdapter(mAdapter);
        // The card has to be registered as a child click view, or the child click listener below
        // is not called for it.
        mAdapter.addChildClickViewIds(R.id.mCardView);
        mAdapter.addChildLongClickViewIds(R.id.mCardView);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                case R.id.mCardView:
                    // The position indexes rooms, so the room bound is the one shown at that row.
                    creatDevice(rooms.get(position).getId());
                    break;
                }
            }
        });
    }

    //获取数据
    private void initdata(int mode) {
        // Only load-more continues from the current count; a refresh or the initial load restarts
        // at offset 0.
        if (mode == 2) {
            loadMoreForm = rooms.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = mode;
        getData();
    }


    /**
     * @函数功能 获取地块列表
     */
    public void getData() {
        // When offline, the screen shows the network error view and stops whichever spinner the
        // current mode started; mode 0 has no spinner to stop.
        if (!NetworkUtil.isConnected(getApplication())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            } if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        // Requests one page: the offset from initdata, a page size of 20 and the current home id.
        OKHttpUtil.getGroundList(loadMoreForm, 20, UserUtil.getInstance().getHomeID(),new CustomCallback() {

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取地块列表onError", response.getException().toString());
                // Only the error view is switched here; the spinner is stopped in onFinish.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取地块列表onSuccess", result);
                if (code == 0) {
                    InfoGround r = GsonUtils.parseJSON(result, InfoGround.class);
                    // A refresh or initial load replaces the list, while load-more appends the new
                    // page to it.
                    if (refreshMode != 2) {
                        rooms.clear();
                    }
                    rooms.addAll(r.getRooms());
                    // A page shorter than the page size is taken as the last one; for example, 13
                    // rows returned means there is no more data, and further load-more is stopped.
                    if (r.getRooms().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // The empty view shows only when nothing has been loaded at all, counting
                    // earlier pages.
                    if(rooms.size()>0){
                        mAdapter.setList(rooms);
                        mLoadingLayout.showSuccess();
                    }else{
                        mLoadingLayout.showEmpty();
                    }

                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The refresh spinners are stopped here so they end on both the success path and
                // the error path.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                } if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 绑定设备
     */
    public void creatDevice(String room_id) {
        // When offline, the request is skipped and the failure is shown in the loading dialog.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The token is sent lowercased; the other device fields are sent as received in the launch
        // extras.
        OKHttpUtil.creatDevice(device_key, device_token.toLowerCase(), device_type, room_id, device_name, device_password, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The locking dialog is shown as the request starts, and requestSuccess or onError
                // then replaces its state.
                mDialogLoading.setLocking("创建设备");
                mDialogLoading.show();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Log.e("创建设备onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("创建设备失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    // On success, a CreatDevice event is posted so other screens can reload their
                    // device lists. The earlier screens of the add-device flow are then closed,
                    // along with this one.
                    mDialogLoading.setLockedSuccess("创建设备成功");
                    //更新设备列表
                    EventUtil.sentEvent(MessageEventEnum.CreatDevice.name());
                    //关闭其它页面
                    ProductsInfoActivity.finishActivity();
                    DeviceCameraPasswordA.finishActivity();
                    finish();
                } else {
                    // A rejected request shows the server's own message in the dialog.
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }
}

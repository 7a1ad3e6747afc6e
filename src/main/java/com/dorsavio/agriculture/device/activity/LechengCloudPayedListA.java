/*
 * Shows a device's cloud-storage plans as a paged list, lets the user activate one plan per row,
 * and opens LechengCloudListA from the title-bar button. The first load, pull-to-refresh and
 * load-more all go through initData with mode 0, 1 or 2. initData sets the paging offset and the
 * mode fields, then getLechengCloudsun_use requests 20 plans starting at that offset and either
 * replaces or extends the shared clouds list. Activating a plan posts a bindDeviceCloud event and
 * closes the screen. A CloudPay event received over EventBus reloads the list from the start.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.CloudPayedAdapter;
import com.dorsavio.agriculture.device.bean.Cloud;
import com.dorsavio.agriculture.device.bean.CloudData;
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

public class LechengCloudPayedListA extends BaseActivity {
    /**
     * Paging offset sent to the server: 0 for the first load or a refresh, otherwise the number of
     * plans already held, so with 40 rows loaded the next request starts at 40.
     */
    private int loadMoreForm;
    /**
     * Mode of the latest load: 0 first load or event reload, 1 pull-to-refresh, 2 load-more; it
     * picks which spinner to stop and whether old rows are dropped.
     */
    private int refreshMode;//1下拉刷新

    /**
     * Shared by the activity and the adapter: initRecyclerView hands this same instance to
     * CloudPayedAdapter, and click positions index into it.
     */
    private List<Cloud> clouds = new ArrayList<>();
    private CloudPayedAdapter mAdapter;

    private String deviceId;

    /**
     * Puts the device id under the "deviceId" key, the same key getIntentData reads back.
     */
    public static void star(Context context, String deviceId) {
        Intent starter = new Intent(context, LechengCloudPayedListA.class);
        starter.putExtra("deviceId",deviceId);
        context.startActivity(starter);
    }

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecheng_cloud_payed_list;
    }

    @Override
    protected void getIntentData() {
        deviceId = getIntent().getStringExtra("deviceId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views must be set up first because initData uses mSmartRefreshLayout and mAdapter.
        initView();
        //获取列表数据
        initData(0);
    }

    private void initView(){
        setTitleText("未启用套餐");
        tvRight.setText("开通");
        tvRight.setVisibility(View.VISIBLE);
        // The full-screen loading state is shown only here; later refreshes rely on the header and
        // footer spinners instead.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        //下拉刷新
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setAccentColorId(R.color.black60));
        //上拉加载更多
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this)
                .setAccentColorId(R.color.black60));
        // 是否在列表不满一页时候开启上拉加载
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //刷新操作
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        // The fresh list is assigned before the adapter is built, so the adapter and the click
        // handler work on one list.
        clouds = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CloudPayedAdapter(clouds);
        mRecyclerView.setAdapter(mAdapter);
        // Only views registered here reach onItemChildClick; without this the start button would
        // not react.
        mAdapter.addChildClickViewIds(R.id.tvStart);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tvStart) {
                    // The id of the plan in the tapped row is what gets bound to this device.
                    bindDeviceCloud(clouds.get(position).getId());
                }
            }
        });
    }

    private void initData(int refreshMode) {
        // Load-more continues after the rows already held; a refresh or a first load restarts at
        // 0.
        if (refreshMode == 2) {
            loadMoreForm = clouds.size();
        } else {
            loadMoreForm = 0;
        }
        // Kept in a field for the request, which keeps its own copy for its callbacks.
        this.refreshMode = refreshMode;
        getLechengCloudsun_use();
    }

    public void getLechengCloudsun_use() {
        // When offline no request is made, so onFinish never runs; the spinner that this mode
        // started has to be stopped here instead.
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
        // Page size 20 is the same number the short-page check uses below.
        OKHttpUtil.getLechengCloudsun_use(loadMoreForm, 20, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取云存储套餐列表onError", response.getException().toString());
                // A failed request shows the error view; the spinner is stopped in onFinish.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String jsonObject, String msg) {
                AApplication.getInstance().printLog("获取云存储套餐列表onSuccess", jsonObject);
                if (code == 0) {
                    CloudData mCloudData = GsonUtils.parseJSON(jsonObject, CloudData.class);
                    // Only load-more keeps the existing rows; modes 0 and 1 replace them with the
                    // new page.
                    if (requestMode != 2) {
                        clouds.clear();
                    }
                    clouds.addAll(mCloudData.getClouds());
                    //判断加载是否全部完成
                    if (mCloudData.getClouds().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // An empty list after the merge shows the empty view rather than a blank list.
                    if (clouds.size() > 0) {
                        mAdapter.setList(clouds);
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
     * iD is the plan id from the tapped row; it is sent together with the device id taken from the
     * intent.
     */
    public void bindDeviceCloud(String iD) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            // When offline the dialog opens straight in its failed state, and no request is made.
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.bindDeviceCloud(deviceId, iD, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog opens in its working state when the request starts; requestSuccess or
                // onError later switch it to success or failure.
                mDialogLoading.setLocking("启用套餐");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("启用套餐onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("启用套餐失败");
            }

            @Override
            public void requestSuccess(int code, String jsonObject, String msg) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("启用套餐成功");
                    // The event is sent by enum name so other subscribers can react to the
                    // binding; finish then closes this list.
                    EventUtil.sentEvent(MessageEventEnum.bindDeviceCloud.name());
                    finish();
                } else {
                    // For a non-zero code, the server's own message is shown as the failure text.
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @OnClick({R.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvRight) {
            // Starts the other screen; this list refreshes only when a CloudPay event arrives in
            // onMoonEvent.
            LechengCloudListA.star(mContext);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lets onMoonEvent receive events; it is paired with the EventBus unregister
        // in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // A CloudPay message reloads from offset 0 in mode 0, so the current rows are replaced.
        if (messageEvent.getMessage().equals(MessageEventEnum.CloudPay.name())) {
            initData(0);
        }
    }
}

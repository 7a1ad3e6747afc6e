/*
 * Shows the user's farms as a paged list fetched 20 at a time, with pull-to-refresh, pull-up
 * paging, per-row delete and an edit-mode toggle. init builds the refresh container and the list,
 * then loads in mode 0. The refresh and load-more gestures call initData with 1 and 2, which sets
 * the offset and mode before getData sends the request. The homes list is shared by the fetch,
 * delete and click handlers, and row clicks index into it by adapter position. A RefreshHome event
 * reloads from offset zero, and creating or editing a farm is handed to FarmEditA.
 */
package com.dorsavio.agriculture.mine.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.ground.bean.HomeData;
import com.dorsavio.agriculture.mine.adapter.FarmManageAdapter;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.callback.StringCallback;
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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:农场管理
 */
public class FarmManageA extends BaseActivity {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tvRight)
    TextView tvRight;

    private FarmManageAdapter mAdapter;
    /**
     * Backing list for the adapter. initRecyclerView replaces this initial instance before any
     * request is made, and the fetch and delete callbacks change it in place.
     */
    private List<Home> homes=new ArrayList<Home>();
    //返回数据偏移量
    private int loadMoreForm;
    //0：初始化进入页面  1：刷新  2：上拉
    private int refreshMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farm_manage;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    private void initView() {
        setTitleText("农场管理");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);
        initSmartRefreshLayout();//上拉加载容器
        initRecyclerView();

    }

    private void initSmartRefreshLayout() {
        // The header stays fixed behind the content while it is pulled, and the header and footer
        // share one accent colour.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        //当内容不满一页时，不允许上拉加载
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Refresh restarts from offset 0 and replaces the list. Load-more continues from the
        // current list size and appends to it.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        // Must run before the adapter is built, so that the adapter and the click handlers below
        // all work over this same list.
        homes = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FarmManageAdapter(homes);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Opens FarmEditA with the tapped farm and false. The add button passes null and
                // true instead.
                FarmEditA.star(mContext,homes.get(position),false);
            }
        });

        // Taps on the llDel child reach the child listener only after its id is registered here.
        mAdapter.addChildClickViewIds(R.id.llDel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.llDel) {
                    //删除弹窗
                    DialogUtil.showDialog(mContext, "是否需要删除此农场",  "取消","确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                        @Override
                        public void sure(DialogCommon dialog) {
                            dialog.dismiss();
                            // position is the index captured when the row was tapped. delHome
                            // removes that same index from homes when the delete succeeds.
                            delHome(homes.get(position).getId()+"",position);
                        }

                        @Override
                        public void cancle(DialogCommon dialog) {

                        }
                    });
                }
            }
        });


    }

    /**
     * @param mode 0:初始化进入  1:刷新  2：上拉
     */
    private void initData(int mode) {
        // Example: with 40 farms shown, load-more sends offset 40. An initial load or a refresh
        // always sends 0.
        if (mode == 2) {
            loadMoreForm = homes.size();
        } else {
            loadMoreForm = 0;
        }
        // getData copies this field when the request is sent, so a newer initData call does not
        // change how an earlier response is handled.
        refreshMode = mode;
        getData();
    }

    public void getData() {
        // When offline, the network error page is shown and the spinner opened by the current
        // gesture is closed. Mode 0 opens no spinner, so there is none to close.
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
        //农场列表
        final int mode = refreshMode;
        // Requests 20 farms starting at loadMoreForm. The same 20 is the threshold below which
        // paging is treated as finished.
        OKHttpUtil.getFarms(loadMoreForm, 20, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                // On failure, the farms already in homes are left untouched.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                AApplication.getInstance().printLog("获取设备列表onSuccess", data);
                if(code==0){
                    HomeData homeData = GsonUtils.parseJSON(data, HomeData.class);
                    // Modes 0 and 1 replace the list, and mode 2 appends to it.
                    if (mode != 2) {
                        homes.clear();
                    }

                    homes.addAll(homeData.getHomes());
                    // A short page means the server has no more farms. For example, offset 40
                    // returning 15 items stops any further load-more.
                    if (homeData.getHomes().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    if (homes.size() > 0) {
                        mAdapter.setList(homes);
                        mLoadingLayout.showSuccess();
                    } else {
                        // This also covers a refresh that returns zero farms after the list was
                        // cleared.
                        mLoadingLayout.showEmpty();
                    }
                }
                else {
                    // A non-zero code shows the error page but keeps the previously loaded farms
                    // in homes.
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (mode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }
    public void delHome(String homeId,int position){
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            // No request is made offline; the dialog is shown directly in its failed state.
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delHome(homeId, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("删除农场");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除农场onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("删除农场失败");
            }

            @Override
            public void onSuccess(Response<String> response) {

                Log.e("删除农场onSuccess", response.body().toString());

                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // optString returns an empty string when err is missing, so a body without err
                    // counts as a successful delete.
                    String err = jsonObject.optString("err");

                    if(err.isEmpty()){
                        mDialogLoading.setLockedSuccess("删除农场成功");
                        // The row is removed locally instead of reloading the list, so the offset
                        // for the next load-more shrinks by one.
                        homes.remove(position);
                        if (homes.size() > 0) {
                            mAdapter.setList(homes);
                            mLoadingLayout.showSuccess();
                        } else {
                            mLoadingLayout.showEmpty();
                        }
                    }else {
                        mDialogLoading.setLockedFailed(err);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not valid JSON is reported as a failed delete, and homes is
                    // left unchanged.
                    mDialogLoading.setLockedFailed("删除农场失败");
                }

            }

        });
    }


    /**
     * Edit-mode flag toggled by tvRight. It starts false, which matches the 编辑 label set in
     * initView.
     */
    private boolean isEdit;

    @OnClick({R.id.tvAdd, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAdd:
                FarmEditA.star(mContext,null,true);
                break;
            case R.id.tvRight:
                // Each tap flips between edit and normal mode and passes the new state to the
                // adapter, which decides how the rows change.
                isEdit=!isEdit;
                tvRight.setText(isEdit ? "保存" : "编辑");
                mAdapter.setIsEdit(isEdit);
                break;
        }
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

    //Thread表示处理函数执行的线程，有四种类型：POSTING(默认), MAIN,BACKGROUND, ASYNC
    //刷新农场列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // A RefreshHome message reloads the list as an initial load from offset 0, replacing all
        // rows. Any other message is ignored.
        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshHome.name())) {
            initData(0);
        }
    }
}

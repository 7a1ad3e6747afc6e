/*
 * Shows a paged list of income and expense records, filtered by the room, type and time range
 * given in the intent. The first load, pull-to-refresh and load-more all go through initData. It
 * sets the offset loadMoreForm and the mode refreshMode, then getProfits requests up to 20
 * records. getProfits either replaces or extends the shared profits list that the adapter holds
 * and switches the loading layout. Its onFinish closes whichever spinner the mode opened.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.mine.adapter.IncomeDetailListAdapter;
import com.dorsavio.agriculture.mine.bean.Profit;
import com.dorsavio.agriculture.mine.bean.ProfitData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailListA extends BaseActivity {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;


    private IncomeDetailListAdapter mAdapter;
    /**
     * Replaced by a fresh list in initRecyclerView; that new list is the one the adapter and
     * getProfits share.
     */
    private List<Profit> profits = new ArrayList<>();
    /**
     * Offset of the next request: 0 for the first load and refresh, the current item count for
     * load-more.
     */
    private int loadMoreForm;
    private int refreshMode;//请求方式，首次(0)，下拉刷新(1)和上拉加载(2)。


    private String roomId;//房间
    private String incomeType;//收入类型
    private String startTime;//开始时间
    private String endTime;//结束时间
    /**
     * Passed through to the adapter unchanged. It is not the request-mode parameter of initData.
     */
    private int position;

    /**
     * startTime and endTime are strings and are sent to the server as given.
     */
    public static void start(Context context, String roomId, String incomeType, String startTime, String endTime, int position) {
        Intent starter = new Intent(context, IncomeDetailListA.class);
        starter.putExtra("roomId", roomId);
        starter.putExtra("incomeType", incomeType);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        starter.putExtra("position", position);
        context.startActivity(starter);
    }


    @Override
    protected void getIntentData() {
        roomId = getIntent().getStringExtra("roomId");
        incomeType = getIntent().getStringExtra("incomeType");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        position = getIntent().getIntExtra("position", 0);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    private void initView() {
        setTitleText("收支流水");
        initSmartRefreshLayout();
        initRecyclerView();

    }


    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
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
        profits = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IncomeDetailListAdapter(profits, position);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * The parameter is the request mode (0, 1 or 2) and hides the field of the same name. With 40
     * records loaded, mode 2 sends offset 40; mode 0 or 1 resets the offset to 0 so the list is
     * rebuilt from the start.
     */
    private void initData(int position) {
        if (position == 2) {
            loadMoreForm = profits.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = position;
        getProfits();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail_list;
    }

    /**
     * 获取收入支出流水
     */
    public void getProfits() {

        int pageSize = 20;

        // Without a connection no request is made. Any open spinner is closed here because no
        // callback exists to run onFinish.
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

        OKHttpUtil.getProfits(loadMoreForm, pageSize, roomId, "", incomeType, startTime, endTime, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取流水列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取流水列表onSuccess", result);
                if (code == 0) {
                    ProfitData bean = GsonUtils.parseJSON(result, ProfitData.class);

                    // Load-more appends; every other mode starts the list over.
                    if (refreshMode != 2) {
                        profits.clear();
                    }
                    profits.addAll(bean.getProfits());
                    // A page shorter than 20 means nothing is left. A reply of 13 records, for
                    // example, marks the end so no further load-more is offered.
                    if (bean.getProfits().size() < pageSize) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // An empty result shows the empty state without updating the adapter.
                    if (profits.size() > 0) {
                        mAdapter.setList(profits);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    // A non-zero code shows the request error state and leaves the list as it was.
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the header or footer that matches the mode; mode 0 opened neither.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }
}

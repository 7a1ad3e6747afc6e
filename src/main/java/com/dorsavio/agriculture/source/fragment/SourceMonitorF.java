/*
 * Shows monitoring records of one traceability source in a two-column grid with pull-to-refresh
 * and load-more. newInstance stores the source id in the arguments, and init builds the views and
 * loads the first page. initdata sets the offset and mode that getData sends with a 20-item
 * request. The response either replaces or extends sourceMonitors, the list the adapter was built
 * on.
 */
package com.dorsavio.agriculture.source.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.source.adapter.SourceMonitorAdapter;
import com.dorsavio.agriculture.source.bean.SourceMonitor;
import com.dorsavio.agriculture.source.bean.SourceMonitorData;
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

public class SourceMonitorF extends BaseFragment {
    private String sourceId;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;


    private SourceMonitorAdapter mAdapter;
    /**
     * Records shown by the adapter; its size is the offset for the next load-more request.
     */
    private List<SourceMonitor> sourceMonitors = new ArrayList<>();

    /**
     * Mode of the latest initdata call: 0 initial, 1 refresh, 2 load more. It is read again inside
     * the request callbacks.
     */
    private int refreshMode;
    private int loadMoreForm;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmen_monitor_fragment_base;
    }

    @Override
    protected void initrguments(Bundle args) {
        // Expects the sourceId key written by newInstance; without it sourceId stays null.
        sourceId = args.getString("sourceId");
    }

    @Override
    protected void init() {
        initView();
        initdata(0);
    }

    public static SourceMonitorF newInstance(String sourceId) {
        SourceMonitorF fragment = new SourceMonitorF();
        Bundle args = new Bundle();
        args.putString("sourceId", sourceId);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Load more is offered only when the grid content fills the view, so a short first page
        // cannot trigger it by dragging.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initdata(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initdata(2);
            }
        });
    }

    private void initRecyclerView() {
        sourceMonitors = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);//禁止嵌套滚动
        // The grid shows two columns per row, and the adapter gets the fresh list so both refer to
        // the same data.
        GridLayoutManager mgr = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(mgr);
        mAdapter = new SourceMonitorAdapter(sourceMonitors);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.mCardView);
    }


    /**
     * @param mode 0初始 1下拉刷新 2上拉加载
     */
    private void initdata(int mode) {
        // Load more continues from the current count, so 20 held items give offset 20; other modes
        // start again from 0.
        if (mode == 2)
            loadMoreForm = sourceMonitors.size();
        else
            loadMoreForm = 0;
        refreshMode = mode;
        getData();
    }


    public void getData() {
        // When offline, the network error page is shown and the spinner matching the mode is
        // stopped before returning.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1)
                mSmartRefreshLayout.finishRefresh();
            if (refreshMode == 2)
                mSmartRefreshLayout.finishLoadMore();
            return;
        }
        // Fetches 20 records starting at loadMoreForm for this fragment's source id.
        OKHttpUtil.getSourceMonitors(loadMoreForm, 20, sourceId, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取溯源检测信息onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                AApplication.getInstance().printLog("获取溯源检测信息onSuccess", data);
                if (code == 0) {
                    SourceMonitorData sourceMonitorData = GsonUtils.parseJSON(data, SourceMonitorData.class);
                    // The mode is read from the field when the response arrives, so it is whatever
                    // the latest initdata call set; modes other than 2 replace the list.
                    if (refreshMode != 2) {
                        sourceMonitors.clear();
                    }

                    sourceMonitors.addAll(sourceMonitorData.getSource_monitors());

                    // Fewer than 20 records is taken as the last page. For example, 7 records
                    // after offset 20 gives 27 and marks the layout as having no more data.
                    if (sourceMonitorData.getSource_monitors().size() < 20)
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();

                    // An empty result after clearing shows the empty page instead of the grid.
                    if (sourceMonitors.size() > 0) {
                        mAdapter.setList(sourceMonitors);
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
                // Stops the refresh or load-more spinner once the request ends; the initial load
                // has none.
                if (refreshMode == 1)
                    mSmartRefreshLayout.finishRefresh();
                if (refreshMode == 2)
                    mSmartRefreshLayout.finishLoadMore();
            }
        });
    }


}

/*
 * Shows one tab of a paged task list inside TaskListA: the tab position given at creation fixes a
 * state filter, the host supplies the search key, and workers are fetched 20 at a time from an
 * offset. Pull-to-refresh and load-more call initData with modes 1 and 2, while the first load and
 * every EventBus reload use mode 0; initData picks the offset and getWorkers sends the request.
 * Each response replaces or appends to workers, the list shared with TaskAdapter, and the
 * LoadingLayout switches between loading, success, empty, network-error and request-error views.
 */
package com.dorsavio.agriculture.task.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.task.activity.TaskDetailA;
import com.dorsavio.agriculture.task.activity.TaskListA;
import com.dorsavio.agriculture.task.adapter.TaskAdapter;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.task.bean.WorkerListData;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskListF extends BaseFragment {

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private TaskAdapter mAdapter;

    /**
     * Tab index from the arguments; it is only used in initrguments to choose state.
     */
    private int mPosition;
    private int refreshMode;
    /**
     * Offset of the next request: the number of loaded rows for load-more, 0 otherwise.
     */
    private int loadMoreForm;
    private List<Worker> workers = new ArrayList<>();
    /**
     * Sent with every request and also handed to the detail screen opened on a tap.
     */
    private boolean isRelease;
    /**
     * State filter sent with the request; it stays empty for position 0.
     */
    private String state="";

    /**
     * Stores the tab position and release flag in the arguments bundle under the keys that
     * initrguments reads back.
     */
    public static TaskListF newInstance(int position, boolean isRelease) {
        TaskListF fragment = new TaskListF();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putBoolean("isRelease", isRelease);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps the tab position to a state filter: 0 gives an empty filter, 1 gives "0", 3 gives "2",
     * and every other position, such as 2, gives "1".
     */
    @Override
    protected void initrguments(Bundle bundle) {
        mPosition = bundle.getInt("position");

        if(mPosition==0){
            state="";
        }else if(mPosition==1){
            state="0";
        } else if(mPosition==3){
            state="2";
        }else{
            state="1";
        }

        // Defaults to false when the argument is missing.
        isRelease = bundle.getBoolean("isRelease", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void init() {
        initView();
        initData(0);
    }

    private void initView() {
        // The loading view stays up until a response or the network check replaces it.
        mLoadingLayout.showLoading();

        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        //设置 Footer
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        //这个属性是用来判断没有item的时候可不可上拉加载(如果内容不满一页时,是否可以上拉加载更多)
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //添加刷新与加载的监听事件
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Mode 1 reloads from offset 0 and replaces the list.
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Mode 2 appends the next page after the rows already loaded.
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter is built on this exact list, so later merges into workers and the lookup on
        // click both see the rows the adapter holds.
        workers = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TaskAdapter(workers);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The numeric id is turned into a string by concatenation before it is passed on.
                TaskDetailA.star(getActivity(), workers.get(position).getId()+"", isRelease);
            }
        });
    }

    private void initData(int refreshMode) {

        // E.g. with 60 tasks loaded, the next load-more starts at offset 60.
        if (refreshMode == 2) {
            loadMoreForm = workers.size();
        } else {
            loadMoreForm = 0;
        }
        // The request hands its callback a copy, so a newer call does not change how an older
        // response is merged.
        this.refreshMode = refreshMode;
        getWorkers();
    }



    public void getWorkers() {

        // Offline, the network-error view is shown and any running indicator is stopped, with no
        // request sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            if (mLoadingLayout != null)
                mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                if(mSmartRefreshLayout!=null)
                    mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                if(mSmartRefreshLayout!=null)
                    mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        final int requestMode = refreshMode;
        // Casts the host to TaskListA to read its current search key, so this fragment must be
        // hosted there.
        OKHttpUtil.getWorkers(loadMoreForm, 20, isRelease, state,((TaskListA)getActivity()).mSearchKey, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取总览数据onError", response.getException().toString());
                // A failed request swaps in the request-error view; the rows already in workers
                // are kept.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String rv, String message) {
                AApplication.getInstance().printLog("获取总览数据onSuccess", rv);
                if (code == 0) {
                    WorkerListData workerListData = GsonUtils.parseJSON(rv, WorkerListData.class);
                    // Modes 0 and 1 drop the old rows first; mode 2 keeps them and adds the new
                    // page after them.
                    if (requestMode != 2) {
                        workers.clear();
                    }
                    workers.addAll(workerListData.getWorkers());
                    // A page shorter than 20 marks the end: e.g. offset 40 returning 12 rows sets
                    // the no-more-data state, so load-more stops asking.
                    if (workerListData.getWorkers().size() < 20 && mSmartRefreshLayout != null)
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    // Checks the merged list rather than the page, so an empty load-more page
                    // after earlier rows still shows success.
                    if (workers.size() > 0){
                        mAdapter.setList(workers);
                        if (mLoadingLayout!=null)
                            mLoadingLayout.showSuccess();
                    }else{
                        if (mLoadingLayout!=null)
                            mLoadingLayout.showEmpty();
                    }
                } else {
                    // A non-zero code shows the request-error view but leaves workers untouched.
                    if (mLoadingLayout != null)
                        mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Mode 0 comes from init or an event rather than a gesture, so only modes 1 and 2
                // close an indicator here.
                if (requestMode == 1) {
                    if (mSmartRefreshLayout != null)
                        mSmartRefreshLayout.finishRefresh();
                }
                if (requestMode == 2) {
                    if (mSmartRefreshLayout != null)
                        mSmartRefreshLayout.finishLoadMore();
                }
            }
        });

    }

    /**
     * Reloads from offset 0 so the host's new search key applies to a fresh first page.
     */
    public void setSearchKeyData(){
        initData(0);
    }


    @Override
    public void onStart() {
        super.onStart();
        //注册事件
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted MessageEvent; SearchTask, RefreshTask and
     * ReStartTask, matched by enum name, each reload the first page, and any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {

        if (messageEvent.getMessage().equals(MessageEventEnum.SearchTask.name())){
            setSearchKeyData();
        }

        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshTask.name())){
            initData(0);
        }

        if (messageEvent.getMessage().equals(MessageEventEnum.ReStartTask.name())){
            initData(0);
        }
    }


}

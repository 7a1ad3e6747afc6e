/*
 * Shows the members' completion state for one task, given by the "fid" extra, as a list with
 * pull-to-refresh and load-more. initData sets the paging offset and the mode, then
 * getTaskMemberFinish checks the network and requests 20 records from that offset. The callback
 * merges the records into workers, the list the adapter shares, and switches the LoadingLayout
 * state. onFinish closes whichever spinner the mode started.
 */
package com.dorsavio.agriculture.task.activity;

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
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.task.adapter.TaskMemberFinishAdapter;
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

public class TaskMemberFinishA extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private TaskMemberFinishAdapter mAdapter;

    private int refreshMode; //0：初始化，1：下拉刷新，2：上拉加载更多
    /**
     * The offset sent with the request. It is 0 for the first load and for refresh, and the
     * current list size for load-more: after two full pages it is 40.
     */
    private int loadMoreForm;
    private String mFid;
    private Operate firstType, secondType;
    /**
     * The adapter holds this same list, so clearing it or adding to it changes the data behind the
     * adapter before setList runs.
     */
    private List<Worker> workers = new ArrayList<>();

    public static void star(Context context, String fid) {
        Intent intent = new Intent(context, TaskMemberFinishA.class);
        intent.putExtra("fid", fid);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        // Passed unchanged to the request; a missing extra gives null.
        mFid = getIntent().getStringExtra("fid");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Mode 0 is the first load: it starts at offset 0 and closes no spinner.
        initData(0);
    }

    private void initView() {
        setTitleText("成员任务详情");
        // The loading view stays until the callback shows success, empty, or an error.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        ClassicsHeader classicsHeader = new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this).setAccentColorId(R.color.black60);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        //内容不满一页时也允许上拉加载更多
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
        // Replaces the field's initial list, and the adapter is given this same instance.
        workers = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TaskMemberFinishAdapter(workers);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The mode is stored in a field because the callbacks read it only when the response arrives.
     * A new call before then changes how the earlier response is handled.
     */
    public void initData(int refreshMode) {
        if (refreshMode == 2) {
            loadMoreForm = workers.size();
        } else {
            loadMoreForm = 0;
        }
        this.refreshMode = refreshMode;
        getTaskMemberFinish();
    }


    public void getTaskMemberFinish() {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            // With no network the request is skipped, so the spinner of the current gesture is
            // closed here. onFinish will not run to close it.
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }
        // The page size of 20 must match the size check in requestSuccess.
        OKHttpUtil.getTaskMemberFinish(loadMoreForm, 20, mFid, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取任务成员完成情况onError", response.getException().toString());
                // Shows the error state even if records from earlier pages are in the list;
                // onFinish still closes the spinner.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int requestCode, String jsonString, String msg) {
                AApplication.getInstance().printLog("获取任务成员完成情况onSuccess", jsonString);
                switch (requestCode) {
                    case 0:
                        WorkerListData workerListData = GsonUtils.parseJSON(jsonString, WorkerListData.class);
                        // Only load-more appends. Refresh and the first load replace the list, so
                        // a refresh returns to a single page.
                        if (refreshMode != 2) {
                            workers.clear();
                        }
                        workers.addAll(workerListData.getWorkers());
                        // A short page marks the end of the data. For example, 20 records followed
                        // by a page of 7 gives 27 in all and a footer with no more data.
                        if (workerListData.getWorkers().size() < 20) {
                            mSmartRefreshLayout.finishRefreshWithNoMoreData();
                        }
                        // An empty list after a refresh shows the empty state instead of the list.
                        if (workers.size() > 0) {
                            mAdapter.setList(workers);
                            mLoadingLayout.showSuccess();
                        } else {
                            mLoadingLayout.showEmpty();
                        }
                        break;
                    // Any request code other than 0 counts as a failure, whatever the message
                    // says.
                    default:
                        mLoadingLayout.showRequestError();
                        break;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The spinner closed matches the gesture: the header for mode 1 and the footer for
                // mode 2.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_task_list;
    }
}

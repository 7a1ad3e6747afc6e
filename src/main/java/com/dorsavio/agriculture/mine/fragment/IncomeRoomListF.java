/*
 * Lists month-by-month totals for one direction of money, chosen by mPosition, and opens that
 * month's detail screen when a row is tapped. initData takes a mode: 0 for the first load, 1 for a
 * refresh and 2 for the next page. Modes 0 and 1 reset the startTime cursor, and each successful
 * response stores the server's next_time as the cursor for the following page. The profits list is
 * shared with the adapter, so a refresh clears it and load-more appends to it. Modes 1 and 2
 * report completion through mRefreshListener so the parent can stop its spinner.
 */
package com.dorsavio.agriculture.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.dorsavio.agriculture.base.RefreshListener;
import com.dorsavio.agriculture.mine.activities.IncomeDetailListA;
import com.dorsavio.agriculture.mine.adapter.IncomeRoomListAdapter;
import com.dorsavio.agriculture.mine.bean.ProfitMonth;
import com.dorsavio.agriculture.mine.bean.ProfitMonthData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.TimeUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class IncomeRoomListF extends BaseFragment {

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private IncomeRoomListAdapter mAdapter;//按月收入支出适配器
    /**
     * The same list instance is handed to the adapter and read by the click handler, so row
     * positions index straight into it.
     */
    private List<ProfitMonth> profits;
    /**
     * Besides the label, this value picks the "positive" or "negative" type sent to the detail
     * screen, and it is also passed to the adapter.
     */
    private int mPosition;//0 收入、1 支出

    private int loadMoreForm;
    /**
     * startTime is the paging cursor. An empty value requests the first page, and otherwise it
     * holds the next_time from the last successful response.
     */
    private String homeId = "", roomId = "", startTime = "";

    private int refreshMode;

    /**
     * Set by the parent before this page is created. The fragment checks for null each time it
     * reports refresh or load-more completion.
     */
    private RefreshListener mRefreshListener;

    public static IncomeRoomListF newInstance(String homeId, String roomId, int position) {
        IncomeRoomListF recordLogF = new IncomeRoomListF();
        Bundle bundle = new Bundle();
        bundle.putString("homeId", homeId);
        bundle.putString("roomId", roomId);
        bundle.putInt("position", position);
        recordLogF.setArguments(bundle);
        return recordLogF;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_room_list;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        if (arguments != null) {
            homeId = arguments.getString("homeId");
            roomId = arguments.getString("roomId");
            mPosition = arguments.getInt("position");
        }
    }

    @Override
    protected void init() {
        initView();
        initData(0);
    }

    private void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Created here before the adapter so that the adapter and this fragment share one list.
        profits = new ArrayList();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new IncomeRoomListAdapter(profits, mPosition);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                String positionType = mPosition == 0 ? "positive" : "negative";
                // The month time is multiplied by 1000 to convert seconds to milliseconds for
                // TimeUtil. Each bound it returns is divided by 1000 back to seconds and sent as a
                // string, so a time t becomes t * 1000 going in.
                String monthStartTi = (TimeUtil.getMonth0TimeInMillis(profits.get(position).getTime() * 1000L) / 1000) + "";
                String monthEndTi = (TimeUtil.getMonth24TimeInMillis(profits.get(position).getTime() * 1000L) / 1000) + "";

                // The detail screen gets only roomId, not homeId, together with the type, the two
                // second-based bounds and the tab position.
                IncomeDetailListA.start(getActivity(),
                        roomId,
                        positionType,
                        monthStartTi,
                        monthEndTi,
                        mPosition);
            }
        });
    }

    public void initData(int refreshMode) {
        // Only load-more keeps the cursor. A refresh or first load starts again from the newest
        // page.
        if (refreshMode != 2) {
            startTime = "";
        }
        this.refreshMode = refreshMode;
        getProfitsCategory();
    }

    /**
     * 获取收入支出分类
     */
    public void getProfitsCategory() {
        // When there is no network, the fragment shows the error state and still ends any refresh
        // or load-more spinner, because no request callback will run to do it.
        if (! NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1 && mRefreshListener != null)
                mRefreshListener.finishRefresh();
            if (refreshMode == 2 && mRefreshListener != null)
                mRefreshListener.finishLoadMore();
            return;
        }

        String positiveCategory = "";
        // The category argument is an empty string, and startTime limits the request to the page
        // after the last one loaded.
        OKHttpUtil.getProfitsMonthSum(homeId, roomId, positiveCategory, startTime, "", new CustomCallback() {
            @Override
            public void onError(@NonNull Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取分类收入支出onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取分类收入支出onSuccess", result);
                // A nonzero code counts as a failed request even though the call succeeded, and
                // the error state is shown.
                if (code == 0) {
                    ProfitMonthData profitMonthData = GsonUtils.parseJSON(result, ProfitMonthData.class);
                    // Stores the server's cursor for the next load-more, even when this page is
                    // empty.
                    startTime = profitMonthData.getNext_time() + "";
                    // Modes 0 and 1 replace the list, while mode 2 appends the new months to the
                    // rows already shown.
                    if (refreshMode != 2)
                        profits.clear();
                    profits.addAll(profitMonthData.getData());

                    // The empty state appears only when the combined list is empty, so a load-more
                    // that returns nothing keeps the earlier rows on screen.
                    if (profits.size() > 0) {
                        mAdapter.setList(profits);
                        mLoadingLayout.showSuccess();
                    } else
                        mLoadingLayout.showEmpty();
                } else mLoadingLayout.showRequestError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either success or error, so the parent's spinner stops for both
                // outcomes.
                if (refreshMode == 1 && mRefreshListener != null)
                    mRefreshListener.finishRefresh();
                if (refreshMode == 2 && mRefreshListener != null)
                    mRefreshListener.finishLoadMore();
            }
        });
    }

    /**
     * IncomeRoomF calls this right after newInstance, before init can start a request that reports
     * back through this listener.
     */
    public void setRefreshListener(RefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
    }
}

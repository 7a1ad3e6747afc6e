/*
 * Shows a paged list of sign records for the day chosen in the hosting TaskHomeA and opens a
 * detail screen when a row is tapped. init builds the RecyclerView before calling initData(0), so
 * the adapter exists before any response arrives. initData picks the offset and mode, getDataSign
 * fetches 20 records from that offset, and the callback replaces or appends to signs, the list the
 * adapter was built on. The refresh and load-more indicators belong to an optional RefreshListener
 * set from outside, and every call to it is null-checked.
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
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.base.RefreshListener;
import com.dorsavio.agriculture.task.activity.SignDetailA;
import com.dorsavio.agriculture.task.activity.TaskHomeA;
import com.dorsavio.agriculture.task.adapter.SignListAdapter;
import com.dorsavio.agriculture.task.bean.Sign;
import com.dorsavio.agriculture.task.bean.SignListData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class SignListF extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Optional; while it is null, finished refreshes and loads are simply not reported anywhere.
     */
    private RefreshListener mRefreshListener;
    /**
     * 0 for the first load, 1 ends with finishRefresh, 2 ends with finishLoadMore and is the only
     * mode that appends instead of replacing.
     */
    private int refreshMode;
    /**
     * Offset sent with the request: the current list size when loading more, 0 otherwise.
     */
    private int loadMoreForm;

    public void setRefreshListener(RefreshListener mRefreshListener) {
        this.mRefreshListener = mRefreshListener;
    }

    private SignListAdapter mAdapter;
    private List<Sign> signs = new ArrayList<>();

    /**
     * Casts the host, so this fragment must live inside a TaskHomeA; getDataSign reads its
     * dayDate.
     */
    public TaskHomeA getFActivity(){
        return (TaskHomeA)getActivity();
    }

    public static SignListF newInstance() {
        SignListF fragment = new SignListF();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_list;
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
        // The adapter is given this same list, so signs.get(position) in the click handler matches
        // the tapped row.
        signs = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SignListAdapter(signs);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SignDetailA.star(getActivity(),signs.get(position));
            }
        });
    }

    public void initData(int refreshMode) {

        if (refreshMode == 2) {
            // For example, with 40 signs already shown, the next request starts at offset 40.
            loadMoreForm = signs.size();
        } else {
            loadMoreForm = 0;
        }
        this.refreshMode = refreshMode;
        getDataSign();
    }


    public void getDataSign() {

        // Offline, only the indicators are stopped; no request is sent and the list keeps its
        // rows.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            if (refreshMode == 1) {
                if (mRefreshListener != null)
                    mRefreshListener.finishRefresh();
            }
            if (refreshMode == 2) {
                if (mRefreshListener != null)
                    mRefreshListener.finishLoadMore();
            }
            return;
        }
        // Asks for a page of 20 starting at loadMoreForm, filtered by the host's dayDate.
        OKHttpUtil.getDataSign(loadMoreForm, 20,getFActivity().dayDate,"","","", new CustomCallback() {
            @Override
            public void requestSuccess(int code, String rv, String message) {
                AApplication.getInstance().printLog("查询打卡列表Success", rv);
                // Any other code leaves the list exactly as it was.
                if (code == 0) {
                    SignListData signListData = GsonUtils.parseJSON(rv, SignListData.class);
                    if (refreshMode != 2) {
                        signs.clear();
                    }
                    signs.addAll(signListData.getClocks());
                    // A page shorter than 20 means there is nothing further; e.g. offset 40
                    // returning 7 items marks no more data.
                    if (signListData.getClocks().size() < 20 && mRefreshListener != null)
                        mRefreshListener.finishRefreshWithNoMoreData();

                    mAdapter.setList(signs);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Mode 0 stops neither indicator.
                if (refreshMode == 1) {
                    if (mRefreshListener != null)
                        mRefreshListener.finishRefresh();
                }
                if (refreshMode == 2) {
                    if (mRefreshListener != null)
                        mRefreshListener.finishLoadMore();
                }
            }
        });

    }

}

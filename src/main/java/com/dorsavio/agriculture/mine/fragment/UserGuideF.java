/*
 * Shows a vertical, paginated list of guide entries fetched from the server, with pull-to-refresh
 * and load-more. The position argument goes to the adapter and also becomes a boolean flag on each
 * request. init wires up the views, then calls initData(0). The refresh and load-more listeners
 * pass 1 and 2, which set the offset and the shared refreshMode before getProblems asks for 20
 * entries. The callback replaces or appends to userGuides, switches the LoadingLayout state and
 * closes the matching spinner. Tapping an entry opens its own URL in WebViewA.
 */
package com.dorsavio.agriculture.mine.fragment;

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
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.mine.adapter.UserGuideAdapter;
import com.dorsavio.agriculture.mine.bean.UserGuide;
import com.dorsavio.agriculture.mine.bean.UserGuideData;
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

/**
 * 使用指南列表
 */
public class UserGuideF extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    private UserGuideAdapter mAdapter;
    private List<UserGuide> userGuides = new ArrayList<>();
    private int refreshMode;
    private int loadMoreForm;
    private int position;

    /**
     * initrguments reads the value back under the "position" key.
     */
    public static UserGuideF newInstance(int position) {
        UserGuideF f = new UserGuideF();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        if (arguments != null) {
            // A missing key leaves position at 0.
            position = arguments.getInt("position", 0);
        }
    }

    @Override
    protected void init() {
        initView();
        initData(0);
    }

    private void initView() {
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Lets load-more fire even when the list does not fill the screen.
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
        // The adapter receives position along with the list. The click handler reads entries from
        // this list by adapter position, so its order must match the rows.
        userGuides = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new UserGuideAdapter(userGuides, position);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each entry supplies its own URL, and its title is passed both as the page title
                // and as the last text argument.
                WebViewA.star(getActivity(), userGuides.get(position).getTitle(), userGuides.get(position).getUrl(), userGuides.get(position).getTitle(), true);
            }
        });
    }

    /**
     * Load-more starts at the count already held: with 20 held, the next request begins at 20. The
     * first load and refresh start at 0.
     */
    private void initData(int refreshMode) {
        if (refreshMode == 2) {
            loadMoreForm = userGuides.size();
        } else {
            loadMoreForm = 0;
        }
        this.refreshMode = refreshMode;
        getProblems();
    }

    public void getProblems() {
        // When offline, no request is sent. The error view is shown and any open spinner is
        // closed, since onFinish will not run.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore(); //加载下一页
            }
            return;
        }
        // Only position 1 sends true, and every other position sends false. The page size of 20
        // pairs with the < 20 check below.
        OKHttpUtil.getProblems(loadMoreForm, 20, position == 1, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("查询问题列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                AApplication.getInstance().printLog("查询问题列表onSuccess", data);
                if (code == 0) {
                    UserGuideData userGuideData = GsonUtils.parseJSON(data, UserGuideData.class);
                    // Load-more appends to the list, and the other modes replace it.
                    if (refreshMode != 2) {
                        userGuides.clear();
                    }
                    userGuides.addAll(userGuideData.getProblems());
                    // A page shorter than 20 marks the end of the data. For example, 20 held plus
                    // 5 returned gives 25, and loading more is shut off.
                    if (userGuideData.getProblems().size() < 20) {//不足一页，没有更多数据
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // An empty result after merging shows the empty view.
                    if (userGuides.size() > 0) {
                        mAdapter.setList(userGuides);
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
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore(); //加载下一页
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that holds the views bound above.
        return R.layout.fragment_user_guide;
    }


}

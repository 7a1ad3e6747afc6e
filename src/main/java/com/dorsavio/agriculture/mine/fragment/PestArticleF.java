/*
 * Shows pest articles from the server in a two-column grid that supports pull-to-refresh and
 * load-more. init builds the views, then calls initData(0). The refresh listener calls initData(1)
 * and the load-more listener calls initData(2). initData sets the request offset and the shared
 * refreshMode field, then calls getPestArticles, which asks for 20 articles at a time, filtered by
 * type, groupId and fatherGroupId. The callback either replaces or appends to pestArticles,
 * updates the LoadingLayout state and closes the spinner that matches refreshMode.
 */
package com.dorsavio.agriculture.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.dorsavio.agriculture.mine.adapter.PestArticleAdapter;
import com.dorsavio.agriculture.mine.bean.PestArticle;
import com.dorsavio.agriculture.mine.bean.PestArticleData;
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
 * 病虫害识别文章分享
 */
public class PestArticleF extends BaseFragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    private PestArticleAdapter mAdapter;
    private List<PestArticle> pestArticles = new ArrayList<>();
    private int refreshMode;
    private int loadMoreForm;
    private int positin;
    private String type = "";
    private String groupId = "";
    private String fatherGroupId = "";

    /**
     * The values go into the fragment's argument Bundle, and initrguments reads them back under
     * the same keys, so the key strings in the two methods must match.
     */
    public static PestArticleF newInstance(int positin, String groupId, String fatherGroupId) {
        PestArticleF f = new PestArticleF();
        Bundle bundle = new Bundle();
        bundle.putInt("positin", positin);
        bundle.putString("groupId", groupId);
        bundle.putString("fatherGroupId", fatherGroupId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        if (arguments != null) {
            positin = arguments.getInt("positin", 0);
            groupId = arguments.getString("groupId");
            fatherGroupId = arguments.getString("fatherGroupId");
            // Maps positin to the type filter sent with the request: 0 gives "", 1 gives "0", 2
            // gives "1". Any other value keeps the initial "".
            if (positin == 0) {
                type = "";
            } else if (positin == 1) {
                type = "0";
            } else if (positin == 2) {
                type = "1";
            }
        }
    }

    @Override
    protected void init() {
        initView();
        initData(0);
    }

    private void initView() {
        // The loading view stays up until the first callback switches it to success, empty or an
        // error state.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Lets load-more fire even when the grid is shorter than the screen, so a short first page
        // can still page onward.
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
        // The click handler looks up articles in this list by adapter position, so the list must
        // keep the same order as the rows on screen.
        pestArticles = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new PestArticleAdapter(pestArticles);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the article URL from the configured web_url plus the article id, so id 42
                // gives web_url + "/crop-article?id=42". The article name becomes the page title.
                WebViewA.star(getActivity(), pestArticles.get(position).getName(), AApplication.getInstance().defaultData.getWeb_url() + "/crop-article?id=" + pestArticles.get(position).getId(), "病虫害文章分享", true);
            }
        });
    }

    /**
     * refreshMode is 0 for the first load, 1 for pull-to-refresh and 2 for load-more. Only
     * load-more offsets the request by the number of articles already held: with 40 held the next
     * page starts at 40, and every other mode starts at 0.
     */
    private void initData(int refreshMode) {
        if (refreshMode == 2) {
            loadMoreForm = pestArticles.size();
        } else {
            loadMoreForm = 0;
        }
        // Kept in a field because the request callbacks read it to choose between replacing and
        // appending, and to decide which spinner to close.
        this.refreshMode = refreshMode;
        getPestArticles();
    }

    public void getPestArticles() {
        // When offline, no request is made. The network-error view is shown and any open refresh
        // or load-more spinner is closed here. Mode 0 has no spinner to close.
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
        // The page size of 20 must match the < 20 check below that detects the last page.
        OKHttpUtil.getPestArticles(loadMoreForm, 20, type, groupId, fatherGroupId, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取病虫害文章列表onError", response.getException().toString());
                // The spinner is not closed here; onFinish does that.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                AApplication.getInstance().printLog("获取病虫害文章列表onSuccess", data);
                if (code == 0) {
                    PestArticleData pestArticleData = GsonUtils.parseJSON(data, PestArticleData.class);
                    // The first load and refresh both replace the list, and only load-more appends
                    // to it.
                    if (refreshMode != 2) {
                        pestArticles.clear();
                    }
                    pestArticles.addAll(pestArticleData.getArticles());
                    // A short page means the server has no more articles. For example, with 40
                    // held and 7 returned, the list reaches 47 and the footer stops offering more.
                    if (pestArticleData.getArticles().size() < 20) {//不足一页，没有更多数据
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // If the merged list is still empty, the empty view is shown instead of the
                    // grid.
                    if (pestArticles.size() > 0) {
                        mAdapter.setList(pestArticles);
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
        return R.layout.fragment_pest_recognition_detail;
    }


}

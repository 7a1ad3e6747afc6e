/*
 * Shows a searchable, paged news list and opens a tapped item in a web view. initView wires up the
 * search box, the pull-to-refresh layout and the list. Every reload goes through initData, which
 * sets the offset and mode, bumps a sequence number and calls getNews. getNews asks for ten items
 * from that offset with the current query. Its callback ignores any reply whose sequence number is
 * no longer the latest; otherwise it replaces the list in modes 0 and 1 or appends to it in mode
 * 2. newsList is both the list given to the adapter and the one that item clicks index.
 */
package com.dorsavio.agriculture.news;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.news.adapter.NewsAdapter;
import com.dorsavio.agriculture.news.bean.NewsData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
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

public class MoreNewsActivity extends BaseActivity {
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivTextDel)
    ImageView ivTextDel;
    private NewsAdapter mAdapter;
    /**
     * Replaced by a fresh list in initRecyclerView before the adapter is built; that later list is
     * the one the adapter and the click handler use.
     */
    private List<NewsData.News> newsList = new ArrayList<>();
    /**
     * Offset passed as the first argument of the request: 0 for a fresh load, otherwise the
     * current item count, e.g. 20 after two pages.
     */
    private int loadMoreForm;//加载起始位置
    private int refreshMode;//刷新模式 0默认 1下拉刷新 2上拉加载
    /**
     * Incremented on every initData call; each request captures its value so that late replies
     * from superseded requests are ignored.
     */
    private int requestSeq;


    /**
     * Current search text, updated by the text watcher and the search key action and sent with
     * every request.
     */
    private String query;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_new;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("更多新闻");

        initView();
        // The first load uses mode 0, so onFinish closes no refresh or load-more animation
        // afterwards.
        initData(0);
    }


    private void initView() {
        mLoadingLayout.showLoading();//显示加载动画
        initEditText();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initEditText() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                query = s.toString();
                if ("".equals(s.toString())) {
                    ivTextDel.setVisibility(View.GONE);
                } else {
                    ivTextDel.setVisibility(View.VISIBLE);
                }
                // Every keystroke, including clearing the box, reloads from offset 0 with the new
                // query; the sequence check drops replies for older text.
                initData(0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    query = etSearch.getText().toString();
                    // Pressing search with an empty box only shows a toast and sends no request.
                    if (TextUtils.isEmpty(query)) {
                        ToastUtil.showToastCenter("请输入要搜索的内容");
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘
                        initData(0);
                    }
                    // The search action is consumed in both branches; other actions fall through
                    // to default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this)
                .setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setAccentColorId(R.color.black60)
        );

        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this)
                .setAccentColorId(R.color.black60)
        );

        // Lets load-more trigger even when the rows do not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Mode 1 reloads from offset 0 and tells onFinish to close the header.
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Mode 2 continues from the current list size and tells onFinish to close the
                // footer.
                initData(2);
            }
        });
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        newsList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsAdapter(newsList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes newsList, and the item's url opens in WebViewA under a fixed
                // title.
                WebViewA.star(mContext, "新闻详情", newsList.get(position).getUrl());
            }
        });

    }

    /**
     * getNews reads the offset and mode from fields, so these assignments must come before the
     * call.
     */
    private void initData(int form) {
        if (form == 2) {
            // e.g. with 30 items shown, the next page of 10 is requested from offset 30.
            loadMoreForm = newsList.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = form;
        requestSeq++;
        getNews();
    }

    public void getNews() {

        // When offline, no request is sent: the network error view is shown and the animation for
        // this mode is closed so the header or footer does not keep spinning.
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


        // Copied into locals because a newer initData call can change the fields before this reply
        // arrives.
        final int mode = refreshMode;
        final int seq = requestSeq;
        OKHttpUtil.getNews(loadMoreForm, 10, query, new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取新闻列表onError", response.getException().toString());
                // A newer request has started, so this stale result must not overwrite the view.
                if (seq != requestSeq) {
                    return;
                }
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String msg, String data) {
                AApplication.getInstance().printLog("获取新闻列表onSuccess", msg);
                if (seq != requestSeq) {
                    return;
                }
                if (code == 0) {
                    // The news list is parsed from msg, the same string logged above.
                    NewsData newsData = GsonUtils.parseJSON(msg, NewsData.class);
                    // Modes 0 and 1 start over: old rows are cleared and load-more is re-enabled
                    // in case an earlier short page disabled it.
                    if (mode != 2) {
                        newsList.clear();
                        mSmartRefreshLayout.setNoMoreData(false);
                    }
                    newsList.addAll(newsData.getNewses());
                    // A page shorter than 10 items, e.g. 7, marks the end, so further load-more is
                    // turned off.
                    if (newsData.getNewses().size() < 10) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // Emptiness is judged on the whole list, so a load-more that returns nothing
                    // keeps the existing rows on screen.
                    if (newsList.size() > 0) {
                        mAdapter.setList(newsList);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    // A non-zero code shows the request error view.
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


    @OnClick({R.id.ivTextDel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTextDel://清空搜索框
                // Clearing the text fires the watcher, which hides this icon and reloads with an
                // empty query.
                etSearch.setText("");
                break;
            default:
                break;
        }
    }
}

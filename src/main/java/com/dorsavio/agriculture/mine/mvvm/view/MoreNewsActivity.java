/*
 * Shows a searchable news list with paging and opens the url of a tapped item in WebViewA. Each
 * edit to etSearch is copied into viewModel.query and reloads the list at once. The search key
 * hides the keyboard and reloads, while pull-down and load-more pass other values to the same
 * initData. The overridden hooks read viewModel.datas to fill NewsAdapter and switch
 * mLoadingLayout between loading, success, empty and error views.
 */
package com.dorsavio.agriculture.mine.mvvm.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.databinding.ActivityMoreNewBinding;
import com.dorsavio.agriculture.mine.adapter.NewsAdapter;
import com.dorsavio.agriculture.mine.mvvm.base.BaseVMActivity;
import com.dorsavio.agriculture.mine.mvvm.viewmodel.NewsViewModel;
import com.dorsavio.agriculture.util.ToastUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MoreNewsActivity extends BaseVMActivity<NewsViewModel> {
    private ActivityMoreNewBinding binding;
    private NewsAdapter mAdapter;

    @Override
    protected void initBinding() {
        // 通过该方法关联视图、布局文件和ViewModel的配置，让它们融合在一起
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_new);
        viewModel = new ViewModelProvider(this).get(NewsViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void showRequestNetworkError() {
        binding.mLoadingLayout.showNetworkError();
    }

    @Override
    protected void showRequestSuccess() {
        // With no items, the empty view is shown and setList is skipped; otherwise the adapter's
        // list is replaced by viewModel.datas.
        if (viewModel.datas.getValue().size() > 0) {
            mAdapter.setList(viewModel.datas.getValue());
            binding.mLoadingLayout.showSuccess();
        } else {
            binding.mLoadingLayout.showEmpty();
        }
    }

    @Override
    protected void showRequestFali() {
        binding.mLoadingLayout.showRequestError();
    }

    @Override
    protected void finishRefresh() {
        binding.mSmartRefreshLayout.finishRefresh();
    }

    @Override
    protected void finishLoadMore() {
        binding.mSmartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void finishRefreshWithNoMoreData() {
        binding.mSmartRefreshLayout.finishRefreshWithNoMoreData();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The title is set before initView, and initData(0) runs last so the adapter exists when
        // results arrive.
        binding.title.tvTitle.setText("更多新闻");
        initView();
        viewModel.initData(0);
    }




    /**
     * Clearing the field fires the TextWatcher, which empties viewModel.query, hides this icon and
     * reloads.
     */
    @OnClick({R.id.ivTextDel})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.ivTextDel){
            binding.etSearch.setText("");
        }
    }
    private void initView() {
        binding.mLoadingLayout.showLoading();
        initEditText();
        initSmartRefreshLayout();
        initRecyclerView();
    }
    private void initEditText() {

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit. Typing "a" then "b" stores "a" and reloads, then stores "ab"
                // and reloads again, so each keystroke sends a request with the current text.
                viewModel.query.setValue(charSequence.toString());
                // The clear icon is visible only while the field holds text.
                if ("".equals(charSequence.toString())) {
                    binding.ivTextDel.setVisibility(View.GONE);
                } else {
                    binding.ivTextDel.setVisibility(View.VISIBLE);
                }
                // Resetting the no-more-data flag lets load-more work for the new query after an
                // earlier query reached its last page.
                binding.mSmartRefreshLayout.setNoMoreData(false);
                viewModel.initData(0);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Makes the keyboard show a search key, which the editor action listener below handles.
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actions, KeyEvent keyEvent) {
                if (actions == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text only shows a toast; no request is made and the keyboard stays
                    // open.
                    if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                        ToastUtil.showToastCenter("请输入要搜索的内容");
                    } else {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        viewModel.initData(0);
                    }
                    // Returning true consumes the search action; any other action returns false
                    // and gets the default handling.
                    return true;
                }
                return false;
            }
        });
    }
    private void initSmartRefreshLayout() {
        binding.mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        binding.mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        binding.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        //为刷新组件设置回调监听
        binding.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh passes 1 and a load-more passes 2, while the first load and
                // every search pass 0.
                viewModel.initData(1);
            }
        });
        binding.mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.initData(2);
            }
        });
    }

    private void initRecyclerView() {
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsAdapter();
        binding.mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the item at the tapped position with a fixed title and that item's url.
                WebViewA.star(mContext,"新闻详情",viewModel.datas.getValue().get(position).getUrl());
            }
        });
    }


}

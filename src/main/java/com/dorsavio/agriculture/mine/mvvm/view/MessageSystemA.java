/*
 * Shows the system message list with pull-to-refresh and load-more, and no actions on items. init
 * builds the views, sets messageType to "system" and asks the shared MessageViewModel for the
 * first load. The overridden hooks then read viewModel.datas to fill the adapter, switch
 * mLoadingLayout between loading, success, empty and error views, and end the refresh or load-more
 * animation. Leaving through ivBack or the back key sends the UnReadMessage event and then
 * finishes.
 */
package com.dorsavio.agriculture.mine.mvvm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.databinding.ActivitySystemMessageBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.adapter.MessageSystemAdapter;
import com.dorsavio.agriculture.mine.mvvm.base.BaseVMActivity;
import com.dorsavio.agriculture.mine.mvvm.viewmodel.MessageViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MessageSystemA extends BaseVMActivity<MessageViewModel> {


    private MessageSystemAdapter mAdapter;
    private ActivitySystemMessageBinding binding;

    /**
     * No extras are added, because the list type is set in init.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MessageSystemA.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initBinding() {
        // 通过该方法关联视图、布局文件和ViewModel的配置，让它们融合在一起
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_message);
        viewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void showRequestNetworkError() {
        binding.mLoadingLayout.showNetworkError();
    }

    @Override
    protected void showRequestSuccess() {
        // An empty result shows the empty view and leaves the adapter untouched. A non-empty list
        // replaces the adapter's contents.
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
        // initView runs first so that mAdapter exists before any result reaches
        // showRequestSuccess. messageType is then set before initData(0) so that the load uses
        // "system".
        initView();
        viewModel.messageType.setValue("system");
        viewModel.initData(0);
    }




    private void initView() {
        binding.title.tvTitle.setText("系统消息");
        binding.mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        binding.mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        binding.mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Load-more stays available when the list does not fill the screen.
        binding.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        //为刷新组件设置回调监听
        binding.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh passes 1, a load-more passes 2 and the first load in init passes 0.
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
        // Unlike the check screen, this adapter starts with no list and gets data only from
        // setList; no click listeners are attached.
        mAdapter = new MessageSystemAdapter();
        binding.mRecyclerView.setAdapter(mAdapter);

    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                exit();
                break;
        }
    }

    /**
     * super is not called; the finish() in exit closes the activity after the event is sent.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    private void exit() {
        EventUtil.sentEvent(MessageEventEnum.UnReadMessage.name());
        finish();
    }
}

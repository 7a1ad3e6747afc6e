/*
 * Shows the list of verification messages and lets the user mark rows and accept or reject each
 * request. init builds the views, sets the ViewModel's messageType to "check" and asks for the
 * first load. Request outcomes come back through the overridden hooks, which read viewModel.datas
 * to fill the adapter, switch mLoadingLayout between loading, success, empty and error views, and
 * stop the refresh or load-more animation. Taps on a row's agree or reject button go through
 * doApply to a ViewModel action chosen by the message's operate_type. showDidlog, showSuccess and
 * showFali drive mDialogLoading for those actions.
 */
package com.dorsavio.agriculture.mine.mvvm.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.databinding.ActivityMessageCheckListBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.adapter.MessageCheckAdapter;
import com.dorsavio.agriculture.mine.bean.Message;
import com.dorsavio.agriculture.mine.mvvm.base.BaseVMActivity;
import com.dorsavio.agriculture.mine.mvvm.base.RequestStatus;
import com.dorsavio.agriculture.mine.mvvm.base.ResultStatus;
import com.dorsavio.agriculture.mine.mvvm.viewmodel.MessageViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MessageCheckListA extends BaseVMActivity<MessageViewModel> {


    /**
     * Created in initRecyclerView; every hook that uses it relies on init having already run
     * initView.
     */
    private MessageCheckAdapter mAdapter;
    /**
     * Set in initBinding; all view access in this class goes through it.
     */
    private ActivityMessageCheckListBinding binding;

    /**
     * Opens this screen from any Context with no extras, since init always picks the "check"
     * message type itself.
     */
    public static void start(Context mContext){
        Intent intent = new Intent(mContext,MessageCheckListA.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initBinding() {
        // 通过该方法关联视图、布局文件和ViewModel的配置，让它们融合在一起
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_check_list);
        // A ViewModelProvider scoped to this activity returns the same MessageViewModel for the
        // activity's lifetime, so datas survives configuration changes.
        viewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the bound views.
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void showRequestNetworkError() {
        binding.mLoadingLayout.showNetworkError();
    }

    @Override
    protected void showRequestSuccess() {
        // With no items, the empty view is shown and setList is skipped. For example, a result of
        // 3 messages is handed to the adapter and the content view is shown.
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
    protected void showDidlog(ResultStatus resultStatus) {
        // Only this callback calls show(). showSuccess and showFali only change the dialog's text
        // and state. A started request shows the spinner; a network error shows the failure.
        if (resultStatus.getStatus() == RequestStatus.RequestStart) {
            mDialogLoading.setLocking(resultStatus.getMessage());
        } else {
            mDialogLoading.setLockedFailed(resultStatus.getMessage());
        }
        mDialogLoading.show();
    }

    @Override
    protected void showSuccess(ResultStatus resultStatus) {
        // The dialog text changes first. The row at resultStatus.getPosition() is then re-read
        // from viewModel.datas and written back into the adapter, so a result for index 2 redraws
        // only row 2.
        mDialogLoading.setLockedSuccess(resultStatus.getMessage());
        Message message = viewModel.datas.getValue().get(resultStatus.getPosition());
        mAdapter.setData(resultStatus.getPosition(), message);
        mAdapter.notifyItemChanged(resultStatus.getPosition(), message);
    }

    @Override
    protected void showFali(ResultStatus resultStatus) {
        mDialogLoading.setLockedFailed(resultStatus.getMessage());
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must come first because it creates mAdapter, which showRequestSuccess uses when
        // the first load returns.
        initView();
        // messageType is set before initData(0) so the first request is made for the "check" list;
        // MessageSystemA uses the same ViewModel with "system".
        viewModel.messageType.setValue("check");
        viewModel.initData(0);
    }



    private void initView() {
        binding.title.tvTitle.setText("验证消息");
        // The loading view stays until one of the result hooks replaces it with success, empty or
        // an error view.
        binding.mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        binding.mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        binding.mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Allows load-more even when the list is shorter than the screen.
        binding.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        //为刷新组件设置回调监听
        binding.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh passes 1 and a load-more passes 2 to initData, while the
                // first load in init passes 0.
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
        // The adapter starts with the ViewModel's current list, and later results replace it
        // through setList in showRequestSuccess.
        mAdapter = new MessageCheckAdapter(viewModel.datas.getValue());
        binding.mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the check flag on the Message held in viewModel.datas and redraws only
                // that row; a second tap restores the first state.
                Message message = viewModel.datas.getValue().get(position);
                message.setCheck(!message.isCheck());
                mAdapter.setData(position, message);
                mAdapter.notifyItemChanged(position, message);
            }
        });
        // Only these two ids are registered, so the child listener below fires only for the agree
        // and reject buttons.
        mAdapter.addChildClickViewIds(R.id.tvAgreeDo, R.id.tvConfuseDo);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The extra fields are read before the switch, so both buttons pass the same
                // values and differ only in the agree flag: true for tvAgreeDo and false for
                // tvConfuseDo.
                Message message = viewModel.datas.getValue().get(position);
                String operate_type = message.getExtra().getOperate_type();
                String room_id = message.getExtra().getRoom_id();
                String uuid = message.getExtra().getInfo().getUuid();
                String memeberID = message.getExtra().getInfo().getUser().getId();
                String messageId = message.getId();
                switch (view.getId()) {
                    case R.id.tvAgreeDo:
                        doApply(operate_type, room_id, uuid, memeberID, messageId, true, position);
                        break;
                    case R.id.tvConfuseDo:
                        doApply(operate_type, room_id, uuid, memeberID, messageId, false, position);
                        break;
                }
            }
        });
    }

    /**
     * Sends an accept or reject to the ViewModel method that matches operate_type and passes
     * position along; showSuccess later reads a position from ResultStatus to redraw a row.
     * check_device and change_device share agreeCheckDevice and differ only in the label text. Any
     * operate_type outside the six values, including null, does nothing, because each literal sits
     * on the left of equals.
     */
    public void doApply(String operate_type, String room_id, String uuid, String memeberID, String messageId, boolean agree, int position) {
        //apply_in  apply_out  worker_apply  check_device
        if ("apply_in".equals(operate_type)) {
            viewModel.agreeRoomMember(room_id, messageId, agree, position);
        } else if ("apply_out".equals(operate_type)) {
            viewModel.exitRoom(room_id, memeberID, messageId, agree, position);
        } else if ("worker_apply".equals(operate_type)) {
            viewModel.agreeWorker(messageId, agree, position);
        } else if ("check_device".equals(operate_type)) {
            viewModel.agreeCheckDevice(messageId, agree, position,"校验提醒");
        } else if ("change_device".equals(operate_type)) {
            viewModel.agreeCheckDevice(messageId, agree, position,"更换膜头的提醒");
        } else if ("remove_device".equals(operate_type)) {
            viewModel.agreeDelDevice(messageId, uuid, agree, position);
        }
    }



    /**
     * The click on ivBack is wired up by MessageCheckListA_ViewBinding and takes the same exit
     * path as the system back key.
     */
    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                exit();
                break;
        }
    }

    /**
     * super is not called, so the activity closes only through the finish() in exit.
     */
    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * Both ways out, ivBack and the back key, send the UnReadMessage event name through EventUtil
     * before finishing.
     */
    private void exit(){
        EventUtil.sentEvent(MessageEventEnum.UnReadMessage.name());
        finish();
    }
}

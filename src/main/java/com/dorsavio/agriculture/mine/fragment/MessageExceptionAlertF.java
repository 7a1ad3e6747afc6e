/*
 * Shows a paged list of warning messages inside MessageExceptionAlertA, fetching 20 at a time
 * through OKHttpUtil.getMessages and rendering them with MessageExceptionAlertAdapter.
 * Pull-to-refresh and load-more both go through initData, which sets the offset and mode that
 * getMessages reads, so initData must run before every getMessages call. The messages list is
 * shared: the adapter displays it, network callbacks fill it and click handlers index into it by
 * adapter position. The host activity's edit flag and EventBus events drive selection mode,
 * confirmation through sureMessages and reloads. The positin argument controls the care prompt and
 * is sent with each request as a boolean.
 */
package com.dorsavio.agriculture.mine.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.activity.GroundListA;
import com.dorsavio.agriculture.mine.activities.MessageExceptionAlertA;
import com.dorsavio.agriculture.mine.activities.MessageExceptionAlertDetailA;
import com.dorsavio.agriculture.mine.adapter.MessageExceptionAlertAdapter;
import com.dorsavio.agriculture.mine.bean.Message;
import com.dorsavio.agriculture.mine.bean.MessageData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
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

/**
 * 异常提醒消息列表
 */
public class MessageExceptionAlertF extends BaseFragment {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llCare)
    LinearLayout llCare;
    @BindView(R.id.tvCare)
    ShapeTextView tvCare;

    private MessageExceptionAlertAdapter mAdapter;
    /**
     * Tab index from the arguments: 0 hides the care prompt, positin==1 becomes the boolean flag
     * of the message request, and only tab 1 lets checkChange toggle the prompt.
     */
    private int positin=0;
    /**
     * Offset for the next request: 0 on first load or refresh, the current list size on load-more.
     */
    private int loadMoreForm;
    /**
     * 0 is the first load, 1 pull refresh and 2 load more; it decides whether the list is cleared
     * and which refresh animation is finished.
     */
    private int refreshMode;
    /**
     * Same instance handed to the adapter, so positions from adapter callbacks index straight into
     * it.
     */
    private List<Message> messages;
    //是否编辑状态
    public boolean isCheck(){
        // Reads the host activity's edit flag, so the fragment must be attached to
        // MessageExceptionAlertA; any other host fails the cast.
        return ((MessageExceptionAlertA)getActivity()).isCheck;
    }

    public static MessageExceptionAlertF newInstance(int position) {
        MessageExceptionAlertF fragment = new MessageExceptionAlertF();
        Bundle bundle = new Bundle();
        bundle.putInt("positin", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        if (arguments != null) {
            // A missing key falls back to 0, which hides the care prompt.
            positin = arguments.getInt("positin", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exception_alert;
    }

    @Override
    protected void init() {
        // View setup must come first, because getMessages uses the refresh layout, the loading
        // layout and the messages list created in initRecyclerView.
        initView();
        initData(0);
    }

    @Override
    protected void initPackageNameShow(boolean isIdeaTech) {
        // Tints the care button with the theme colour whatever isIdeaTech is.
        tvCare.setSolid(ThemUtil.getThemColor());
    }

    private void initView() {
        //positin不为0时显示关注提示布局
        llCare.setVisibility(positin==0?View.GONE:View.VISIBLE);
        // The loading state stays until the network check or the first response replaces it.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Lets load-more fire even when the first page does not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        messages=new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the activity's current edit flag; later changes are pushed
        // through mAdapter.isCheck in checkChange and sureMessages.
        mAdapter = new MessageExceptionAlertAdapter(messages,false,isCheck());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                MessageExceptionAlertDetailA.star(getContext(),messages.get(position).getDevice_uuid(),messages.get(position).getTitle());
            }
        });
        // Both ivCheck and tvState report child clicks, but the listener below acts only on
        // tvState.
        mAdapter.addChildClickViewIds(R.id.ivCheck, R.id.tvState);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Confirms only rows that still have unchecked alerts; it sends a one-element JSON
                // array of the device uuid and passes the position so only that row is updated on
                // success.
                if (view.getId() == R.id.tvState&&messages.get(position).getUncheck_count()>0){
                    List<String> uuids=new ArrayList<>();
                    uuids.add(messages.get(position).getDevice_uuid());
                    sureMessages(false, GsonUtils.toJSON(uuids),position);
                }
            }
        });
    }

    private void initData(int form) {
        // Example: with 40 messages loaded, load-more requests 20 starting at offset 40; refresh
        // or first load goes back to offset 0.
        if (form == 2) {
            loadMoreForm=messages.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = form;
        getMessages();
    }

    /**
     * 获取消息列表
     */
    public void getMessages() {
        // Offline, this shows the network error and stops whichever animation started this call,
        // since no request callback will do it.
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
        // Captures the mode at send time, so a later initData call that changes refreshMode does
        // not alter how this response is handled.
        final int requestMode = refreshMode;
        // Requests a page of 20 of type "warning" starting at loadMoreForm.
        OKHttpUtil.getMessages(loadMoreForm, 20,"warning",positin==1, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取消息列表onError", response.getException().toString());
                // A failure replaces the view with the request-error state, on load-more as well.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取消息列表onSuccess", result);
                if (code == 0) {
                    MessageData mData = GsonUtils.parseJSON(result, MessageData.class);
                    // First load and refresh replace the list; load-more appends to it.
                    if (requestMode != 2) {
                        messages.clear();
                    }
                    for (int i=0;i<mData.getMessages().size();i++){
                        Message message = mData.getMessages().get(i);
                        // Each new item takes the current edit flag so appended rows match the
                        // existing ones.
                        message.setCheck(isCheck());
                        messages.add(message);
                    }
                    // A page shorter than 20 marks the end of the data; a full page of exactly 20
                    // leaves load-more enabled.
                    if (mData.getMessages().size()<20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // An empty list after clearing shows the empty state instead of the adapter.
                    if (messages.size() > 0) {
                        mAdapter.setList(messages);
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
                //处理刷新
                if (requestMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (requestMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 确认消息
     * isAll为true时确认全部，否则确认uuids指定的消息
     * position为-1时确认后刷新整个列表
     */
    public void sureMessages(boolean isAll,String uuids, int position) {
        // Offline, the failure is shown in the dialog and no request is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.sureMessages(isAll, uuids, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog appears when the request starts and is switched to success or failure
                // by the later callbacks.
                mDialogLoading.setLocking("确认消息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("确认消息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("确认消息失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("确认消息onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("确认消息成功");
                    // For one row, the unchecked count is zeroed and only that row is redrawn; for
                    // -1, edit mode is turned off in the activity and adapter and the list reloads
                    // from offset 0.
                    if (position!=-1) {
                        Message message=messages.get(position);
                        message.setUncheck_count(0);
                        mAdapter.setData(position,message);
                        mAdapter.notifyItemChanged(position,message);
                    }else {
                        ((MessageExceptionAlertA) getActivity()).setCheck(false);
                        mAdapter.isCheck=false;
                        initData(0);
                    }
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }
    @OnClick(R.id.llCare)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llCare) {
            // Opens GroundListA with the source "ExceptionAlert" and empty strings for the
            // remaining arguments.
            GroundListA.star(getActivity(),"ExceptionAlert","","","","","");
        }
    }

    /**
     * Pushes the edit flag to the care prompt, the adapter and every loaded message, then redraws
     * all rows; on tab 1 the prompt is hidden while editing.
     */
    public void checkChange(boolean isCheck) {
        if (positin==1) {
            llCare.setVisibility(isCheck?View.GONE:View.VISIBLE);
        }
        mAdapter.isCheck=isCheck;
        for (int i=0;i<messages.size();i++){
            Message message=messages.get(i);
            message.setCheck(isCheck);
            messages.set(i,message);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Main-thread delivery lets the handlers update views and the messages list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals(MessageEventEnum.ALERTCHECK.name())) {
            checkChange(messageEvent.isCheck());
        }
        //确认全部或选中的消息
        if (messageEvent.getMessage().equals(MessageEventEnum.ALERTCHECKREQUEST.name())){
            // With the activity flag set, confirms all messages with an empty uuid string;
            // otherwise sends a JSON array of the device uuids of rows whose check flag is set,
            // which may be empty, and both paths pass -1 so the list reloads.
            if (isCheck()) {
                sureMessages(true,"",-1);
            }else {
                List<String> uuids=new ArrayList<>();
                for (int i=0;i<messages.size();i++){
                    Message message=messages.get(i);
                    if (message.isCheck()) {
                        uuids.add(message.getDevice_uuid());
                    }
                }
                sureMessages(false,GsonUtils.toJSON(uuids),-1);
            }
        }
        //刷新消息列表
        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshALERT.name())){
            // Refresh and CareDevice events both reload from the first page.
            initData(0);
        }
        if (messageEvent.getMessage().equals(MessageEventEnum.CareDevice.name())){
            //关注设备后刷新消息列表
            initData(0);
        }
    }
}

/*
 * Lists one device's warning messages page by page and lets the user confirm them singly, as a
 * marked selection, or all at once for the device. getIntentData reads the device id and name and
 * wraps the id in a JSON array kept for confirm-all. init sets up the refresh layout and the list,
 * then loads the first page. initData records the mode and the offset, and getMessagesDetailList
 * fetches 20 rows from that offset, either replacing or appending to the messages list the adapter
 * shows. sureMessages posts confirmations, then either patches one row or leaves selection mode
 * and reloads.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.activity.DeviceDetailMonitorA;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.adapter.MessageExceptionAlertAdapter;
import com.dorsavio.agriculture.mine.bean.Message;
import com.dorsavio.agriculture.mine.bean.MessageData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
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

public class MessageExceptionAlertDetailA extends BaseActivity {
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.llChecked)
    LinearLayout llChecked;
    /**
     * Pages either replace this list or are appended to it, and row positions from clicks index
     * into it.
     */
    private List<Message> messages;
    private int refreshMode; // 0 = initial load, 1 = pull to refresh, 2 = load more
    private MessageExceptionAlertAdapter mAdapter;

    private boolean isCheck;
    private String deviceId = "", deviceName = "";
    private String uuids;
    /**
     * Offset sent with the next request: 0 for a fresh load, otherwise the number of rows already
     * held. For example, with 40 rows loaded the next page starts at 40.
     */
    private int loadMoreForm;

    public static void star(Context context, String deviceId, String deviceName) {
        Intent intent = new Intent(context, MessageExceptionAlertDetailA.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("deviceName", deviceName);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        deviceId = getIntent().getStringExtra("deviceId");
        deviceName = getIntent().getStringExtra("deviceName");
        List<String> list = new ArrayList<>();
        list.add(deviceId);
        // A one-element array holding only this device's id, used when confirming everything for
        // the device.
        uuids = GsonUtils.toJSON(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_exception_alert_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    private void initView() {
        // Falls back to a fixed title when no name was passed.
        if (deviceName != null && !"".equals(deviceName)) {
            setTitleText(deviceName);
        } else {
            setTitleText("异常预警");
        }
        tvRight.setText("全选");
        tvRight.setVisibility(View.VISIBLE);
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Allows pulling up for more even when the first page does not fill the screen.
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
        messages = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // isCheck is still false at this point, so rows start unselected.
        mAdapter = new MessageExceptionAlertAdapter(messages, true, isCheck);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.ivCheck, R.id.tvState);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.tvState) {
                    // A row is confirmed only when it has no extra or its status is not "checked",
                    // so tapping an already confirmed row sends nothing. The id goes as a
                    // one-element JSON array, with an empty device list.
                    if (messages.get(i).getExtra() == null
                            || !TextUtils.equals("checked", messages.get(i).getExtra().getStatus())) {
                        List<String> list = new ArrayList<>();
                        list.add(messages.get(i).getId());
                        sureMessages("", GsonUtils.toJSON(list), i);
                    }
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                String deviceId = messages.get(i).getDevice_uuid();
                int cardId = 0;
                // A missing extra throws inside the try and leaves cardId at 0. Rows like that,
                // and rows with a non-positive card id, do not open the monitor screen.
                try {
                    cardId = messages.get(i).getExtra().getCard_id();
                } catch (Exception e) {
                }
                if (cardId>0) {
                    DeviceDetailMonitorA.star(mContext, deviceId, cardId+"");
                }
            }
        });
    }

    private void initData(int mode) {

        // Must be set before the request, because the callback reads refreshMode to decide whether
        // to clear the list and which spinner to stop.
        if (mode == 2) {
            loadMoreForm = messages.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = mode;
        getMessagesDetailList();
    }

    public void getMessagesDetailList() {
        // When offline, shows the network error and stops the spinner the mode started. Mode 0 has
        // no spinner to stop.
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
        // Sends the offset, a page size of 20, the device id and the message type "warning".
        OKHttpUtil.getMessagesDetailList(loadMoreForm, 20, deviceId, "warning", new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取消息列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取消息列表onSuccess", result);
                if (code == 0) {
                    MessageData messageData = GsonUtils.parseJSON(result, MessageData.class);
                    // Every mode except load-more replaces the list, so a pull-to-refresh drops
                    // rows that were appended earlier.
                    if (refreshMode != 2) {
                        messages.clear();
                    }
                    for (int e = 0; e < messageData.getMessages().size(); e++) {
                        Message message = messageData.getMessages().get(e);
                        // New rows take the current selection mode, so rows loaded while
                        // select-all is on arrive already selected.
                        message.setCheck(isCheck);
                        messages.add(message);
                    }

                    // A short page marks the end. For example, 13 rows returned when 20 were asked
                    // for sets no-more-data, which stops further load-more.
                    if (messageData.getMessages().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // If the merged list is empty, the empty state is shown. Otherwise the adapter
                    // is given the whole list again.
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
                // Runs after both success and error, and ends the spinner for modes 1 and 2.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Callers fill either device_uuids or message_ids and leave the other empty. position is the
     * row to patch, or -1 for a batch.
     */
    public void sureMessages(String device_uuids,String message_ids,int position) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            // When offline, shows the failure dialog and sends nothing.
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.sureMessagesDetaill(device_uuids, message_ids, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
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
                    // Posts RefreshALERT on the event bus after any successful confirmation,
                    // single or batch.
                    EventUtil.sentEvent(MessageEventEnum.RefreshALERT.name());
                    if (position!=-1) {// a single message was confirmed
                        Message message=messages.get(position);
                        Message.Extra extra;
                        // Creates an extra when it is absent, so the confirmed status can be
                        // recorded locally without a reload.
                        if (message.getExtra()==null){
                            extra=new Message.Extra();
                        }else{
                            extra=message.getExtra();
                        }
                        extra.setStatus("checked");
                        message.setExtra(extra);
                        mAdapter.setData(position,message);
                        // Updates only this row, passing the message as the change payload.
                        mAdapter.notifyItemChanged(position,message);
                    }else{// batch confirm: leave selection mode and reload
                        // The mode is cleared before initData(0) so the reloaded rows come back
                        // unselected.
                        setCheck(false);
                        mAdapter.isCheck=false;
                        initData(0);
                    }
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
        // Keeps the flag, the label and the confirm bar in step. Callers also set mAdapter.isCheck
        // themselves.
        tvRight.setText(isCheck ? "取消" : "全选");
        llChecked.setVisibility(isCheck ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tvRight, R.id.llChecked})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                setCheck(!isCheck);
                mAdapter.isCheck = isCheck;
                // Applies the new mode to every row, then redraws the whole list.
                for (int i = 0; i < messages.size(); i++) {
                    Message note = messages.get(i);
                    note.setCheck(isCheck);
                    messages.set(i, note);
                }
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.llChecked:
                // In select-all mode the whole device is confirmed by its uuid. Otherwise only
                // rows marked selected are sent by id, and that array is empty when none are
                // marked.
                if (isCheck) {
                    sureMessages(uuids,"", -1);
                } else {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < messages.size(); i++) {
                        Message message=messages.get(i);
                        if (message.isCheck()){
                            list.add(message.getId());
                        }
                    }
                    sureMessages("",GsonUtils.toJSON(list),-1);
                }

                break;
        }
    }
}

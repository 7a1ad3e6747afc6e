/*
 * Shows a paged list of orders for the tab given by position, fetching 20 at a time through
 * OKHttpUtil.getOrders into OrderAdapter with pull-to-refresh and load-more. initData sets the
 * offset and mode that getOrders reads, so it must run before each fetch. Tapping the status of an
 * order whose status is "created" opens DialogPayment and, on confirm, hands the order number to
 * the host OrderListA to continue payment. An OrderPay event reloads the list from the first page.
 */
package com.dorsavio.agriculture.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.activities.OrderListA;
import com.dorsavio.agriculture.mine.adapter.OrderAdapter;
import com.dorsavio.agriculture.mine.bean.Order;
import com.dorsavio.agriculture.mine.bean.OrderData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.widget.DialogPayment;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderF extends BaseFragment {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Tab index from the arguments, passed straight to getOrders as its third argument; defaults
     * to 0.
     */
    private int position;
    private int loadMoreForm;
    private int refreshMode;
    private OrderAdapter mAdapter;
    /**
     * Replaced in initRecyclerView; the adapter and the callbacks use that later list.
     */
    private List<Order> orders=new ArrayList<>();

    public static OrderF newInstance(int position) {
        OrderF fragment = new OrderF();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        if (arguments != null) {
            position = arguments.getInt("position", 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Host activity cached in init; the cast requires the fragment to live in OrderListA.
     */
    private OrderListA activity;
    @Override
    protected void init() {
        activity=(OrderListA)getActivity();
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
        orders=new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderAdapter(orders);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.tvStatus);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only orders in "created" status respond; calling equals on the literal avoids a
                // failure on a null status.
                if (view.getId() == R.id.tvStatus&&"created".equals(orders.get(position).getStatus())) {
                    final Order order = orders.get(position);
                    // The dialog's sure callback ignores the chosen type and always continues
                    // through wechatpaycontinue.
                    new DialogPayment(getActivity()).setDialogListener(new DialogPayment.DialogListener() {
                        @Override
                        public void sure(DialogPayment mDialog, int type) {
                            mDialog.dismiss();
                            // The order number is turned into a string by appending "", and the
                            // order is the one captured when the dialog was opened.
                            activity.wechatpaycontinue(order.getOrder_sn()+"");
                        }
                    }).showZFB(false).show();
                }
            }
        });
    }

    private void initData(int form) {
        // Example: with 20 orders loaded, load-more requests 20 more from offset 20; refresh or
        // first load uses offset 0.
        if (form == 2) {
            loadMoreForm=orders.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = form;
        getOrders();
    }

    public void getOrders() {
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
        // Captures the mode at send time so a later initData call does not change how this
        // response is handled.
        final int requestMode = refreshMode;
        OKHttpUtil.getOrders(loadMoreForm, 20,position,new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取订单列表onError", response.getException().toString());
                // A failure shows the request-error state, on load-more as well.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取订单列表onSuccess", result);
                if (code == 0) {
                    OrderData mData = GsonUtils.parseJSON(result, OrderData.class);
                    // First load and refresh replace the list; load-more appends to it.
                    if (requestMode != 2) {
                        orders.clear();
                    }
                    orders.addAll(mData.getOrders());
                    // A page shorter than 20 marks the end of the data; a full page of exactly 20
                    // keeps load-more enabled.
                    if (mData.getOrders().size()<20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // An empty list after clearing shows the empty state.
                    if (orders.size() > 0) {
                        mAdapter.setList(orders);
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
                    // Finishes only the animation this request started; mode 0 started none.
                    mSmartRefreshLayout.finishRefresh();
                }
                if (requestMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // A payment event reloads the orders from the first page so status changes show.
        if (messageEvent.getMessage().equals(MessageEventEnum.OrderPay.name())) {
            initData(0);
        }
    }
}

/*
 * Shows a two-column, paged grid of cloud-storage packages loaded from the server, lets the user
 * highlight one and pay for it through WeChat, and closes after a successful payment event. init
 * creates the WeChat API handle, builds the views and runs the first load. Pull-to-refresh and
 * load-more both go through initData, which sets the page offset and refreshMode before
 * getLechengClouds sends the request. The chosen package is kept in cloud and in the adapter's
 * checkPosition: item taps set both, and each full reload resets them. The payment result arrives
 * as an event, which is received while the activity is registered between onStart and onDestroy.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.CloudAdapter;
import com.dorsavio.agriculture.device.bean.Cloud;
import com.dorsavio.agriculture.device.bean.CloudData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.even.WXPayResultEvent;
import com.dorsavio.agriculture.mine.activities.OrderListA;
import com.dorsavio.agriculture.util.BigDecimalUtil;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.WXUtil;
import com.dorsavio.agriculture.widget.DialogCloud;
import com.dorsavio.agriculture.widget.DialogPayment;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LechengCloudListA extends BaseActivity {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvPay)
    TextView tvPay;

    private CloudAdapter mAdapter;
    /**
     * Holds every page loaded so far, in grid order, so a grid position indexes it directly.
     * initRecyclerView replaces this instance before the adapter is built.
     */
    private List<Cloud> clouds = new ArrayList<>();
    /**
     * getLechengClouds hands its callbacks a copy of this value to decide whether to replace or
     * append the list and which spinner to close.
     */
    private int refreshMode;//0 无下拉刷新上拉加载  1 下拉刷新  2 上拉加载
    /**
     * Used as the start offset of the next request. For example, with 40 items loaded, a load-more
     * asks for 20 items starting at 40.
     */
    private int loadMoreForm;//加载起始位置

    private IWXAPI api;
    /**
     * The package the pay button charges for. It stays null until a tap or a non-empty successful
     * load sets it, and while it is null the pay button only shows a toast.
     */
    private Cloud cloud;

    /**
     * Starts the screen with no extras, because everything it shows comes from the network.
     */
    public static void star(Context context) {
        context.startActivity(new Intent(context, LechengCloudListA.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecheng_cloud_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        //创建微信API实例
        api = WXAPIFactory.createWXAPI(mContext, Constants.getWXAPPID());
        // initView has to run before initData, since initData writes mAdapter.checkPosition and
        // mAdapter is only created in initRecyclerView.
        initView();
        initData(0);
    }

    /***********************************************************************/
    /******************************listener*********************************/
    @OnClick({R.id.ivBack, R.id.tvPay, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                exit();
                break;
            case R.id.tvPay:
                //确定支付
                if (cloud != null) {
                    // The vType the dialog passes back is ignored, so confirming always goes to
                    // WeChat pay.
                    DialogPayment dialogPayment = new DialogPayment(LechengCloudListA.this).setDialogListener(new DialogPayment.DialogListener() {
                        @Override
                        public void sure(DialogPayment mDialog, int vType) {

                            mDialog.dismiss();
                            // cloud is read when the user confirms, not when the dialog opens, so
                            // it pays for whatever package is selected at that moment.
                            wechatpay(cloud.getStrategy_id() + "");
                        }
                    });
                    dialogPayment.showZFB(false).show();
                } else {
                    ToastUtil.showToastCenter("无购买套餐！");
                }


                break;
            case R.id.tvRight:
                OrderListA.star(mContext);
                break;
        }
    }

    /***********************************************************************/
    /******************************init*************************************/
    private void initView() {
        setTitleText("开通套餐");
        tvRight.setText("订单");
        tvRight.setVisibility(View.VISIBLE);
        //初始化正在加载
        mLoadingLayout.showLoading();
        //初始化下拉刷新控件
        initSmartRefreshLayout();
        //初始化列表控件
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        //1.下拉头部和上拉尾部
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        //2.内容不满一页时也可上拉加载
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //3.下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });

        //4.上拉加载
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        // The activity and the adapter share this same list instance, so later clear and addAll
        // calls change what the adapter holds.
        clouds = new ArrayList<>();
        //1.优先设置LayoutManager
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        //2.设置Adapter
        mAdapter = new CloudAdapter(clouds);

        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.checkPosition = position;
                cloud = clouds.get(position);
                DecimalFormat df = new DecimalFormat("#0.00");
                // The price is divided by 100 and shown with two decimals. For example, a price of
                // "1990" is shown as ¥19.90.
                tvPay.setText("确定支付：¥" + BigDecimalUtil.divideString(cloud.getExtra().getPrice(), "100", df));
                // A full redraw is needed so the old item loses its highlight and the newly tapped
                // one gains it.
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    //初始化数据
    private void initData(int mode) {

        // Load-more keeps the current selection and asks for the next page from the current size;
        // with 20 items loaded, the offset becomes 20. Modes 0 and 1 start again from offset 0.
        if (mode == 2) {
            loadMoreForm = clouds.size();
        } else {
            // The selection is reset because a replaced list may be shorter than before, and a
            // successful load reads clouds.get(checkPosition).
            mAdapter.checkPosition = 0;
            loadMoreForm = 0;
        }
        refreshMode = mode;
        getLechengClouds();
    }

    public void getLechengClouds() {
        // When offline, no request is sent: the error view is shown and whichever spinner the
        // current mode opened is closed.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            //关闭下拉刷新
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            //关闭上划加载
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }
        // Taking this copy means a later pull or load-more that overwrites refreshMode before this
        // response returns does not change how this response is applied.
        final int requestMode = refreshMode;
        // The page size of 20 here must match the size check below, which decides whether more
        // pages exist.
        OKHttpUtil.getLechengClouds(loadMoreForm, 20, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取云存储套餐列表onError", response.getException().toString());
                // Closing the spinner is left to onFinish, as it is on the success path.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int what, String response, String msg) {
                AApplication.getInstance().printLog("获取云存储套餐列表onSuccess", response);
                //请求成功
                if (what == 0) {
                    CloudData cloudData = GsonUtils.parseJSON(response, CloudData.class);
                    // Refresh and the first load replace the list; only load-more appends to it.
                    if (requestMode != 2) {
                        clouds.clear();
                    }
                    clouds.addAll(cloudData.getClouds());
                    // A short page means the end has been reached. For example, if 13 items come
                    // back, the layout is told there is no more data.
                    if (cloudData.getClouds().size() < 20) {
                        //加载全部
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    if (clouds.size() > 0) {
                        // The highlighted package becomes the one to pay for, and the pay button text
                        // follows it.
                        cloud = clouds.get(mAdapter.checkPosition);
                        DecimalFormat df = new DecimalFormat("#0.00");
                        tvPay.setText("确定支付：¥" + BigDecimalUtil.divideString(cloud.getExtra().getPrice(), "100", df));
                        // setList is handed the same list the adapter already holds, so this call
                        // mainly refreshes the display.
                        mAdapter.setList(clouds);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    // A non-zero what is treated as a failure reported by the server, even though
                    // the HTTP call itself succeeded.
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                //关闭下拉刷新
                if (requestMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                //关闭上划加载
                if (requestMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });

    }


    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation dialog as the back icon; the screen only
        // finishes when the user confirms.
        exit();
    }

    private void exit() {
        new DialogCloud(LechengCloudListA.this).setDialogListener(new DialogCloud.DialogListener() {
            @Override
            public void sure(DialogCloud mDialog) {
                finish();
            }

            @Override
            public void cancle(DialogCloud mDialog) {
            }
        }).show();
    }


    /***********************************************************************/
    /******************************微信支付*************************************/

    public void wechatpay(String strategy_id) {
        //检测是否装有微信app、版本是否支持微信支付、是否注册到微信
        if (!WXUtil.canPay(api, mContext)) {
            return;
        }
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            // When offline, the shared loading dialog is shown in its failed state with the
            // message, and no order is requested.
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        /**
         * 获取支付信息
         */
        OKHttpUtil.wechatpay(strategy_id, WXUtil.payOrderCallback(api, mDialogLoading, "支付"));

    }


/***********************************************************************/
    /***********************生命周期****************************************/
    @Override
    public void onStart() {
        super.onStart();
        // Registering here lets onMoonEvent receive the WeChat result when the user returns from
        // the WeChat app.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregisterEvent(this);
    }

    //支付结果通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent mWXPayResultEvent) {
        // Only the codes 0, -1 and -2 are handled; any other code is ignored without a message.
        int code = mWXPayResultEvent.getErrCode();
        switch (code) {
            case 0: {
                //微信支付成功
                ToastUtil.showToastCenter("支付成功");
                //通知云存储支付完成
                EventUtil.sentEvent(MessageEventEnum.CloudPay.name());
                // After a successful payment the screen finishes directly, without showing the
                // exit confirmation dialog.
                finish();
                break;
            }
            case -1: {
                //支付失败
                ToastUtil.showToastCenter("支付失败");
                break;
            }
            case -2: {
                //取消支付
                ToastUtil.showToastCenter("取消支付");
                break;
            }
        }
    }

}

/*
 * Hosts a four-tab order list and the flow for paying an order again through WeChat. init creates
 * the WeChat API first, because wechatpaycontinue passes it to WXUtil for both the capability
 * check and the pay callback. Each tab's page is an OrderF built from its position. The activity
 * listens on the event bus for WXPayResultEvent, shows a toast with the outcome, and posts
 * OrderPay on success.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.common.utils.ColorUtil;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.even.WXPayResultEvent;
import com.dorsavio.agriculture.mine.fragment.OrderF;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.WXUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Orders paged by status (created, paid, finish, cancel), one OrderF per tab. An unpaid order
 * can be paid again through WeChat.
 */
public class OrderListA extends BaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;

    /**
     * Created in init; wechatpaycontinue depends on it, so that method must not run before init.
     */
    private IWXAPI api;

    public static void star(Context context) {
        context.startActivity(new Intent(context, OrderListA.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //创建微信API实例
        api = WXAPIFactory.createWXAPI(mContext, Constants.getWXAPPID());
        setTitleText("订单");
        initTabLayout();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // isAgriculture chooses between the two app colour sets for the tab text and the
        // indicator.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this, isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));
    }

    private void initTabLayout() {
        // A page's position is the status index OrderF sends: 0 created, 1 paid, 2 finish, 3 cancel.
        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add("待支付");
        tabTitles.add("待开通");
        tabTitles.add("已完成");
        tabTitles.add("已取消");

        // FragmentStateAdapter builds pages on demand and may destroy off-screen ones, so each
        // OrderF has to rebuild its state from the position it is given.
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return OrderF.newInstance(position);
            }

            @Override
            public int getItemCount() {
                // The page count follows the title list, so adding a title adds a page; four
                // titles give positions 0 to 3.
                return tabTitles.size();
            }
        });
        // With autoRefresh true, the tabs are retitled when the adapter changes; with smoothScroll
        // false, the pager jumps straight to a tapped tab.
        new TabLayoutMediator(mTabLayout, mViewPager2, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        }).attach();
    }

    /**
     * 继续支付订单
     */
    public void wechatpaycontinue(String orderSn) {
        // Returns early when WXUtil.canPay is false, before any network check is made.
        if (!WXUtil.canPay(api, mContext)) {
            return;
        }
        // With no network, the loading dialog is shown in its failed state with the error text,
        // and no request is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The loading dialog and the API are passed to WXUtil, so the callback it builds can drive
        // the dialog and start the payment.
        OKHttpUtil.wechatpaycontinue(orderSn, WXUtil.payOrderCallback(api, mDialogLoading, "支付"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this activity with the event bus so onMoonEvent can receive payment results;
        // the matching unregister is in onDestroy.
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
        // The codes follow the WeChat SDK: 0 is success, -1 is an error and -2 is a cancel by the
        // user. Any other code is ignored here.
        switch (mWXPayResultEvent.getErrCode()) {
            case 0:
                ToastUtil.showToastCenter("支付成功");
                // The order pages reload on OrderPay.
                EventUtil.sentEvent(MessageEventEnum.OrderPay.name());
                break;
            case -1:
                ToastUtil.showToastCenter("支付失败");
                break;
            case -2:
                ToastUtil.showToastCenter("取消支付");
                break;
        }
    }
}

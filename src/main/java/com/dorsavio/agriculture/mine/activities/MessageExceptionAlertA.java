/*
 * Shows exception alerts in two swipeable tabs and coordinates a select-all mode through the app
 * event bus. initTabLayout builds the pager: its adapter creates one MessageExceptionAlertF per
 * tab position, and its mediator labels the tabs from the same title list, so the tab count and
 * page count stay equal. Tapping the right-hand text toggles isCheck, updates the label and the
 * confirm bar, then broadcasts the new state. Tapping the bar posts a confirm request. Leaving, by
 * the back button or the back arrow, first posts unread-count and alert-count events and then
 * finishes.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.fragment.MessageExceptionAlertF;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class MessageExceptionAlertA extends BaseActivity {


    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llChecked)
    LinearLayout llChecked;
    /**
     * Selection mode flag. setCheck changes it together with the label and the bar visibility, so
     * writing it directly would leave the UI out of step.
     */
    public boolean isCheck;

    /**
     * Starts this screen with no extras; it needs nothing from the caller.
     */
    public static void star(Context context) {
        Intent intent = new Intent(context, MessageExceptionAlertA.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exception_alert;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Picks one of two color sets from the flag. Tab text uses a color state list so that
        // selected and unselected tabs can differ.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this,isAgriculture ? R.color.tablayout_text_colors:R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this,isAgriculture ? R.color.tablayout_indicator_color:R.color.tablayout_indicator_color_cultivate));
     }

    private void initView() {
        setTitleText("异常预警");
        tvRight.setText("全选");
        tvRight.setVisibility(View.VISIBLE);
        initTabLayout();
    }


    public void initTabLayout() {

        List<String> tabTitles = new ArrayList<String>();
        tabTitles.add("全部");
        tabTitles.add("关注");

        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The adapter passes the tab position straight to the fragment factory, so positions 0 and
        // 1 match the first and second titles.
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return MessageExceptionAlertF.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return tabTitles.size();
            }
        });
        TabLayoutMediator mediator = new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        });
        // attach has to follow setAdapter, because the mediator reads the adapter's item count
        // when it attaches in order to create the tabs.
        mediator.attach();
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    public void setCheck(boolean isCheck){
        this.isCheck=isCheck;
        // The label names the action the next tap performs: cancel while selecting, select-all
        // otherwise. The bar is shown only while selecting.
        tvRight.setText(isCheck ? "取消":"全选");
        llChecked.setVisibility(isCheck ? View.VISIBLE:View.GONE);
    }


    @OnClick({R.id.ivBack, R.id.llChecked, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                exit();
                break;
            case R.id.llChecked:
                // Carries no selection data; only the event name is posted.
                EventUtil.sentEvent(MessageEventEnum.ALERTCHECKREQUEST.name());
                break;
            case R.id.tvRight:
                // Toggles first so the event carries the new value; going from false, for example,
                // posts check=true.
                setCheck(!isCheck);
                MessageEvent messageEvent=new MessageEvent();
                messageEvent.setMessage(MessageEventEnum.ALERTCHECK.name());
                messageEvent.setCheck(isCheck);
                EventUtil.sentEvent(messageEvent);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through exit so the count events are posted on this path too.
        exit();
    }

    private void exit() {
        EventUtil.sentEvent(MessageEventEnum.UnReadMessage.name());
        EventUtil.sentEvent(MessageEventEnum.ALERTCHECKNum.name());
        finish();
    }
}

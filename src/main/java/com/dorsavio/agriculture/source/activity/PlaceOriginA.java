/*
 * Shows a place-of-origin detail screen from a source id and a parcelable room passed in the
 * launching intent. The extras are read into fields, and initView then sizes the status-bar spacer
 * and banner, loads the banner image and fades the toolbar in as the app bar collapses. A
 * ViewPager2 linked to a TabLayout holds two pages: a ground detail fragment built from room and a
 * monitor fragment built from sourceId. Both fields must be set before init runs, because initView
 * dereferences room and the adapter reads both fields later.
 */
package com.dorsavio.agriculture.source.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.source.bean.Source;
import com.dorsavio.agriculture.source.fragment.SourceGroundDetailF;
import com.dorsavio.agriculture.source.fragment.SourceMonitorF;
import com.dorsavio.agriculture.util.GlideUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class PlaceOriginA extends BaseFragmentActivity {
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;

    private String sourceId;
    private Source.Extra.Room room;

    /**
     * Puts the extras under the keys "sourceId" and "room", which getIntentData reads back, so
     * both sides must use the same keys.
     */
    public static void star(Context context, String sourceId, Source.Extra.Room room) {
        Intent intent = new Intent(context, PlaceOriginA.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("room", room);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_origin_info;
    }

    @Override
    protected void getIntentData() {
        // If an extra is absent, its field stays null.
        sourceId = getIntent().getStringExtra("sourceId");
        room = getIntent().getParcelableExtra("room");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // The flag picks one of two colour sets for the tab text and the selected-tab indicator.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this, isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));
    }


    private void initView() {
        tvTitle.setText("产地信息");

        // The cast needs viewTop's parent to be a LinearLayout. Sizing the spacer to the status
        // bar height pushes the content below the status bar.
        if (Build.VERSION.SDK_INT >= 19) {//沉浸式处理
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = ConvertUtils.getStatusBarHeight(getResources());
            viewTop.setLayoutParams(layoutParams);
        }

        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) ivBanner.getLayoutParams();
        // Keeps the banner at a 750:458 ratio of the screen width. Multiplying before dividing
        // keeps integer precision: on a 1080 px screen, 1080*458/750 = 659.
        layoutParams.height = ConvertUtils.getPhoneWidth(mContext) * 458 / 750;
        ivBanner.setLayoutParams(layoutParams);

        /**
         * 渐变toolbar背景
         */
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("渐变toolbar背景", "verticalOffset=" + verticalOffset);
                // verticalOffset runs from 0 when the bar is expanded to minus the total scroll
                // range when it is collapsed, so alpha goes from 0 to 1. For example, an offset of
                // -300 with a range of 600 gives 0.5.
                float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();

                // The colour is looked up on every callback, so the toolbar follows the
                // application's current title bar colour.
                int titleBarBCId = AApplication.getInstance().getTitleBarBCId();
                mToolbar.setBackgroundColor(ColorUtil.changeAlpha(getResources().getColor(titleBarBCId), alpha));
            }
        });

        // Requires a non-null room, which comes only from the intent extras.
        GlideUtil.displayImage(mContext, Constants.getImageUrl(room.getExtra() != null ? room.getExtra().getImage() : ""), ivBanner);
        // Called after the banner setup, so the tabs are built only once room has been used.
        initTabLayout();
    }


    public void initTabLayout() {
        // The size of this list sets the adapter's page count and the mediator's tab titles.
        // Adding a title needs a matching branch in createFragment.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("地块信息");
        tabTitles.add("监测信息");

        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return tabTitles.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Page 0 gets the room object and page 1 gets the source id, matching the order of
                // the titles.
                if (position == 0) {
                    return SourceGroundDetailF.newInstance(room);
                } else if (1 == position) {
                    return SourceMonitorF.newInstance(sourceId);
                }
                return null;
            }
        });

        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        });
        // Attaching after setAdapter lets the mediator build one tab per adapter item and keep the
        // tab selection and page position in sync.
        tabLayoutMediator.attach();

        /**
         * 手指左右滑动viewpager
         */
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


    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // The id check keeps this handler limited to the back button, even though the annotation
        // binds only ivBack.
        if (viewId == R.id.ivBack) {
            finish();
        }
    }
}

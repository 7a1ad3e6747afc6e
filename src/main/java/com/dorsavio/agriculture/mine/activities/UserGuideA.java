/*
 * User guide screen with two tabs, document and video. Each page is a UserGuideF built for its
 * position by a ViewPager2 FragmentStateAdapter. A TabLayoutMediator labels the tabs from the same
 * title list. The static star helper starts the screen, and initPackageNameShow picks the tab
 * colours for the app variant.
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
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.mine.fragment.UserGuideF;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class UserGuideA extends BaseActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;

    /**
     * Starts this screen from the given context with a plain explicit intent.
     */
    public static void star(Context context) {
        context.startActivity(new Intent(context, UserGuideA.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {

        // The variant flag picks both the tab text colour list and the indicator colour, so the
        // two always come from the same scheme.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this, isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));

        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));
    }

    private void initView() {

        setTitleText("使用指南");
        initTabLayout();
    }


    public void initTabLayout() {

        // One list drives both the page count and the tab labels, so they always match in length;
        // adding a title adds a page at the next position.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("文档");
        tabTitles.add("视频");


        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The adapter is tied to this activity's fragment manager and lifecycle, and it creates
        // page 0 and page 1 on demand.
        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return UserGuideF.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return tabTitles.size();
            }
        };

        mViewPager2.setAdapter(adapter);


        // ViewPager与TabLayout绑定  来进行tablayout的文字赋值
        final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager2, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        });
        //要执行这一句才是真正将两者绑定起来
        tabLayoutMediator.attach();


        //为ViewPager2注册回调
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


}

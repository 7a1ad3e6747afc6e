/*
 * Hosts three request tabs (restart, delete and complete) in a horizontal ViewPager2. Each page is
 * a TaskStatusApplyF built from the task type id, its tab position and the time range from the
 * Intent. star writes the three extras, getIntentData reads them back, and init sets the title and
 * builds the tabs. TabLayoutMediator pairs each tab label with the page at the same index.
 */
package com.dorsavio.agriculture.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.common.utils.ColorUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.task.fragment.TaskStatusApplyF;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务状态的申请页面
 */
public class TaskStatusApplyA extends BaseActivity {
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;
    /**
     * These values are only forwarded unchanged to every page's fragment.
     */
    private String taskTypeId;
    private long startTime;
    private long endTime;

    public static void star(Context mContext, String taskTypeId, long startTime, long endTime) {
        Intent intent = new Intent(mContext, TaskStatusApplyA.class);
        intent.putExtra("taskTypeId", taskTypeId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_status_apply;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();

    }

    @Override
    protected void getIntentData() {
        taskTypeId = getIntent().getStringExtra("taskTypeId");
        // Both times default to 0 when the extra is absent, and 0 is forwarded to the fragments as
        // is.
        startTime = getIntent().getLongExtra("startTime",0);
        endTime = getIntent().getLongExtra("endTime",0);
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // isAgriculture picks one of two color sets for both the tab text and the selected-tab
        // indicator.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this, isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));

    }

    private void initView() {
        setTitleText("申请处理");

        initTabLayout();


    }

    public void initTabLayout() {
        // The order of these titles fixes page positions 0, 1 and 2. Reordering them changes which
        // position each label is paired with.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("申请重启");
        tabTitles.add("申请删除");
        tabTitles.add("申请完成");

        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {

                // The fragment gets the raw position, so position 1 is paired with "申请删除" purely
                // through the order of tabTitles.
                return TaskStatusApplyF.newInstance(taskTypeId,position,startTime,endTime);
            }

            @Override
            public int getItemCount() {
                // The page count comes from tabTitles, so the number of tabs and pages always
                // match.
                return tabTitles.size();
            }
        });
        // attach needs the pager to already have its adapter, which is why the adapter is set
        // first.
        new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {

                tab.setText(tabTitles.get(position));
            }
        }).attach();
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

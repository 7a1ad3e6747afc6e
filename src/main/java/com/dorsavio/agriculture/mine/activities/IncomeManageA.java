/*
 * Loads the current home's list of plots and shows income pages in tabs, with a summary tab first
 * and one tab per plot. init calls initView and then initData(0). initData stores refreshMode and
 * calls getLandTypes, which either shows a network error or requests the list through OKHttpUtil.
 * A successful response replaces rooms, and initTabLayout prepends the summary entry and then
 * attaches a ViewPager2 adapter and a TabLayoutMediator that both read rooms. Pull-down refresh is
 * turned on only after a failed load; it re-runs initData(1), and the request's callbacks close
 * the spinner.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.ground.bean.InfoGround;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.mine.fragment.IncomeAllF;
import com.dorsavio.agriculture.mine.fragment.IncomeRoomF;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益管理
 */
public class IncomeManageA extends BaseActivity {
    public static void star(Context context) {
        context.startActivity(new Intent(context, IncomeManageA.class));
    }

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;

    /**
     * Stored before each request so getLandTypes and onFinish know whether a pull-down spinner is
     * open and must be finished; 0 means the first load.
     */
    private int refreshMode;//0=create 1=pull-down refresh
    /**
     * Shared by the adapter and the tab titles. After a load, index 0 is the summary entry and
     * index i (i ≥ 1) is the server's room i-1.
     */
    public List<Room> rooms = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }


    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Picks between two sets of tab colours depending on the flag.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(this, isAgriculture ? R.color.tablayout_text_colors : R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(this, isAgriculture ? R.color.tablayout_indicator_color : R.color.tablayout_indicator_color_cultivate));
    }

    private void initView() {
        setTitleText("收益管理");
        mLoadingLayout.showLoading();
        // Refresh stays off during the first load and is enabled only when a load fails, so the
        // user has a way to retry.
        mSmartRefreshLayout.setEnableRefresh(false);
        initSmartRefreshLayout();
    }

    private void initData(int refreshMode) {
        this.refreshMode = refreshMode;
        getLandTypes();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
    }


    /**
     * 获取地块列表
     */
    private void getLandTypes() {
        // The offline branch returns before any request is made, so no callback will run; the
        // spinner is finished here when refreshMode is 1.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            //网络不可用
            mLoadingLayout.showNetworkError();
            mSmartRefreshLayout.setEnableRefresh(true);
            if (refreshMode == 1) mSmartRefreshLayout.finishRefresh();
            return;
        }

        // The callback's onFinish, rather than each branch, ends a pull-down refresh.
        OKHttpUtil.getGroundList(0, 1000, UserUtil.getInstance().getHomeID(), new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mSmartRefreshLayout.setEnableRefresh(true);
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                AApplication.getInstance().printLog("获取地块列表onSuccess", data);
                // Only code 0 counts as success; refresh is disabled again once data is shown. Any
                // other code shows an error and leaves refresh on for a retry.
                if (code == 0) {
                    mSmartRefreshLayout.setEnableRefresh(false);
                    mLoadingLayout.showSuccess();
                    InfoGround infoGround = GsonUtils.parseJSON(data, InfoGround.class);
                    // Clearing first makes a reload replace the list instead of appending to it.
                    // The summary entry is then added back at index 0.
                    rooms.clear();
                    rooms.addAll(infoGround.getRooms());
                    initTabLayout();
                } else {
                    mSmartRefreshLayout.setEnableRefresh(true);
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshMode == 1) mSmartRefreshLayout.finishRefresh();
            }
        });
    }


    /**
     * Inserts a synthetic "收支汇总" Room at index 0, so n plots give n+1 tabs. For example, 3 plots
     * give 4 tabs: position 0 is IncomeAllF and position 2 is the second plot. Each call sets a
     * new adapter and attaches a new mediator.
     */
    public void initTabLayout() {
        Room room = new Room();
        room.setName("收支汇总");
        rooms.add(0, room);

        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) return IncomeAllF.newInstance();
                // Each plot page is built from that room's home id and its own id.
                return IncomeRoomF.newInstance(rooms.get(position).getHome_id(), rooms.get(position).getId());
            }

            @Override
            public int getItemCount() {
                return rooms.size();
            }
        });

        // With autoRefresh true, the tabs are rebuilt when the adapter's data changes. With
        // smoothScroll false, a tab click jumps to its page without animation.
        new TabLayoutMediator(mTabLayout, mViewPager2, true, false, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(rooms.get(position).getName());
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_manage;
    }
}

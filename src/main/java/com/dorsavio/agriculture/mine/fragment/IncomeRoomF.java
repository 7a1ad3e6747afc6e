/*
 * Shows a room's total profit, income and cost above two swipeable tabs, and each tab is an
 * IncomeRoomListF page for one direction of money. homeId and roomId, read from the arguments,
 * feed both the totals request and every child page. One SmartRefreshLayout drives all of them. A
 * pull reloads the totals and tells each child page that exists to reload. Load-more asks each
 * existing child for its next page. The children report back through a RefreshListener that stops
 * the shared layout's spinner.
 */
package com.dorsavio.agriculture.mine.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.base.RefreshListener;
import com.dorsavio.agriculture.mine.bean.IncomeRoom;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间级别财务统计
 */
public class IncomeRoomF extends BaseFragment {
    @BindView(R.id.tvProfit)
    TextView tvProfit;
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager2)
    ViewPager2 mViewPager2;

    /**
     * Defaults to empty, and is overwritten from the arguments only when a Bundle is present.
     */
    private String homeId = "";
    private String roomId = "";

    /**
     * Mode of the current totals request: 0 for the first load from init and 1 for a
     * pull-to-refresh. Only mode 1 finishes the refresh spinner.
     */
    private int refreshMode;
    /**
     * Filled in only when ViewPager2 asks the adapter to create the page, so either field may
     * still be null. The refresh and load-more handlers check for that before using it.
     */
    private IncomeRoomListF mIncomeRoomListF1, mIncomeRoomListF2;

    /**
     * Packs both ids into the arguments so that initrguments can restore them when the fragment is
     * created.
     */
    public static IncomeRoomF newInstance(String homeId, String roomId) {
        IncomeRoomF recordLogF = new IncomeRoomF();
        Bundle bundle = new Bundle();
        bundle.putString("homeId", homeId);
        bundle.putString("roomId", roomId);
        recordLogF.setArguments(bundle);
        return recordLogF;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_room;
    }

    @Override
    protected void initrguments(Bundle arguments) {
        // Without arguments, both ids keep their empty-string defaults.
        if (arguments != null) {
            homeId = arguments.getString("homeId");
            roomId = arguments.getString("roomId");
        }
    }

    @Override
    protected void init() {
        initView();
        // Mode 0 marks the first load, and its completion leaves the refresh layout alone.
        initData(0);
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Chooses between two tab text and indicator color sets depending on isAgriculture.
        mTabLayout.setTabTextColors(ColorUtil.getColorStateList(getActivity(), isAgriculture?R.color.tablayout_text_colors:R.color.tablayout_text_colors_cultivate));
        mTabLayout.setSelectedTabIndicatorColor(ColorUtil.getColor(getActivity(), isAgriculture?R.color.tablayout_indicator_color:R.color.tablayout_indicator_color_cultivate));
    }

    private void initView() {
        initSmartRefreshLayout();
        //设置Tab
        initTabLayout();
    }

    private void initData(int refreshMode) {
        // Stored before the request starts because the asynchronous onFinish callback reads it to
        // decide whether to stop the spinner.
        this.refreshMode = refreshMode;
        getProfitsSum();
    }

    /**
     * 获取总的收入支出
     */
    public void getProfitsSum() {
        // Passes empty strings for the three remaining filter arguments, so the totals cover the
        // whole room.
        OKHttpUtil.getProfitsSum(homeId, roomId, "", "", "", new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取收入支出", result);
                IncomeRoom incomeRoom = GsonUtils.parseJSON(result, IncomeRoom.class);
                // The response amounts are divided by 100 before formatting. For example, positive
                // 50000 and negative 20000 show a profit of (50000 - 20000) / 100 = 300, income
                // 500 and cost 200, each passed through StringUtil.to2 and suffixed with 元.
                tvProfit.setText(StringUtil.to2((incomeRoom.getPositive() - incomeRoom.getNegative()) / 100L) + "元");
                tvIncome.setText(StringUtil.to2(incomeRoom.getPositive() / 100L) + "元");
                tvCost.setText(StringUtil.to2(incomeRoom.getNegative() / 100L) + "元");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs whether the request succeeds or fails, so a pull never leaves the spinner
                // stuck. Mode 0 skips it because no pull is in progress.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 初始化TabLayout
     */
    public void initTabLayout() {
        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add("收入");
        tabTitles.add("支出");

        //横向布局：HORIZONTAL；默认横向
        mViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // The adapter takes this fragment as its host, so the pages are child fragments that
        // follow this fragment's lifecycle.
        mViewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 builds the income page. The page is stored in a field so the refresh
                // handlers can reach it.
                if (position == 0) {
                    mIncomeRoomListF1 = IncomeRoomListF.newInstance(homeId, roomId, position);
                    // Forwards the child's completion signals to the shared refresh layout that
                    // belongs to this fragment.
                    mIncomeRoomListF1.setRefreshListener(new RefreshListener() {
                        @Override
                        public void finishRefresh() {
                            mSmartRefreshLayout.finishRefresh();
                        }

                        @Override
                        public void finishLoadMore() {
                            mSmartRefreshLayout.finishLoadMore();
                        }

                        @Override
                        public void finishRefreshWithNoMoreData() {
                            mSmartRefreshLayout.finishRefreshWithNoMoreData();
                        }
                    });
                    return mIncomeRoomListF1;
                }
                // Any position other than 0 builds the second page. With two titles, that is
                // position 1.
                mIncomeRoomListF2 = IncomeRoomListF.newInstance(homeId, roomId, position);
                mIncomeRoomListF2.setRefreshListener(new RefreshListener() {
                    @Override
                    public void finishRefresh() {
                        mSmartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void finishLoadMore() {
                        mSmartRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void finishRefreshWithNoMoreData() {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                });
                return mIncomeRoomListF2;
            }

            @Override
            public int getItemCount() {
                // Ties the page count to the titles list so every page gets a tab label from the
                // mediator below.
                return tabTitles.size();
            }
        });

        //设置Tab标题，设置点击事件
        new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Labels tab i with tabTitles[i], which matches the page created for the same
                // position.
                tab.setText(tabTitles.get(position));
            }
        }).attach();

        //切换监听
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

    private void initSmartRefreshLayout() {
        // With the FixedBehind style, the header stays behind the content while the content slides
        // down during a pull.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        //内容不满一页时也可以上拉加载更多
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // A pull uses mode 1 for the totals and for every child page that already exists, so one
        // gesture reloads everything shown.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
                if (mIncomeRoomListF1 != null)
                    mIncomeRoomListF1.initData(1);
                if (mIncomeRoomListF2 != null)
                    mIncomeRoomListF2.initData(1);
            }
        });
        // Load-more asks every existing child for its next page, not only the visible one. Each
        // child then reports finishLoadMore to the same layout.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (mIncomeRoomListF1 != null)
                    mIncomeRoomListF1.initData(2);
                if (mIncomeRoomListF2 != null)
                    mIncomeRoomListF2.initData(2);
            }
        });
    }
}

/*
 * Shows income or expense totals grouped by category for the current home, with a choice of type
 * and, at the top level, a time range. getIntentData reads firstCid and incomeType, and init
 * builds the two type choices and runs the first request. Every later change goes through
 * initData, which records the request mode and calls getProfitsCategory: a pull-to-refresh, a new
 * type from the popup, or a newly picked time. That request refills the shared profits list that
 * the adapter was built on, then switches the loading layout. An empty firstCid marks the top
 * level, where the time range is shown and sent and tapping an item reopens this screen for that
 * item's first_cid; otherwise both are off and the times are sent empty.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.basepopup.BasePopupWindow;
import com.common.utils.GsonUtils;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.mine.adapter.IncomeProfitAdapter;
import com.dorsavio.agriculture.mine.bean.Profit;
import com.dorsavio.agriculture.mine.bean.ProfitData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.TimeUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.dorsavio.agriculture.widget.PopupArrow;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IncomeChatListA extends BaseActivity {
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvTypeName)
    TextView tvTypeName;
    @BindView(R.id.llType)
    LinearLayout llType;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.ivStartTime)
    ImageView ivStartTime;
    @BindView(R.id.ivEndTime)
    ImageView ivEndTime;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.llTotal)
    LinearLayout llTotal;
    @BindView(R.id.llTime)
    LinearLayout llTime;

    /**
     * Choices for the type popup, filled once in init: index 0 maps to "positive" and index 1 to
     * "negative". showPopup indexes this list by the position it gets back.
     */
    private List<PopupArrow.Data> datas = new ArrayList<>();
    private IncomeProfitAdapter mAdapter;
    private List<Profit> profits;
    private int refreshMode;//请求方式，首次(0)，下拉刷新(1)和上拉加载(2)。
    /**
     * Range bounds in milliseconds. They stay 0 unless firstCid is empty, and are divided by 1000
     * before being sent.
     */
    private long mStartTime = 0;
    private long mEndTime = 0;
    /**
     * Type sent to the server. It stays "positive" when the intent has no incomeType, and the
     * popup overwrites it.
     */
    private String incomeType = "positive";
    /**
     * An empty string means the top-level view; a non-empty value is a category id from a tapped
     * item. A null extra does not equal "", so it is handled like a category id.
     */
    private String firstCid = "";


    /**
     * Opens this screen. Passing "" as firstCid gives the top-level view with a time range.
     */
    public static void start(Context context, String firstCid, String incomeType) {
        Intent starter = new Intent(context, IncomeChatListA.class);
        starter.putExtra("firstCid", firstCid);
        starter.putExtra("incomeType", incomeType);
        context.startActivity(starter);
    }


    @Override
    protected void getIntentData() {
        firstCid = getIntent().getStringExtra("firstCid");
        String type = getIntent().getStringExtra("incomeType");
        if (type != null) {
            incomeType = type;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        PopupArrow.Data data = new PopupArrow.Data();
        data.setName("总收入");
        data.setPosition(0);
        data.setT("positive");

        PopupArrow.Data data1 = new PopupArrow.Data();
        data1.setName("总支出");
        data1.setPosition(1);
        data1.setT("negative");

        datas.add(data);
        datas.add(data1);
        // The type label is rewritten only for "negative"; for any other type it keeps the text
        // from the layout.
        if ("negative".equals(incomeType)) {
            tvTypeName.setText(data1.getName());
        }

        // Mode 0 is the first load, so onFinish leaves the refresh header alone.
        initData(0);
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Tints the title bar, total, time labels, icons and divider with the theme colour;
        // isAgriculture is not read here.
        title.setBackgroundColor(ThemUtil.getThemColor());
        tvTotal.setTextColor(ThemUtil.getThemColor());
        tvTime.setTextColor(ThemUtil.getThemColor());
        tvStartTime.setTextColor(ThemUtil.getThemColor());
        tvEndTime.setTextColor(ThemUtil.getThemColor());
        ivStartTime.setColorFilter(ThemUtil.getThemColor());
        ivEndTime.setColorFilter(ThemUtil.getThemColor());
        line.setBackgroundColor(ThemUtil.getThemColor());
    }

    /**
     * Reads firstCid, so it gives the right layout only after getIntentData has stored it. At the
     * top level the range starts as today's bounds from TimeUtil.
     */
    private void initView() {
        if ("".equals(firstCid)) {
            mStartTime = TimeUtil.getDay0TimeInMillis();
            mEndTime = TimeUtil.getDay24TimeInMillis();
            tvStartTime.setText("" + TimeUtil.getSecondToString3(mStartTime));
            tvEndTime.setText("" + TimeUtil.getSecondToString3(mEndTime));
            llTime.setVisibility(View.VISIBLE);
        } else {
            llTime.setVisibility(View.GONE);
        }
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initData(int position) {
        refreshMode = position;
        getProfitsCategory();
    }

    private void initSmartRefreshLayout() {
        // Load-more stays off, so mode 1 is the only mode whose spinner ever needs closing.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });

    }

    private void initRecyclerView() {
        profits = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the profits list, so clearing and refilling that list in
        // getProfitsCategory is what changes the rows. The flag tells the adapter whether this is
        // the top level.
        mAdapter = new IncomeProfitAdapter(profits, "".equals(firstCid) ? true : false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Drilling down happens only from the top level; inside a category, taps do
                // nothing. The new screen keeps the current incomeType.
                if ("".equals(firstCid)) {
                    IncomeChatListA.start(mContext, profits.get(position).getFirst_cid(), incomeType);
                }
            }
        });
    }

    public void getProfitsCategory() {
        // Time bounds are sent in seconds and only at the top level; for example, an mStartTime of
        // 86,400,000 ms goes out as "86400". Inside a category both are sent as empty strings,
        // along with firstCid.
        OKHttpUtil.getProfitsCategory(UserUtil.getInstance().getHomeID(), "", "", incomeType, "".equals(firstCid) ? (mStartTime / 1000) + "" : "", "".equals(firstCid) ? (mEndTime / 1000) + "" : "", firstCid, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取收入支出", result);
                ProfitData bean = GsonUtils.parseJSON(result, ProfitData.class);
                // The server total is divided by 100 before StringUtil.to2 formats it.
                tvTotal.setText(StringUtil.to2(bean.getTotal() / 100));

                // Each response replaces the whole list rather than adding to it.
                profits.clear();
                if (bean.getProfits() != null) {
                    for (int i = 0; i < bean.getProfits().size(); i++) {
                        Profit profit = bean.getProfits().get(i);
                        // Every item is given the overall total alongside its own values.
                        profit.setTotalAll(bean.getTotal());
                        profits.add(profit);
                    }
                }

                // With no items the adapter is not updated; only the loading layout switches to
                // its empty state.
                if (profits.size() > 0) {
                    mAdapter.setList(profits);
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showEmpty();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Only a pull-to-refresh (mode 1) has a header to close. First loads and type or
                // time changes use mode 0.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_chat_list;
    }

    public void showPopup() {
        PopupArrow popupArrow = new PopupArrow(this);
        popupArrow.setBlurBackgroundEnable(false);
        popupArrow.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER);
        popupArrow.setData(datas);
        popupArrow.setListener(new PopupArrow.Listener<String>() {
            @Override
            public void itemClickListener(String position, int position1) {
                tvTypeName.setText(datas.get(position1).getName());
                // The string argument becomes the new type and the int indexes datas for its
                // label. The list then reloads as a first load.
                incomeType = position;
                initData(0);
            }
        });
        popupArrow.showPopupWindow(llType);
    }

    @OnClick({R.id.ivBack, R.id.llStartTime, R.id.llEndTime, R.id.llType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llType:
                showPopup();
                break;
            case R.id.llStartTime:
                showStartTime();
                break;
            case R.id.llEndTime:
                showEndTime();
                break;

        }
    }

    private void showStartTime() {

        // The chosen start is stored and shown even when it is after the end. In that case a toast
        // warns and no request is made until a later pick makes start no later than end. The
        // picker leaves out seconds.
        TimePickerView mTimePickView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {


                mStartTime = date.getTime();
                tvStartTime.setText(TimeUtil.dateToStrLong2(date));

                if (mStartTime > mEndTime) {
                    ToastUtil.showToastCenter("开始时间不能大于结束时间");
                } else {
                    initData(0);
                }

            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .build();

        mTimePickView.show();
    }


    private void showEndTime() {
        // Mirrors showStartTime for the end bound, with the same start-not-after-end check before
        // reloading. This picker sets no column labels.
        TimePickerView mTimePickView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEndTime = date.getTime();

                tvEndTime.setText(TimeUtil.dateToStrLong2(date));
                if (mStartTime > mEndTime) {
                    ToastUtil.showToastCenter("开始时间不能大于结束时间");
                } else {
                    initData(0);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .build();
        mTimePickView.show();
    }
}

/*
 * A tab fragment that shows the farm's all-time income and cost totals, an estimated harvest
 * income built from user-set yield, area and unit price, and a pie chart of income against
 * spending for a chosen time range. On load and on pull-to-refresh, initData sets the range and
 * fires two requests: getProfitsSum fills the all-time totals and getProfitsSumChat feeds
 * initChart(positive, negative). The date pickers and the custom-settings dialog change shared
 * state (mStartTime, mEndTime and the cached Home extra) and then re-run only the part they
 * affect. refreshMode is shared by both request callbacks so that pull-to-refresh is finished when
 * they complete.
 */
package com.dorsavio.agriculture.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.ColorUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.mine.activities.IncomeChatListA;
import com.dorsavio.agriculture.mine.activities.IncomeManageA;
import com.dorsavio.agriculture.mine.adapter.IncomeRoomAdapter;
import com.dorsavio.agriculture.mine.bean.IncomeRoom;
import com.dorsavio.agriculture.mine.bean.PieEntryData;
import com.dorsavio.agriculture.task.activity.TaskTypePriceListA;
import com.dorsavio.agriculture.util.BigDecimalUtil;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.TimeUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.dorsavio.agriculture.widget.DialogInComeEdit;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on its host activity being IncomeManageA, because initRecyclerView casts getActivity() to
 * it.
 */
public class IncomeAllF extends BaseFragment {
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvIncome)
    TextView tvIncome;
    @BindView(R.id.tvProfit)
    TextView tvProfit;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    @BindView(R.id.ivTip)
    ImageView ivTip;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivStartTime)
    ImageView ivStartTime;
    @BindView(R.id.ivEndTime)
    ImageView ivEndTime;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvNumAll)
    TextView tvNumAll;
    @BindView(R.id.tvMC)
    TextView tvMC;
    @BindView(R.id.tvMS)
    TextView tvMS;

    /**
     * 0 for the first load and 1 for pull-to-refresh, as set by initData; both request callbacks
     * call finishRefresh only when it is 1. Picker-triggered chart reloads do not reset it, so
     * after a pull-to-refresh they also call finishRefresh.
     */
    private int refreshMode;
    /**
     * 开始时间
     */
    private long mStartTime;
    /**
     * 结束时间
     */
    private long mEndTime;

    /**
     * Attaches an empty Bundle, so getArguments() returns a non-null Bundle even though nothing is
     * stored in it.
     */
    public static IncomeAllF newInstance() {
        IncomeAllF fragment = new IncomeAllF();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_all;
    }

    @Override
    protected void init() {
        // Views are set up before initData(0), because the request callbacks write into the text
        // views and the chart.
        initView();
        initData(0);
    }


    private void initView() {
        initDIYshow();
        tvTime.setTextColor(ThemUtil.getThemColor());
        tvStartTime.setTextColor(ThemUtil.getThemColor());
        tvEndTime.setTextColor(ThemUtil.getThemColor());
        ivStartTime.setColorFilter(ThemUtil.getThemColor());
        ivEndTime.setColorFilter(ThemUtil.getThemColor());
        ivTip.setColorFilter(ColorUtil.getColor(getActivity(),R.color.blue));
        // created_at is in seconds and the range fields hold milliseconds, so it is multiplied by
        // 1000; getProfitsSumChat divides it by 1000 again before sending.
        mStartTime = UserUtil.getInstance().getHome().getCreated_at() * 1000l;
        mEndTime = TimeUtil.getDay24TimeInMillis();
        tvStartTime.setText("" + TimeUtil.getSecondToString3(mStartTime));
        tvEndTime.setText("" + TimeUtil.getSecondToString3(mEndTime));
        // The refresh layout, room grid and chart legend are set up once here, while chart data
        // arrives later from getProfitsSumChat.
        initSmartRefreshLayout();
        initRecyclerView();
        initChart();
    }

    /**
     * 设置自定义的显示
     */
    public void initDIYshow() {
        // Computes the estimate entirely on the client from the cached Home extra: total yield =
        // per_mu × number_mu, income = total yield × price. Example: per_mu "500", number_mu "2",
        // unit_price "350" gives 3.50元/kg, 1000.00kg and 3500.00元.
        String per_mu = UserUtil.getInstance().getHome().getExtra().getPer_mu();
        String number_mu = UserUtil.getInstance().getHome().getExtra().getNumber_mu();
        // unit_price is kept as an integer count of hundredths of a yuan, so it is divided by
        // 100.0 wherever it is shown or multiplied.
        long unit_price = Long.valueOf(StringUtil.to0(UserUtil.getInstance().getHome().getExtra().getUnit_price()));
        tvNum.setText(per_mu + "kg/亩");
        tvMC.setText(UserUtil.getInstance().getHome().getExtra().getPer_mu() + "kg/亩");
        tvMS.setText(number_mu + "亩");
        tvPrice.setText(StringUtil.to2((unit_price / 100.0)) + "元/kg");
        DecimalFormat df = new DecimalFormat("#0.00");
        // The two-decimal pattern is passed to BigDecimalUtil, so the product is formatted to two
        // decimals before it is used again as a factor below.
        String all_mu = BigDecimalUtil.multiplyString(per_mu, number_mu, df);
        tvNumAll.setText(all_mu + "kg");
        // tvIncome and tvMoney get the same estimated value; tvIncome here is the estimate, not
        // the server total, which goes to tvProfit and tvCost.
        tvIncome.setText(BigDecimalUtil.multiplyString(all_mu, String.valueOf(unit_price / 100.0), df) + "元");
        tvMoney.setText(BigDecimalUtil.multiplyString(all_mu, String.valueOf(unit_price / 100.0), df) + "元");
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        // An empty description is set so the chart draws no description label in its corner.
        Description description = new Description();
        description.setText("");
        mPieChart.setDescription(description);
        mPieChart.setHoleRadius(0);//半径
        mPieChart.setTransparentCircleRadius(0);
        // 自定义图例
        Legend legend = mPieChart.getLegend();
        List<LegendEntry> legendList = new ArrayList<>();
        // The legend is custom and fixed, blue for income and red for spending, so it stays the
        // same even when the data falls back to a single grey slice.
        legendList.add(new LegendEntry("收入", Legend.LegendForm.CIRCLE, 12f, 10f, null, getResources().getColor(R.color.blue)));
        legendList.add(new LegendEntry("支出", Legend.LegendForm.CIRCLE, 12f, 10f, null, getResources().getColor(R.color.red)));
        legend.setCustom(legendList);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
    }


    /**
     * 初始化图表显示
     */
    private void initChart(long positive, long negative) {
        // Turns raw positive and negative sums into percentage slices. Example: positive 300 and
        // negative 100 give all = 400, so math = 30000 / 400 = 75.00 and fen = 10000 / 400 =
        // 25.00.
        List<PieEntry> yValues = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        PieDataSet pieDataSet;
        float all = (float) positive + (float) negative;
        DecimalFormat df = new DecimalFormat("#0.00");
        // positive * 100 is computed in long before division, then the two-decimal string is
        // parsed back into a float for the slice value.
        float math = Float.valueOf(BigDecimalUtil.divideToString(positive * 100, all, df));
        float fen = Float.valueOf(BigDecimalUtil.divideToString(negative * 100, all, df));

        PieEntryData sData = new PieEntryData();
        sData.setValue(math);
        sData.setLabe("收入");
        PieEntryData nData = new PieEntryData();
        nData.setValue(math);
        nData.setLabe("支出");

        // When both percentages are zero, a single 100-value grey slice with no attached data is
        // drawn, so the formatter below prints no text for it.
        if (math == 0 && fen == 0) {
            yValues.add(new PieEntry(100, ""));
            colors.add(getResources().getColor(R.color.grey_99));
            pieDataSet = new PieDataSet(yValues, "");
            pieDataSet.setColors(colors);
        } else {
            // The PieEntryData object is stored as the entry's data so the formatter can read its
            // label; the slice size comes from the first argument.
            yValues.add(new PieEntry(math, sData));
            yValues.add(new PieEntry(fen, nData));
            colors.add(getResources().getColor(R.color.blue));
            colors.add(getResources().getColor(R.color.red));
            pieDataSet = new PieDataSet(yValues, "");
            pieDataSet.setColors(colors);

            // Labels go inside the slices and the percentage values go outside on connector lines,
            // using the offsets and lengths set below.
            pieDataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);//设置描述显示位置
            pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            pieDataSet.setValueLinePart1OffsetPercentage(80);//间距
            pieDataSet.setValueLinePart1Length(0.8f);
            pieDataSet.setValueLinePart2Length(0.8f);
            pieDataSet.setSliceSpace(1);
            pieDataSet.setSelectionShift(5);
            pieDataSet.setValueLineColor(getResources().getColor(R.color.grey_99));//显示线的颜色
        }
        PieData mPieData = new PieData(pieDataSet);
        //数据自定义显示
        mPieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getPieLabel(float value, PieEntry pieEntry) {
                String text = "";
                // Entries without a PieEntryData payload, such as the grey placeholder, get an
                // empty string; otherwise the text is label, colon, the percentage value and a
                // percent sign.
                PieEntryData pieEntryData = (PieEntryData) pieEntry.getData();
                if (pieEntryData != null)
                    text = pieEntryData.getLabe() + ":" + value + "%";
                return text;
            }
        });
        mPieData.setValueTextSize(10f);
        mPieData.setValueTextColor(getResources().getColor(R.color.grey_33));

        mPieChart.setData(mPieData);
        // Clears any slice selection left from earlier data before redrawing with invalidate().
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }

    /**
     * @param mode 0 初始化加载 1 下拉刷新
     */
    private void initData(int mode) {
        // Stored first, because the asynchronous callbacks read refreshMode when they finish.
        refreshMode = mode;
        // Pull-to-refresh resets any range the user picked back to the default: from the home's
        // creation time to the TimeUtil end value.
        if (mode == 1) {
            mStartTime = UserUtil.getInstance().getHome().getCreated_at() * 1000l;
            mEndTime = TimeUtil.getDay24TimeInMillis();
            tvStartTime.setText("" + TimeUtil.getSecondToString3(mStartTime));
            tvEndTime.setText("" + TimeUtil.getSecondToString3(mEndTime));
        }
        // The two requests run independently, and each one's onFinish may end the refresh; neither
        // waits for the other.
        getProfitsSum();
        getProfitsSumChat();
    }

    /**
     * 初始化下拉刷新
     */
    private void initSmartRefreshLayout() {
        // Only pull-to-refresh is used, because load-more is turned off here, even though the
        // load-more-when-not-full flag is set below.
        mSmartRefreshLayout.setEnableLoadMore(false);//是否开启上拉加载功能
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);//内容不满一页时是否启用上拉加载功能
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });

    }

    /**
     * 初始化Recycler
     */
    private void initRecyclerView() {
        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own.
        mRecyclerView.setNestedScrollingEnabled(false);//解决嵌套滑动冲突
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        List<Room> roomList = new ArrayList<>();
        // Copies the activity's room list into a new list so that the removal below does not
        // change the activity's list. The list must hold at least one room, or remove(0) throws.
        roomList.addAll(((IncomeManageA) getActivity()).rooms);
        // Drops the first room of the copied list; the grid shows only the remaining rooms, two
        // per row.
        roomList.remove(0);
        IncomeRoomAdapter roomAdapter = new IncomeRoomAdapter(roomList);
        mRecyclerView.setAdapter(roomAdapter);
    }

    /**
     * 获取 总损益
     */
    public void getProfitsSum() {
        // Passes empty strings for every filter, including the time range, so these totals are not
        // limited by the range pickers.
        OKHttpUtil.getProfitsSum(UserUtil.getInstance().getHomeID(), "", "", "", "", new CustomCallback() {
            @Override
            public void requestSuccess(int code, String response, String error) {
                AApplication.getInstance().printLog("获取收入支出", response);
                IncomeRoom room = GsonUtils.parseJSON(response, IncomeRoom.class);
                // Server amounts are in hundredths, and long division truncates. Example: positive
                // 50075 and negative 20050 give profit 30025 / 100 = 300 and cost 20050 / 100 =
                // 200.
                long income = (room.getPositive() - room.getNegative()) / 100;
                long cost = room.getNegative() / 100;
                tvProfit.setText(StringUtil.to2(income) + "元");
                tvCost.setText(StringUtil.to2(cost) + "元");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the refresh header is always closed in refresh
                // mode, even when parsing or the request fails.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 图表 损益统计
     */
    public void getProfitsSumChat() {
        // Sends the selected range in seconds, so the chart covers only that window, while
        // getProfitsSum covers everything.
        OKHttpUtil.getProfitsSum(UserUtil.getInstance().getHomeID(), "", "", mStartTime / 1000 + "", mEndTime / 1000 + "", new CustomCallback() {
            @Override
            public void requestSuccess(int code, String response, String error) {
                AApplication.getInstance().printLog("获取收入支出", response);
                IncomeRoom room = GsonUtils.parseJSON(response, IncomeRoom.class);
                long positive = room.getPositive();
                long negative = room.getNegative();
                initChart(positive, negative);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * 编辑空间
     */
    public void editHome(String extra, String per_mu, String number_mu, String unit_price) {
        // Without a network, the loading dialog is shown only in its failed state and no request
        // is made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Only the JSON extra string goes to the server; the separate per_mu, number_mu and
        // unit_price arguments are used only to update the local cache after success.
        OKHttpUtil.editHome(UserUtil.getInstance().getHomeID(), "", extra, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("保存用户自定义");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("保存农场信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("保存用户自定义失败");
            }

            @Override
            public void requestSuccess(int code, String response, String error) {
                Log.e("保存农场信息onSuccess", response);
                // Code 0 is the only success case; any other code shows the server's error text
                // and leaves the cached Home as it was.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("保存用户自定义成功");
                    Home home = UserUtil.getInstance().getHome();
                    Home.HomeExtre extre = home.getExtra();
                    extre.setPer_mu(per_mu);
                    extre.setNumber_mu(number_mu);
                    // The price is turned into hundredths the same way as in the request JSON.
                    // Example: "3.5" becomes "3.50", then 3.5 × 100 = 350, stored as "350".
                    extre.setUnit_price(Math.round(Float.valueOf(StringUtil.to2(unit_price)) * 100) + "");
                    home.setExtra(extre);
                    UserUtil.getInstance().setHome(home);
                    // The estimate is re-rendered from the updated cache so the screen matches
                    // what was saved.
                    initDIYshow();
                } else {
                    mDialogLoading.setLockedFailed(error);
                }
            }
        });
    }

    /**
     * 开始时间
     */
    private void initStartTimePicker() {
        // The picker opens at the current start time; the options set below show year, month, day,
        // hour and minute but no seconds.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        date.setTime(mStartTime);
        calendar.setTime(date);
        TimePickerView mTimePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//格式化对象
                // A start time is accepted only if it is strictly earlier than the end time; equal
                // or later times show a toast and keep the old range.
                if (date.getTime() < mEndTime) {
                    tvStartTime.setText(sdf.format(date));
                    mStartTime = date.getTime();
                    // Only the chart is reloaded; the all-time totals do not depend on the range.
                    getProfitsSumChat();
                } else {
                    ToastUtil.showToastCenter("开始时间要早于结束时间");
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(8)//若设置偶数，实际值会加1（比如设置6,则最大可见条目为7）
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setDate(calendar)
                .build();

        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {

            // The dialog content is made full width with zero side margins and anchored to the
            // bottom, so the picker sits like a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The window slides in with the picker animation, sits at the bottom and dims the
                // screen behind it to 0.3.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置背景黑暗度
            }
        }
        mDialog.show();
    }

    /**
     * 结束时间
     */
    private void initEndTimePicker() {
        // Mirrors the start picker, but opens at mEndTime and writes the end of the range.
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        date.setTime(mEndTime);
        calendar.setTime(date);
        TimePickerView mTimePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");//格式化对象
                // An end time is accepted only if it is strictly later than the start time;
                // otherwise the same toast is shown and nothing changes.
                if (mStartTime < date.getTime()) {
                    tvEndTime.setText(sdf.format(date));
                    mEndTime = date.getTime();
                    getProfitsSumChat();
                } else {
                    ToastUtil.showToastCenter("开始时间要早于结束时间");
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .setItemVisibleCount(8)//若设置偶数，实际值会加1（比如设置6,则最大可见条目为7）
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setDate(calendar)
                .build();

        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置背景黑暗度
            }
        }
        mDialog.show();
    }


    @OnClick({R.id.tvPriceSet, R.id.llChartDetail, R.id.llEndTime, R.id.llStartTime, R.id.ivTip, R.id.cvDIY})
    public void onViewClicked(View view) {
        // Routes each bound click: price settings, chart detail list, the two range pickers, a
        // help dialog, and the custom-settings editor.
        switch (view.getId()) {
            case R.id.tvPriceSet:
                TaskTypePriceListA.star(getActivity());
                break;
            case R.id.llChartDetail:
                IncomeChatListA.start(getActivity(), "", null);
                break;
            case R.id.llStartTime:
                initStartTimePicker();
                break;
            case R.id.llEndTime:
                initEndTimePicker();
                break;
            case R.id.ivTip:
                DialogUtil.showDialogSingleButton(getActivity(), "图表说明", "图表默认汇总所有的收支情况，需根据时间刷选，请自行选择时间区间！", Gravity.CENTER);
                break;
            case R.id.cvDIY://用户自定义
                // The editor is filled with the cached values; the price is shown in yuan by
                // dividing the stored hundredths by 100.
                String per_mu = UserUtil.getInstance().getHome().getExtra().getPer_mu();
                String number_mu = UserUtil.getInstance().getHome().getExtra().getNumber_mu();
                long unit_price = Long.valueOf(StringUtil.to0(UserUtil.getInstance().getHome().getExtra().getUnit_price()));
                DialogInComeEdit mDialogEdit = new DialogInComeEdit(getActivity());
                mDialogEdit.setTitle("用户自定义").setContent1(per_mu).setContent2(number_mu).setContent3(StringUtil.to2((unit_price / 100.0)))
                        .setDialogEditListener(new DialogInComeEdit.DialogListener() {
                            @Override
                            public void sure(DialogInComeEdit mDialogEdit, String content1, String content2, String content3) {
                                // The fields are checked in order, and the first empty one shows a
                                // toast and returns before dismiss, so the dialog stays open for
                                // correction.
                                if ("".equals(content1)) {
                                    ToastUtil.showToastCenter("请输入亩产");
                                    return;
                                }
                                if ("".equals(content2)) {
                                    ToastUtil.showToastCenter("请输入亩数");
                                    return;
                                }
                                if ("".equals(content3)) {
                                    ToastUtil.showToastCenter("请输入单价");
                                    return;
                                }
                                // The dialog closes only after all three fields are non-empty,
                                // before the request starts.
                                mDialogEdit.dismiss();
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("per_mu", content1);
                                    jsonObject.put("number_mu", content2);
                                    // The price is stored on the server as an integer number of
                                    // hundredths, sent as a string, so the value is rounded to
                                    // the nearest whole number after multiplying by 100.
                                    jsonObject.put("unit_price", Math.round(Float.valueOf(StringUtil.to2(content3)) * 100) + "");
                                    // Saving goes through editHome, which refreshes the local
                                    // cache and the estimate display only after the server reports
                                    // success.
                                    editHome(jsonObject.toString(), content1, content2, content3);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void cancle(DialogInComeEdit mDialogEdit) {

                            }
                        }).show();
                break;
        }
    }
}

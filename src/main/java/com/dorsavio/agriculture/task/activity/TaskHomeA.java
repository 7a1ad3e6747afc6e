/*
 * Farm task home screen. It combines a month calendar marked with sign-in days, this month's
 * sign-in count, and an embedded SignListF list for the selected day. Two date strings are shared
 * state: monthDate ("yyyy-MM") drives the marked-days query, and the public dayDate ("yyyy-MM-dd")
 * is updated on every day selection before the list reloads. init runs initTime before initData so
 * the first query already has a month. Pull-to-refresh reloads both month queries and the list
 * with mode 1, load-more asks the list for mode 2, and a day selection or a SignSuccess event
 * reloads it with mode 0. The fragment ends the refresh spinners through a RefreshListener.
 */
package com.dorsavio.agriculture.task.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.RefreshListener;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.task.bean.ClocksMonthData;
import com.dorsavio.agriculture.task.bean.MonthSign;
import com.dorsavio.agriculture.task.bean.MonthSignData;
import com.dorsavio.agriculture.task.fragment.SignListF;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* 任务主页
* */
public class TaskHomeA extends BaseActivity {
    @BindView(R.id.mCalendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tvMonthTime)
    TextView tvMonthTime;
    @BindView(R.id.tvMonthSignCount)
    TextView tvMonthSignCount;
    @BindView(R.id.tvMonth)
    TextView tvMonth;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Month currently shown in the calendar, in the form "yyyy-MM". getMonthSign sends this value.
     */
    private  String monthDate ="";//日历滑动时间
    /**
     * Selected day in the form "yyyy-MM-dd". It is public and is always assigned before
     * mSignListF.initData(0) is called on selection.
     */
    public  String dayDate ="";//日历选中时间
    private SignListF mSignListF;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farm_sign;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initTime has to run before initData, because getMonthSign sends monthDate and it would
        // otherwise still be the empty string.
        initTime();
        iniView();
        initData();
    }

    private void initData(){
        getMonthSign();
        getClocksMonth();
    }

    /**
     * Both date strings start from the calendar's currently selected day.
     */
    private void initTime(){
        // 获取当前时间
        monthDate = new SimpleDateFormat("yyyy-MM")
                .format(mCalendarView.getSelectedCalendar().getTimeInMillis());
        dayDate = new SimpleDateFormat("yyyy-MM-dd")
                .format(mCalendarView.getSelectedCalendar().getTimeInMillis());
        tvMonthTime.setText(monthDate);
    }

    private void iniView(){
        setTitleText("农事任务");
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("M月d日");
        // Shows today's date in "M月d日" form, for example "3月5日". It does not follow the calendar
        // selection.
        tvMonth.setText(simpleDateFormat.format(System.currentTimeMillis()));

        initSmartRefreshLayout();

        // The listener lets the fragment stop this activity's refresh and load-more spinners when
        // its own request finishes.
        mSignListF=SignListF.newInstance();
        mSignListF.setRefreshListener(new RefreshListener() {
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
        addFragment(this, R.id.signList, mSignListF);

        initCalendarView();
    }

    private void initSmartRefreshLayout(){
        // 配置头部、底部刷新式样
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));

        // Load-more can trigger even when the list does not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        // 刷新加载事件
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads the month marks and the count, then reloads the list with mode
                // 1.
                initData();
                mSignListF.initData(1);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mSignListF.initData(2);
            }
        });

    }

    private void initCalendarView() {
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                Log.e("选中日期改变", "选中日期改变");
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                dayDate=simpleDateFormat.format(calendar.getTimeInMillis());

                // The list reloads only while the fragment is attached. Otherwise dayDate is still
                // updated and nothing else happens.
                if(mSignListF.isAdded()){
                    mSignListF.initData(0);
                }
            }
        });

        mCalendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                Log.e("当前月份改变", "year=" + year);
                Log.e("当前月份改变", "month=" + month);

                // Months below 10 get a leading zero, so year 2024 with month 3 gives "2024-03"
                // and month 11 gives "2024-11". A month change refetches the marks but not the
                // sign-in count.
                monthDate=year + "-" + (month < 10 ? "0" : "") + month;
                tvMonthTime.setText(monthDate);
                getMonthSign();
            }
        });
    }
    //设置打卡日历
    private void initMonthSignShow() {
        // Entries are keyed by Calendar.toString(), so a day that appears twice keeps only its
        // last entry. setSchemeDate then shows this map as the calendar's marks.
        Map<String, Calendar> map = new HashMap<>();
        for (int i = 0; i < monthSigns.size(); i++) {
            Calendar calendar = getSchemeCalendar(monthSigns.get(i).getYear(), monthSigns.get(i).getMonth(), monthSigns.get(i).getDay(), 0xFF40DB25, "打卡");
            map.put(calendar.toString(), calendar);
        }
        mCalendarView.setSchemeDate(map);
    }

    /**
     * Builds a marker for one day with the given ARGB color and text, then adds three more schemes
     * to it.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

    @OnClick({R.id.cbPostTask,R.id.cdTask,R.id.ivLast, R.id.ivNext, R.id.sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cdTask://日常任务
                TaskListA.star(mContext,false);
                break;

            case R.id.cbPostTask://发布任务
                TaskListA.star(mContext,true);
                break;

            case R.id.ivLast://上月
                mCalendarView.scrollToPre(true);
                break;

            case R.id.ivNext://下月
                mCalendarView.scrollToNext(true);
                break;

            case R.id.sign://签到
                Intent intent=new Intent(mContext, SignActivity.class);
                // Opens the sign-in screen for a result with request code 999.
                startActivityForResult(intent,999);
                break;
        }
    }

    //查询打卡
    private void getMonthSign() {
        // When offline, it shows a failed-state dialog and skips the request entirely.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getMonthSign(monthDate, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("查询打卡日历");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("查询打卡日历onError",""+response.getException().getMessage());
                mDialogLoading.setLockedFailed("查询打卡日历失败");
            }
            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("查询打卡日历Success",data);
                // On code 0 it replaces monthSigns completely, then redraws the marks. Failures
                // leave the old marks in place.
                if (code == 0) {
                    mDialogLoading.dismiss();
                    MonthSignData monthSignData = GsonUtils.parseJSON(data, MonthSignData.class);
                    monthSigns.clear();
                    monthSigns.addAll(monthSignData.getClock_calendars());

                    initMonthSignShow();
                } else {
                    mDialogLoading.setLockedFailed("查询打卡日历失败");
                }
            }
        });
    }

    //本月、上月考勤统计
    private void getClocksMonth() {
        // Sends no network check and shows no loading dialog. Only a code-0 response updates the
        // count, so failures keep the previous text.
        OKHttpUtil.getClocksMonth(new CustomCallback() {
            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("查询本月和上月打卡统计Success",data);
                if (code == 0) {
                    ClocksMonthData clocksMonthData= GsonUtils.parseJSON(data, ClocksMonthData.class);
                    // Concatenating with "" produces text, so setText takes it as a string rather
                    // than as a resource id.
                    tvMonthSignCount.setText(clocksMonthData.getThis_month_count() + "");
                }
            }
        });
    }
    /**
     * Sign-in days from the last successful getMonthSign call. initMonthSignShow reads this list.
     */
    List<MonthSign> monthSigns=new ArrayList<>();

    //生命周期
    @Override
    public void onStart() {
        super.onStart();
        // The subscription is made in onStart and removed in onDestroy.
        EventUtil.registerEvent(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // SignSuccess is the only message handled. It refreshes the calendar marks and, if the
        // fragment is attached, reloads the day list with mode 0.
        if(messageEvent.getMessage().equals(MessageEventEnum.SignSuccess.name())){  //打卡成功，刷新数据
            getMonthSign(); //重新获取考勤
            if(mSignListF.isAdded()){
                mSignListF.initData(0);
            }
        }
    }
}

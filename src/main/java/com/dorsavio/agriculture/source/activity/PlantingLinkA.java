/*
 * Shows a paged, pull-to-refresh list of worker records for one room, filtered by a date range and
 * an optional farm-operation category. The launch extras arrive in seconds and are converted to
 * milliseconds. When plantingTime or collectTime is positive, it overrides the default range and
 * the picker bounds. Every reload goes through initData, which sets the paging offset and mode
 * before getWorkers requests 20 items; a sequence counter drops responses that a newer request has
 * superseded. The operation list is fetched lazily on the first type-tab tap and cached in
 * operates and datas, and a tapped popup position is mapped back into operates to set firstCid.
 */
package com.dorsavio.agriculture.source.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.basepopup.BasePopupWindow;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.source.adapter.PlantingLinkAdapter;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.source.bean.OperateListData;
import com.dorsavio.agriculture.task.bean.Worker;
import com.dorsavio.agriculture.task.bean.WorkerListData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.TimeUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.widget.PopupCommonList;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 种养环节
 */
public class PlantingLinkA extends BaseActivity {

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTabAll)
    TextView tvTabAll;
    @BindView(R.id.tvTabTime)
    TextView tvTabTime;
    @BindView(R.id.tvTabType)
    TextView tvTabType;
    @BindView(R.id.tvTabMore)
    TextView tvTabMore;
    /**
     * Row holding the start and end date fields; the time tab shows it and the all tab hides it.
     */
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;

    /**
     * homeId is used only by the operation-type request, while roomId scopes both the worker list
     * and that request.
     */
    private String homeId = "";
    private String roomId = "";

    /**
     * Picker bounds; after getIntentData both hold milliseconds, and maxTime is never left at
     * zero.
     */
    private long minTime = 0;//最小可选时间 ms
    private long maxTime = 0;//最大可选时间 ms

    /**
     * Zero means the launcher gave no value; a positive value replaces both the default filter
     * bound and the picker bound.
     */
    private long plantingTime =0;//开始时间（数据始于）
    private long collectTime = 0;//结束时间

    /**
     * Active filter range, sent to the server in whole seconds; a value of zero would be sent as
     * an empty string.
     */
    private long startTime;//开始时间 ms
    private long endTime;//结束时间 ms

    /**
     * Server offset for the next request: 0 for a fresh load, or the current list size for
     * load-more, so with 40 rows loaded the next page starts at 40.
     */
    private int loadMoreForm = 0;
    private int refreshMode = 0;//刷新模式，0：正常刷新，1：下拉刷新，2：上拉加载
    /**
     * Incremented for each request actually sent; a callback whose captured value no longer
     * matches is ignored.
     */
    private int requestSeq = 0;

    private PlantingLinkAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter and is filled in place by getWorkers.
     */
    private List<Worker> workers;

    private boolean isSource = false;//父页面是否是溯源

    /**
     * firstCid is set from the chosen operation's id and cleared by the all tab; secondCid is
     * never assigned in this class, so it stays an empty string.
     */
    private String firstCid = "";
    private String secondCid = "";

    private List<Operate> operates;
    /**
     * Popup labels built from operates in the same order, so a popup position also indexes
     * operates; the list is filled only when operates is first loaded.
     */
    List<PopupCommonList.Data> datas = new ArrayList<>();

    /**
     * All three times are in seconds; passing 0 for plantingTime or collectTime means there is no
     * override.
     */
    public static void star(Context context, String homeId, String roomId, long minTime,boolean isSource,long plantingTime,long collectTime) {
        Intent intent = new Intent(context, PlantingLinkA.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("minTime", minTime);
        intent.putExtra("isSource", isSource);
        intent.putExtra("plantingTime", plantingTime);
        intent.putExtra("collectTime", collectTime);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        homeId = getIntent().getStringExtra("homeId");
        roomId = getIntent().getStringExtra("roomId");
        isSource =getIntent().getBooleanExtra("isSource",false);
        minTime = getIntent().getLongExtra("minTime", 0); //秒转毫秒 ms
        plantingTime =getIntent().getLongExtra("plantingTime", 0); //秒转毫秒 ms
        collectTime =getIntent().getLongExtra("collectTime", 0); //秒转毫秒 ms
        // Converts seconds to milliseconds; for example, 1,600,000,000 s becomes 1,600,000,000,000
        // ms.
        minTime = minTime * 1000;
        plantingTime = plantingTime *1000;
        collectTime = collectTime *1000;

        // A known planting time makes it the earliest selectable date, replacing the passed
        // minTime.
        if (plantingTime > 0 ){
            minTime = plantingTime;
        }
        if (collectTime > 0 ){
            maxTime = collectTime;
        }else {
            // Without a collect time, the upper bound is derived from the current clock through
            // TimeUtil.getDay24TimeInMillis.
            maxTime = TimeUtil.getDay24TimeInMillis(System.currentTimeMillis());//当时时间为结束时间 ms
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_planting_link;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    private void initView() {
        setTitleText("种养环节");
        setTabSelect(1);
        // Same default-range rule the all and time tabs apply when resetting, so the first load
        // matches a later reset.
        if (plantingTime>0){startTime = plantingTime;}else {startTime = TimeUtil.getDay0TimeInMillis(minTime);}
        if (collectTime>0){endTime = collectTime;}else {endTime = TimeUtil.getDay24TimeInMillis(System.currentTimeMillis());}

        // Labels show only the date; the fields keep the exact millisecond values used in the
        // request.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        tvStartTime.setText(sdf.format(startTime));
        tvEndTime.setText(sdf.format(endTime));
        // Stays in the loading state until the first getWorkers response replaces it with success,
        // empty or error.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext).setAccentColorId(R.color.black60));
        // Lets load-more trigger even when fewer rows than fill the screen are shown.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Mode 1 tells getWorkers to close the header animation when the request ends.
                initData(1);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        workers = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PlantingLinkAdapter(workers,isSource);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * action 0 is a normal reload, 1 a pull refresh and 2 a load-more; only 2 keeps existing rows
     * and offsets past them.
     */
    private void initData(int action) {
        if (action == 2) {
            loadMoreForm = workers.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = action;
        getWorkers();
    }

    /**
     * 获取任务列表
     */
    public void getWorkers() {
        // When offline, no request is sent; the error view is shown and whichever indicator the
        // current mode opened is closed.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }
        // Captures the mode and sequence for this request so the callbacks use them even if a
        // later initData changes the fields.
        final int mode = refreshMode;
        final int seq = ++requestSeq;
        // Page size 20 must match the short-page test below; milliseconds are turned into seconds
        // by integer division, so sub-second parts are dropped.
        OKHttpUtil.getWorkers(loadMoreForm, 20, roomId, startTime!= 0 ? "" + startTime / 1000 :"", endTime != 0?"" + endTime / 1000:"", firstCid, secondCid,new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取任务列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取任务列表onSuccess", result);
                // A newer request has started since this one, so its result would overwrite
                // fresher rows.
                if (seq != requestSeq) {
                    return;
                }
                if (code == 0) {
                    WorkerListData data = GsonUtils.parseJSON(result, WorkerListData.class);

                    // Refresh and normal loads replace the list, while load-more appends to it.
                    if (mode != 2) {
                        workers.clear();
                    }
                    workers.addAll(data.getWorkers());
                    // A page shorter than 20 means the server has no more rows, e.g. 13 rows ends
                    // paging; a full first page re-enables load-more after an earlier no-more
                    // state.
                    if (data.getWorkers().size() < 20) {
                        if (mode == 2) {
                            mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mSmartRefreshLayout.finishRefreshWithNoMoreData();
                        }
                    } else if (mode != 2) {
                        mSmartRefreshLayout.setNoMoreData(false);
                    }
                    // The empty view is chosen from the whole accumulated list, not just this
                    // page.
                    if (workers.size() > 0) {
                        mAdapter.setList(workers);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Indicators close here so they also stop after errors; mode 0 opened none.
                if (mode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (mode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 获取农事操作
     */
    public void getTaskType() {
        // The offline case reports through the locking dialog instead of the list's error view.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Requests up to 1000 operations from offset 0 in a single call, so no paging is done
        // here.
        OKHttpUtil.getTaskType(0, 1000, homeId,roomId , "0", true,new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取农事操作");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取农事操作失败");
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                if (code == 0) {
                    AApplication.getInstance().printLog("获取农事操作", result);
                    OperateListData data = GsonUtils.parseJSON(result, OperateListData.class);
                    // A null or empty operation list is treated as a failure and shows the
                    // server's error text.
                    if ( data != null && data.getOperates() != null && data.getOperates().size()>0){
                        mDialogLoading.dismiss();
                        // operates is assigned only on success, so a later type-tab tap reuses the
                        // cached datas instead of fetching again.
                        operates =new ArrayList<>();
                        operates.addAll(data.getOperates());

                        for (int i = 0; i < operates.size(); i++) {
                            PopupCommonList.Data dt = new PopupCommonList.Data();
                            dt.setName(operates.get(i).getName());
                            datas.add(dt);
                        }
                        showPopup(tvTabType,datas);
                    }else {
                        mDialogLoading.setLockedFailed(error);
                    }
                } else {
                    AApplication.getInstance().printLog("获取农事操作", error);
                    mDialogLoading.setLockedFailed(error);

                }
            }
        });
    }

    /**
     * A new popup is built for each call; the datas passed in is the cached label list.
     */
    public void showPopup(View view,List<PopupCommonList.Data> datas ) {
        PopupCommonList popup = new PopupCommonList(mContext);
        popup.setBlurBackgroundEnable(false);
        popup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        popup.setData(datas);
        popup.setListener(new PopupCommonList.Listener() {
            @Override
            public void itemClickListener(PopupCommonList.Data data, int position) {
                // The position indexes operates because datas was built in the same order; the
                // reload starts from offset 0 and keeps the current date range.
                firstCid = ""+operates.get(position).getId();//一级
                initData(0);
            }
        });

        popup.showPopupWindow(view);
    }


    /**
     * The start picker is bounded by minTime and maxTime and opens on the current startTime.
     */
    private void initStartTimePicker() {

        //初始选中时间
        Calendar selectedDate = Calendar.getInstance();
        Date startTime_date = new Date();
        startTime_date.setTime(startTime);
        selectedDate.setTime(startTime_date);

        //最小时间
        Calendar startDate = Calendar.getInstance();
        Date minTime_date = new Date();
        minTime_date.setTime(minTime);
        startDate.setTime(minTime_date);

        //最大时间
        Calendar endDate = Calendar.getInstance();
        Date maxTime_date = new Date();
        maxTime_date.setTime(maxTime);
        endDate.setTime(maxTime_date);

        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tvStartTime.setText(sdf.format(date));
                // The label shows the picked date, but the filter stores the value normalized by
                // TimeUtil.getDay0TimeInMillis.
                startTime = TimeUtil.getDay0TimeInMillis(date.getTime());
                // The new startTime is kept even when it is not before endTime; in that case only
                // a toast is shown and no reload happens.
                if (startTime < endTime){
                    initData(0);
                }else {
                    ToastUtil.showToastCenter("开始时间要早于结束时间");
                }
            }
        })
            .setType(new boolean[]{true, true, true, false, false, false})
            .isDialog(true)
            .setItemVisibleCount(8)//设置可见的条目数量
            .setLineSpacingMultiplier(2.0f)//设置间距
            .isAlphaGradient(true)//设置是否渐变
            .setDate(selectedDate)//设置时间选择器初始时间
            .setRangDate(startDate, endDate)//设置可选日期的范围
            .build();

        // Resizes the picker's container to full width at the bottom and gives the window a bottom
        // slide animation with a 0.3 dim.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.3f);
            }
        }
        mDialog.show();
    }

    /**
     * The lower bound is the current startTime rather than minTime, so the end date cannot be
     * picked before the chosen start.
     */
    private void initEndTimePicker() {

        //初始选中时间
        Calendar selectedDate = Calendar.getInstance();
        Date endTime_date = new Date();
        endTime_date.setTime(endTime);
        selectedDate.setTime(endTime_date);

        //最小时间
        Calendar startDate = Calendar.getInstance();
        Date minTime_date = new Date();
        minTime_date.setTime(startTime);
        startDate.setTime(minTime_date);

        //最大时间
        Calendar endDate = Calendar.getInstance();
        Date maxTime_date = new Date();
        maxTime_date.setTime(maxTime);
        endDate.setTime(maxTime_date);

        //时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tvEndTime.setText(sdf.format(date));
                // Normalized by TimeUtil.getDay24TimeInMillis, the counterpart of the start
                // picker's normalization.
                endTime = TimeUtil.getDay24TimeInMillis(date.getTime());
                if (startTime < endTime){
                    initData(0);
                }else {
                    ToastUtil.showToastCenter("开始时间要早于结束时间");
                }
            }
        })
            .setType(new boolean[]{true, true, true, false, false, false})
            .isDialog(true)
            .setItemVisibleCount(8)//设置可见的条目数量
            .setLineSpacingMultiplier(2.0f)//设置间距
            .isAlphaGradient(true)//设置是否渐变
            .setDate(selectedDate)//设置时间选择器初始时间
            .setRangDate(startDate, endDate)//设置可选日期的范围
            .build();

        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.3f);
            }
        }
        mDialog.show();
    }

    @OnClick({R.id.tvTabAll, R.id.tvTabTime, R.id.tvTabType, R.id.tvTabMore, R.id.tvStartTime, R.id.tvEndTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTabAll:
                setTabSelect(1);
                llTime.setVisibility(View.GONE);
                firstCid = "";
                // The all tab resets the range to the defaults, clears the category and hides the
                // date row before reloading from offset 0.
                if (plantingTime>0){startTime = plantingTime;}else {startTime = TimeUtil.getDay0TimeInMillis(minTime);}
                if (collectTime>0){endTime = collectTime;}else {endTime = TimeUtil.getDay24TimeInMillis(System.currentTimeMillis());}
                initData(0);
                break;
            case R.id.tvTabTime:
                setTabSelect(2);
                // The time tab resets the range, refreshes both labels and shows the date row so
                // the user can narrow it.
                if (plantingTime>0){startTime = plantingTime;}else {startTime = TimeUtil.getDay0TimeInMillis(minTime);}
                if (collectTime>0){endTime = collectTime;}else {endTime = TimeUtil.getDay24TimeInMillis(System.currentTimeMillis());}
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tvStartTime.setText(sdf.format(startTime));
                tvEndTime.setText(sdf.format(endTime));
                llTime.setVisibility(View.VISIBLE);
                initData(0);
                break;
            case R.id.tvTabType:
                setTabSelect(3);
                // The first tap fetches operations and opens the popup when they arrive; later
                // taps open the cached list at once.
                if (null == operates){
                    getTaskType();
                }else {
                    showPopup(tvTabType,datas);
                }

                break;
            case R.id.tvTabMore:
                // Only the highlight changes; no filter or reload is attached.
                setTabSelect(4);
                break;
            case R.id.tvStartTime:
                initStartTimePicker();
                break;
            case R.id.tvEndTime:
                initEndTimePicker();
                break;
        }
    }

    /**
     * At most one tab is selected; any value other than 1 to 4 clears all four.
     */
    private void setTabSelect(int x) {
        tvTabAll.setSelected(x == 1);
        tvTabTime.setSelected(x == 2);
        tvTabType.setSelected(x == 3);
        tvTabMore.setSelected(x == 4);
    }

}

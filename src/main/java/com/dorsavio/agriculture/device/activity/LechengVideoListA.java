/*
 * Lists the cloud recording clips of one device channel for a single day in a two-column grid, and
 * tapping a clip opens LechengVideoPlayA. The intent supplies the access token, device ids,
 * channel, play token and name. At start the query range is today from 00:00:00 to 23:59:59. The
 * title-bar button shows the date and, on API 24 and above, opens a date picker that resets the
 * range and reloads. initData takes mode 0, 1 or 2, sets the record-id cursor and calls
 * getCloudRecords, which asks LCHttpUtil for 20 records and replaces or appends them in the shared
 * videos list.
 */
package com.dorsavio.agriculture.device.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.LCVideoAdapter;
import com.dorsavio.agriculture.device.bean.LCVideo;
import com.dorsavio.agriculture.device.bean.LCVideoData;
import com.dorsavio.agriculture.util.LCHttpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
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
import java.util.List;

public class LechengVideoListA extends BaseActivity {
    private String deviceId;
    private String lcDeviceId;
    /**
     * Read with a default of 0 and sent to the server as a string.
     */
    private int channelId;
    private String playToken;
    private String accessToken;
    private String deviceName;

    private int refreshMode;//1下拉刷新
    private List<LCVideo> videos = new ArrayList<>();
    private LCVideoAdapter mAdapter;
    /**
     * Paging cursor: an empty string asks for the first page, otherwise it holds the record id of
     * the last clip loaded.
     */
    private String nextRecordId = "";

    /**
     * Stays null below API 24, so tapping the date button does nothing there.
     */
    private DatePickerDialog datePicker=null;//定义一个DatePicker，目的使用这个
    private int year;
    /**
     * Zero-based, as DatePickerDialog reports it; the same value is passed straight to
     * Calendar.set, which also counts months from 0.
     */
    private int month;
    private int day;
    private Calendar calendar;
    //查询开始、结束时间
    private String beginTime;
    private String endTime;


    /**
     * Each of the six values goes under the key that getIntentData reads back.
     */
    public static void star(Context context, String accessToken, String deviceId, String deviceName, String lcDeviceId, int channelId, String playToken) {
        Intent starter = new Intent(context, LechengVideoListA.class);
        starter.putExtra("accessToken", accessToken);
        starter.putExtra("deviceId", deviceId);
        starter.putExtra("deviceName", deviceName);
        starter.putExtra("lcDeviceId", lcDeviceId);
        starter.putExtra("channelId", channelId);
        starter.putExtra("playToken", playToken);
        context.startActivity(starter);
    }

    @Override
    protected void getIntentData() {
        accessToken = getIntent().getStringExtra("accessToken");
        deviceId = getIntent().getStringExtra("deviceId");
        deviceName = getIntent().getStringExtra("deviceName");
        lcDeviceId = getIntent().getStringExtra("lcDeviceId");
        channelId = getIntent().getIntExtra("channelId", 0);
        playToken = getIntent().getStringExtra("playToken");
    }

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lecheng_video_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        //获取列表数据
        initData(0);
    }

    private void initView() {
        setTitleText("更多录像");
        // The right-hand title text holds the selected date, so it is set smaller.
        tvRight.setTextSize(10);
        //当前时间
        calendar=Calendar.getInstance();
        // 创建一个SimpleDateFormat对象用于格式化日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Both bounds are formatted from the same calendar instant, so they always fall on the
        // same day.
        beginTime = sdf.format(calendar.getTimeInMillis()) + " 00:00:00";
        endTime = sdf.format(calendar.getTimeInMillis()) + " 23:59:59";
        tvRight.setText(sdf.format(calendar.getTimeInMillis()));
        tvRight.setVisibility(View.VISIBLE);
        initSmartRefreshLayout();
        initRecyclerView();
        // The DatePickerDialog constructor that takes only a Context needs API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            datePicker = new DatePickerDialog(this);
            datePicker.setOnDateSetListener(new DatePickerDialog.OnDateSetListener(){
                @Override
                public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int dayOfMonth) {
                    year = selectedYear;
                    month = selectedMonth;
                    day = dayOfMonth;
                    // Only the date fields change; the time of day stays, but only the date part
                    // is formatted.
                    calendar.set(selectedYear, selectedMonth, dayOfMonth);
                    // 创建一个SimpleDateFormat对象用于格式化日期
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    beginTime = sdf.format(calendar.getTimeInMillis()) + " 00:00:00";
                    endTime = sdf.format(calendar.getTimeInMillis()) + " 23:59:59";
                    tvRight.setText(sdf.format(calendar.getTimeInMillis()));
                    // Mode 0 clears the cursor and shows the loading view, so the new day's clips
                    // replace the old ones.
                    initData(0);
                }
            });
        }
    }

    private void initSmartRefreshLayout() {
        //下拉刷新
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind)
                .setAccentColorId(R.color.black60));
        //上拉加载更多
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this)
                .setAccentColorId(R.color.black60));
        // 是否在列表不满一页时候开启上拉加载
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //刷新操作
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        videos = new ArrayList<>();
        // The grid has two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new LCVideoAdapter(videos, accessToken, false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes videos, the same list instance the adapter displays, so the
                // tapped clip is passed to the player.
                LechengVideoPlayA.star(mContext, accessToken, lcDeviceId, playToken, deviceName, videos.get(position));
            }
        });
    }

    /**
     * For example, with 20 clips loaded, load-more continues from the record id of the 20th; with
     * none loaded, or in mode 0 or 1, it starts from an empty cursor.
     */
    private void initData(int refreshMode) {
        if (refreshMode == 2) {
            if (videos.size() > 0) {
                nextRecordId = videos.get(videos.size()-1).getRecordId();
            } else {
                nextRecordId = "";
            }
        } else {
            nextRecordId = "";
        }
        this.refreshMode = refreshMode;
        // Only the first load and a date change show the full loading view; refresh and load-more
        // use spinners.
        if (refreshMode == 0) {
            mLoadingLayout.showLoading();
        }
        getCloudRecords();
    }

    public void getCloudRecords() {
        // When offline no request is sent and onFinish never runs, so the spinner for this mode is
        // stopped here.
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

        // channelId is turned into a string by concatenation; 20 is the page size.
        LCHttpUtil.getCloudRecords(accessToken, lcDeviceId, "" + channelId, beginTime, endTime, nextRecordId, 20, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取云存储套餐列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                AApplication.getInstance().printLog("设备云录像片段onSuccess", response.body().toString());
                // A body that fails to parse, or that lacks result or data, is shown as a request
                // error and the list is left as it is.
                LCVideoData mVideoData = GsonUtils.parseJSON(response.body().toString(),LCVideoData.class);
                if (mVideoData == null || mVideoData.getResult() == null || mVideoData.getResult().getData() == null) {
                    mLoadingLayout.showRequestError();
                    return;
                }

                // These callbacks read the refreshMode field when they run, not a copy taken when
                // the request was sent.
                if (refreshMode != 2) {
                    videos.clear();
                }
                videos.addAll(mVideoData.getResult().getData().getRecords());
                // An empty list after the merge shows the empty view.
                if (videos.size() > 0) {
                    mAdapter.setList(videos);
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showEmpty();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops whichever spinner this mode started.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvRight) {
            // 日期选择框只在 API 24 及以上创建
            if (datePicker!=null){
                // Checking isShowing keeps a second tap from reopening a dialog that is already on
                // screen.
                if (!datePicker.isShowing()) {
                    datePicker.show();
                }
            }
        }
    }
}

/*
 * Shows a line chart of one monitored quantity of a device over a chosen time window, with
 * warning-count, real-time and mean figures above it. Device fields come from the hosting
 * DeviceDetailMonitorA. changePosition selects the today, week, month or all-time window, setting
 * startTime and endTime, and then calls initData. initData clears the chart, requests the summary
 * figures, and either makes one real-time request or chains average, maximum and minimum requests;
 * setLineData appends each result as a dataset to the shared mLineData. The time pickers and
 * pull-to-refresh both reload through initData using the current window.
 */
package com.dorsavio.agriculture.device.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.activity.DeviceDetailMonitorA;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.MeanWarnData;
import com.dorsavio.agriculture.mine.activities.MessageExceptionAlertDetailA;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.TimeUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.widget.DeviceMonitorMK;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceDetailMonitorChartF extends BaseFragment implements OnChartValueSelectedListener {
    @BindView(R.id.lin_warn)
    LinearLayout mLinWarn;
    @BindView(R.id.mLineChart)
    LineChart mLineChart;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_today)
    TextView mToday;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.tv_warn_count)
    TextView tvWarnValue;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_current_value)
    TextView tvCurrentValue;
    @BindView(R.id.tv_average)
    TextView tvAverage;
    @BindView(R.id.tv_average_value)
    TextView tvAverageValue;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    private String deviceId;
    private String cardId;
    private String deviceName;
    private String monitorName;
    private String monitorType;
    private double monitorData;
    private String monitorUnit;
    private long creatTime;
    /**
     * Filled once from the device's extra monitors. Its order sets the column order in columnsData
     * and the search order in setLineData.
     */
    private List<Device.Info.InfoExtra.InfoExtraMonitor> monitorList = new ArrayList<>();
    /**
     * The monitor types joined with "|", for example "temp|humi" for two monitors. It stays null
     * when the device has no extra monitors.
     */
    private String columnsData;
    /**
     * A non-empty value makes initData issue the single real-time request for every window, not
     * the three-part chain.
     */
    private String cumulative = "";//累计数据。有值则不可分段
    /**
     * One container reused across loads: initData clears its values, and each successful response
     * in a load adds one dataset to it.
     */
    private LineData mLineData = new LineData();
    /**
     * Indexed by series type minus one: 1 average blue, 2 maximum red, 3 minimum green, 4
     * real-time blue.
     */
    private int[] colorIds = {R.color.blue, R.color.red, R.color.green, R.color.blue};
    private DeviceDetailMonitorA mActivity;
    private XAxis mXAxis;
    private YAxis mYAxis;
    private DeviceMonitorMK mMarkerView;
    // Unix seconds subtracted from the chart x values so they keep whole-second precision as floats.
    private long chartBaseTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor_detail;
    }

    public DeviceDetailMonitorA getParentActivity() {
        return (DeviceDetailMonitorA) getActivity();
    }

    /**
     * The two ids travel in the arguments Bundle so that initrguments can read them back under the
     * same keys.
     */
    public static DeviceDetailMonitorChartF newInstance(String deviceId, String cardId) {
        DeviceDetailMonitorChartF deviceDetailMonitorChartF = new DeviceDetailMonitorChartF();
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("cardId", cardId);
        deviceDetailMonitorChartF.setArguments(bundle);
        return deviceDetailMonitorChartF;
    }

    @Override
    protected void initrguments(Bundle rguments) {
        deviceId = rguments.getString("deviceId");
        cardId = rguments.getString("cardId");
    }

    /**
     * changePosition(0) runs last because it starts the first load, which needs columnsData from
     * the activity and a configured chart and marker.
     */
    @Override
    protected void init() {
        initActivitydata();
        initView();
        changePosition(0);
    }

    /**
     * Reads name, type, unit and extra monitors from the activity's device, so the activity must
     * have its device set before this fragment initialises.
     */
    private void initActivitydata() {
        mActivity = (DeviceDetailMonitorA) getActivity();
        deviceName = mActivity.device.getMeta().getName();
        monitorName = mActivity.device.getMonitor().getName();
        monitorType = mActivity.device.getMonitor().getType();
        if (mActivity.device.getInfo() != null && mActivity.device.getInfo().getExtra() != null)
            cumulative = mActivity.device.getInfo().getExtra().getCumulative();
        // An empty string stands in for a missing type so that the equals call in setLineData has
        // a non-null receiver and simply matches nothing.
        if (monitorType == null) {
            monitorType = "";
        }
        monitorData = mActivity.device.getMonitor().getData();
        monitorUnit = mActivity.device.getMonitor().getUnit();
        creatTime = mActivity.device.getCreated_at();
        if (mActivity.device.getInfo() != null && mActivity.device.getInfo().getExtra() != null && mActivity.device.getInfo().getExtra().getMonitor() != null)
            monitorList.addAll(mActivity.device.getInfo().getExtra().getMonitor());

        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < monitorList.size(); i++) {
            sb.append(monitorList.get(i).getType());
            sb.append("|");
        }
        // Removes the trailing separator: "temp|humi|" becomes "temp|humi".
        if (sb.length() > 0) {
            columnsData = sb.substring(0, sb.toString().length() - 1);
        }
    }

    private void initView() {
        initSmartRefreshLayout();
        initLineChart();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Only pull-to-refresh is used; the chart is never paged.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Passing 1 marks this load as a pull-to-refresh, so the request callbacks close
                // the refresh header when they finish.
                initData(1);
            }
        });
    }

    /**
     * The selected tab: 0 today, 1 week, 2 month, 3 all time. It chooses the x-label format and
     * whether the picker shows the year.
     */
    int mode;

    /**
     * Clearing the data and the chart before any request stops datasets from the previous window
     * from piling onto the new one. Today uses the single real-time request, and every other
     * window uses the average, maximum and minimum chain.
     */
    private void initData(int refreshMode) {
        this.refreshMode = refreshMode;
        mLineData.clearValues();
        mLineChart.clear();

        getDeviceMeanWarn();
        if (cumulative != null && !"".equals(cumulative)) {
            getDeviceData(true);
        } else {
            if (type == 0) {
                getDeviceData(false);
            } else {
                getDeviceData(1);
            }
        }
    }

    /**
     * 不可分段
     */
    private void getDeviceMeanWarn() {
        // Fills three label and value pairs from the response. A missing or empty name falls back
        // to a fixed label, and a missing or empty value shows "0". Millisecond bounds become
        // seconds by integer division, so 1,700,000,123,456 becomes "1700000123".
        OKHttpUtil.getDeviceMeanWarn(cardId, startTime / 1000 + "", endTime / 1000 + "", new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取设备平均值和告警数，实时Success", result);
                if (code == 0) {
                    MeanWarnData meanWarnData = GsonUtils.parseJSON(result, MeanWarnData.class);
                    if (meanWarnData.getWarn() != null && meanWarnData.getWarn().getName() != null && !"".equals(meanWarnData.getWarn().getName())) {
                        tvWarn.setText(meanWarnData.getWarn().getName());
                    } else {
                        tvWarn.setText("告警数");
                    }
                    if (meanWarnData.getWarn() != null && meanWarnData.getWarn().getData() != null && !"".equals(meanWarnData.getWarn().getData())) {
                        tvWarnValue.setText(meanWarnData.getWarn().getData());
                    } else {
                        tvWarnValue.setText("0");
                    }

                    if (meanWarnData.getReal() != null && meanWarnData.getReal().getName() != null && !"".equals(meanWarnData.getReal().getName())) {
                        tvCurrent.setText(meanWarnData.getReal().getName());
                    } else {
                        tvCurrent.setText("实时值");
                    }
                    if (meanWarnData.getReal() != null && meanWarnData.getReal().getData() != null && !"".equals(meanWarnData.getReal().getData())) {
                        tvCurrentValue.setText(meanWarnData.getReal().getData());
                    } else {
                        tvCurrentValue.setText("0");
                    }

                    if (meanWarnData.getMean() != null && meanWarnData.getMean().getName() != null && !"".equals(meanWarnData.getMean().getName())) {
                        tvAverage.setText(meanWarnData.getMean().getName());
                    } else {
                        tvAverage.setText("平均值");
                    }
                    if (meanWarnData.getMean() != null && meanWarnData.getMean().getData() != null && !"".equals(meanWarnData.getMean().getData())) {
                        tvAverageValue.setText(meanWarnData.getMean().getData());
                    } else {
                        tvAverageValue.setText("0");
                    }
                }
            }
        });
    }

    /**
     * Runs one step of the segmented chain: type 1 average, 2 maximum, 3 minimum. When offline it
     * shows a failure in the loading dialog, closes any refresh header and stops, so no later step
     * runs.
     */
    public void getDeviceData(int type) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络链接失败");
            mDialogLoading.show();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }
        OKHttpUtil.getDeviceData(deviceId, columnsData, startTime / 1000 + "", endTime / 1000 + "", type, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Only the first step opens the loading dialog, so the user sees one dialog for
                // the whole chain.
                if (type == 1) {
                    mDialogLoading.setLocking("请求数据");
                    mDialogLoading.show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                mDialogLoading.setLockedFailed("数据请求失败");
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取设备数据onSuccess", result);
                if (code == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        // The last step closes the dialog that the first step opened.
                        if (type == 3) {
                            mDialogLoading.dismiss();
                        }
                        // isRefresh is true only for the minimum step, so the chart is drawn once,
                        // after all three datasets have been added.
                        setLineData(jsonArray, type == 3, type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mDialogLoading.setLockedFailed("数据解析失败");
                    }
                } else {
                    mDialogLoading.setLockedFailed(error);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                // The next step starts from onFinish, so it runs whether the current step
                // succeeded, failed or could not be parsed.
                if (type == 1) {
                    getDeviceData(2);
                } else if (type == 2) {
                    getDeviceData(3);
                }
            }
        });
    }

    /**
     * Makes a single request whose result is always drawn as the real-time series. It serves both
     * the today window and devices with cumulative data.
     */
    public void getDeviceData(boolean isCumulative) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络链接失败");
            mDialogLoading.show();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }
        // The request type is 4 for cumulative devices and 0 otherwise, but setLineData receives 4
        // in both cases, so the label and colour are the same.
        OKHttpUtil.getDeviceData(deviceId, columnsData, startTime / 1000 + "", endTime / 1000 + "", isCumulative ? 4 : 0, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("请求数据");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                mDialogLoading.setLockedFailed("数据请求失败");
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取设备数据onSuccess", result);
                if (code == 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                        mDialogLoading.dismiss();
                        // A single dataset is complete, so it is drawn at once.
                        setLineData(jsonArray, true, 4);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mDialogLoading.setLockedFailed("数据解析失败");
                    }
                } else {
                    mDialogLoading.setLockedFailed(error);
                }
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
     * Sets up the chart once. Only the left axis is shown, and the x labels are rotated by -60
     * degrees so that long date-time strings fit.
     */
    private void initLineChart() {
        mLineChart.setBackgroundColor(Color.WHITE);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setTouchEnabled(true);
        mLineChart.setOnChartValueSelectedListener(this);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setTouchEnabled(true);
        // Dragging and pinch zoom are off, but horizontal scaling stays on.
        mLineChart.setDragEnabled(false);//拖动
        mLineChart.setPinchZoom(false);//缩放

        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(false);

        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.setExtraBottomOffset(15);
        mLineChart.setNoDataText("");

        mMarkerView = new DeviceMonitorMK(getActivity());
        mMarkerView.setChartView(mLineChart);
        mLineChart.setMarker(mMarkerView);

        mYAxis = mLineChart.getAxisLeft();
        mYAxis.setEnabled(true);
        mLineChart.getAxisRight().setEnabled(false);

        mYAxis.setAxisLineColor(Color.BLACK);
        mYAxis.setTextSize(10);
        mYAxis.setTextColor(Color.BLACK);
        mYAxis.setTextColor(getResources().getColor(R.color.grey_66));

        mXAxis = mLineChart.getXAxis();
        mXAxis.setEnabled(true);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // A granularity of 1 keeps the x labels at least one second apart, since x values are
        // whole seconds.
        mXAxis.setGranularity(1f);
        mXAxis.setDrawGridLines(false);
        mXAxis.setAxisLineColor(Color.BLACK);
        mXAxis.setTextSize(8);
        mXAxis.setTextColor(Color.BLACK);
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        mXAxis.setTextColor(getResources().getColor(R.color.grey_66));

        mXAxis.setLabelRotationAngle(-60);
        // Example for the today tab: base 1,700,000,000 and value 3600.2 give (3600 +
        // 1,700,000,000) × 1000 milliseconds, which is shown as hour and minute in the device time
        // zone.
        mXAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // X values are seconds after chartBaseTime, so the base is added back and the sum
                // multiplied by 1000 before formatting.
                // Today shows hour and minute, all time shows the full date, and week and month
                // show month and day.
                if (mode == 0) {
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
                    return formatter.format((Math.round(value) + chartBaseTime) * 1000L);
                } else if (mode == 3) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    return formatter.format((Math.round(value) + chartBaseTime) * 1000L);
                } else {
                    SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
                    return formatter.format((Math.round(value) + chartBaseTime) * 1000L);
                }
            }
        });

        Legend legend = mLineChart.getLegend();

        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(10f);
        legend.setWordWrapEnabled(true);

        legend.setFormSize(10f);

        legend.setFormLineWidth(10f);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
    }

    /**
     * Adds at most one dataset: the first monitor whose type equals the device's main monitor
     * type. Its label is the monitor name with a prefix chosen by type.
     */
    public void setLineData(JSONArray jsonArray, boolean isRefresh, int type) { //1平均2最大3最小4实时
        // The window start in seconds becomes the x origin, and the marker gets the same base as
        // the axis formatter. An offset below 16,777,216 seconds is exactly representable as a
        // float, while a raw timestamp near 1.7 billion would round in steps of 128.
        chartBaseTime = startTime / 1000;
        mMarkerView.baseTime = chartBaseTime;
        for (int i = 0; i < monitorList.size(); i++) {
            String monitorType = monitorList.get(i).getType();
            String label = monitorList.get(i).getName();
            if (type == 1) {
                label = "平均" + monitorList.get(i).getName();
            } else if (type == 2) {
                label = "最大" + monitorList.get(i).getName();
            } else if (type == 3) {
                label = "最小" + monitorList.get(i).getName();
            } else if (type == 4) {
                label = "实时" + monitorList.get(i).getName();
            }

            // The label is built before this check, so an entry that does not match is skipped
            // after the label work is done.
            if (!this.monitorType.equals(monitorType)) continue;
            ArrayList<Entry> values = new ArrayList<Entry>();
            if (jsonArray != null) {
                for (int k = 0; k < jsonArray.length(); k++) {
                    long time = jsonArray.optJSONObject(k).optLong("timestamp");
                    // Points are kept only from the window start up to the current moment. The
                    // chosen end time does not cut them off here, and future timestamps are
                    // dropped.
                    if (time >= startTime / 1000 && time <= System.currentTimeMillis() / 1000) {
                        // Each data row keys its value by monitor type, and a missing or empty
                        // value skips the row.
                        String value = jsonArray.optJSONObject(k).optString(monitorList.get(i).getType());
                        if (TextUtils.equals("lightness", monitorType)) {
                            value = StringUtil.to0(value);
                        }
                        if (value != null && !TextUtils.isEmpty(value)) {
                            // Example: with base 1,700,000,000, timestamp 1,700,003,600 becomes x
                            // = 3600. Float.parseFloat throws on a non-numeric string, and nothing
                            // here catches that.
                            values.add(new Entry(time - chartBaseTime, Float.parseFloat(value), label));
                        }
                    }
                }
            }
            // An empty series still gets one point at x = 0 with value 0, so the dataset and its
            // legend entry appear.
            if (values.size() == 0) {
                values.add(new Entry(startTime / 1000 - chartBaseTime, 0, label));
            }

            LineDataSet mLineDataSet = new LineDataSet(values, label);
            mLineDataSet.setDrawCircleHole(false);
            // type must be between 1 and 4 or the colour lookup goes out of bounds. Both callers
            // pass 1 to 4.
            mLineDataSet.setCircleColor(getResources().getColor(colorIds[type - 1]));
            mLineDataSet.setColor(getResources().getColor(colorIds[type - 1]));
            mLineDataSet.setDrawCircles(false);  //是否绘制转折点
            mLineDataSet.setDrawValues(false);
            mLineDataSet.setMode(LineDataSet.Mode.LINEAR);//设置线条弯曲度
            mLineDataSet.setLineWidth(1f);  //曲线粗细
            mLineDataSet.setCircleRadius(2f);
            mLineData.addDataSet(mLineDataSet);
            // Stops after the first matching monitor, so duplicate types in the list add no second
            // line.
            break;
        }

        //加载数据
        if (isRefresh) {
            // setData takes the whole shared container, including datasets that earlier steps of
            // the chain added.
            mLineChart.setData(mLineData);
            // 设置动画
            mLineChart.animateX(1500);
            mLineChart.invalidate(); // refresh
        }
    }

    private int type = 0;    //0今日，1自定义
    /**
     * The bounds the time picker allows. A minTime of 0 means no lower bound, which the all-time
     * tab uses.
     */
    long minTime = TimeUtil.getDay0TimeInMillis();
    long maxTime = TimeUtil.getDay24TimeInMillis();
    /**
     * The current window in milliseconds. Requests send it in seconds, and setLineData uses the
     * start as the x origin.
     */
    long startTime = TimeUtil.getDay0TimeInMillis();
    long endTime = TimeUtil.getDay24TimeInMillis();
    /**
     * The format for the start and end labels. changePosition replaces it, adding the year for the
     * all-time tab.
     */
    private SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * start is 1 to edit the window start and any other value to edit the end. The picker opens on
     * the current value of that bound.
     */
    private void initTimePicker(int start) {
        Calendar startDate = Calendar.getInstance();
        if (minTime != 0) {
            Date date = new Date();
            date.setTime(minTime);
            startDate.setTime(date);
        }
        Calendar endDate = Calendar.getInstance();
        if (maxTime != 0) {
            Date maxDate = new Date();
            maxDate.setTime(maxTime);
            endDate.setTime(maxDate);
        }

        Calendar selectedDate = Calendar.getInstance();
        Date date = new Date();
        date.setTime(startTime);
        selectedDate.setTime(date);

        Calendar selectedDate1 = Calendar.getInstance();
        Date date1 = new Date();
        date1.setTime(endTime);
        selectedDate1.setTime(date1);

        // The six flags toggle year, month, day, hour, minute and second, so the year column
        // appears only on the all-time tab and seconds never appear.
        TimePickerView pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The field and its label take the chosen time before the order check, so they
                // keep it even when the toast rejects the window.
                if (start == 1) {
                    tvStartTime.setText(format.format(date));
                    startTime = date.getTime();
                } else {
                    tvEndTime.setText(format.format(date));
                    endTime = date.getTime();
                }
                // A load starts only for a strictly increasing window. Equal start and end show
                // the toast.
                if (startTime < endTime) {
                    // Passing 0 marks this as a load not started by pull-to-refresh, so no refresh
                    // header is closed.
                    initData(0);
                } else {
                    ToastUtil.showToastCenter("开始时间要早于结束时间");
                }
            }
        }).setType(new boolean[]{mode == 3, true, true, true, true, false})
                .isDialog(true)
                .setDate(start == 1 ? selectedDate : selectedDate1)
                .setRangDate(minTime != 0 ? startDate : null, endDate)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true).build();

        // The dialog container is stretched to full width and placed at the bottom, with a slide
        // animation and a 0.3 dim.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

        mDialog.show();
    }

    /**
     * Highlights the chosen tab, resets the window, the picker bounds and the label format, and
     * then reloads. Any custom start or end time is discarded.
     */
    public void changePosition(int position) {
        mToday.setSelected(position == 0);
        mTvWeek.setSelected(position == 1);
        mTvMonth.setSelected(position == 2);
        mTvAll.setSelected(position == 3);
        mode = position;
        switch (position) {
            case 0:
                // Today alone uses type 0, the single real-time request. Week and month use the
                // three-part chain over their whole span.
                type = 0;
                minTime = TimeUtil.getDay0TimeInMillis();
                maxTime = TimeUtil.getDay24TimeInMillis();
                startTime = TimeUtil.getDay0TimeInMillis();
                endTime = TimeUtil.getDay24TimeInMillis();
                format = new SimpleDateFormat("MM-dd HH:mm");
                break;
            case 1:
                type = 1;
                minTime = TimeUtil.getWeek0TimeInMillis();
                maxTime = TimeUtil.getWeek24TimeInMillis();
                startTime = TimeUtil.getWeek0TimeInMillis();
                endTime = TimeUtil.getWeek24TimeInMillis();
                format = new SimpleDateFormat("MM-dd HH:mm");
                break;
            case 2:
                type = 1;
                minTime = TimeUtil.getMonth0TimeInMillis();
                maxTime = TimeUtil.getMonth24TimeInMillis();
                startTime = TimeUtil.getMonth0TimeInMillis();
                endTime = TimeUtil.getMonth24TimeInMillis();
                format = new SimpleDateFormat("MM-dd HH:mm");
                break;
            case 3:
                // All time begins with start and end both set to the current moment, so the first
                // load asks for a zero-length window until the user picks a start.
                type = 1;
                minTime = 0;
                maxTime = TimeUtil.getDay24TimeInMillis();
                startTime = TimeUtil.getCurrentTimeInMillis();
                endTime = TimeUtil.getCurrentTimeInMillis();
                format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                break;
        }
        // The label text comes from the format chosen just above, so the year appears only on the
        // all-time tab.
        tvStartTime.setText(format.format(startTime));
        tvEndTime.setText(format.format(endTime));

        initData(0);
    }

    /**
     * 1 while a pull-to-refresh load is running, 0 otherwise. The callbacks read it to decide
     * whether to call finishRefresh.
     */
    private int refreshMode;

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The four tabs reload through changePosition, the two time labels open the picker for their
     * bound, and the warning area opens the alert detail screen for this device.
     */
    @OnClick({R.id.tv_today, R.id.tv_week, R.id.tv_month, R.id.tv_all, R.id.tvStartTime, R.id.tvEndTime, R.id.lin_warn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_today:
                changePosition(0);
                break;
            case R.id.tv_week:
                changePosition(1);
                break;
            case R.id.tv_month:
                changePosition(2);
                break;
            case R.id.tv_all:
                changePosition(3);
                break;
            case R.id.tvStartTime:
                initTimePicker(1);
                break;
            case R.id.tvEndTime:
                initTimePicker(2);
                break;
            case R.id.lin_warn:
                MessageExceptionAlertDetailA.star(getContext(), deviceId, deviceName);
                break;
        }
    }
}

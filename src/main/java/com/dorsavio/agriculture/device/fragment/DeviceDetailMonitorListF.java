/*
 * Lists a device's monitor readings for a chosen time window, one entry per data row. init reads
 * the host DeviceDetailMonitorA's device to collect the monitor definitions and join their types
 * into a pipe-separated column string. It sets the window to the bounds returned by
 * TimeUtil.getTimesmorning and getTimesnight, then requests data. getData sends the device id, the
 * columns and the start and end seconds to OKHttpUtil.getDeviceData. On success it turns each JSON
 * row into a TypeParentBean of name, value and unit entries, one per monitor, and shows them
 * through the adapter. Pull-to-refresh and the two time pickers re-request, and refreshMode tells
 * the callbacks whether a refresh spinner must be stopped.
 */
package com.dorsavio.agriculture.device.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragment;
import com.dorsavio.agriculture.device.activity.DeviceDetailMonitorA;
import com.dorsavio.agriculture.device.adapter.DeviceDetailMonitorAdapter;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.TypeBean;
import com.dorsavio.agriculture.device.bean.TypeParentBean;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.TimeUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据列表
 */
public class DeviceDetailMonitorListF extends BaseFragment {

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    RefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.lineTop)
    View lineTop;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ivStartTime)
    ImageView ivStartTime;
    @BindView(R.id.ivEndTime)
    ImageView ivEndTime;

    /**
     * Host activity; the cast in initActivitydata throws ClassCastException if the fragment is
     * attached to any other activity.
     */
    private DeviceDetailMonitorA mActivity;
    /**
     * columnsData stays null when the device has no monitor definitions.
     */
    private String mName, mType, mDeviceId, columnsData;
    private ArrayList<Device.Info.InfoExtra.InfoExtraMonitor> monitorList = new ArrayList<>();

    /**
     * mStartTime and mEndTime hold seconds: the pickers divide milliseconds by 1000, and the
     * TimeUtil values are multiplied by 1000 for display.
     */
    private long mCreatTime, mStartTime, mEndTime;
    /**
     * 0 for an initial or picker-driven load, 1 for pull-to-refresh; only mode 1 makes the
     * callbacks call finishRefresh.
     */
    private int refreshMode;
    /**
     * initRecyclerView replaces this list and hands the same instance to the adapter; getData then
     * clears and refills it in place.
     */
    private List<TypeParentBean> typeParentDataList = new ArrayList<>();
    private DeviceDetailMonitorAdapter mAdapter;
    private int from;

    public static DeviceDetailMonitorListF newInstance() {
        // No arguments are stored; all device data comes from the host activity.
        DeviceDetailMonitorListF fragment = new DeviceDetailMonitorListF();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor_list;
    }

    @Override
    protected void init() {
        // initView must run before initData, because getData writes into the list that
        // initRecyclerView gives to the adapter.
        initActivitydata();
        initView();

        // These must be set before the first request, since getData sends them as the query
        // window.
        mStartTime = TimeUtil.getTimesmorning();
        mEndTime = TimeUtil.getTimesnight();
        initData(0);

    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Applies the theme colour to the time labels, the picker icons and both divider lines.
        tvTime.setTextColor(ThemUtil.getThemColor());
        tvStartTime.setTextColor(ThemUtil.getThemColor());
        tvEndTime.setTextColor(ThemUtil.getThemColor());
        ivStartTime.setColorFilter(ThemUtil.getThemColor());
        ivEndTime.setColorFilter(ThemUtil.getThemColor());
        line.setBackgroundColor(ThemUtil.getThemColor());
        lineTop.setBackgroundColor(ThemUtil.getThemColor());
    }

    private void initActivitydata() {
        mActivity = (DeviceDetailMonitorA) getActivity();
        mDeviceId = mActivity.device.getUuid();
        mName = mActivity.device.getMeta().getName();
        // mType is null when the device has no info or no extra block.
        mType = mActivity.device.getInfo() != null && mActivity.device.getInfo().getExtra() != null
                ? mActivity.device.getInfo().getExtra().getType() : null;
        mCreatTime = mActivity.device.getCreated_at();

        // Monitors are copied only when the whole chain is non-null; otherwise the list stays
        // empty and every parsed row gets an empty entry list.
        if(mActivity.device.getInfo()!=null && mActivity.device.getInfo().getExtra()!=null && mActivity.device.getInfo().getExtra().getMonitor()!=null ){
            monitorList.addAll(mActivity.device.getInfo().getExtra().getMonitor());
        }
        StringBuffer buffer = new StringBuffer("");
        // Example: monitors of types "temp" and "humidity" build "temp|humidity|", and the
        // substring below trims it to "temp|humidity".
        for (int i = 0; i < monitorList.size(); i++) {
            buffer.append(monitorList.get(i).getType()).append("|");
        }
        // Without this guard an empty buffer would make substring(0, -1) throw.
        if (buffer.length() > 0) {
            columnsData = buffer.substring(0, buffer.toString().length() - 1);
        }

    }

    private void initView() {
        // The labels show the same day bounds that init assigns to mStartTime and mEndTime;
        // TimeUtil returns seconds, so they are scaled to milliseconds for formatting.
        tvStartTime.setText("" + TimeUtil.getSecondToString3(TimeUtil.getTimesmorning() * 1000L));
        tvEndTime.setText("" + TimeUtil.getSecondToString3(TimeUtil.getTimesnight() * 1000L));
        // The empty state stays until the first response replaces it.
        mLoadingLayout.showEmpty();
        initSmartRefreshLayout();
        initRecyclerView();
    }


    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setAccentColorId(R.color.black60));
        // Only pull-down refresh is enabled; it reloads the whole window in mode 1 rather than
        // paging.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
    }

    private void initRecyclerView() {
        typeParentDataList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new DeviceDetailMonitorAdapter(typeParentDataList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * @param type 0初始化 1下拉刷新
     */
    private void initData(int type) {
        // Kept in a field because the asynchronous callbacks read it after getData returns.
        refreshMode = type;
        getData();
    }

    public void getData() {
        // When offline, no request is made; the error state is shown and a pull-refresh spinner is
        // stopped here, because onFinish will not run.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }


        // The window bounds are sent as decimal strings of seconds, and columnsData selects which
        // readings the response carries.
        OKHttpUtil.getDeviceData(mDeviceId, columnsData,"" + mStartTime,"" + mEndTime,0, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                // Only logs and shows the error state here; the refresh spinner is stopped in
                // onFinish.
                AApplication.getInstance().printLog("获取设备列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String errorInfo) {
                AApplication.getInstance().printLog("获取设备数据onSuccess", result);
                if (code == 0) {
                    // Old rows are cleared before parsing because the adapter holds this same
                    // list.
                    typeParentDataList.clear();
                    try {
                        JSONArray array = new JSONObject(result).optJSONArray("data");
                        // Rows are walked from last to first, so the list shows them in reverse of
                        // the order the response gives.
                        for ( int i = array.length() - 1; i >= 0; i--) {

                            TypeParentBean bean = new TypeParentBean();
                            List<TypeBean> list = new ArrayList<>();
                            for (int j = 0; j < monitorList.size(); j++) {
                                TypeBean beanC = new TypeBean();
                                String name = monitorList.get(j).getName();
                                // Each value is read under its monitor's type key; optString
                                // yields an empty string if the row lacks that key.
                                String number = array.optJSONObject(i).optString(monitorList.get(j).getType());
                                if (TextUtils.equals("lightness", monitorList.get(j).getType())) {
                                    // Only the "lightness" reading goes through StringUtil.to0
                                    // before display.
                                    number = StringUtil.to0(number);
                                }

                                beanC.setName(name);
                                beanC.setData(number);
                                beanC.setUnit(monitorList.get(j).getUnit());

                                list.add(beanC);
                            }
                            // The row timestamp is in seconds and is scaled to milliseconds for
                            // TimeUtil.getSecondToString.
                            bean.setTime(TimeUtil.getSecondToString(array.optJSONObject(i).optLong("timestamp") * 1000));
                            bean.setList(list);
                            typeParentDataList.add(bean);
                        }

                        if (typeParentDataList.size() > 0) {
                            mAdapter.setList(typeParentDataList);
                            mLoadingLayout.showSuccess();
                        } else {
                            mLoadingLayout.showEmpty();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mLoadingLayout.showRequestError();
                    }
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so a pull refresh is always ended here once
                // the request completes.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    private void showStartTime() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label is updated before the check, so an invalid choice is still shown; for
                // example, a start of 10:00 after an end of 09:00 only raises the toast and does
                // not reload.
                mStartTime = date.getTime() / 1000;
                tvStartTime.setText( TimeUtil.dateToStrLong2(date));
                if (mStartTime > mEndTime) {
                    ToastUtil.showToastCenter("开始时间不能大于结束时间");
                    return;
                }
                // A picker change reloads in mode 0, so no refresh spinner is involved.
                initData(0);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .build();
        pvTime.show();
    }

    private void showEndTime() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Same rule as the start picker: the label and field change even when the window
                // is invalid, and the reload happens only when the start is not after the end.
                mEndTime = date.getTime() / 1000;
                tvEndTime.setText(TimeUtil.dateToStrLong2(date));
                if (mStartTime > mEndTime) {
                    ToastUtil.showToastCenter("开始时间不能大于结束时间");
                    return;
                }
                initData(0);
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .build();
        pvTime.show();
    }


    @OnClick({R.id.llStartTime, R.id.llEndTime})
    public void onViewClicked(View view) {
        // Both row containers open a picker; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.llStartTime:
                showStartTime();
                break;
            case R.id.llEndTime:
                showEndTime();
                break;
        }
    }

    public void showContent(){
        // The null check covers calls made before the views are bound.
        if(mLoadingLayout!=null) {
            mLoadingLayout.showSuccess();
        }
    }
    public void showEmpty(){
        if(mLoadingLayout!=null) {
            mLoadingLayout.showEmpty();
        }
    }
}

/*
 * Shows the weather-disaster alerts for a province and city passed in by the caller, and supports
 * pull-to-refresh. star puts the two values in the Intent, getIntentData reads them back into
 * fields, and init builds the views before starting the first request. getWeatherTX sends the
 * request, getAlarmList turns the reply into WeatherAlarm objects, and the shared alarms list is
 * refilled and handed to the adapter. The refreshMode field is set by initData before each request
 * and is read later in the callbacks, so only a pull-to-refresh load closes the refresh header.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.mine.adapter.WeatherAlarmAdapter;
import com.dorsavio.agriculture.mine.bean.WeatherAlarm;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 灾害预警
 */
public class WeatherAlarmA extends BaseActivity {

    /**
     * Static launcher that stores province and city under the same keys that getIntentData reads,
     * so these keys must stay in step.
     */
    public static void star(Context context, String province, String city) {
        Intent intent = new Intent(context, WeatherAlarmA.class);
        intent.putExtra(PROVINCE, province);
        intent.putExtra(CITY, city);
        context.startActivity(intent);
    }

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    RefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * The adapter is built on the same alarms list instance that onSuccess clears and refills.
     */
    private WeatherAlarmAdapter mAdapter;

    private static final String PROVINCE = "province";
    private static final String CITY = "city";

    private String province, city;
    /**
     * Set by initData before each request: 0x00 is the first load, 0x01 is pull-to-refresh and
     * 0x02 is load-more. Only 0x01 makes the callbacks call finishRefresh.
     */
    private int refreshMode;
    /**
     * Replaced again in initRecyclerView before the adapter is created, so the adapter and this
     * field hold the same list.
     */
    private List<WeatherAlarm> alarms = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disaster_warning;
    }

    @Override
    protected void getIntentData() {
        province = getIntent().getStringExtra(PROVINCE);
        city = getIntent().getStringExtra(CITY);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Mode 0x00 shows no refresh header, so there is nothing to finish when this first load
        // completes.
        initData(0x00);
    }

    private void initView() {
        setTitleText("灾害预警");
        // The loading view stays up until the callback switches to success, empty, error or
        // network error.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        // Load-more is off, so the layout does not fire the 0x02 listener below while this stays
        // false.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(0x01);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(0x02);
            }
        });
    }

    private void initRecyclerView() {
        // A fresh list is assigned before the adapter is constructed so that both hold the same
        // instance.
        alarms = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WeatherAlarmAdapter(alarms);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData(int mode) {
        refreshMode = mode;
        getWeatherTX(province, city, "");
    }

    public void getWeatherTX(String province, String city, String county) {
        // When offline no request is sent, so onFinish never runs; the refresh header must be
        // closed here or it keeps spinning after a pull.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 0x01) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }
        // The request asks for both observe and alarm data, but getAlarmList reads only the alarm
        // section.
        OKHttpUtil.getWeatherTX(province, city, county, "observe|alarm", new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取溯源列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取天气onSuccess", response.body().toString());
                // Clearing and refilling keeps the same list instance shared with the adapter
                // instead of swapping in a new one.
                alarms.clear();
                alarms.addAll(getAlarmList(response.body().toString()));

                // If the reply holds no alarms, the empty view is shown and the list stays empty.
                if (alarms.size() > 0) {
                    mAdapter.setList(alarms);
                    mLoadingLayout.showSuccess();
                } else {
                    mLoadingLayout.showEmpty();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (refreshMode == 0x01) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Returns alarms only when status is 200 and data.alarm is an object whose values are alarm
     * objects. For example, {"status":200,"data":{"alarm":{"k1":{...},"k2":{...}}}} gives two
     * WeatherAlarm items parsed by Gson. Any other status, a missing data or alarm, or a
     * JSONException caught below gives an empty list.
     */
    private List<WeatherAlarm> getAlarmList(String result) {
        List<WeatherAlarm> list = new ArrayList<>();
        try {
            JSONObject res = new JSONObject(result);
            int status = res.optInt("status");
            if (status == 200) {
                JSONObject data = null;
                data = res.optJSONObject("data");
                if (data != null) {
                    JSONObject alarm = data.optJSONObject("alarm");
                    if (alarm != null) {
                        if (alarm != null) {
                            // The map is a HashMap, so the list order follows HashMap iteration
                            // and not the key order in the JSON.
                            Map<String, JSONObject> map = new HashMap<>();
                            for (Iterator iterator = alarm.keys(); iterator.hasNext(); ) {
                                // Prepending "" turns the raw Iterator element into a String key.
                                String jsonKey = "" + iterator.next();
                                JSONObject value = alarm.optJSONObject(jsonKey);
                                map.put(jsonKey, value);
                            }
                            for (Map.Entry<String, JSONObject> entry : map.entrySet()) {
                                //entry.getKey()和entry.getValue()分别获取key和value
                                Log.e("Key=" + entry.getKey(), entry.getValue() + "");
                                list.add(GsonUtils.parseJSON(entry.getValue().toString(), WeatherAlarm.class));
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {

        }
        return list;
    }
}

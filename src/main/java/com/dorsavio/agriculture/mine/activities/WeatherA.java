/*
 * Shows a "more weather" screen for the province, city and town given as intent extras. It shows
 * current conditions, an air-quality label and a horizontal list of forecast entries.
 * getIntentData copies the extras into fields, and init builds the views and then sends one
 * request for the forecast_24h, air and observe blocks. The success callback parses the JSON and
 * writes the observe values into the text views. It then refills the shared mInfoWeatherList with
 * forecast entries "0" to "7" and gives the air-quality name to the adapter before redrawing.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.mine.adapter.WeatherWeekAdapter;
import com.dorsavio.agriculture.mine.bean.WeatherAir;
import com.dorsavio.agriculture.mine.bean.WeatherForecast24h;
import com.dorsavio.agriculture.mine.bean.WeatherObserve;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.WeatherUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 更多天气
 */
public class WeatherA extends BaseFragmentActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_today_weather)
    TextView mTvTodayWeather;
    @BindView(R.id.tv_humidity_wind)
    TextView mTvHumWind;
    @BindView(R.id.tv_air)
    TextView mTvAir;
    @BindView(R.id.tv_temp)
    TextView mTvTemp;
    @BindView(R.id.img_sun)
    ImageView imgSun;
    @BindView(R.id.tvCurrent)
    TextView tvCurrent;

    private String mCity;
    private String mProvince;
    private String mTown;

    private WeatherWeekAdapter mAdapterWeather;
    private List<WeatherForecast24h> mInfoWeatherList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_weather;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The weak reference is only read once, so mContext ends up holding this activity itself.
        WeakReference<WeatherA> newsWeakReference = new WeakReference<>(this);
        mContext = (Context) newsWeakReference.get();
        initView();
        getWeatherData(mProvince, mCity, mTown);
    }

    @Override
    protected void getIntentData() {
        mCity = getIntent().getStringExtra("city");
        mProvince = getIntent().getStringExtra("province");
        mTown = getIntent().getStringExtra("town");
    }

    /**
     * Left empty; the title text is set in initView instead.
     */
    protected void initTitleBar() {
    }

    private void initView() {
        tvTitle.setText("更多天气");
        //4.4以上修改状态栏
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = ConvertUtils.getStatusBarHeight(super.getResources());
            viewTop.setLayoutParams(layoutParams);
        }

        // The day or night image is chosen once, from the hour when the screen is built; see
        // getNightTime.
        if (getNightTime()) {
            imgSun.setImageResource(R.drawable.night);
        } else {
            imgSun.setImageResource(R.drawable.day);
        }

        // Today's date as month-day, e.g. "03-07". It is read once and not refreshed while the
        // screen stays open.
        SimpleDateFormat simple = new SimpleDateFormat("MM-dd");
        tvCurrent.setText(simple.format((System.currentTimeMillis())));

        //初始化RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter holds this same list instance, and the callback clears and refills it in
        // place, so the field must not be reassigned after this.
        mInfoWeatherList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The air-quality name starts empty and is filled in once the air block arrives.
        mAdapterWeather = new WeatherWeekAdapter(mInfoWeatherList, "");
        mRecyclerView.setAdapter(mAdapterWeather);
    }

    /**
     * 获取天气信息
     */
    public void getWeatherData(String mProvince, String mCity, String mTown) {
        // The three data blocks are asked for in one request, joined by "|".
        OKHttpUtil.getWeatherTX(mProvince, mCity, mTown, "forecast_24h|air|observe", new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取天气onSuccess", response.body().toString());
                JSONObject jsonObject = JSONObject.parseObject(response.body().toString());

                // Any status other than 200 leaves the screen as initView built it.
                if (jsonObject.getInteger("status") != 200) {
                    return;
                }

                //解析observe 实况天气
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject observe = data.getJSONObject("observe");
                // An empty observe block returns before the forecast and air parts are parsed, so
                // the list and air text stay empty too.
                if (observe.isEmpty()) return;
                WeatherObserve weatherObserve = JSON.toJavaObject(observe, WeatherObserve.class);
                mTvTodayWeather.setText(weatherObserve.getWeather());
                // For example, humidity 60 and wind power 3 give "湿度60% | " followed by the
                // direction text from WeatherUtil, then "3级".
                mTvHumWind.setText("湿度" + weatherObserve.getHumidity() + "% | " + WeatherUtil.getWindDirection(weatherObserve.getWind_direction()) + weatherObserve.getWind_power() + "级");
                mTvTemp.setText(weatherObserve.getDegree() + "°");

                //解析forecast_24h
                JSONObject forecast_24h = data.getJSONObject("forecast_24h");
                // The forecast entries arrive as an object keyed "0" to "7", not as an array, so
                // the eight entries are read by key in that order.
                JSONObject o_0 = forecast_24h.getJSONObject("0");
                JSONObject o_1 = forecast_24h.getJSONObject("1");
                JSONObject o_2 = forecast_24h.getJSONObject("2");
                JSONObject o_3 = forecast_24h.getJSONObject("3");
                JSONObject o_4 = forecast_24h.getJSONObject("4");
                JSONObject o_5 = forecast_24h.getJSONObject("5");
                JSONObject o_6 = forecast_24h.getJSONObject("6");
                JSONObject o_7 = forecast_24h.getJSONObject("7");
                WeatherForecast24h weatherForecast24h0 = JSON.toJavaObject(o_0, WeatherForecast24h.class);
                WeatherForecast24h weatherForecast24h1 = JSON.toJavaObject(o_1, WeatherForecast24h.class);
                WeatherForecast24h weatherForecast24h2 = JSON.toJavaObject(o_2, WeatherForecast24h.class);
                WeatherForecast24h weatherForecast24h3 = JSON.toJavaObject(o_3, WeatherForecast24h.class);
                WeatherForecast24h weatherForecast24h4 = JSON.toJavaObject(o_4, WeatherForecast24h.class);
                WeatherForecast24h weatherForecast24h5 = JSON.toJavaObject(o_5, WeatherForecast24h.class);
                WeatherForecast24h weatherForecast24h6 = JSON.toJavaObject(o_6, WeatherForecast24h.class);
                WeatherForecast24h weatherForecast24h7 = JSON.toJavaObject(o_7, WeatherForecast24h.class);
                // The list is cleared first, so another response replaces the entries instead of
                // adding to them.
                mInfoWeatherList.clear();
                mInfoWeatherList.add(weatherForecast24h0);
                mInfoWeatherList.add(weatherForecast24h1);
                mInfoWeatherList.add(weatherForecast24h2);
                mInfoWeatherList.add(weatherForecast24h3);
                mInfoWeatherList.add(weatherForecast24h4);
                mInfoWeatherList.add(weatherForecast24h5);
                mInfoWeatherList.add(weatherForecast24h6);
                mInfoWeatherList.add(weatherForecast24h7);

                //解析air 空气质量
                JSONObject air = data.getJSONObject("air");
                WeatherAir weatherAir = JSON.toJavaObject(air, WeatherAir.class);
                mTvAir.setText("空气质量：" + weatherAir.getAqi_name());
                //刷新适配器
                mAdapterWeather.aqiName = weatherAir.getAqi_name();
                mAdapterWeather.notifyDataSetChanged();
            }
        });
    }

    //判断现在是什么时间：6-18为日间，18-24 0-6为夜间
    public boolean getNightTime() {
        // Reads the hour as 0–23: for example 5 and 18 count as night, while 6 and 12 count as
        // day.
        SimpleDateFormat simpleDate = new SimpleDateFormat("HH");
        Date currentTime = new Date();
        int valuePri = Integer.parseInt(simpleDate.format(currentTime));
        return valuePri >= 0 && valuePri < 6 || valuePri >= 18 && valuePri < 24;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        // The back view is the only one bound to this handler; tapping it closes the screen.
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

}

/*
 * Binds daily forecast entries into rows showing a weekday label, a date, the daytime weather text
 * with its icon, and a min～max temperature range. The air-quality label aqiName is passed in at
 * construction and appears only on the row that WeekUtils labels as today (今天).
 */
package com.dorsavio.agriculture.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.utils.WeekUtils;
import com.dorsavio.agriculture.mine.bean.WeatherForecast24h;
import com.dorsavio.agriculture.util.TimeUtil;
import com.dorsavio.agriculture.util.WeatherUtil;

import java.util.List;

public class WeatherWeekAdapter extends BaseQuickAdapter<WeatherForecast24h, BaseViewHolder> {
    /**
     * Public so callers can replace it; the new text appears only when rows are rebound.
     */
    public String aqiName;

    public WeatherWeekAdapter(List<WeatherForecast24h> data, String aqiName) {
        super(R.layout.item_more_weather, data);
        this.aqiName = aqiName;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherForecast24h item) {
        TextView tv_air = helper.getView(R.id.tv_air);
        TextView tv_week = helper.getView(R.id.tv_week);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_weather = helper.getView(R.id.tv_weather);
        ImageView img_weather = helper.getView(R.id.img_weather);
        TextView tv_temp = helper.getView(R.id.tv_temp);
        // The stamp is divided by 1000 before it goes to getToday but is passed whole to
        // getDateToString, so these two helpers take different units.
        String week = WeekUtils.getToday(WeekUtils.timeToStamp(item.getTime()) / 1000 + "");
        if (TextUtils.equals("今天", week)) {
            tv_air.setVisibility(View.VISIBLE);
            tv_air.setText(aqiName);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so the other fields stay in the
            // same place on every row.
            tv_air.setVisibility(View.INVISIBLE);
        }
        tv_week.setText(week);
        tv_date.setText(TimeUtil.getDateToString(WeekUtils.timeToStamp(item.getTime())));
        tv_weather.setText(item.getDay_weather());
        tv_temp.setText(item.getMin_degree() + "°～" + item.getMax_degree() + "°");
        img_weather.setImageResource(WeatherUtil.getWeatherNameImageResource(item.getDay_weather()));
    }
}

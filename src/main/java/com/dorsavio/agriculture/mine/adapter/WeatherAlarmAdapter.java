/*
 * Shows weather alerts, colouring each row's background by its level name. Each title joins the
 * type name, the level name and 预警 (warning) with no separator.
 */
package com.dorsavio.agriculture.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.mine.bean.WeatherAlarm;

import java.util.List;

public class WeatherAlarmAdapter extends BaseQuickAdapter<WeatherAlarm, BaseViewHolder> {
    public WeatherAlarmAdapter(List<WeatherAlarm> data) {
        super(R.layout.item_weather_alarm, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeatherAlarm item) {
        // Unlike the other adapters here, this one shows viewBootom on the last row and hides it
        // on every other row.
        if (getData().size() > 0 && helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.viewBootom, false);
        } else {
            helper.setGone(R.id.viewBootom, true);
        }
        // Only the four level names blue, yellow, orange and red pick a drawable. Any other name
        // sets no background, and a null name makes the String switch throw NullPointerException.
        switch (item.getLevel_name()) {
            case "蓝色":
                helper.setBackgroundResource(R.id.llBG, R.drawable.weather_alarm_color_bg_blue);
                break;
            case "黄色":
                helper.setBackgroundResource(R.id.llBG, R.drawable.weather_alarm_color_bg_yellow);
                break;
            case "橙色":
                helper.setBackgroundResource(R.id.llBG, R.drawable.weather_alarm_color_bg_orange);
                break;
            case "红色":
                helper.setBackgroundResource(R.id.llBG, R.drawable.weather_alarm_color_bg_red);
                break;
        }
        helper.setText(R.id.tvTitle, item.getType_name() + item.getLevel_name() + "预警");
        helper.setText(R.id.tvContent, item.getDetail());
    }
}

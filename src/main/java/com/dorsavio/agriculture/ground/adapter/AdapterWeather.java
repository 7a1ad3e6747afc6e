/*
 * Renders daily weather entries. Each row shows a weekday, a date, the day's weather text with a
 * matching icon, and the low-to-high temperature range. setData replaces the adapter's copy of the
 * entries and redraws. onCreateViewHolder inflates the row, and ViewHolder caches its five views.
 * onBindViewHolder converts the entry's time through WeekUtils and TimeUtil, and picks the icon by
 * exact match on the weather text. The adapter has no listener and handles no clicks.
 */
package com.dorsavio.agriculture.ground.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.utils.WeekUtils;
import com.dorsavio.agriculture.ground.bean.InfoWeather;
import com.dorsavio.agriculture.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterWeather extends RecyclerView.Adapter<AdapterWeather.ViewHolder> {
    /**
     * The adapter owns this list and setData refills it. Entries are stored as given, so a null
     * entry can appear and is skipped at bind time.
     */
    private List<InfoWeather> mInfoWeatherList = new ArrayList<>();
    private Context mContext;

    /**
     * Clear then addAll means the caller's list object is not kept. A null argument throws after
     * the old entries are already gone.
     */
    public void setData(List<InfoWeather> infoWeatherList) {
        mInfoWeatherList.clear();
        mInfoWeatherList.addAll(infoWeatherList);
        notifyDataSetChanged();
    }

    public AdapterWeather(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_weather, (ViewGroup) parent.getParent(), false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns before any of the row's views are touched.
        InfoWeather infoWeather = mInfoWeatherList.get(position);
        if (infoWeather == null) {
            return;
        }
        // WeekUtils.getToday takes a string here, so the stamp from timeToStamp is divided by 1000
        // and joined to an empty string; for example, a stamp of 86400000 becomes "86400".
        String datar = "" + WeekUtils.timeToStamp(infoWeather.getTime()) / 1000;
        String week = WeekUtils.getToday(datar);
        holder.mTvWeek.setText(week);

        // The date line passes the undivided stamp from timeToStamp to TimeUtil.getDateToString,
        // unlike the weekday line above.
        holder.mTvData.setText(TimeUtil.getDateToString(WeekUtils.timeToStamp(infoWeather.getTime())));
        holder.mTvWeather.setText(infoWeather.getDay_weather());
        // Joins the low and high values as returned, with no rounding; for example, 12 and 25 give
        // "12°～25°".
        holder.mTvTemp.setText(infoWeather.getMin_degree() + "°～" + infoWeather.getMax_degree() + "°");
        // The icon is chosen by an exact, case-sensitive equals match on the same text shown in
        // the weather view, so text with extra spaces or other wording goes to the default branch.
        // Multi-part texts such as "小雨转中雨" are separate cases with their own drawables; no text is
        // split or matched by prefix.
        switch (infoWeather.getDay_weather()) {
            case "晴":
                // Each case sets one drawable resource and then breaks; without the break, control
                // would fall into the next case and overwrite the icon.
                holder.mImgWeather.setImageResource(R.drawable.b_qing);
                break;
            case "阴":
                holder.mImgWeather.setImageResource(R.drawable.b_yin);
                break;
            case "雨":
                holder.mImgWeather.setImageResource(R.drawable.b_yu);
                break;
            case "雪":
                holder.mImgWeather.setImageResource(R.drawable.b_xue);
                break;
            case "雾":
                holder.mImgWeather.setImageResource(R.drawable.b_wu);
                break;
            case "中雨":
                holder.mImgWeather.setImageResource(R.drawable.b_zhongyu);
                break;
            case "中雪":
                holder.mImgWeather.setImageResource(R.drawable.b_zhongxue);
                break;
            case "冻雨":
                holder.mImgWeather.setImageResource(R.drawable.b_dongyu);
                break;
            case "大雨":
                holder.mImgWeather.setImageResource(R.drawable.b_dayu);
                break;
            case "大雪":
                holder.mImgWeather.setImageResource(R.drawable.b_daxue);
                break;
            case "小雨":
                holder.mImgWeather.setImageResource(R.drawable.b_xiaoyu);
                break;
            case "小雪":
                holder.mImgWeather.setImageResource(R.drawable.b_xiaoxue);
                break;
            case "扬沙":
                holder.mImgWeather.setImageResource(R.drawable.b_yangsha);
                break;
            case "暴雪":
                holder.mImgWeather.setImageResource(R.drawable.b_baoxue);
                break;
            case "浮尘":
                holder.mImgWeather.setImageResource(R.drawable.b_fuchen);
                break;
            case "阵雨":
                holder.mImgWeather.setImageResource(R.drawable.b_zhenyu);
                break;
            case "阵雪":
                holder.mImgWeather.setImageResource(R.drawable.b_zhenxue);
                break;
            case "雾霾":
                holder.mImgWeather.setImageResource(R.drawable.b_wumai);
                break;
            case "大暴雨":
                holder.mImgWeather.setImageResource(R.drawable.b_dabaoyu);
                break;
            case "沙尘暴":
                holder.mImgWeather.setImageResource(R.drawable.b_shachenbao);
                break;
            case "雨夹雪":
                holder.mImgWeather.setImageResource(R.drawable.b_yujiaxue);
                break;
            case "雷阵雨":
                holder.mImgWeather.setImageResource(R.drawable.b_leizhenyu);
                break;
            // The combined forecasts from here down are matched whole, so a text that joins two
            // listed conditions in another way gets no icon.
            case "大雨转暴雨":
                holder.mImgWeather.setImageResource(R.drawable.b_dayuzhuanbaoyu);
                break;
            case "大雪转暴雪":
                holder.mImgWeather.setImageResource(R.drawable.b_daxuezhuanbaoxue);
                break;
            case "特大暴雨":
                holder.mImgWeather.setImageResource(R.drawable.b_tedabaoyu);
                break;
            case "雷雨冰雹":
                holder.mImgWeather.setImageResource(R.drawable.b_leiyubingbao);
                break;
            case "小雨转中雨":
                holder.mImgWeather.setImageResource(R.drawable.b_xiaoyuzhuanzhongyu);
                break;
            case "小雪转中雪":
                holder.mImgWeather.setImageResource(R.drawable.b_xiaoxuezhuanzhongxue);
                break;
            case "特大沙尘暴":
                holder.mImgWeather.setImageResource(R.drawable.b_tedashachenbao);
                break;
            case "中雨转大雨":
                holder.mImgWeather.setImageResource(R.drawable.b_zhongyuzhuandayu);
                break;
            case "暴雨转大暴雨":
                holder.mImgWeather.setImageResource(R.drawable.b_baoyuzhuandabaoyu);
                break;
            case "大雨转特大暴雨":
                holder.mImgWeather.setImageResource(R.drawable.b_dayuzhuantedabaoyu);
                // Text with no matching case clears the image, so a recycled row does not keep
                // the icon it showed before.
                break;
            default:
                holder.mImgWeather.setImageDrawable(null);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mInfoWeatherList.size();
    }

    /**
     * Holds the five row views, looked up once when the holder is created, so later binds do not
     * search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvWeek;
        private final TextView mTvData;
        private final ImageView mImgWeather;
        private final TextView mTvWeather;
        private final TextView mTvTemp;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvWeek = itemView.findViewById(R.id.tv_week);
            mTvData = itemView.findViewById(R.id.tv_date);
            mImgWeather = itemView.findViewById(R.id.img_weather);
            mTvWeather = itemView.findViewById(R.id.tv_weather);
            mTvTemp = itemView.findViewById(R.id.tv_temp);
        }
    }
}

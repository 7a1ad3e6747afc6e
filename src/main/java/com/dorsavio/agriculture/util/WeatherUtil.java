/*
 * Maps server weather text to drawable resources and labels. A current-weather name gives its
 * icon, an alert type name gives its alert icon, and a numeric wind-direction code gives a
 * direction label. Each lookup compares the whole string exactly. Null, empty or unlisted values
 * fall back to a default: w_qing for weather, yj_qing for alerts and "" for wind direction.
 */
package com.dorsavio.agriculture.util;

import com.dorsavio.agriculture.R;

public class WeatherUtil {


    public static int getWeatherNameImageResource(String weaName) {
        // Checked before the switch, because switching on a null String throws
        // NullPointerException.
        if(weaName==null){
            return R.drawable.w_qing;
        }
        switch (weaName) {
            // Combined forecasts match only as whole phrases; a combination not listed here goes
            // to default rather than to the icon of either part.
            case "中雨转大雨":
                return R.drawable.w_zhongyuzhuandayu;
            case "暴雨转大暴雨":
                return R.drawable.w_baoyuzhuandabaoyu;
            case "阴":
                return R.drawable.w_yin;
            case "雨":
                return R.drawable.w_yu;
            case "雪":
                return R.drawable.w_xue;
            case "雾":
                return R.drawable.w_wu;
            case "中雨":
                return R.drawable.w_zhongyu;
            case "中雪":
                return R.drawable.w_zhongxue;
            case "冻雨":
                return R.drawable.w_dongyu;
            case "多云":
                return R.drawable.w_duoyun;
            case "大雨":
                return R.drawable.w_dayu;
            case "大雪":
                return R.drawable.w_daxue;
            case "小雨":
                return R.drawable.w_xiaoyu;
            case "小雪":
                return R.drawable.w_xiaoxue;
            case "扬沙":
                return R.drawable.w_yangsha;
            case "暴雪":
                return R.drawable.w_baoxue;
            case "浮尘":
                return R.drawable.w_fuchen;
            case "阵雨":
                return R.drawable.w_zhenyu;
            case "阵雪":
                return R.drawable.w_zhenxue;
            case "雾霾":
                return R.drawable.w_wumai;
            case "大暴雨":
                return R.drawable.w_dabaoyu;
            case "雨夹雪":
                return R.drawable.w_yujiaxue;
            case "雷阵雨":
                return R.drawable.w_leizhenyu;
            case "大雨转暴雨":
                return R.drawable.w_dayuzhuanbaoyu;
            case "大雪转暴雪":
                return R.drawable.w_daxuezhuanbaoxue;
            case "特大暴雨":
                return R.drawable.w_tedabaoyu;
            case "雷雨冰雹":
                return R.drawable.w_leiyubingbao;
            case "小雨转中雨":
                return R.drawable.w_xiaoyuzhuanzhongyu;
            case "特大沙尘暴":
                return R.drawable.w_tedashachenbao;
            // Empty text and "晴" share the default branch, so they get the same w_qing icon as any
            // unrecognised name.
            case "":
            case "晴":
            default:
                return R.drawable.w_qing;

        }
    }

    public static int getAlarmTypeNameImageResource(String type_name) {
        if(type_name==null){
            return R.drawable.yj_qing;
        }
        switch (type_name) {
            // Any extra text around the type name, such as a trailing word, stops the match and
            // yields yj_qing.
            case "雾":
                return R.drawable.yj_wu;
            case "霾":
                return R.drawable.yj_mai;
            case "冰雹":
                return R.drawable.yj_bingbao;
            case "台风":
                return R.drawable.yj_taifeng;
            case "大风":
                return R.drawable.yj_dafeng;
            case "寒潮":
                return R.drawable.yj_hanchao;
            case "干旱":
                return R.drawable.yj_ganhan;
            case "暴雨":
                return R.drawable.yj_baoyu;
            case "霜冻":
                return R.drawable.yj_shuangdong;
            case "雷电":
                return R.drawable.yj_leidian;
            case "高温":
                return R.drawable.yj_gaowen;
            case "沙尘暴":
                return R.drawable.yj_shachenbao;
            case "道路结冰":
                return R.drawable.yj_daolujiebing;
            case "":
            default:
                return R.drawable.yj_qing;
        }
    }

    public static String  getWindDirection(String wind_direction) {

        if(wind_direction==null)return "";

        // Codes are compared as strings. "0" gives light wind, and "1" to "8" run clockwise from
        // northeast through east, south and west to north, so "3" gives southeast and "8" gives
        // north.
        switch (wind_direction){
            case "0":return  "微风";
            case "1":return  "东北风";
            case "2":return  "东风";
            case "3":return  "东南风";
            case "4":return  "南风";
            case "5":return  "西南风";
            case "6":return  "西风";
            case "7":return  "西北风";
            case "8":return  "北风";

           // Any other code, including "9" or a padded " 1", returns an empty label.
           default:return  "";
        }

    }

}

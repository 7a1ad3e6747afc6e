package com.common.utils.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class GuideUtil {
    public static final String BAIDU_PACKAGENAME = "com.baidu.BaiduMap";
    public static final String GAODE_PACKAGENAME = "com.autonavi.minimap";
    public static final String TENCENT_PACKAGENAME = "com.tencent.map";

    /**
     * 调起百度地图驾车导航，未安装时跳转应用市场
     */
    public static void baiduGuide(Context context, double latitude, double longitude, String appName) {
        GpsUtils.gcj02_To_Bd09(latitude, longitude);
        if (isAvilible(context, BAIDU_PACKAGENAME)) {
            try {
                // Intent.getIntent parses an intent: URI, where the part after #Intent; sets the
                // scheme and target package. With latitude 39.9 and longitude 116.4 the
                // destination reads latlng:39.9,116.4, since doubles are concatenated with
                // Double.toString.
                Intent intent = Intent.getIntent("intent://map/direction?"
                        + "destination=latlng:" +
                        latitude + "," +
                        longitude +
                        "|name:我的目的地" + //终点
                        "&mode=driving&" +
                        "region=" + "" + "&" +  //城市
                        "src=" + appName + "#Intent;" +
                        "scheme=bdapp;package=com.baidu.BaiduMap;end");
                context.startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * @param appName   app name
     */
    public static void gaodeGuide(Context context, double latitude, double longitude, String appName) {
        if (isAvilible(context, GAODE_PACKAGENAME)) {
            try {
                // appName goes into the query without encoding; latitude 30.5 and longitude 114.3
                // yield &lat=30.5&lon=114.3.
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication="
                        + appName +
                        "&poiname=我的目的地" +
                        "&lat=" + latitude +
                        "&lon=" + longitude +
                        "&dev=0");
                context.startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=" + GAODE_PACKAGENAME);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * Same navigation URI as gaodeGuide but with no install check or store fallback, so the caller
     * must already know GAODE_PACKAGENAME is installed, for example via isAvilible, and call
     * downLoadGaode otherwise.
     */
    public static void openGaodeGuide(Context context, double latitude, double longitude, String appName) {
        try {
            Intent intent = Intent.getIntent("androidamap://navi?sourceApplication="
                            + appName +
                            "&poiname=我的目的地" +
                            "&lat=" + latitude +
                            "&lon=" + longitude +
                            "&dev=0");
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    public static void downLoadGaode(Context context) {
        Uri uri = Uri.parse("market://details?id=" + GAODE_PACKAGENAME);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    public static void tencentGuide(Context context, double[] destPoint, String appName) {
        // 终点坐标
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("routeplan?type=drive&from=&fromcoord=")
                .append("&to=&tocoord=").append(destPoint[0]).append(",").append(destPoint[1]).append("&policy=1");
        String url = "qqmap://map/" + stringBuilder + "&referer=" + appName;
        if (isAvilible(context, TENCENT_PACKAGENAME)) {
            try {
                // This URI has no intent: prefix, so parseUri with flags 0 yields an ACTION_VIEW
                // intent whose data is the URL.
                Intent intent = Intent.parseUri(url, 0);
                context.startActivity(intent);
            } catch (URISyntaxException use) {
                use.printStackTrace();
            }
        } else {
            Toast.makeText(context, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
            Uri uri = Uri.parse("market://details?id=" + TENCENT_PACKAGENAME);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param packageName：应用包名
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<>();
        // 从packageInfos中将包名逐一取出，加入packageNames中
        if (packageInfos != null) {
            // Names are copied out and then matched with a linear contains; a null package list
            // yields false.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
}

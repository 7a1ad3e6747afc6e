/*
 * Holds the app's fixed remote addresses and ids, the label text for each worker status index, and
 * the Glide disk cache path.
 */
package com.dorsavio.agriculture;

import com.dorsavio.agriculture.base.AApplication;

/**
 * App-wide addresses and fixed values.
 */
public class Constants {

    public static final String IMAGE_URL = "https://api.farm-service.example/images/";

    // Indexed by Worker.worker_status (0 to 17).
    public static final String[] workerStatus = {"进行中", "延期审核中", "延期审核通过", "延期审核失败", "已完成",
            "地块已删除", "重启审核中", "重启审核失败", "重启任务失效", "删除审核中", "删除审核失败", "完成审核中",
            "完成审核失败", "任务已终止", "重启任务已完成", "延期任务已完成", "正常结束", "重启任务进行中"};

    /**
     * Evaluated when Constants is first loaded, so AApplication.getInstance() must already return
     * the application by then. The path is the app cache directory plus "/glide".
     */
    public static String GlideCachePath = AApplication.getInstance().getCacheDir().getAbsolutePath() + "/glide";

    /**
     * Plain concatenation: the key is appended to IMAGE_URL unchanged, so a null key ends the
     * address with the text "null".
     */
    public static String getImageUrl(String key) {
        return IMAGE_URL + key;
    }

    public static String getPrivateUrl() {
        return "https://service.example/agriculture/privacy.html";
    }

    public static String getAPKUrl() {
        return "https://app.example/com.dorsavio.agriculture/agriculture.apk";
    }

    public static String getWXAPPID() {
        return "wx_agriculture";
    }

    public static int getAppIconId() {
        return R.mipmap.ic_launcher;
    }
}

/*
 * Thin wrappers that start file uploads through OKHttpUtil, one for each server endpoint. Each one
 * builds a TreeMap of parameters, so the keys stay sorted, and logs it. It then hands over the
 * endpoint path, the file path or paths, a name string such as "upLoadSignPhoto" and the caller's
 * StringCallback.
 */
package com.dorsavio.agriculture.util;

import android.util.Log;

import com.lzy.okgo.callback.StringCallback;

import java.util.List;
import java.util.TreeMap;

public class UpLoadFileHelper {

    public static void upLoadManufacturs(List<String> upLoadFilePathList, String eqName, StringCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        // The equipment name goes in the "images" parameter, and the file list is passed
        // separately.
        params.put("images", eqName);
        Log.e("params", params.toString());
        OKHttpUtil.upLoadFileList("api/upload/image/manufacturs", params, upLoadFilePathList, "upLoadHomePhoto", "images", callback);
    }

    public static void upLoadUserPhoto(String upLoadFilePath, StringCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        // The params map stays empty for the avatar upload.
        OKHttpUtil.upLoadFile("api/upload/avatar", params, upLoadFilePath, "upLoadUserPhoto", callback);
    }
    public static void upLoadDetections( List<String> upLoadFilePathList,StringCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        OKHttpUtil.upLoadFileList("api/detections/image/upload",params, upLoadFilePathList, "upLoadDetections", "images",callback);
    }

    public static void upLoadRoomPhoto(String id, String upLoadFilePath, StringCallback callback) {
        // The home id is embedded in the path, so id "7" gives api/homes/7/rooms/image/upload.
        String url = "api/homes/" + id + "/rooms/image/upload";
        TreeMap<String, String> params = new TreeMap<>();
        // The local file path is also sent as the "image" parameter, and the same "image" string
        // is passed to upLoadFile.
        params.put("image", upLoadFilePath);
        Log.e("params", params.toString());
        OKHttpUtil.upLoadFile(url, "image", params, upLoadFilePath, "upLoadRoomPhoto", callback);
    }

    public static void upLoadFeedBackPhoto(String upLoadFilePath, StringCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        // Same pattern as the room photo, with "file" as both the parameter key and the string
        // passed to upLoadFile.
        params.put("file", upLoadFilePath);
        Log.e("params", params.toString());
        OKHttpUtil.upLoadFile("api/upload/feed", "file", params, upLoadFilePath, "upLoadFeedBackPhoto", callback);
    }


    public static void upLoadSignPhoto(List<String> upLoadFilePathList, StringCallback callback) {
        TreeMap<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        OKHttpUtil.upLoadFileList("api/upload/image/clocks", params, upLoadFilePathList, "upLoadSignPhoto", "images", callback);
    }

}

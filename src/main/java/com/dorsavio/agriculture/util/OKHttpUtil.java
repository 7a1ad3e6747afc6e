/*
 * Builds and starts HTTP calls through the OkGo library, with one static method per server action.
 * Most methods fill a TreeMap of string parameters and log it under the tag "params". They then
 * pass a relative path to get, post or delete, which put the fixed API base address in front of
 * it, attach the package-name and user-token headers and a cancel tag, and run the request with
 * the caller's StringCallback. Results reach the caller only through that callback. A few calls
 * build their own requests without the token header: the one-argument get, SMS, sign-up, login,
 * password reset and getDefault. The upload methods send multipart bodies, and getUrl serves
 * callers that supply a full address.
 */
package com.dorsavio.agriculture.util;

import android.util.Log;

import com.dorsavio.agriculture.base.AApplication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * OKHttp访问网络帮助类
 */
public class OKHttpUtil {
    /**
     * Private, so the class is used only through its static methods; it keeps no instance state
     * between calls.
     */
    private OKHttpUtil() {

    }


    /**
     * A bare GET on a full address, with no headers and no parameters. Every call shares the fixed
     * tag "tag", so cancelling that tag through OkGo stops all pending requests made by this
     * method at once.
     */
    public static void get(String url, StringCallback stringCallback) {
        GetRequest getRequest = OkGo.get(url);
        getRequest.tag("tag");
        getRequest.execute(stringCallback);
    }

    /**
     * Header names for the app's package name and the stored user token. The shared helpers below
     * set both headers on each request they build, reading both values fresh each time.
     */
    public static final String PACKAGE_ID = "X-REQUEST-BUNDLE-ID";
    public static final String TOKEN = "X-REQUEST-TOKEN";

    /**
     * Core GET helper behind most query methods. mothod is appended straight after the base
     * address, which already ends in a slash, so a path with a leading slash would produce a
     * double slash, and a null path becomes the text "null". The token is read from UserUtil each
     * time a request is built, so a token stored after login applies to every later call. The
     * parameters end up in the query string.
     */
    public static void get(String mothod, Map<String, String> params, Object tag, StringCallback stringCallback) {
        GetRequest getRequest = OkGo.get("https://api.farm-service.example/" + mothod);
        getRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        getRequest.headers(TOKEN, UserUtil.getInstance().getUserToken());
        getRequest.tag(tag);
        getRequest.params(params, true);
        getRequest.execute(stringCallback);
    }

    /**
     * Does the same as get but takes a complete address, so nothing is put in front of it. The
     * package and token headers are still added, whichever host the address names.
     */
    public static void getUrl(String url, Map<String, String> params, Object tag, StringCallback stringCallback) {
        GetRequest getRequest = OkGo.get(url);
        getRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        getRequest.headers(TOKEN, UserUtil.getInstance().getUserToken());
        getRequest.tag(tag);
        getRequest.params(params, true);
        getRequest.execute(stringCallback);
    }

    /**
     * Core POST helper used by most write methods. The map is sent as a form body,
     * isMultipart(false) keeps that body url-encoded rather than multipart, and the Accept header
     * asks for JSON. The tag comes from the caller, so each action can be cancelled on its own.
     */
    public static void post(String mothod, Map<String, String> params, Object tag, StringCallback stringCallback) {
        PostRequest postRequest = OkGo.post("https://api.farm-service.example/" + mothod);
        postRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        postRequest.headers(TOKEN, UserUtil.getInstance().getUserToken());
        postRequest.tag(tag);
        postRequest.headers("Accept", "application/json");
        postRequest.params(params, false);
        postRequest.isMultipart(false);
        postRequest.execute(stringCallback);
    }

    /**
     * Core DELETE helper, with the same headers and tag handling as get. Callers often pass an
     * empty map, so everything that identifies the target is then carried in the path.
     */
    public static void delete(String mothod, Map<String, String> params, Object tag, StringCallback stringCallback) {
        DeleteRequest deleteRequest = OkGo.delete("https://api.farm-service.example/" + mothod);
        deleteRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        deleteRequest.headers(TOKEN, UserUtil.getInstance().getUserToken());
        deleteRequest.tag(tag);
        deleteRequest.params(params, true);
        deleteRequest.execute(stringCallback);
    }


    /**
     * Private GET that hands the response to a FileCallback instead of a string callback. It sends
     * the same two headers plus Accept, and unlike the public helpers it takes the tag as its
     * first argument.
     */
    private static void downLoadFile(String tag, String fileUrl, FileCallback fileCallback) {
        GetRequest getRequest = OkGo.get(fileUrl);
        getRequest.tag(tag);
        getRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        getRequest.headers(TOKEN, UserUtil.getInstance().getUserToken());
        getRequest.headers("Accept", "application/json");


        getRequest.execute(fileCallback);
    }

    /**
     * Uploads one file under the fixed form field name "file". Adding a File parameter makes the
     * body multipart, and the entries in params travel alongside it as ordinary form fields. The
     * path is wrapped in a File without any check that it exists.
     */
    public static void upLoadFile(String mothod, Map<String, String> params, String upLoadFilePath, String tag, StringCallback stringCallback) {
        PostRequest postRequest = OkGo.post("https://api.farm-service.example/" + mothod);
        postRequest.tag(tag);
        postRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        postRequest.headers(TOKEN, UserUtil.getInstance().getUserToken());
        postRequest.headers("Accept", "application/json");
        postRequest.params(params, false);
        postRequest.params("file", new File(upLoadFilePath));
        postRequest.execute(stringCallback);
    }

    /**
     * Same upload as the overload above, except that the caller chooses the form field name that
     * carries the file instead of using "file".
     */
    public static void upLoadFile(String mothod, String fileKey, Map<String, String> params, String upLoadFilePath, String tag, StringCallback stringCallback) {
        PostRequest postRequest = OkGo.post("https://api.farm-service.example/" + mothod);
        postRequest.tag(tag);
        postRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        postRequest.headers(TOKEN, UserUtil.getInstance().getUserToken());
        postRequest.headers("Accept", "application/json");
        postRequest.params(params, false);
        postRequest.params(fileKey, new File(upLoadFilePath));
        postRequest.execute(stringCallback);
    }


    /*
    * 多张图片上传
    * */
    public static void upLoadFileList(String mothod, Map<String, String> params, List<String> upLoadFilePathList, String tag, String key, StringCallback stringCallback) {
        // Turns each path into a File, keeping list order. An empty list gives an empty file list,
        // and a null list throws NullPointerException here, before any request exists.
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < upLoadFilePathList.size(); i++) {
            fileList.add(new File(upLoadFilePathList.get(i)));
        }

        PostRequest postRequest = OkGo.post("https://api.farm-service.example/" + mothod);
        postRequest.tag(tag);
        postRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        postRequest.headers(TOKEN, UserUtil.getInstance().getUserToken());
        postRequest.headers("Accept", "application/json");
        postRequest.params(params, false);
        // Every file is added under the one key, so the server receives them as repeated values of
        // that single field rather than as separately named fields.
        postRequest.addFileParams(key, fileList);
        postRequest.execute(stringCallback);
    }


    /**
     * Sends an empty parameter map, so the request carries only the base headers and the tag
     * "getVersionInfo".
     */
    public static void getVersionInfo(StringCallback stringCallback) {
        Map<String, String> params = new TreeMap<>();

        get("api/versions/type", params, "getVersionInfo", stringCallback);
    }


    /**
     *
     * 发送短信验证码
     */
    public static void sendSMS(String phone, String type, StringCallback stringCallback) {

        // Builds its own POST instead of going through post. It attaches the package header but
        // not the token header, and otherwise sends the same url-encoded form, here holding phone
        // and type.
        Map<String, String> params = new TreeMap<>();

        params.put("phone", phone);
        params.put("type", type);
        // TreeMap sorts its keys, so this log line always lists phone before type, whatever order
        // they were put in.
        Log.e("params", params.toString());
        PostRequest postRequest = OkGo.post("https://api.farm-service.example/" + "api/send_sms");
        postRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        postRequest.tag("sendSMS");
        postRequest.headers("Accept", "application/json");
        postRequest.params(params, false);
        postRequest.isMultipart(false);
        postRequest.execute(stringCallback);
    }

    /**
     * 注册
     */
    public static void register(String username, String passwd, String code, StringCallback stringCallback) {

        // Posts username, passwd and code to the sign-up path. As with sendSMS, only the package
        // header is attached and no token header.
        Map<String, String> params = new TreeMap<>();

        params.put("username", username);
        params.put("passwd", passwd);
        params.put("code", code);

        // Only the key set is logged, so this line prints [code, passwd, username] in sorted order
        // and none of the values.
        Log.e("params", params.keySet().toString());
        PostRequest postRequest = OkGo.post("https://api.farm-service.example/" + "api/signup");
        postRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        postRequest.tag("register");
        postRequest.headers("Accept", "application/json");
        postRequest.params(params, false);
        postRequest.isMultipart(false);
        postRequest.execute(stringCallback);
    }

    /**
     * Chooses between two sign-in forms based on loginType.
     */
    public static void login(String phoneOrUsername, String codeOrPasswd, int loginType, StringCallback stringCallback) {
        Map<String, String> params = new TreeMap<>();
        String mothod;
        // Only loginType 1 selects code login, which puts phone and code in the form and uses
        // api/code/signin. Any other value, for example 0 or 2, selects password login with
        // username and passwd on api/signin. So login("x", "y", 1, cb) posts phone=x and code=y.
        if (loginType == 1) { //手机验证码登录
            params.put("phone", phoneOrUsername);
            params.put("code", codeOrPasswd);
            mothod = "api/code/signin";
        } else {
            params.put("username", phoneOrUsername);
            params.put("passwd", codeOrPasswd);
            mothod = "api/signin";
        }
        // Logs only the parameter names, which also shows which of the two login branches was
        // taken.
        Log.e("params", params.keySet().toString());

        // Posted without the token header, as the other sign-in style calls are. Both login modes
        // share the tag "login", so one cancel stops either.
        PostRequest postRequest = OkGo.post("https://api.farm-service.example/" + mothod);
        postRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        postRequest.tag("login");
        postRequest.headers("Accept", "application/json");
        postRequest.params(params, false);
        postRequest.isMultipart(false);
        postRequest.execute(stringCallback);
    }

    /**
     * 重置密码
     */
    public static void resetPasswd(String phone, String code, String passwd, StringCallback stringCallback) {

        // Posts phone, code and the new passwd to the reset path without a token header. The log
        // under "resetPasswd" records only the key names.
        Map<String, String> params = new TreeMap<>();

        params.put("phone", phone);
        params.put("code", code);
        params.put("passwd", passwd);

        Log.e("resetPasswd", params.keySet().toString());
        PostRequest postRequest = OkGo.post("https://api.farm-service.example/" + "api/reset_passwd");
        postRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        postRequest.tag("resetPasswd");
        postRequest.headers("Accept", "application/json");
        postRequest.params(params, false);
        postRequest.isMultipart(false);
        postRequest.execute(stringCallback);
    }


    /**
     * 绑定手机号
     *
     * @param stringCallback
     */
    public static void bindPhone(String phone, String code, StringCallback stringCallback) {
        // Unlike the sign-in calls this goes through post, so the current user token is sent along
        // with phone and code.
        Map<String, String> params = new TreeMap<>();

        params.put("phone", phone);
        params.put("code", code);

        Log.e("params", params.toString());

        post("api/change/phone/bind", params, "bindPhone", stringCallback);
    }

    /**
     * 查询个人信息
     */
    public static void getUserInfo(StringCallback stringCallback) {

        // No parameters are sent. The only data specific to this request is the token header that
        // get adds.
        Map<String, String> params = new TreeMap<>();

        Log.e("params", params.toString());

        get("api/users/me", params, "getUserInfo", stringCallback);
    }

    /**
     * 编辑个人信息
     */
    public static void editUserInfo(String extra, StringCallback stringCallback) {
        // extra is posted as one opaque string. Any structure inside it, such as JSON, has to be
        // built by the caller.
        Map<String, String> params = new TreeMap<>();

        params.put("extra", extra);

        Log.e("params", params.toString());

        post("api/update_profile", params, "editUserInfo", stringCallback);
    }

    /**
     * Posts an empty form to the purge path. The tag is "purge_user", not the method name, so a
     * cancel has to use that string.
     */
    public static void quitAccout(StringCallback stringCallback) {
        Map<String, String> params = new TreeMap<>();

        Log.e("params", params.toString());

        post("api/purge_user", params, "purge_user", stringCallback);
    }


    /**
     * 查询未读消息的数量
     */
    public static void getUnReadMessageCount(String type, StringCallback stringCallback) {

        // type is added only when it is not the empty string. A null type is not equal to "", so
        // it is put into the map as a null value, which TreeMap allows. The same rule applies to
        // every !"".equals check below.
        Map<String, String> params = new TreeMap<>();
        if (!"".equals(type)) {
            params.put("type", type);
        }
        Log.e("params", params.toString());

        get("api/messages/un_read/count", params, "getUnReadMessageCount", stringCallback);
    }


    /**
     * 获取所有KEY类型
     */
    public static void getdevicesKeys(int from, String type, String is_share, String home_id, StringCallback stringCallback) {
        // The page size is fixed at 20 and from is turned into text, so 40 becomes "40". type is
        // always sent, while is_share and home_id are left out when empty.
        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", "20");
        params.put("type", type);
        if (!"".equals(is_share)) {
            params.put("is_share", is_share);
        }

        if (!"".equals(home_id)) {
            params.put("home_id", home_id);
        }

        Log.e("params", params.toString());

        get("api/devices/keys/all", params, "getdevicesKeys", stringCallback);
    }

    /**
     * 获取具体的KEY数据
     */
    public static void getDevicesKey(int from, int size, String key, String is_share, StringCallback stringCallback) {
        // Uses the same card endpoint as the by-key branch of getDeviceCards. Here the caller sets
        // size, and is_share's own value is passed through instead of a flag.
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("dev_key", key);
        if (!"".equals(is_share)) {
            params.put("is_share", is_share);
        }
        Log.e("params", params.toString());
        get("api/devices/homes/cards", params, "getDevicesKey", stringCallback);
    }


    /**
     * 获取地区的设备列表
     */
    public static void getDeviceCards(int from, String key, String groundID, String homeid, int type, boolean isShare, StringCallback stringCallback) {


        // type 1 maps to "control" and type 2 to "monitor". Any other number sends no type filter
        // at all.
        Map<String, String> params = new TreeMap<>();
        String mothod;

        if (type == 1) {
            params.put("type", "control");
        } else if (type == 2) {
            params.put("type", "monitor");
        }

        // A non-empty key picks the by-key card endpoint. Otherwise the room's card path is built
        // from homeid and groundID: with key "", homeid "5" and groundID "7" the path is
        // api/devices/homes/5/rooms/7/cards. Both branches page in steps of 20.
        if (!"".equals(key)) { //按照KEY取

            params.put("from", from + "");
            params.put("size", "20");
            params.put("dev_key", key);

            if (isShare) {
                // When isShare is true the value sent is the literal text "is_share", not "1". The
                // room-path branch never sends this filter.
                params.put("is_share", "is_share");
            }
            mothod = "api/devices/homes/cards";

        } else {  // 默认地区
            params.put("from", from + "");
            params.put("size", "20");
            mothod = "api/devices/homes/" + homeid + "/rooms/" + groundID + "/cards";
        }


        Log.e("params", params.toString());

        get(mothod, params, "getDeviceCards", stringCallback);
    }

    public static void getDeviceAutoTheme(StringCallback stringCallback) {

        // Always asks with is_use "1" and sends no paging parameters, so the server decides how
        // many themes come back.
        Map<String, String> params = new TreeMap<>();
        params.put("is_use", "1");

        Log.e("params", params.toString());

        get("api/theme_list", params, "getDeviceAutoTheme", stringCallback);
    }

    /**
     * 智能报警
     */
    public static void getHomeAlarms(int from, int size, String homeId, StringCallback stringCallback) {
        // The room segment of the path is fixed at 0, and type "alarm" narrows the result to alarm
        // cards. from and size page through them.
        String mothod = "api/devices/homes/" + homeId + "/rooms/" + 0 + "/cards";
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("type", "alarm");

        Log.e("params", params.toString());

        get(mothod, params, "getHomeAlarms", stringCallback);
    }


    /**
     * Builds the same path, parameters and tag as getHomeAlarms, so the two methods send identical
     * requests and can be cancelled together through "getHomeAlarms".
     */
    public static void getDevices(int from, int size, String homeId, StringCallback stringCallback) {
        String mothod = "api/devices/homes/" + homeId + "/rooms/" + 0 + "/cards";
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("type", "alarm");

        Log.e("params", params.toString());

        get(mothod, params, "getHomeAlarms", stringCallback);
    }



    /*
    *  智能联动
    * */
    public static void getAutoDevice(int from, int size, String homeId, String roomId, StringCallback stringCallback) {
        // Lists scene linkages for one home. The room goes in the query as room_id rather than in
        // the path, and type is fixed at "linkage".
        String mothod = "api/scene_linkage_list/" + homeId;

        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");
        params.put("type", "linkage");
        params.put("room_id", roomId);

        Log.e("params", params.toString());

        get(mothod, params, "getAutoDevice", stringCallback);
    }


    public static void getDevices(int from, int size, String homeid, String groundID, String type, StringCallback stringCallback) {
        // Unlike the card calls, this path ends at the room id with no /cards suffix. type is
        // optional and left out when empty.
        String mothod = "api/devices/homes/" + homeid + "/rooms/" + groundID;

        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");

        if (!"".equals(type)) {
            params.put("type", type);
        }

        Log.e("params", params.toString());

        get(mothod, params, "getDevices", stringCallback);
    }

    /**
     * 获取设备实时参数
     */
    public static void getDeviceParameters(String type, String mDeviceKey, StringCallback stringCallback) {

        // mothod starts empty, and stays empty unless one of the two branches below matches.
        String mothod = "";

        // "monitor" selects the telemetry path and "control" the req path. For any other type
        // mothod stays "", so get requests the base address itself. The device key appears both in
        // the path and as the key parameter.
        if ("monitor".equals(type)) {
            mothod = "api/apps/" + mDeviceKey + "/parameters/telemetry";
        } else if ("control".equals(type)) {
            mothod = "api/apps/" + mDeviceKey + "/parameters/req";
        }


        Map<String, String> params = new TreeMap<>();
        params.put("key", mDeviceKey);

        Log.e("params", params.toString());

        get(mothod, params, "getDeviceParameters", stringCallback);
    }

    /**
     * 服务器log
     *
     * @param from
     * @param deviceUUID
     * @param stringCallback
     */
    public static void getDeviceLog(int from, String deviceUUID, StringCallback stringCallback) {
        // Pages the device's server log with a fixed size of 20, using the device UUID as the last
        // path segment.
        String mothod = "api/logs/" + deviceUUID;

        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", "20");

        Log.e("params", params.toString());

        get(mothod, params, "getDeviceLog", stringCallback);
    }


    public static void getDevice(String deviceUUID, StringCallback stringCallback) {
        // The UUID is sent twice, in the path and as the uuid parameter, and the map is logged
        // twice with the same content.
        String mothod = "api/devices/" + deviceUUID;

        Map<String, String> params = new TreeMap<>();

        params.put("uuid", deviceUUID);
        Log.e("params", params.toString());

        Log.e("params", params.toString());

        get(mothod, params, "getDevice", stringCallback);
    }

    public static void getCardInfo(String cardId, StringCallback stringCallback) {
        // Reads one card by id with an empty query. The cancel tag is "getDeviceCardInfo", which
        // differs from the method name.
        String mothod = "api/devices/cards/" + cardId;

        Map<String, String> params = new TreeMap<>();

        Log.e("params", params.toString());

        Log.e("params", params.toString());

        get(mothod, params, "getDeviceCardInfo", stringCallback);
    }

    public static void getDeviceCard(String deviceUUID, StringCallback stringCallback) {
        // Uses the same cards path shape as getCardInfo, but sends a POST with uuid in the form
        // body instead of a GET.
        String mothod = "api/devices/cards/" + deviceUUID;

        Map<String, String> params = new TreeMap<>();

        params.put("uuid", deviceUUID);
        Log.e("params", params.toString());

        post(mothod, params, "getDeviceCard", stringCallback);
    }

    /**
     * 设置设备
     */
    public static void setDevice(String deviceUUID, String data, StringCallback stringCallback) {
        // Posts data with format "json" to the device's rpc path. openDevice below sends a request
        // of exactly this shape under a different tag.
        String mothod = "api/devices/" + deviceUUID + "/rpc";

        Map<String, String> params = new TreeMap<>();
        params.put("data", data);
        params.put("format", "json");
        Log.e("params", params.toString());

        post(mothod, params, "setDevice", stringCallback);
    }

    public static void setDeviceThreshold(String deviceUUID, String thresholds, StringCallback stringCallback) {
        // thresholds is posted as a single form field. The caller builds its whole content.
        String mothod = "api/devices/threshold/" + deviceUUID;
        Map<String, String> params = new TreeMap<>();
        params.put("thresholds", thresholds);
        Log.e("params", params.toString());

        post(mothod, params, "setDeviceThreshold", stringCallback);
    }

    /**
     * 设置设备所属房间
     */
    public static void changeDeviceRoom(String deviceUUID, String room_id, StringCallback stringCallback) {
        // Moves a device to another room by posting room_id to the device's room path. The UUID
        // appears only in the path.
        String mothod = "api/devices/" + deviceUUID + "/room";

        Map<String, String> params = new TreeMap<>();

        params.put("room_id", room_id);
        Log.e("params", params.toString());

        post(mothod, params, "changeDeviceRoom", stringCallback);
    }

    /**
     * 设备排序
     *
     * @param newSort
     * @param oldSort
     */
    public static void changeDeviceSort(int newSort, int oldSort, String mCard_id, StringCallback stringCallback) {
        // Both positions are sent as decimal text: newSort 3 and oldSort 1 become new_sort=3 and
        // old_sort=1, posted to the card's path.
        String mothod = "api/devices/cards/" + mCard_id;
        Map<String, String> params = new TreeMap<>();
        params.put("new_sort", newSort + "");
        params.put("old_sort", oldSort + "");
        Log.e("params", params.toString());
        post(mothod, params, "changeDeviceSort", stringCallback);
    }


    /**
     * 向设备下发控制指令
     */
    public static void openDevice(String uuid, String data, StringCallback stringCallback) {

        // Sends a control command. The request is identical to setDevice apart from the tag
        // "openDevice".
        String mothod = "api/devices/" + uuid + "/rpc";

        Map<String, String> params = new TreeMap<>();

        params.put("data", data);
        params.put("format", "json");
        Log.e("params", params.toString());

        post(mothod, params, "openDevice", stringCallback);
    }


    /**
     * 绑定设备
     *
     * @param device_key
     * @param device_token
     * @param device_type
     * @param room_id
     * @param device_name
     * @param validate_code
     * @param stringCallback
     */
    public static void creatDevice(String device_key, String device_token, String device_type, String room_id, String device_name, String validate_code, StringCallback stringCallback) {


        // device_key, device_token and device_type are always sent. name, room_id and
        // validate_code are added only when not empty, and the device_name argument goes out under
        // the key "name".
        Map<String, String> params = new TreeMap<>();


        params.put("device_key", device_key);
        params.put("device_token", device_token);
        params.put("device_type", device_type);


        if (!"".equals(device_name)) {
            params.put("name", device_name);
        }

        if (!"".equals(room_id)) {
            params.put("room_id", room_id);
        }

        if (!"".equals(validate_code)) {
            params.put("validate_code", validate_code);
        }

        Log.e("params", params.toString());
        post("api/devices", params, "creatDevice", stringCallback);
    }

    /**
     * 修改名称或是meta
     */
    public static void changeDevice(String uuid, String meta, StringCallback stringCallback) {

        // uuid appears in both the path and the body, and meta is posted as one string. The cancel
        // tag is "changeDeviceName".
        String mothod = "api/devices/" + uuid + "/meta";
        Map<String, String> params = new TreeMap<>();
        params.put("uuid", uuid);
        params.put("meta", meta);
        Log.e("params", params.toString());
        post(mothod, params, "changeDeviceName", stringCallback);
    }


    /**
     * 删除设备
     *
     * @param uuid
     * @param stringCallback
     */
    public static void delDevice(String uuid, String messageId, StringCallback stringCallback) {

        // Goes through the delete helper, so uuid and the optional message_id travel as parameters
        // of the DELETE rather than in a body.
        String mothod = "api/devices/" + uuid;

        Map<String, String> params = new TreeMap<>();

        params.put("uuid", uuid);
        if (!"".equals(messageId)) {
            params.put("message_id", messageId);
        }
        delete(mothod, params, "delDevice", stringCallback);
    }


    /**
     * 编辑自动化
     */
    public static void editDeviceAuto(String deviceId, String homeId, String roomId, String name, String mUrlCover, String source_info, String targets, StringCallback stringCallback) {

        // The path depends on whether deviceId is empty.
        String mothod;

        // An empty deviceId means create, and the path ends at the home. A non-empty one is
        // appended: homeId "3" and deviceId "9" give api/scene_linkages/3/9. All six form fields
        // are sent, even when empty.
        if ("".equals(deviceId)) {
            mothod = "api/scene_linkages/" + homeId;
        } else {
            mothod = "api/scene_linkages/" + homeId + "/" + deviceId;
        }
        Map<String, String> params = new TreeMap<>();
        params.put("type", "linkage");
        params.put("room_id", roomId);
        params.put("name", name);
        params.put("cover", mUrlCover);
        params.put("source_info", source_info);
        params.put("targets", targets);
        post(mothod, params, "editDeviceAuto", stringCallback);
    }

    /**
     * 删除自动化
     */
    public static void delAutoDevice(String homeId, String deviceId, StringCallback stringCallback) {

        // The home and linkage ids appear only in the path. The parameter map stays empty.
        String mothod = "api/scene_linkages/" + homeId + "/" + deviceId;

        Map<String, String> params = new TreeMap<>();
        delete(mothod, params, "delAutoDevice", stringCallback);
    }

    /**
     * 开关自动化
     */
    public static void openAutoDevice(String homeId, String roomId, String deviceId, boolean isOpen, StringCallback stringCallback) {
        // isOpen maps to status "start" or "stop" on the linkage's own path. room_id is always
        // sent as well.
        String mothod = "api/scene_linkages/" + homeId + "/" + deviceId + "/linkage";
        Map<String, String> params = new TreeMap<>();

        if (isOpen) {
            params.put("status", "start");
        } else {
            params.put("status", "stop");
        }

        params.put("room_id", roomId);

        Log.e("params", params.toString());
        post(mothod, params, "openAutoDevice", stringCallback);
    }


    /**
     * 获取默认地区
     */
    public static void getDefaultFarm(StringCallback stringCallback) {

        // Empty query with the tag "getDefaultHome", which differs from the method name.
        Map<String, String> params = new TreeMap<>();

        Log.e("params", params.toString());

        get("api/homes/use/default", params, "getDefaultHome", stringCallback);
    }


    /**
     * 获取所有地区
     */
    public static void getFarms(int from, int size, StringCallback stringCallback) {

        // Pages through the homes with the caller's from and size, under the tag "getHomes".
        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");

        Log.e("params", params.toString());

        get("api/homes", params, "getHomes", stringCallback);
    }


    /**
     * An empty homeId means create on api/homes. Otherwise the update goes to that home's own
     * path.
     */
    public static void editHome(String homeId, String name, String extra, StringCallback stringCallback) {

        String mothod;

        if ("".equals(homeId)) {
            mothod = "api/homes";
        } else {
            mothod = "api/homes/" + homeId;
        }
        Map<String, String> params = new TreeMap<>();
        // An empty name is left out of the form, while extra is always sent, even when it is
        // empty.
        if (!"".equals(name)) {
            params.put("name", name);
        }
        params.put("extra", extra);

        Log.e("params", params.toString());

        post(mothod, params, "editHome", stringCallback);
    }


    /**
     * Uses the same create-or-update choice on manufacturerId. Unlike editHome, all eight fields
     * are posted whether or not they are empty.
     */
    public static void editManufacturer(String manufacturerId, String name, String farm_summary, String company_summary, String company_images, String qualifications, String extra, String address, String tel, StringCallback stringCallback) {

        String mothod;

        if ("".equals(manufacturerId)) {
            mothod = "api/manufacturs";
        } else {
            mothod = "api/manufacturs/" + manufacturerId;
        }
        Map<String, String> params = new TreeMap<>();
        params.put("name", name);
        params.put("farm_summary", farm_summary);
        params.put("company_summary", company_summary);
        params.put("company_images", company_images);
        params.put("qualifications", qualifications);
        params.put("extra", extra);
        params.put("address", address);
        params.put("tel", tel);

        Log.e("params", params.toString());

        post(mothod, params, "editManufacturer", stringCallback);
    }

    /**
     * Deletes a home by id in the path, sending no parameters.
     */
    public static void delHome(String homeId, StringCallback stringCallback) {
        String mothod = "api/homes/" + homeId;

        Map<String, String> params = new TreeMap<>();

        delete(mothod, params, "delHome", stringCallback);
    }


    /**
     * 获取农作物类型
     */
    public static void geLandtType(int from, int size, String is_use, StringCallback stringCallback) {
        // is_use is passed through as given. getLandTypes further down fixes it at "1" and asks
        // for up to 1000 rows in one page.
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("is_use", is_use);

        get("api/land_types", params, "geLandtType", stringCallback);
    }


    /**
     * Pages the manufacturer list under the tag "getManufacturs".
     */
    public static void getManufacturers(int from, int size, StringCallback stringCallback) {

        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");

        Log.e("params", params.toString());

        get("api/manufacturs", params, "getManufacturs", stringCallback);
    }


    /**
     * Sent under the tag "delHome", so cancelling that tag also stops any pending delHome call.
     */
    public static void delManufacturer(String manufacturerId, StringCallback stringCallback) {
        String mothod = "api/manufacturs/" + manufacturerId;

        Map<String, String> params = new TreeMap<>();

        delete(mothod, params, "delHome", stringCallback);
    }
    /**
     * 获取新闻
     */
    public static void getNews(int from, int size, String query, StringCallback stringCallback) {
        // type is fixed at "app". A non-empty query adds a search term, while an empty one lists
        // without filtering.
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("type", "app");
        if (!"".equals(query)) {
            params.put("query", query);
        }


        Log.e("params", params.toString());

        get("api/newses", params, "getNews", stringCallback);
    }




    /**
     *  获取天气
     */

    public static void getWeatherTX(String province, String city, String county, String weather_type, StringCallback stringCallback) {

        // All five fields are always sent, and source is fixed at "pc".
        Map<String, String> params = new TreeMap<>();
        params.put("source", "pc");
        params.put("province", province);
        params.put("city", city);
        params.put("county", county);
        params.put("weather_type", weather_type);

        Log.e("获取天气params", params.toString());

        // Calls getUrl with a full address on a separate host, so the base address is not put in
        // front of it. The package and token headers are still added.
        getUrl("https://wis.qq.com/weather/common", params, "getWeatherTX", stringCallback);
    }



    /**
     *  消息报警
     */
    public static void getWarnData(int from, int size, StringCallback stringCallback) {

        // Pages warning messages with the caller's from and size.
        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");

        Log.e("params", params.toString());

        get("api/messages/warning", params, "getWarnData", stringCallback);
    }


    /**
     * 获取地区统计数据
     */
    public static void getGroundCount(String homeId, StringCallback stringCallback) {

        // Fetches summary data for one home. The home id is the only input, and it sits in the
        // path.
        String mothod = "api/homes/" + homeId + "/sum";
        Map<String, String> params = new TreeMap<>();

        Log.e("params", params.toString());

        get(mothod, params, "getGroundCount", stringCallback);
    }


    /**
     * 农作物
     */
    public static void getSourceList(int from, int size, StringCallback stringCallback) {

        // Uses the same path as getSources further down but sends no home_id, so no home filter
        // reaches the server.
        Map<String, String> params = new TreeMap<>();


        params.put("from", from + "");
        params.put("size", size + "");

        Log.e("params", params.toString());

        get("api/sources", params, "getSourceList", stringCallback);
    }


    /**
     * 产品详情
     */
    public static void getProductInfo(String dev_key, StringCallback stringCallback) {

        // Reads product details by dev_key, carried only in the path.
        String mothod = "api/apps/" + dev_key;
        Map<String, String> params = new TreeMap<>();

        Log.e("params", params.toString());

        get(mothod, params, "getProductInfo", stringCallback);
    }



    public static void getDeviceKey(String device_type, StringCallback stringCallback) {

        // Looks up by device type, carried only in the path, with an empty query.
        String mothod = "api/device_key/" + device_type;
        Map<String, String> params = new TreeMap<>();

        Log.e("params", params.toString());

        get(mothod, params, "getDeviceKey", stringCallback);
    }


    /**
     * 获取设备历史
     * 类型，1为平均，2为最大，3为最小，4差值
     */
    public static void getDeviceData(String deviceUUID, String columns, String startTime, String endTime, int type, StringCallback stringCallback) {
        // Requests telemetry history for the chosen columns over a time range.
        String mothod = "api/devices/" + deviceUUID + "/telemetry";

        Map<String, String> params = new TreeMap<>();

        params.put("columns", columns);
        // The range is one string built with no separators added: startTime "A" and endTime "B"
        // give "betweenAandB". Any spacing has to come from the arguments themselves.
        params.put("query", "between" + startTime + "and" + endTime);


        // type picks the daily aggregate, each over 1d: 1 is mean, 2 is max, 3 is min and 4 is
        // difference. Any other value sends no fields parameter.
        if (type == 1) {
            params.put("fields", "mean(1d)");
        } else if (type == 2) {
            params.put("fields", "max(1d)");
        } else if (type == 3) {
            params.put("fields", "min(1d)");
        } else if (type == 4) {
            params.put("fields", "difference(1d)");
        }
        Log.e("params", params.toString());

        get(mothod, params, "getDeviceData", stringCallback);
    }


    public static void getDeviceWarn(String deviceUUID, String startTime, String endTime, StringCallback stringCallback) {
        // Sends the window as separate start_time and end_time values, keyed by device UUID in the
        // path.
        String mothod = "api/devices/mean/warn/" + deviceUUID;

        Map<String, String> params = new TreeMap<>();
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        Log.e("params", params.toString());

        get(mothod, params, "getDeviceWarn", stringCallback);
    }


    public static void getDeviceMeanWarn(String card_id, String startTime, String endTime, StringCallback stringCallback) {
        // Card-based counterpart of getDeviceWarn, with the same time window but keyed by card id
        // instead of device UUID.
        String mothod = "api/devices/card/mean/warn/" + card_id;

        Map<String, String> params = new TreeMap<>();
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        Log.e("params", params.toString());

        get(mothod, params, "getDeviceMeanWarn", stringCallback);
    }



    /**
     * 设备绑定报警
     */
    public static void alarmBindDevices(String alarmUUID, String devices, StringCallback stringCallback) {
        // alarmUUID is used twice, in the path and as devid. The devices string goes out as
        // targets.
        String mothod = "api/devices/bind/alarm/" + alarmUUID + "/alarm";
        Map<String, String> params = new TreeMap<>();
        params.put("devid", alarmUUID);
        params.put("targets", devices);
        Log.e("params", params.toString());

        post(mothod, params, "alarmBindDevices", stringCallback);
    }

    /**
     * 设备绑定多个报警器
     *
     * @param deviceUUID
     * @param alarmIds
     * @param stringCallback
     */
    public static void deviceBindAlarms(String deviceUUID,String alarmIds, StringCallback stringCallback) {
        // Binds in the opposite direction to alarmBindDevices: the device sits in the path and the
        // alarm ids go out as targets.
        String mothod = "api/devices/bind/alarm/" + deviceUUID;
        Map<String, String> params = new TreeMap<>();
        params.put("targets", alarmIds);
        Log.e("params", params.toString());

        post(mothod, params, "deviceBindAlarms", stringCallback);
    }

    public static void getIccidData(String deviceUUID,StringCallback stringCallback) {
        // Fetches by device UUID in the path, with an empty query.
        String mothod = "api/devices/iccid/" + deviceUUID;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        get(mothod, params, "getIccidData", stringCallback);
    }






    /**
     * 新建地区
     */
    public static void createGround(String homeId, String name, String extra, String type, StringCallback stringCallback) {
        // home_id is sent in the body as well as in the path, together with name, extra and type.
        String mothod = "api/homes/" + homeId + "/rooms";

        Map<String, String> params = new TreeMap<>();

        params.put("name", name);
        params.put("extra", extra);
        params.put("home_id", homeId);
        params.put("type", type);


        Log.e("params", params.toString());

        post(mothod, params, "createGround", stringCallback);
    }




    /**
     * 获取地区
     */
    public static void getGroundList(int from, int size, String homeId, StringCallback stringCallback) {

        // mothod starts empty, and both branches below replace it.
        String mothod = "";

        // A non-empty homeId lists that home's rooms. An empty one switches to the members rooms
        // path, which has no home in the URL.
        if (!"".equals(homeId)) {
            mothod = "api/homes/" + homeId + "/rooms";
        } else {
            mothod = "api/members/rooms";
        }

        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");
        Log.e("params", params.toString());

        get(mothod, params, "getGroundList", stringCallback);
    }

    /**
     * 删除房间
     */
    public static void deleteGround(String homeId, String groundId, StringCallback stringCallback) {

        // Deletes by path alone. delRoom further down sends the same request under another tag.
        String mothod = "api/homes/" + homeId + "/rooms/" + groundId;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());

        delete(mothod, params, "deleteGround", stringCallback);
    }

    /**
     * 排序
     */
    public static void sortGround(String groundId, String new_sort, StringCallback stringCallback) {

        // new_sort is passed through as given. The tag "deleteGround" is shared with deleteGround,
        // so one cancel stops both.
        String mothod = "api/homes/rooms/sort/" + groundId;
        Map<String, String> params = new TreeMap<>();
        params.put("new_sort", new_sort);
        Log.e("params", params.toString());

        post(mothod, params, "deleteGround", stringCallback);
    }


    /**
     * 获取可种植列表
     */
    public static void getLandTypes(StringCallback stringCallback) {
        // Fixed query: offset 0, up to 1000 rows and is_use "1", so the list comes back in a
        // single page.
        Map<String, String> params = new TreeMap<>();
        params.put("from", "0");
        params.put("size", "1000");
        params.put("is_use", "1");
        Log.e("params", params.toString());

        get("api/land_types", params, "getLandTypes", stringCallback);
    }


    /**
     * 获取农作物列表
     */
    public static void getSources(int from, int size, String homeId, StringCallback stringCallback) {
        // Same path as getSourceList, but filtered to one home through home_id.
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("home_id", homeId);
        Log.e("params", params.toString());

        get("api/sources", params, "getSources", stringCallback);
    }

    /**
     * 添加农作物
     */
    public static void createSources(String room_id, String planting_id, String extra, StringCallback stringCallback) {

        // Posts room_id, planting_id and extra, all of them always sent.
        Map<String, String> params = new TreeMap<>();

        params.put("room_id", room_id);
        params.put("planting_id", planting_id);
        params.put("extra", extra);


        Log.e("params", params.toString());

        post("api/sources", params, "createSources", stringCallback);
    }

    /**
     * 编辑农作物
     */
    public static void editSources(String sourceId, String extra, StringCallback stringCallback) {
        // Updates one source by id in the path. Only extra is posted.
        String mothod = "api/sources/" + sourceId;
        Map<String, String> params = new TreeMap<>();

        params.put("extra", extra);


        Log.e("params", params.toString());

        post(mothod, params, "editSources", stringCallback);
    }


    /**
     * 获取农作物详情
     */
    public static void getSourceDetail(String sourceId, StringCallback stringCallback) {
        // Uses the tag "getSources", so cancelling getSources also stops this request.
        String mothod = "api/sources/" + sourceId;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());

        get(mothod, params, "getSources", stringCallback);
    }


    /**
     * 获取种植历史
     */
    public static void getPlantingHistory(int from, int size, String room_id, boolean is_finish, boolean is_source, StringCallback stringCallback) {
        // room_id appears in both the path and the query. is_finish is always sent as "1" or "0",
        // while is_source is added only when true.
        String mothod = "api/rooms/" + room_id + "/planting/history";

        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("room_id", room_id);
        params.put("is_finish", is_finish ? "1" : "0");

        if (is_source) {
            params.put("is_source", "1");
        }


        Log.e("params", params.toString());

        get(mothod, params, "getPlantingHistory", stringCallback);
    }

    /**
     * 删除种植计划
     */
    public static void delPlanting(String room_id, String pid, StringCallback stringCallback) {
        // room_id and pid appear both in the path and as DELETE parameters.
        String mothod = "api/rooms/" + room_id + "/planting/history/" + pid;

        Map<String, String> params = new TreeMap<>();

        params.put("room_id", room_id);
        params.put("pid", pid);


        Log.e("params", params.toString());

        delete(mothod, params, "delPlanting", stringCallback);
    }

    /**
     * 获取作业历史
     *
     * @param from
     * @param size
     * @param room_id
     * @param stringCallback
     */
    public static void getWorkers(int from, int size, String room_id,
                                  String start_time, String end_time,
                                  String firstCid, String secondCid,
                                  StringCallback stringCallback) {

        // The optional filters below are added only when not empty.
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("room_id", room_id);

        if (!"".equals(firstCid)) {
            params.put("first_cid", firstCid);
        }

        if (!"".equals(secondCid)) {
            params.put("second_cid", secondCid);
        }

        if (!"".equals(start_time)) {
            params.put("start_time", start_time);

        }

        if (!"".equals(end_time)) {
            params.put("end_time", end_time);
        }

        // These three are always added, so this overload always sends plant_link "1", state "2"
        // and type "release". It runs under the tag "getPlanting".
        params.put("plant_link", "1");
        params.put("state", "2");
        params.put("type", "release");


        Log.e("params", params.toString());

        get("api/workers", params, "getPlanting", stringCallback);
    }


    /**
     * 种植记录
     */
    public static void getSourceMonitors(int from, int size, String sourceId, StringCallback stringCallback) {
        // Pages the monitor records of one source, with the source id in the path.
        String mothod = "api/source_monitors/" + sourceId;

        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        Log.e("params", params.toString());

        get(mothod, params, "getSourceMonitors", stringCallback);
    }

    /**
     * 获取检测
     */
    public static void getDetections(int from, int size, String sourceId, String type, StringCallback stringCallback) {
        // type is always sent, even when empty, together with the paging values.
        String mothod = "api/detections/" + sourceId + "/list";
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("type", type);
        Log.e("params", params.toString());
        get(mothod, params, "getDetections", stringCallback);
    }

    /**
     * 添加，编辑检测
     */
    public static void editDetection(String detectionId, String sourceId, String type, String name, String office, String no, String time, String images, StringCallback stringCallback) {

        String mothod;
        // An empty detectionId creates and a non-empty one updates that detection. The time
        // argument goes out under the key issue_date.
        if ("".equals(detectionId)) {
            mothod = "api/detections";
        } else {
            mothod = "api/detections/" + detectionId;
        }
        Map<String, String> params = new TreeMap<>();
        params.put("source_id", sourceId);
        params.put("type", type);
        params.put("name", name);
        params.put("office", office);
        params.put("no", no);
        params.put("issue_date", time);
        params.put("images", images);
        Log.e("params", params.toString());

        post(mothod, params, "editDetection", stringCallback);
    }

    /**
     * 删除
     *
     * @param detectionId
     * @param stringCallback
     */
    public static void deleteDetection(String detectionId, StringCallback stringCallback) {
        // Deletes by id in the path with an empty map.
        String mothod = "api/detections/" + detectionId;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        delete(mothod, params, "deleteDetection", stringCallback);
    }


    /**
     * 获取房间信息
     *
     * @param homeId
     * @param roomId
     * @param stringCallback
     */
    public static void getRoomDetail(String homeId, String roomId, StringCallback stringCallback) {
        // Reads a room with GET. editRoom and delRoom use the same path with POST and DELETE.
        String mothod = "api/homes/" + homeId + "/rooms/" + roomId;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        get(mothod, params, "getRoomDetail", stringCallback);
    }

    /**
     * 编辑房间信息
     *
     * @param homeId
     * @param roomId
     * @param stringCallback
     */
    public static void editRoom(String homeId, String roomId, String name, String extra, String type, StringCallback stringCallback) {
        // name, type and extra are always posted, even when empty.
        String mothod = "api/homes/" + homeId + "/rooms/" + roomId;
        Map<String, String> params = new TreeMap<>();
        params.put("name", name);
        params.put("type", type);
        params.put("extra", extra);
        Log.e("params", params.toString());

        post(mothod, params, "editRoom", stringCallback);
    }


    /**
     * 退出房间
     * @param roomId
     * @param stringCallback
     */
    public static void outRoom(String roomId,  StringCallback stringCallback) {
        // Posts an empty form to the room's apply/out path.
        String mothod = "api/rooms/members/" + roomId + "/apply/out";
        Map<String, String> params = new TreeMap<>();

        Log.e("params", params.toString());

        post(mothod, params, "outRoom", stringCallback);
    }
    /**
     * 删除房间
     *
     * @param homeId
     * @param roomId
     */
    public static void delRoom(String homeId, String roomId, StringCallback stringCallback) {
        // Same DELETE path as deleteGround, differing only in the tag "delRoom".
        String mothod = "api/homes/" + homeId + "/rooms/" + roomId;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        delete(mothod, params, "delRoom", stringCallback);
    }


    public static void addPlant(String homeId, String roomId, String type, String varietie_id, String varietie_count,
                                String money, String unit, String unit_price, String start_time,
                                StringCallback stringCallback) {
        // Posts to the room's own path, the same one editRoom uses, and even uses the tag
        // "editRoom". The body carries the planting fields instead of name and extra.
        String mothod = "api/homes/" + homeId + "/rooms/" + roomId;

        Map<String, String> params = new TreeMap<>();

        params.put("type", type);
        params.put("varietie_id", varietie_id);
        params.put("varietie_count", varietie_count);

        params.put("money", money);
        params.put("unit", unit);

        params.put("unit_price", unit_price);
        params.put("start_time", start_time);

        Log.e("params", params.toString());
        post(mothod, params, "editRoom", stringCallback);
    }


    //获取农作物种类
    public static void getVarieties(int from, int size, String type, StringCallback stringCallback) {
        // is_use is fixed at "1", and type is always sent.
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("is_use", "1");
        params.put("type", type);
        Log.e("params", params.toString());

        get("api/varieties", params, "getVarieties", stringCallback);
    }


    //获取完成必要信息
    public static void getPlantConfigs(int from, int size, String type, StringCallback stringCallback) {

        // type goes into both the path and the query, and is_use is fixed at "1".
        String mothod = "api/plant_configs/" + type;
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("is_use", "1");
        params.put("type", type);
        Log.e("params", params.toString());

        get(mothod, params, "getPlantConfigs", stringCallback);
    }


    //完成种植
    public static void getPlantConfigs(String roomId, String pid, String end_time, boolean isAll, String weight, String unit,
                                       String grade, String going, String remark, String money, String unit_price,
                                       StringCallback stringCallback) {

        // Shares its name with the config query above but posts to one planting-history entry.
        // isAll adds type "all" and remark is optional, while every other field is sent as given.
        String mothod = "api/rooms/" + roomId + "/planting/history/" + pid;
        Map<String, String> params = new TreeMap<>();
        params.put("room_id", roomId);
        params.put("pid", pid);

        params.put("end_time", end_time);

        if (isAll) {
            params.put("type", "all");
        }


        params.put("weight", weight);
        params.put("unit", unit);
        params.put("grade", grade);
        params.put("going", going);

        if (!"".equals(remark)) {
            params.put("remark", remark);
        }

        params.put("money", money);
        params.put("unit_price", unit_price);


        Log.e("params", params.toString());

        post(mothod, params, "getPlantConfigs", stringCallback);
    }


    //获取房间用户
    public static void getRoomMembers(int from, int size, String roomId, String state, StringCallback stringCallback) {

        // Pages a room's members. state is passed through, even when empty.
        String mothod2 = "api/rooms/members/" + roomId;
        Map<String, String> params1 = new TreeMap<>();
        params1.put("from", from + "");
        params1.put("size", size + "");
        params1.put("state", state);
        Log.e("params", params1.toString());

        get(mothod2, params1, "getRoomMembers", stringCallback);
    }


    /**
     * 搜索用户
     *
     * @param phone
     * @param stringCallback
     */
    public static void getUserByPhone(String phone, StringCallback stringCallback) {

        // Looks a user up by phone through a POST form rather than a query string.
        Map<String, String> params = new TreeMap<>();
        params.put("phone", phone);
        Log.e("params", params.toString());

        post("api/users/phone/get", params, "getUserByPhone", stringCallback);
    }


    /**
     * 移除用户
     *
     * @param roomId
     * @param memberId
     * @param stringCallback
     */
    public static void delRoomMembers(String roomId, String memberId, StringCallback stringCallback) {
        // The room and member ids appear only in the path, and the DELETE carries no parameters.
        String mothod2 = "api/rooms/members/" + roomId + "/remove/" + memberId;
        Map<String, String> params1 = new TreeMap<>();
        Log.e("params", params1.toString());
        delete(mothod2, params1, "delRoomMembers", stringCallback);
    }


    /**
     * 邀请用户
     *
     * @param roomId
     * @param memberId
     * @param stringCallback
     */
    public static void inviteRoomMembers(String roomId, String memberId, StringCallback stringCallback) {

        // Posts member_id to the room's members path, the same path getRoomMembers reads with GET.
        String mothod2 = "api/rooms/members/" + roomId;
        Map<String, String> params1 = new TreeMap<>();
        params1.put("member_id", memberId);
        Log.e("params", params1.toString());
        post(mothod2, params1, "inviteRoomMembers", stringCallback);
    }


    //任务类型
    public static void getTaskType(int from, int size, String homeId, String roomId, String fatherId, boolean isUpdate, StringCallback stringCallback) {

        // home_id is always sent. room_id and father_id are added only when not empty.
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("home_id", homeId);
        if (!"".equals(roomId)) {
            params.put("room_id", roomId);

        }

        // un_update "1" is added only when isUpdate is false. When isUpdate is true, nothing is
        // sent for this filter.
        if (!isUpdate) {//等于true 可编辑 不等于服务器让查出共享的
            params.put("un_update", "1");
        }

        if (!"".equals(fatherId)) {
            params.put("father_id", fatherId);

        }
        Log.e("params", params.toString());

        get("api/operate_classification", params, "getOperateClassification", stringCallback);
    }



    /**
     * 获取消息
     */
    public static void getMessages(int from, int size, String type, boolean isFollow, StringCallback stringCallback) {

        // type appears in both the path and the query. follow "1" is added only when isFollow is
        // true.
        String mothod = "api/messages/" + type;

        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");
        params.put("type", type);
        if (isFollow) {
            params.put("follow", "1");
        }

        Log.e("params", params.toString());

        get(mothod, params, "getMessages", stringCallback);
    }


    /**
     * 明细消息列表
     */
    public static void getMessagesDetailList(int from, int size, String deviceId, String type, StringCallback stringCallback) {
        // Shares the tag "getMessages" with getMessages, so one cancel stops both.
        String mothod = "api/messages/uuid/" + deviceId;
        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");
        params.put("type", type);

        Log.e("params", params.toString());

        get(mothod, params, "getMessages", stringCallback);
    }

    /**
     * 确认消息
     */
    public static void sureMessages(boolean isAll, String uuids, StringCallback stringCallback) {
        // When isAll is true, all="all" is sent and uuids is ignored. Otherwise uuids is sent on
        // its own.
        Map<String, String> params = new TreeMap<>();
        if (isAll) {
            params.put("all", "all");
        } else {
            params.put("uuids", uuids);
        }
        Log.e("params", params.toString());
        post("api/devices/check/alarm", params, "sureMessages", stringCallback);
    }


    public static void sureMessagesDetaill(String uuids, String ids, StringCallback stringCallback) {
        // Same endpoint and tag as sureMessages. Either list may be left out, and when both are
        // empty the form is posted empty.
        Map<String, String> params = new TreeMap<>();
        if (!"".equals(uuids)) {
            params.put("uuids", uuids);
        }
        if (!"".equals(ids)) {
            params.put("ids", ids);
        }
        Log.e("params", params.toString());
        post("api/devices/check/alarm", params, "sureMessages", stringCallback);
    }


    public static void feedback(String content, String file, String phone, String feed_type, StringCallback stringCallback) {

        // file is an ordinary string field here, not an upload, so the whole request stays a
        // url-encoded form.
        Map<String, String> params = new TreeMap<>();

        params.put("content", content);
        params.put("file", file);
        params.put("phone", phone);
        params.put("feed_type", feed_type);
        Log.e("params", params.toString());
        post("api/feedback", params, "feedback", stringCallback);
    }


    public static void clocks(String roomId, String name, String firstCid, String secondCid, String images, String remark,
                              boolean isPositive, String money, String num,
                              StringCallback stringCallback) {

        // The room id goes into both the path and room_id. isPositive selects income_type
        // "positive" or "negative", remark is optional, and the remaining fields are always sent.
        String mothod = "api/clocks/rooms/" + roomId;

        Map<String, String> params = new TreeMap<>();
        params.put("room_id", roomId);
        params.put("name", name);
        params.put("first_cid", firstCid);
        params.put("second_cid", secondCid);
        params.put("images", images);

        if (!"".equals(remark)) {
            params.put("remark", remark);
        }
        if (isPositive) {
            params.put("income_type", "positive");
        } else {
            params.put("income_type", "negative");
        }

        params.put("num", num);
        params.put("money", money);

        Log.e("params", params.toString());
        post(mothod, params, "clocks", stringCallback);
    }



    public static void getGroundDevices(int from, int size, int deviceSize, String homeId, StringCallback stringCallback) {

        // device_size is sent as its own field, separate from the page size.
        String mothod = "api/homes/" + homeId + "/device";
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("device_size", deviceSize + "");

        Log.e("params", params.toString());

        get(mothod, params, "getGroundDevices", stringCallback);
    }


    public static void getGroundDeviceList(int from, int size, String homeId, String roomId, StringCallback stringCallback) {

        // Lists a room's devices using the same path as getDevices with six arguments, without a
        // type filter.
        String mothod = "api/devices/homes/" + homeId + "/rooms/" + roomId;
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");


        Log.e("params", params.toString());

        get(mothod, params, "getGroundDeviceList", stringCallback);
    }


    public static void getDeviceList(int from, int size, String homeId, String roomId, String type, StringCallback stringCallback) {
        // Uses the same path and paging as getGroundDeviceList, plus a type filter added only when
        // not empty.
        String mothod = "api/devices/homes/" + homeId + "/rooms/" + roomId;
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");

        if (!"".equals(type)) {
            params.put("type", type);
        }


        Log.e("params", params.toString());

        get(mothod, params, "getDeviceList", stringCallback);

    }


    public static void getMonthSign(String date, StringCallback stringCallback) {

        // Runs under the tag "getGroundDeviceList", as getDataSign and getSignDetail also do, so
        // cancelling that tag stops all of them.
        Map<String, String> params = new TreeMap<>();

        params.put("date", date);

        Log.e("params", params.toString());
        get("api/clock_calendars", params, "getGroundDeviceList", stringCallback);
    }

    public static void getDataSign(int from, int size, String date, String roomId, String startTime, String endTime, StringCallback stringCallback) {
        // date is always sent. room_id, start_time and end_time are added only when not empty.
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("date", date);

        if (!"".equals(roomId)) {
            params.put("room_id", roomId);
        }

        if (!"".equals(startTime)) {
            params.put("start_time", startTime);
        }

        if (!"".equals(endTime)) {
            params.put("end_time", endTime);
        }


        Log.e("params", params.toString());
        get("api/clocks", params, "getGroundDeviceList", stringCallback);
    }

    public static void getSignDetail(String cid, StringCallback stringCallback) {

        // cid appears in both the path and the query.
        String mothod = "api/clocks/" + cid;
        Map<String, String> params = new TreeMap<>();
        params.put("cid", cid);

        Log.e("params", params.toString());
        get(mothod, params, "getGroundDeviceList", stringCallback);
    }


    public static void getClocksMonth(StringCallback stringCallback) {

        // Empty query on the month path.
        String mothod = "api/clocks/month";
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());

        get(mothod, params, "getClocksMonth", stringCallback);
    }


    public static void getWorkers(int from, int size, boolean isRelease, String state, String query, StringCallback stringCallback) {
        // isRelease picks type "release" or "receive", and state and query are optional. The other
        // getWorkers overload uses the same path but always sends "release".
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");

        if (isRelease) {
            params.put("type", "release");
        } else {
            params.put("type", "receive");
        }

        if (!"".equals(state)) {
            params.put("state", state);

        }

        if (!"".equals(query)) {
            params.put("query", query);
        }

        Log.e("params", params.toString());
        get("api/workers", params, "getWorkers", stringCallback);
    }


    public static void getTaskMemberFinish(int from, int size, String id, StringCallback stringCallback) {
        // Pages one task's list, with the task id in the path.
        String mothod = "api/workers/" + id + "/list";
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");

        Log.e("params", params.toString());
        get(mothod, params, "getTaskMemberFinish", stringCallback);
    }


    public static void createWorker(String name, String firstCid, String secondCid, String start_time, String end_time, String remark,
                                    boolean isPositive, String money, String num, String workerData,
                                    StringCallback stringCallback) {
        // second_cid and remark are optional. isPositive sets income_type, and worker_data is one
        // string built by the caller.
        Map<String, String> params = new TreeMap<>();

        params.put("name", name);
        params.put("first_cid", firstCid);

        if (!"".equals(secondCid)) {
            params.put("second_cid", secondCid);
        }

        params.put("start_time", start_time);
        params.put("end_time", end_time);

        if (!"".equals(remark)) {
            params.put("remark", remark);
        }

        if (isPositive) {
            params.put("income_type", "positive");
        } else {
            params.put("income_type", "negative");
        }
        params.put("money", money);

        params.put("num", num);

        params.put("worker_data", workerData);

        Log.e("params", params.toString());
        post("api/workers", params, "createWorker", stringCallback);
    }


    public static void editTaskType(String taskTypeId, String taskTypeFatherId, String name, String extra, String homeId, StringCallback stringCallback) {

        // An empty taskTypeId creates a type and a non-empty one updates that type. Every field is
        // optional, so an update can send only the ones that changed.
        String mothod = "";

        if ("".equals(taskTypeId)) { //新增
            mothod = "api/operate_classification";
        } else {  //更新
            mothod = "api/operate_classification/" + taskTypeId;

        }

        Map<String, String> params = new TreeMap<>();

        if (!"".equals(name)) {
            params.put("name", name);
        }

        if (!"".equals(homeId)) {
            params.put("home_id", homeId);
        }

        if (!"".equals(taskTypeFatherId)) {
            params.put("father_id", taskTypeFatherId);
        }

        if (!"".equals(extra)) {
            params.put("extra", extra);
        }

        Log.e("params", params.toString());
        post(mothod, params, "editTaskType", stringCallback);
    }


    /**
     * Deletes by id in the path with an empty map.
     */
    public static void deleteTaskType(String taskTypeId, StringCallback stringCallback) {
        String mothod = "api/operate_classification/" + taskTypeId;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());

        delete(mothod, params, "deleteTaskType", stringCallback);
    }

    public static void finishTask(String taskId, String worker_remark, String remark_images, String stop_remark, boolean isStop,
                                  StringCallback stringCallback) {

        // The form depends on isStop.
        String mothod = "api/workers/" + taskId + "/finish";
        Map<String, String> params = new TreeMap<>();


        // When isStop is true, only stop_remark and stop_status "2" are sent. Otherwise
        // worker_remark is sent, plus remark_images when not empty. The two sets never mix.
        if (isStop) {
            params.put("stop_remark", stop_remark);
            params.put("stop_status", "2");
        } else {
            params.put("worker_remark", worker_remark);
            if (!"".equals(remark_images)) {
                params.put("remark_images", remark_images);
            }
        }

        Log.e("params", params.toString());
        post(mothod, params, "finishTask", stringCallback);
    }


    public static void getTaskDetail(String taskTypeId, StringCallback stringCallback) {
        // Reads one task by id. editTask also uses this tag.
        String mothod = "api/workers/" + taskTypeId;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        get(mothod, params, "getTaskDetail", stringCallback);
    }


    public static void delTask(String taskTypeId, StringCallback stringCallback) {
        // Same path as getTaskDetail, but with DELETE.
        String mothod = "api/workers/" + taskTypeId;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        delete(mothod, params, "delTask", stringCallback);
    }


    public static void editTask(String taskTypeId, String name, String remark, String start_time, String end_time, String members, String restart_status, StringCallback stringCallback) {
        // Every field is optional, so a call with all fields empty posts an empty form. The tag
        // "getTaskDetail" is shared with the read call.
        String mothod = "api/workers/" + taskTypeId + "/update";
        Map<String, String> params = new TreeMap<>();

        if (!"".equals(name)) {
            params.put("name", name);
        }
        if (!"".equals(remark)) {
            params.put("remark", remark);
        }
        if (!"".equals(start_time)) {
            params.put("start_time", start_time);
        }
        if (!"".equals(end_time)) {
            params.put("end_time", end_time);
        }
        if (!"".equals(members)) {
            params.put("members", members);
        }
        if (!"".equals(restart_status)) {
            params.put("restart_status", restart_status);
        }

        Log.e("params", params.toString());
        post(mothod, params, "getTaskDetail", stringCallback);
    }


    public static void applyTask(String type, String taskTypeId, String start_time, String end_time, String remark, StringCallback stringCallback) {
        // type appears in both the path and the body. The two times are optional, while remark is
        // always sent.
        String mothod = "api/farm_workers/apply/" + type + "/" + taskTypeId;
        Map<String, String> params = new TreeMap<>();

        params.put("type", type);
        if (!"".equals(start_time)) {
            params.put("start_time", start_time);
        }
        if (!"".equals(end_time)) {
            params.put("end_time", end_time);
        }

        params.put("remark", remark);


        Log.e("params", params.toString());
        post(mothod, params, "applyTask", stringCallback);
    }


    /**
     * 获取默认配置
     */
    public static void getDefault(StringCallback stringCallback) {
        // Builds its own GET with only the package header and no token header, unlike the get
        // helper.
        String mothod = "api/default/config";
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        GetRequest getRequest = OkGo.get("https://api.farm-service.example/" + mothod);
        getRequest.headers(PACKAGE_ID, AApplication.getInstance().getPackageName());
        getRequest.tag("getDefault");
        getRequest.params(params, true);
        getRequest.execute(stringCallback);
    }


    /**
     * 问题文章列表
     *
     * @param from
     * @param size
     * @param isVideo
     * @param stringCallback
     */
    public static void getProblems(int from, int size, boolean isVideo, StringCallback stringCallback) {
        // isVideo selects type "video" or "article", and paging follows from and size.
        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        if (isVideo) {
            params.put("type", "video");
        } else {
            params.put("type", "article");
        }
        params.put("size", size + "");
        Log.e("params", params.toString());
        get("api/problems", params, "getProblems", stringCallback);
    }


    public static void followDevice(String deviceId, boolean isFollow, StringCallback stringCallback) {
        // isFollow is sent as "1" or "0", so the same call both follows and unfollows.
        String mothod = "api/follow_devices/" + deviceId;
        Map<String, String> params = new TreeMap<>();
        params.put("follow", isFollow ? "1" : "0");
        Log.e("params", params.toString());
        post(mothod, params, "followDevice", stringCallback);
    }


    public static void followRoomDevices(String roomId, boolean isFollow, StringCallback stringCallback) {
        // Room-wide version of followDevice, with the same "1"/"0" encoding.
        String mothod = "api/follow_devices/rooms/" + roomId;
        Map<String, String> params = new TreeMap<>();
        params.put("follow", isFollow ? "1" : "0");
        Log.e("params", params.toString());
        post(mothod, params, "followRoomDevices", stringCallback);
    }


    public static void exitRoom(String roomId, String memberId, String messageId, boolean isAdd, StringCallback stringCallback) {


        // isAdd chooses both the last path segment, agree or refuse, and the matching state value.
        // message_id is added only when not empty.
        String method;
        if (isAdd) {
            method = "api/rooms/members/" + roomId + "/out/" + memberId + "/agree";
        } else {
            method = "api/rooms/members/" + roomId + "/out/" + memberId + "/refuse";
        }

        Map<String, String> params = new TreeMap<>();
        params.put("room_id", roomId);
        params.put("member_id", memberId);
        if (isAdd) { //同意
            params.put("state", "agree");
        } else {
            params.put("state", "refuse");
        }

        if (!"".equals(messageId)) {
            params.put("message_id", messageId);
        }
        Log.e("params", params.toString());
        post(method, params, "addRoom", stringCallback);
    }


    public static void agreeRoomMember(String roomId, String messageId, boolean isAgree, StringCallback stringCallback) {
        // isAgree maps to state "2" and refusal to state "1", sent to the room's agree path.
        String method = "api/rooms/members/" + roomId + "/agree";
        Map<String, String> params = new TreeMap<>();
        if (isAgree) {
            params.put("state", "2");
        } else {
            params.put("state", "1");
        }

        if (!"".equals(messageId)) {
            params.put("message_id", messageId);
        }
        Log.e("params", params.toString());
        post(method, params, "agreeRoomMember", stringCallback);
    }


    public static void agreeWorker(String messageId, boolean isAgree, StringCallback stringCallback) {
        // messageId sits in the path, and in the body only when not empty. isAgree maps to state
        // "agree" or "refuse".
        String method = "api/farm_workers/" + messageId + "/message";
        Map<String, String> params = new TreeMap<>();
        if (!"".equals(messageId)) {
            params.put("message_id", messageId);
        }
        if (isAgree) {
            params.put("state", "agree");
        } else {
            params.put("state", "refuse");
        }
        Log.e("params", params.toString());
        post(method, params, "agreeWorker", stringCallback);
    }

    public static void agreeDelDevice(String messageId, String deviceId, boolean isAgree, StringCallback stringCallback) {
        // The agree or refuse choice sits only in the path. The body holds just the optional
        // message_id.
        String method;
        if (isAgree) {
            method = "api/devices/" + deviceId + "/message/" + messageId + "/agree";
        } else {
            method = "api/devices/" + deviceId + "/message/" + messageId + "/refuse";
        }

        Map<String, String> params = new TreeMap<>();

        if (!"".equals(messageId)) {
            params.put("message_id", messageId);
        }
        Log.e("params", params.toString());
        post(method, params, "agreeDelDevice", stringCallback);
    }


    public static void agreeCheckDevice(String messageId, boolean isAgree, StringCallback stringCallback) {
        // Uses the same "2"/"1" state encoding as agreeRoomMember, and also its tag.
        String method = "api/messages/devices/agree/" + messageId;

        Map<String, String> params = new TreeMap<>();

        if (isAgree) {
            params.put("state", "2");
        } else {
            params.put("state", "1");
        }
        Log.e("params", params.toString());
        post(method, params, "agreeRoomMember", stringCallback);
    }

    public static void getPestGroups(String query, StringCallback stringCallback) {
        // A non-empty query filters the groups, and an empty one lists them all.
        String mothod = "api/crop/groups";
        Map<String, String> params = new TreeMap<>();
        if (!"".equals(query)) {
            params.put("query", query);
        }
        Log.e("params", params.toString());
        get(mothod, params, "getPestGroups", stringCallback);
    }


    public static void getPestArticles(int from, int size, String type, String groupId, String fatherGroupId, StringCallback stringCallback) {
        // type and group_id are always sent, while father_group_id is added only when not empty.
        Map<String, String> params = new TreeMap<>();
        params.put("from", from + "");
        params.put("size", size + "");
        params.put("type", type);
        params.put("group_id", groupId);

        if (!"".equals(fatherGroupId)) {
            params.put("father_group_id", fatherGroupId);
        }
        Log.e("params", params.toString());
        get("api/crop/articles", params, "getPestArticles", stringCallback);
    }


    /**
     * 获取房间收益
     *
     * @param roomId
     * @param stringCallback
     */
    public static void getIncomeRoom(String roomId, StringCallback stringCallback) {
        // Empty query with the room id in the path.
        String mothod = "api/profits/rooms/" + roomId;
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        get(mothod, params, "getIncomeRoom", stringCallback);
    }

    /**
     * 获取账单
     *
     * @param from
     * @param size
     * @param roomId
     * @param recordType
     * @param incomeType
     * @param startTime
     * @param endTime
     * @param stringCallback
     */
    public static void getProfits(int from, int size, String roomId, String recordType, String incomeType, String startTime, String endTime, StringCallback stringCallback) {
        // Pages the records. Each of the five filters is added only when not empty.
        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");
        if (!"".equals(roomId)) {
            params.put("room_id", roomId);
        }

        if (!"".equals(recordType)) {
            params.put("record_type", recordType);
        }

        if (!"".equals(incomeType)) {
            params.put("income_type", incomeType);
        }

        if (!"".equals(startTime)) {
            params.put("start_time", startTime);
        }
        if (!"".equals(endTime)) {
            params.put("end_time", endTime);
        }

        Log.e("params", params.toString());
        get("api/profits", params, "getProfits", stringCallback);
    }


    public static void getProfitsSum(String homeId, String roomId, String recordType, String startTime, String endTime, StringCallback stringCallback) {
        // home_id is always sent. The other four filters are optional, and there is no paging.
        Map<String, String> params = new TreeMap<>();

        params.put("home_id", homeId);

        if (!"".equals(roomId)) {
            params.put("room_id", roomId);
        }

        if (!"".equals(recordType)) {
            params.put("record_type", recordType);
        }

        if (!"".equals(startTime)) {
            params.put("start_time", startTime);
        }
        if (!"".equals(endTime)) {
            params.put("end_time", endTime);
        }

        Log.e("params", params.toString());
        get("api/profits/sum", params, "getProfitsSum", stringCallback);
    }


    public static void getProfitsMonthSum(String homeId, String roomId, String recordType, String startTime, String endTime, StringCallback stringCallback) {
        // Has the same filters as getProfitsSum and also uses its tag, but a different path.
        Map<String, String> params = new TreeMap<>();

        params.put("home_id", homeId);

        if (!"".equals(roomId)) {
            params.put("room_id", roomId);
        }

        if (!"".equals(recordType)) {
            params.put("record_type", recordType);
        }

        if (!"".equals(startTime)) {
            params.put("start_time", startTime);
        }
        if (!"".equals(endTime)) {
            params.put("end_time", endTime);
        }

        Log.e("params", params.toString());
        get("api/profits/month/sum", params, "getProfitsSum", stringCallback);
    }

    public static void getProfitsCategory(String homeId, String roomId, String recordType, String incomeType, String startTime, String endTime, String firstCid, StringCallback stringCallback) {

        // home_id is always sent, and six optional filters follow. The tag "getProfits" is shared
        // with getProfits.
        Map<String, String> params = new TreeMap<>();
        params.put("home_id", homeId);

        if (!"".equals(roomId)) {
            params.put("room_id", roomId);
        }

        if (!"".equals(recordType)) {
            params.put("record_type", recordType);
        }

        if (!"".equals(incomeType)) {
            params.put("income_type", incomeType);
        }

        if (!"".equals(startTime)) {
            params.put("start_time", startTime);
        }
        if (!"".equals(endTime)) {
            params.put("end_time", endTime);
        }

        if (!"".equals(firstCid)) {
            params.put("first_cid", firstCid);
        }
        Log.e("params", params.toString());
        get("api/profits/category", params, "getProfits", stringCallback);
    }


    /**
     * 充值
     *
     * @param stringCallback
     */
    public static void recharge(String price, StringCallback stringCallback) {
        // Posts price as given. It is never converted to a number on this side.
        Map<String, String> params = new TreeMap<>();
        params.put("price", price);
        Log.e("params", params.toString());
        post("api/wechat/recharge", params, "recharge", stringCallback);
    }


    /**
     * Empty GET for the user's balance path.
     */
    public static void getCoin(StringCallback stringCallback) {
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        get("api/coin", params, "getCoin", stringCallback);
    }

    /**
     * Empty GET for an access token path, sent under the method's own name as tag.
     */
    public static void getLechengAccessToken(StringCallback stringCallback) {
        Map<String, String> params = new TreeMap<>();
        Log.e("params", params.toString());
        get("api/lecheng/access_token", params, "getLechengAccessToken", stringCallback);
    }


    /**
     * 获取乐橙云存储列表
     *
     * @param from
     * @param size
     * @param stringCallback
     */
    public static void getLechengClouds(int from, int size, StringCallback stringCallback) {
        // Pages the cloud storage list with the caller's from and size.
        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");


        Log.e("params", params.toString());
        get("api/lecheng_clouds", params, "getLechengClouds", stringCallback);
    }


    /**
     * Same paging as the list above, on the user's unused entries path.
     */
    public static void getLechengCloudsun_use(int from, int size, StringCallback stringCallback) {
        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");


        Log.e("params", params.toString());
        get("api/user_lecheng_clouds/un_use", params, "getLechengCloudsun_use", stringCallback);
    }


    public static void bindDeviceCloud(String deviceId, String cloudId, StringCallback stringCallback) {
        // The device id sits in the path and cloud_id goes in the form.
        String mothod = "api/lecheng/bind_device_cloud/" + deviceId;
        Map<String, String> params = new TreeMap<>();
        params.put("cloud_id", cloudId);
        Log.e("params", params.toString());
        post(mothod, params, "bindDeviceCloud", stringCallback);
    }



    /**
     * 获取订单列表
     *
     * @param stringCallback
     */
    public static void getOrders(int from, int size, int status, StringCallback stringCallback) {
        // status 0 maps to "created", 1 to "paid", 2 to "finish" and 3 to "cancel". Any other
        // value sends no status filter, which lists orders of every status.
        Map<String, String> params = new TreeMap<>();

        params.put("from", from + "");
        params.put("size", size + "");

        if (status == 0) {
            params.put("status", "created");
        } else if (status == 1) {
            params.put("status", "paid");
        } else if (status == 2) {
            params.put("status", "finish");
        } else if (status == 3) {
            params.put("status", "cancel");
        }

        Log.e("params", params.toString());
        get("api/orders", params, "getOrders", stringCallback);
    }


    /**
     * 微信支付下单
     *
     * @param strategy_id
     * @param stringCallback
     */
    public static void wechatpay(String strategy_id, StringCallback stringCallback) {
        // Posts strategy_id to the pay path to place an order.
        Map<String, String> params = new TreeMap<>();
        params.put("strategy_id", strategy_id);
        Log.e("params", params.toString());
        post("api/wechat/pay", params, "wechatpay", stringCallback);
    }


    /**
     * Continues an existing order, identified by order_sn.
     */
    public static void wechatpaycontinue(String order_sn, StringCallback stringCallback) {
        Map<String, String> params = new TreeMap<>();
        params.put("order_sn", order_sn);
        Log.e("params", params.toString());
        post("api/wechat/pay/continue", params, "wechatpaycontinue", stringCallback);
    }


}

package com.dorsavio.agriculture.mine.port;

public class PortMine {
    /**
     * Every endpoint below is built on this base, which ends in "/" so paths append directly.
     */
    public static final String PATH = "https://api.farm-service.example/";

    public static final String UPLOAD = PATH + "api/upload/avatar";//上传头像

    /**
     * Same URL as UPLOAD.
     */
    public static final String HEAD_IMAGE = PATH + "api/upload/avatar";//上传头像 得到url

    public static final String UPLOAD_NAME = PATH + "api/update_profile";//上传昵称

    /**
     * Endpoints ending in "/" expect an id appended, as noted beside each.
     */
    public static final String DEVICE_LIST =PATH+"api/devices/homes/";//设备列表  + 地盘id

    public static final String GET_GROUND_DEVICE =PATH+"api/homes/";//获取特定农场网关下的所有设备   + 地盘id/rooms/ + 网关id/gateways

    public static final String ADD_DEVICE =PATH+"api/devices";//添加设备
    public static final String DELETE_DEVICE =PATH+"api/devices/";//删除设备
    /**
     * Same URL as DELETE_DEVICE.
     */
    public static final String UPDATE_DEVICE=PATH+"api/devices/";//更新设备 + 设备id

    public static final String PEND_COUNT = PATH + "api/rooms/members/pending/count/";//获取待审核成员申请数量 + 共享id   GET

    public static final String MEMBER_APPLY_LIST = PATH + "api/members/apply/";//待审核成员申请列表 + 共享id   GET

    public static final String APPLY_AGREE = PATH + "api/rooms/members/";//同意或拒绝成员申请 + 申请id   PUT

    public static final String feedUpload =PATH+"api/upload/feed";//上传反馈图片

    public static final String feedback = PATH + "api/feedback";

}

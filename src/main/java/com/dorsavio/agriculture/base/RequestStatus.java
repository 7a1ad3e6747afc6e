/*
 * Integer codes 0 to 4 for network request states; each constant matches one RequestCallback
 * method by name.
 */
package com.dorsavio.agriculture.base;

/**
 * 网络请求回调状态
 */
public class RequestStatus {
    public static final int NetworkError = 0;//网络错误[断网，请求超时。。。]
    public static final int RequestStart = 1;//请求发起
    public static final int RequestSuccess = 2;//请求成功
    public static final int RequestError = 3;//请求错误（服务器错误 404...）
    public static final int RequestFali = 4;//请求失败（获取不到数据，返回了null或者[]）


}

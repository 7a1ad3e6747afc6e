package com.dorsavio.agriculture.mine.mvvm.base;

/**
 * 状态
 */

public class RequestStatus {

    /********************网络请求**************************/

    //网络错误
    public static final int NetworkError = 0;

    //网络请求开始
    public static final int RequestStart = 1;

    //网络请求成功
    public static final int RequestSuccess = 2;

    //网络请求错误
    public static final int RequestError = 3;

    //网络请求失败
    public static final int RequestFali = 4;

    /********************刷新和加载结束**************************/

    //刷新结束
    public static final int refreshPullFinish = 0;
    //加载更多结束
    public static final int refreshLoadMoreFinish = 1;
    //没有更多数据
    public static final int refreshWithNoMoreData = 2;
}

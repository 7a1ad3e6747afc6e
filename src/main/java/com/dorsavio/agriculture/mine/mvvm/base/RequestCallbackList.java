package com.dorsavio.agriculture.mine.mvvm.base;

import java.util.List;

/**
 * ViewModel用于回调的抽象接口
 */
public interface RequestCallbackList<T> {

        /**
         * 网络未连接
         */
        void onNetworkError();

        /**
         * 启动
         */
        void onRequestStart();

        /**
         * 成功响应
         */
        void onRequestSuccess(List<T> datas);

        /**
         * 请求错误
         */
        void onRequestError(String msg);

        /**
         * 请求失败
         */
        void onRequestFali(String msg);

        /**
         * 请求完毕
         */
        void onRequestFinish();

}

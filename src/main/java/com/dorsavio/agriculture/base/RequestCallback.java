/*
 * Callbacks for a network request's stages: start, success with typed data, failure, error,
 * network loss.
 */
package com.dorsavio.agriculture.base;

/**
 * 网络请求回调
 */
public interface RequestCallback<T> {

    void onRequestStart();

    void onRequestSuccess(T data);

    void onRequestFali(String msg);

    void onRequestError(String msg);

    void onNetworkError();


}

/*
 * Fetches one page of news through OKHttpUtil.getNews and reports it through RequestCallbackList,
 * checking connectivity first. It follows the same mapping as the message list: exception text
 * goes to onRequestError, code 0 to onRequestSuccess, other codes to onRequestFali with the server
 * message, and onRequestFinish comes at the end.
 */
package com.dorsavio.agriculture.mine.mvvm.model;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.mine.bean.NewsData;
import com.dorsavio.agriculture.mine.mvvm.base.RequestCallbackList;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class NewsModel {

    public NewsModel() {
    }

    //=========================================================网络请求============================================================

    public void getNews(int from, int size, String query, RequestCallbackList callback) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            callback.onNetworkError();
        } else {

            OKHttpUtil.getNews(from, size, query, new CustomCallback() {

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    AApplication.getInstance().printLog("获取新闻列表onError", "" + response.getException().toString());
                    callback.onRequestError(response.getException().toString());
                }

                @Override
                public void requestSuccess(int responseCode, String response, String msg) {
                    AApplication.getInstance().printLog("获取新闻列表onSuccess", response);
                    if (responseCode == 0) {
                        NewsData data = GsonUtils.parseJSON(response, NewsData.class);
                        // A failed parse or a missing list becomes an empty list, so BaseViewModel
                        // never sees null; on a pull that clears the old items, and since 0 is
                        // below 20 it also reports no more data.
                        callback.onRequestSuccess(data != null && data.getNewses() != null ? data.getNewses() : new ArrayList<>());
                    } else {
                        callback.onRequestFali(msg);
                    }
                }

                @Override
                public void onFinish() {
                    callback.onRequestFinish();
                }
            });
        }
    }

}

/*
 * Holds a paged list and its request state for an MVVM screen, exposing them as LiveData that
 * BaseVMActivity observes. A subclass implements getData to start a request, passing the callback
 * from getRequestCallbackList; that callback then writes datas, getDatasStatus and refreshResult.
 * initData must run before getRequestCallbackList, because it sets refreshMode (1 pull, 2 load
 * more), the offset in loadMoreForm and the sequence number the callback captures.
 * MutableLiveData.setValue must be called on the main thread, so every callback here needs to
 * arrive there.
 */
package com.dorsavio.agriculture.mine.mvvm.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel抽象基类
 */

public abstract class BaseViewModel<T> extends AndroidViewModel {

    protected abstract void init(); //初始化

    protected abstract void getData(); //获取数据

    public final MutableLiveData<Integer> getDatasStatus = new MutableLiveData<>();

    public MutableLiveData<ResultStatus> resultStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> loadMoreForm = new MutableLiveData<>(); //加载更多的form
    public MutableLiveData<Integer> refreshMode = new MutableLiveData<>(); //刷新的模式 1:pull/2:loadMore
    public MutableLiveData<Integer> refreshResult = new MutableLiveData<>(); //刷新结束的结果
    public MutableLiveData<List<T>> datas = new MutableLiveData<>();
    private int requestSeq;

    public BaseViewModel(Application application) {
        super(application);
        List<T> datass = new ArrayList<>();
        // Seeding an empty list keeps datas.getValue() non-null for the size, clear and addAll
        // calls below.
        datas.setValue(datass);

        //对象一改变，对话框的展示
        ResultStatus simpleStatus = new ResultStatus(-1, "", -1);
        resultStatus.setValue(simpleStatus);

        // init runs inside this constructor, before any subclass field initializers, so subclass
        // fields given values in their declarations are still null or zero inside init.
        init();
    }

    public void initData(int refreshMode) {

        // Load more starts at the count already held: with 40 items loaded, loadMoreForm becomes
        // 40, while any other mode restarts at 0.
        if (refreshMode == 2)
            loadMoreForm.setValue(datas.getValue().size());
        else
            loadMoreForm.setValue(0);

        this.refreshMode.setValue(refreshMode);
        // Incremented before getData so the callback built during getData captures the new number;
        // a success from an earlier request then fails the seq check and is dropped.
        requestSeq++;
        getData();
    }

    public RequestCallbackList getRequestCallbackList() {
        // Unboxing throws if initData has never set refreshMode. The mode is captured so
        // onRequestFinish ends the indicator for the mode this request began with, even if
        // initData runs again meanwhile.
        final int mode = refreshMode.getValue();
        final int seq = requestSeq;
        return new RequestCallbackList<T>() {

            @Override
            public void onNetworkError() {
                getDatasNetworkError();
            }

            @Override
            public void onRequestStart() {
                getDatasRequestStart();
            }

            @Override
            public void onRequestSuccess(List<T> datas) {
                // Only success is filtered by sequence; the other outcomes of an outdated request
                // still update the status streams.
                if (seq == requestSeq) {
                    getDatasSuccess(datas);
                }
            }

            @Override
            public void onRequestError(String msg) {
                getDatasRequestError(msg);
            }

            @Override
            public void onRequestFali(String msg) {
                getDatasRequestFali(msg);
            }

            @Override
            public void onRequestFinish() {
                getDatasRequestFinish(mode);
            }
        };
    }

    /**
     * 获取数据 -- 网络错误
     */
    public void getDatasNetworkError() {
        //pull --- 结束
        if (refreshMode.getValue() == 1) {
            // Unlike getDatasRequestFinish, this reads the current refreshMode; the list models
            // report no network without a finish callback, so the refresh indicator has to be
            // closed here.
            refreshResult.setValue(RequestStatus.refreshPullFinish);
        }

        //loadMore --- 结束
        if (refreshMode.getValue() == 2) {
            refreshResult.setValue(RequestStatus.refreshLoadMoreFinish);
        }

        getDatasStatus.setValue(RequestStatus.NetworkError);
    }


    /**
     * 获取数据 -- 请求开始
     */
    public void getDatasRequestStart() {
        getDatasStatus.setValue(RequestStatus.RequestStart);
    }

    /**
     * 获取数据 -- 把数据加入datas
     */
    public void getDatasSuccess(List<T> datas) {
        //如果不是loadMore模式，则把已有的数据清空
        //pull和loadMore时，只在此处更改datas，页面根据datas的动态变化来进行刷新
        if (refreshMode.getValue() != 2) {
            // Pull replaces the list and load more appends to it. The list is changed in place
            // without setValue, so observers of datas are not notified, and the screen learns of
            // new data from the RequestSuccess status set below.
            this.datas.getValue().clear();
        }

        this.datas.getValue().addAll(datas);

        //如果一次获取的数据不够20条，则说明没有更多的数据数源了
        if (datas.size() < 20) {
            // A page shorter than 20 marks the end: a load more that returns 12 items appends them
            // and reports refreshWithNoMoreData, and an empty page does the same.
            refreshResult.setValue(RequestStatus.refreshWithNoMoreData);
        }

        getDatasStatus.setValue(RequestStatus.RequestSuccess);
    }

    /**
     * 获取数据 -- 请求错误
     */
    public void getDatasRequestError(String msg) {
        getDatasStatus.setValue(RequestStatus.RequestError);
    }

    /**
     * 获取数据 -- 请求失败
     */
    public void getDatasRequestFali(String msg) {
        getDatasStatus.setValue(RequestStatus.RequestFali);
    }

    /**
     * 获取数据 -- 请求完毕
     */
    public void getDatasRequestFinish(int refreshMode) {
        //pull --- 结束
        if (refreshMode == 1) {
            refreshResult.setValue(RequestStatus.refreshPullFinish);
        }

        //loadMore --- 结束
        if (refreshMode == 2) {
            refreshResult.setValue(RequestStatus.refreshLoadMoreFinish);
        }
    }

}

/*
 * Binds a BaseViewModel's LiveData streams to overridable UI hooks for an activity. After the base
 * activity's onCreate, initObserve subscribes to three streams: getDatasStatus for the list
 * request state, refreshResult for how a pull or load-more ended, and resultStatus for
 * single-action results such as submit dialogs. Each observer maps a RequestStatus code to one
 * empty hook, so a subclass overrides only the hooks it needs and decides what each state looks
 * like. The observers are bound to this activity's lifecycle, so they stop receiving values once
 * it is destroyed.
 */
package com.dorsavio.agriculture.mine.mvvm.base;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.dorsavio.agriculture.base.BaseBindActivity;

/**
 * ViewModel的基类Activity
 */

public abstract class BaseVMActivity<T extends BaseViewModel> extends BaseBindActivity {

    /**
     * Must be non-null by the time super.onCreate returns, because initObserve dereferences it at
     * once; nothing in this class assigns it.
     */
    public T viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing starts only after super.onCreate has returned; LiveData hands an already-set
        // value to an observer once the activity is started, so a hook can fire straight away for
        // a value set earlier.
        initObserve();
    }

    protected void initObserve() {
        //获取数据的状态的监听
        viewModel.getDatasStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer getDatasStatus) {
                // The switch unboxes the Integer, so a null value here would throw. RequestStart
                // maps to no hook, so list loading shows nothing until a terminal code arrives.
                switch (getDatasStatus) {
                    case RequestStatus.NetworkError:
                        showRequestNetworkError();
                        break;
                    case RequestStatus.RequestStart:
                        break;
                    case RequestStatus.RequestSuccess:
                        showRequestSuccess();
                        break;
                    case RequestStatus.RequestError:
                    // RequestError (3) and RequestFali (4) both end in showRequestFali, so that
                    // hook cannot tell them apart.
                    case RequestStatus.RequestFali:
                        showRequestFali();
                        break;
                    default:
                        break;
                }
            }
        });

        //刷新加载的完成的监听
        viewModel.refreshResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer refreshResult) {
                // refreshResult reuses the numbers 0, 1 and 2 for pull finished, load-more
                // finished and no more data, which overlap the request codes, so these values only
                // mean anything on this stream.
                switch (refreshResult) {
                    case RequestStatus.refreshPullFinish:
                        finishRefresh();
                        break;
                    case RequestStatus.refreshLoadMoreFinish:
                        finishLoadMore();
                        break;
                    case RequestStatus.refreshWithNoMoreData:
                        finishRefreshWithNoMoreData();
                        break;
                    default:
                        break;
                }
            }
        });

        //获取简单的结果的监听
        viewModel.resultStatus.observe(this, new Observer<ResultStatus>() {
            @Override
            public void onChanged(ResultStatus simpleStatus) {
                // A status of -1 does nothing, so no dialog or message appears for it;
                // BaseViewModel seeds resultStatus with a ResultStatus built from -1 values, and
                // this observer receives that seed as soon as the activity starts.
                switch (simpleStatus.getStatus()) {
                    case -1:

                        break;
                    case RequestStatus.NetworkError:
                    // NetworkError and RequestStart both go to showDidlog, which gets the whole
                    // ResultStatus and has to tell the two apart itself, for example by reading
                    // its status.
                    case RequestStatus.RequestStart:
                        showDidlog(simpleStatus);
                        break;
                    case RequestStatus.RequestSuccess:
                        showSuccess(simpleStatus);
                        break;
                    // RequestError and RequestFali share the failure display, as they do above.
                    case RequestStatus.RequestError:
                    case RequestStatus.RequestFali:
                        showFali(simpleStatus);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //网络请求成功的时候的回调、做一些数据的展示
    protected void showRequestSuccess() {

    }

    //下拉刷新结束的时候的回调
    protected void finishRefresh() {

    }

    //加载更多结束的时候的回调
    protected void finishLoadMore() {
    }

    //网络请求成没有更多的时候的回调、做一些数据的展示
    protected void finishRefreshWithNoMoreData() {
    }

    //点击刷新的时候网络发送错误的时候
    protected void showRequestNetworkError() {

    }

    //点击刷新的时候网络请求失败的时候
    protected void showRequestFali() {

    }

    //展示点击提交的弹窗或者其它的一些状态
    protected void showDidlog(ResultStatus status) {

    }

    //展示网络请求成功
    protected void showSuccess(ResultStatus status) {

    }

    //展示网络请求失败
    protected void showFali(ResultStatus status) {

    }
}

/*
 * Shows the theme covers from the server in a four-column grid, and returns the tapped theme's
 * cover to the calling activity. Loading starts in init and again on each pull-to-refresh.
 * initData records the refresh mode in a field and calls getHomeAlarms, whose callback fills the
 * shared themes list and switches LoadingLayout between success, empty and error. onFinish then
 * closes the refresh header for mode 1. The themes list is the one instance read by the adapter
 * and by the click handler, so its position indexes must line up with the grid.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.adapter.DeviceAutoThemeApapter;
import com.dorsavio.agriculture.ground.bean.Theme;
import com.dorsavio.agriculture.ground.bean.ThemeData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明:主题列表页面
 *
 */

public class DeviceAutoThemeListA extends BaseActivity {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    /**
     * Replaced in initRecyclerView before the adapter is built; after that it is only cleared and
     * refilled in place, so the adapter and click handler keep seeing the same list.
     */
    private List<Theme> themes = new ArrayList<>();
    private DeviceAutoThemeApapter mAdapter;
    /**
     * 0 means first load, 1 pull-to-refresh and 2 load-more; the field is read later by the
     * asynchronous callbacks to decide which spinner to close.
     */
    private int refreshMode;//列表刷新模式

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_device_theme_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    private void initView() {
        setTitleText("添加主题");
        //initSmartRefreshLayout
        initSmartRefreshLayout();
        //initRecyclerView
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        //禁用上拉加载
        mSmartRefreshLayout.setEnableLoadMore(false);
        //刷新
        final ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        classicsHeader.setAccentColorId(R.color.black60);//设置文字颜色
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        //加载
        final ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setAccentColorId(R.color.black60);//设置文字颜色
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);
        //上拉，当自动填充内容少于一屏时，是否继续触发加载事件
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Mode 1 makes both the offline path and onFinish call finishRefresh, so the header does
        // not stay spinning.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        themes = new ArrayList<>();
        // Four columns per row; the themes are laid out left to right, top to bottom.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new DeviceAutoThemeApapter(themes);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The cover travels back under the "URL" extra with RESULT_OK, and finish closes
                // this page so the caller receives it in its result callback.
                intent.putExtra("URL", themes.get(position).getCover());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData(int refreshMode) {
        // Kept in a field rather than passed along because the callback reads it after the request
        // returns; a second call before then overwrites it.
        this.refreshMode = refreshMode;
        getHomeAlarms();
    }

    public void getHomeAlarms() {
        // With no connection no request is sent, themes keeps its previous contents, and only a
        // pull-to-refresh spinner is closed before returning.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }
        OKHttpUtil.getDeviceAutoTheme(new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the exception carried by the failed response before showing the
                // request-error view.
                AApplication.getInstance().printLog("获取主题列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取主题列表onSuccess", result);
                // A code of 0 is treated as success; any other code shows the request-error view
                // and leaves themes untouched.
                if (code == 0) {
                    ThemeData data = GsonUtils.parseJSON(result, ThemeData.class);
                    // Each response replaces the whole list, because this endpoint is called
                    // without an offset or page size.
                    themes.clear();
                    themes.addAll(data.getThemes());
                    // With, for example, 8 themes the adapter is refreshed and the content view
                    // shown; with 0 the empty view is shown instead.
                    if (themes.size() > 0) {
                        mAdapter.setList(themes);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after either success or error, so this closes the refresh
                // header on both outcomes.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }

}

/*
 * Shows a paged, pull-to-refresh list of planting varieties in a centered window and hands the
 * chosen variety back to the caller. star opens it for a result with a title, a type passed to the
 * query and an id to preselect, and init sizes the window and starts the first load. initData sets
 * the paging offset and mode that getVarieties and its callbacks read. Those callbacks replace or
 * append rows, re-find the preselected row by id and end the refresh or load-more spinner.
 * Confirming returns id, name and unit, while cancelling finishes without setting a result.
 */
package com.dorsavio.agriculture.ground.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.ground.adapter.VarietieAdapter;
import com.dorsavio.agriculture.ground.bean.Varietie;
import com.dorsavio.agriculture.ground.bean.VarietieData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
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

public class RoomVarietieListA extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String title = "";
    private String type = "";
    private String varietieId = "";
    /**
     * Reassigned in initRecyclerView just before the adapter is built from it; fetched pages are
     * merged into this list, which is then passed to setList.
     */
    private List<Varietie> varieties = new ArrayList<>();
    private VarietieAdapter mAdapter;
    /**
     * Offset of the first record to request: 0 for the initial load and for pull-to-refresh, the
     * current row count for load more.
     */
    private int loadMoreForm;
    private int refreshMode;//0进入页面的默认加载 1下拉刷新 2上拉加载


    /**
     * The extras "title", "type" and "varietieId" are read back in getIntentData, and the result
     * comes to the caller's onActivityResult under requestCode.
     */
    public static void star(Activity mActivity, String title, String type, String varietieId, int requestCode) {
        Intent intent = new Intent(mActivity, RoomVarietieListA.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("varietieId", varietieId);
        mActivity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_varietie_list;
    }

    @Override
    protected void getIntentData() {
        // getStringExtra gives null for an absent extra, replacing the "" defaults; the selection
        // loop in getVarieties checks varietieId for null.
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        varietieId = getIntent().getStringExtra("varietieId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Sizes the window to full width and content height, centered; if that throws, a toast is
        // shown and the activity finishes.
        try {
            Window window = getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        } catch (Exception e) {
            ToastUtil.showToastCenter("抱歉！这个功能出了点问题,用不了。");
            finish();
        }

        initView();
        // Mode 0 loads the first page from offset 0 behind the loading state rather than a
        // spinner.
        initData(0);
    }

    private void initView() {
        tvTitle.setText(title);
        // The loading state stays until a callback in getVarieties switches to success, empty,
        // network error or request error.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Lets load more trigger even when the rows do not fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        varieties = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VarietieAdapter(varieties);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Records the tapped row and its id, then refreshes every row so the adapter can
                // redraw against the new checkPosition.
                mAdapter.checkPosition = position;
                // The id is kept as a string so the same variety can be found again after a
                // reload.
                varietieId = "" + varieties.get(position).getId();
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initData(int refreshMode) {
        if (refreshMode == 2) {
            // For example, with 20 rows already shown, the next request starts at offset 20.
            loadMoreForm = varieties.size();
        } else {
            loadMoreForm = 0;
        }
        // Stored in a field because the async callbacks read it to choose between clearing and
        // appending and to pick the spinner to end; a newer request overwrites it.
        this.refreshMode = refreshMode;
        getVarieties();
    }

    public void getVarieties() {
        // When offline, no request is sent; the network error state is shown and any refresh or
        // load-more spinner is ended here.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        // Page size, also used below to detect the last page.
        int size = 20;
        OKHttpUtil.getVarieties(loadMoreForm, size, type, new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取种植品种onError", response.getException().toString());
                // The error state is shown here, and spinners are ended in onFinish.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String s, String s1) {
                AApplication.getInstance().printLog("获取种植品种onSuccess", s);
                // Code 0 means the body holds variety data; any other code shows the request error
                // state.
                if (code == 0) {
                    VarietieData data = GsonUtils.parseJSON(s, VarietieData.class);
                    // Modes 0 and 1 replace the list, and mode 2 appends the new page.
                    if (refreshMode != 2) {
                        varieties.clear();
                    }
                    varieties.addAll(data.getVarieties());

                    //设置选中的
                    if (varietieId != null && !"".equals(varietieId)) {
                        for (int i = 0; i < varieties.size(); i++) {
                            if (varietieId.equals("" + varieties.get(i).getId())) {
                                mAdapter.checkPosition = i;
                                break;
                            }
                        }
                    }

                    // A page shorter than the page size is taken as the last one, e.g. 7 rows when
                    // 20 were asked for, so no more data is expected.
                    if (data.getVarieties().size() < size) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }

                    // If the merged list is still empty, the empty state is shown instead of the
                    // rows.
                    if (varieties.size() > 0) {
                        mAdapter.setList(varieties);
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
                // Mode 0 started no spinner, so only modes 1 and 2 end one here.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });

    }

    @OnClick({R.id.tvSure, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                // The pending transition set right after finish plays the closing animation.
                overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom, R.anim.abc_shrink_fade_out_from_bottom);
                break;
            case R.id.tvSure:
                // nothing to confirm while no valid item is selected
                if (mAdapter.checkPosition < 0 || mAdapter.checkPosition >= varieties.size()) {
                    break;
                }
                // The result carries the selected row's id as a string, its name and the unit from
                // its extra data.
                Intent intent = new Intent();
                intent.putExtra("id", "" + varieties.get(mAdapter.checkPosition).getId());
                intent.putExtra("name", varieties.get(mAdapter.checkPosition).getName());
                intent.putExtra("unit", varieties.get(mAdapter.checkPosition).getExtra().getUnit());
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom, R.anim.abc_shrink_fade_out_from_bottom);
                break;
        }
    }
}

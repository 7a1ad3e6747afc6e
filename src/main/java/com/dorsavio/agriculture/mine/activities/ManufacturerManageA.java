/*
 * Shows a paged, pull-to-refresh list of production enterprises, opens a record when its row is
 * tapped, and deletes a record after confirmation. initData sets the page offset and mode.
 * getManufacturers then fetches 20 records from that offset and either replaces or appends to the
 * shared manufacturers list, which the adapter displays. Deletion goes through a confirm dialog
 * and a server call, then removes the same index from the local list. A RefreshManufacturer event,
 * delivered on the main thread, reloads from offset 0; registration happens in onStart and
 * unregistration in onDestroy.
 */
package com.dorsavio.agriculture.mine.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.adapter.ManufacturerManageAdapter;
import com.dorsavio.agriculture.mine.bean.Manufacturer;
import com.dorsavio.agriculture.mine.bean.ManufacturerData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//生产企业管理
public class ManufacturerManageA extends BaseActivity {

    /**
     * Each request path ends by switching this between network-error, request-error, success and
     * empty states.
     */
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Built over the manufacturers list and given it again through setList after every successful
     * load or delete.
     */
    private ManufacturerManageAdapter mAdapter;
    /**
     * Mode of the latest initData call: 0 for the first or event-driven load, 1 for pull-down and
     * 2 for load-more; getManufacturers reads it to pick which spinner to stop.
     */
    private int refreshMode;
    /**
     * Server offset for the next page: 0 for modes 0 and 1, the current list size for mode 2.
     */
    private int loadMoreForm;
    /**
     * Flipped by the right title button and passed to the adapter; it starts false, matching the
     * initial 编辑 label.
     */
    private boolean isEdit;
    /**
     * Backing list shared by the adapter, the click handlers and the delete callback; adapter
     * positions index straight into it.
     */
    private List<Manufacturer> manufacturers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_manufacturer_manage;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        // Mode 0 loads the first page and touches neither spinner, since the user started neither.
        initData(0);
    }

    private void initView() {
        setTitleText("生产企业管理");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // With this off, a first page that doesn't fill the screen can't trigger a load-more
        // request.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        //设置下拉监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        //设置加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }


    private void initRecyclerView() {
        // The adapter is built over this very instance, and later setList calls pass the same list
        // back.
        manufacturers = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ManufacturerManageAdapter(manufacturers);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the tapped record with false, an empty string and 0; the tvAdd button
                // calls the same method with null and true instead.
                ManufacturerEditA.star(ManufacturerManageA.this, manufacturers.get(position),false,"",0);
            }
        });

        // Only llDel is registered as a child click target, so the switch below has a single case.
        mAdapter.addChildClickViewIds(R.id.llDel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.llDel:
                        // Nothing is deleted unless the user confirms; the cancel callback does
                        // nothing.
                        DialogUtil.showDialog(mContext, "是否需要删除此生产企业", "取消", "确定", 17, new DialogCommon.DialogListener() {
                            @Override
                            public void sure(DialogCommon mDialog) {
                                mDialog.dismiss();
                                // The id is sent as a string, and position is kept so the same row
                                // can be removed locally once the server agrees.
                                delManufacturer(manufacturers.get(position).getId() + "", position);
                            }

                            @Override
                            public void cancle(DialogCommon mDialog) {
                            }
                        });
                        break;
                }
            }
        });

    }

    // mode: 0 初始加载, 1 下拉刷新, 2 加载更多
    private void initData(int mode) {
        // Example: with 40 rows shown, load-more sets the offset to 40 so the next page starts
        // after the last row; refreshes and the initial load restart at 0.
        if (mode == 2) {
            loadMoreForm = manufacturers.size();
        } else {
            loadMoreForm = 0;
        }
        // The request keeps its own copy of refreshMode to decide whether to clear or append, and
        // which spinner to stop.
        refreshMode = mode;
        getManufacturers();
    }

    /**
     * 获取生产企业列表
     */
    public void getManufacturers() {
        // Offline: shows the network-error state, stops whichever spinner the current mode
        // started, and sends no request.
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
        final int requestMode = refreshMode;
        // Asks for 20 records from loadMoreForm; 20 is also the page-size threshold checked below.
        OKHttpUtil.getManufacturers(loadMoreForm, 20, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取生产企业列表onError", response.getException().toString());
                // On error the request-error state is shown; the spinner is stopped in onFinish.
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                AApplication.getInstance().printLog("获取生产企业列表onSuccess", result);
                if (code == 0) {
                    ManufacturerData data = GsonUtils.parseJSON(result, ManufacturerData.class);
                    // Modes 0 and 1 replace the list; only load-more appends.
                    if (requestMode != 2) {
                        manufacturers.clear();
                    }
                    manufacturers.addAll(data.getManufacturs());
                    // A page shorter than 20 means there is nothing further. For example, offset
                    // 40 returning 7 rows leaves 47 in the list and marks no more data.
                    if (data.getManufacturs().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // If the result is empty, the empty state is shown instead of an empty list.
                    if (manufacturers.size() > 0) {
                        mAdapter.setList(manufacturers);
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }

                } else {
                    // A nonzero code shows the request-error state; rows already in the list stay
                    // there.
                    mLoadingLayout.showRequestError();
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (requestMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (requestMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * 删除生产企业
     */
    public void delManufacturer(String id,int position) {
        // Offline: the loading dialog shows failure at once, and no server call is made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delManufacturer(id, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog stays up in a locked state during the delete; each outcome below
                // switches it to success or failure text.
                mDialogLoading.setLocking("删除生产企业");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除生产企业onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("删除生产企业失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("删除生产企业onSuccess", response.body().toString());
                try {
                    // Success is judged from the body: a missing or empty "err" field means the
                    // record was deleted, since optString returns "" when the key is absent.
                    JSONObject obj = new JSONObject(response.body().toString());
                    String err = obj.optString("err");
                    if (err.isEmpty()) {
                        mDialogLoading.setLockedSuccess("删除生产企业成功");
                        // Removes by the position captured when the delete icon was tapped.
                        manufacturers.remove(position);
                        if (manufacturers.size() > 0) {
                            mAdapter.setList(manufacturers);
                            mLoadingLayout.showSuccess();
                        } else {
                            mLoadingLayout.showEmpty();
                        }
                    } else {
                        // The server's err text becomes the failure message, and the list is left
                        // unchanged.
                        mDialogLoading.setLockedFailed(err);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that can't be parsed counts as a failed delete and leaves the list
                    // untouched.
                    mDialogLoading.setLockedFailed("删除生产企业失败");
                }
            }
        });
    }


    @OnClick({R.id.tvAdd, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAdd:
                // Passes a null record and true, unlike row taps, which pass the record and false.
                ManufacturerEditA.star(this, null,true,"",0);
                break;
            case R.id.tvRight:
                // The label reads 保存 while editing and 编辑 otherwise, and the adapter gets the same
                // flag.
                isEdit = !isEdit;
                tvRight.setText(isEdit ? "保存" : "编辑");
                mAdapter.setIsEdit(isEdit);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts MessageEvent delivery to onMoonEvent; the matching unregister is in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only RefreshManufacturer messages are acted on; they reload page one as mode 0, with no
        // spinner to stop.
        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshManufacturer.name())) {
            initData(0);
        }
    }

}

/*
 * Lists the home's task types with their unit price and unit, lets the user expand a type to load
 * its sub-types, and edits any row's price through a dialog. getTaskType fills the operates list,
 * which the adapter shares, so the click positions index it directly. getTaskTypeChild fills one
 * row's child list on demand, and the row's isSelect flag records whether it is expanded. A price
 * edit goes from showPriceDialog to editTaskType, which on success patches the cached Extra of the
 * parent or child row and refreshes only that item. Pull-to-refresh and a TaskTypePrice event both
 * reload the top level.
 */
package com.dorsavio.agriculture.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.source.bean.OperateListData;
import com.dorsavio.agriculture.task.adapter.TaskTypePriceAdapter;
import com.dorsavio.agriculture.task.adapter.TaskTypePriceChildAdapter;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.dorsavio.agriculture.widget.DialogTaskTypePriceUnitEdit;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskTypePriceListA extends BaseActivity {


    @BindView(R.id.tvAdd)
    ShapeTextView tvAdd;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;

    private TaskTypePriceAdapter mAdapter;

    private List<Operate> operates = new ArrayList<>();
    /**
     * 0 for the first load or an event-driven reload, 1 for pull-to-refresh. getTaskType finishes
     * the refresh animation only in mode 1, so the mode must be set before each request.
     */
    private int refreshMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_type_price_list;
    }

    public static void star(Context context) {
        Intent intent = new Intent(context, TaskTypePriceListA.class);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }


    private void initView() {
        setTitleText("农事单价");
        tvAdd.setTextColor(ThemUtil.getThemColor());
        tvAdd.setStrokeColor(ThemUtil.getThemColor());
        // The loading state stays until getTaskType reports success, empty, network error or
        // request error.
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initData(int refreshMode) {
        this.refreshMode = refreshMode;
        getTaskType();

    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(false);
        //头部
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        classicsHeader.setAccentColorId(R.color.black60);
        mSmartRefreshLayout.setRefreshHeader(classicsHeader);
        //底部
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        classicsFooter.setAccentColorId(R.color.black60);
        mSmartRefreshLayout.setRefreshFooter(classicsFooter);

        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Pulling down reloads in mode 1 so that the header animation is stopped when the request
        // ends.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });

    }

    private void initRecyclerView() {
        // The adapter keeps this same list instance. Later clears and adds in getTaskType, and the
        // index lookups in the click listeners, therefore act on the rows it displays.
        operates = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TaskTypePriceAdapter(operates);
        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Operate operate = operates.get(position);
                String name = operate.getName();
                // A missing Extra or an empty value falls back to an empty string, which opens the
                // dialog with blank fields. The price is shown as stored; after a save from this
                // screen that is the value already multiplied by 100.
                String price = operate.getExtra() != null && operate.getExtra().getUnit_price() != null && !"".equals(operate.getExtra().getUnit_price()) ? operate.getExtra().getUnit_price() : "";
                String initUnit = operate.getExtra() != null && operate.getExtra().getUnit() != null && !"".equals(operate.getExtra().getUnit()) ? operate.getExtra().getUnit() : "";
                // isFather true, with childPosition -1 and no child adapter, marks an edit of a
                // top-level row.
                showPriceDialog(name, price, initUnit, operate.getId(), true, position, -1, null);
            }
        });

        mAdapter.addChildClickViewIds(R.id.ivMore);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Operate operate = operates.get(position);
                int id = view.getId();
                // isSelect works as the expanded flag. A collapsed row fetches its children and
                // expands only if the request succeeds. An expanded row empties its child list in
                // place and collapses without any request.
                if (id == R.id.ivMore) {
                    if (!operate.isSelect()) {
                        getTaskTypeChild(operate.getId(), position);
                    } else {
                        List<Operate> child = operate.getChild();
                        // child is non-null here, because a row is only marked selected after
                        // getTaskTypeChild gave it a non-empty list.
                        child.clear();
                        operate.setChild(child);
                        operate.setSelect(false);
                        mAdapter.setData(position, operate);
                        mAdapter.notifyItemChanged(position, operate);
                    }
                }
            }
        });

        mAdapter.setAdapterListener(new TaskTypePriceAdapter.AdapterListener() {
            @Override
            public void add(int fatherPosition, int childPosition, TaskTypePriceChildAdapter mAdapter) {
                Operate operate = operates.get(fatherPosition).getChild().get(childPosition);
                String name = operate.getName();
                String price = operate.getExtra() != null && operate.getExtra().getUnit_price() != null && !"".equals(operate.getExtra().getUnit_price()) ? operate.getExtra().getUnit_price() : "";
                String initUnit = operate.getExtra() != null && operate.getExtra().getUnit() != null && !"".equals(operate.getExtra().getUnit()) ? operate.getExtra().getUnit() : "";
                showPriceDialog(name, price, initUnit, operate.getId(), false, fatherPosition, childPosition, mAdapter);

            }
        });


    }

    public void showPriceDialog(String name, String price, String initUnit, String id, boolean isFather, int fatherPosition, int childPosition, TaskTypePriceChildAdapter mchildAdapter) {
        DialogTaskTypePriceUnitEdit mDialogEdit = new DialogTaskTypePriceUnitEdit(this);
        mDialogEdit.setTitle(name);
        mDialogEdit.setPrice(price);
        mDialogEdit.setUnit(initUnit);
        mDialogEdit.setDialogEditListener(new DialogTaskTypePriceUnitEdit.DialogListener() {
            @Override
            public void sure(DialogTaskTypePriceUnitEdit mDialogEdit, String price, String unit) {
                // Both fields must be non-empty. The dialog is dismissed before the request
                // starts, so after a failed save the user has to reopen it.
                if (!"".equals(price) && !"".equals(unit)) {
                    mDialogEdit.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // The entered price is sent multiplied by 100, e.g. "12"
                        // becomes "1200". The same scaled string is cached on the row after
                        // saving.
                        String unitPrice = "" + new BigDecimal(price).movePointRight(2).intValue();
                        // intValue keeps only the integer part after the shift, so "12.345"
                        // becomes 1234.5 and is sent as "1234".
                        jsonObject.put("unit_price", unitPrice);
                        jsonObject.put("unit", unit);
                        Log.e("extra", GsonUtils.toJSON(jsonObject));
                        // The JSON goes to the server, while unitPrice and unit are passed
                        // separately so the row can be patched locally without parsing the
                        // response.
                        editTaskType(id, jsonObject.toString(), unitPrice, unit, isFather, fatherPosition, childPosition, mchildAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtil.showToastCenter("价格和单位请填写完整！");
                }
            }

            @Override
            public void cancle(DialogTaskTypePriceUnitEdit mDialogEdit) {

            }
        });
        mDialogEdit.show();
    }


    /**
     * 获取农事操作类型
     */
    public void getTaskType() {
        // When offline, the page shows the network-error state and closes any pull-to-refresh
        // spinner here, because no request means onFinish will not run.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            if (mLoadingLayout != null) {
                mLoadingLayout.showNetworkError();
            }
            if (refreshMode == 1 && mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishRefresh();
            }

            return;
        }
        // An empty fifth argument asks for top-level types, while getTaskTypeChild passes a parent
        // id in the same place.
        OKHttpUtil.getTaskType(0, 1000, UserUtil.getInstance().getHomeID(), "", "", false, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取农事操作onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    AApplication.getInstance().printLog("获取农事操作", result);
                    OperateListData operateListData = GsonUtils.parseJSON(result, OperateListData.class);
                    // The list is rebuilt in place so the adapter's reference stays valid. Each
                    // row gets a fresh empty child list, which drops any children loaded before
                    // this reload.
                    operates.clear();
                    for (int i = 0; i < operateListData.getOperates().size(); i++) {
                        Operate operate = operateListData.getOperates().get(i);
                        operate.setChild(new ArrayList<>());
                        operates.add(operate);
                    }
                    // With zero rows the page shows the empty state instead of the list.
                    if (operates.size() > 0) {
                        mAdapter.setList(operates);
                        if (mLoadingLayout != null) {
                            mLoadingLayout.showSuccess();
                        }
                    } else {
                        if (mLoadingLayout != null) {
                            mLoadingLayout.showEmpty();
                        }
                    }
                } else {
                    // A non-zero code shows the request-error state, and the server's msg is not
                    // displayed.
                    if (mLoadingLayout != null) {
                        mLoadingLayout.showRequestError();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and error, so a pull-to-refresh header is
                // released either way.
                if (refreshMode == 1 && mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        });
    }


    /**
     * Fetches the sub-types of the row at position. On a non-empty result it stores them as that
     * row's children, marks the row expanded and refreshes that item. An empty result only shows a
     * toast and leaves the row collapsed.
     */
    public void getTaskTypeChild(String fatherId, int position) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getTaskType(0, 1000, UserUtil.getInstance().getHomeID(), "", fatherId, false, new CustomCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取农事操作");
                mDialogLoading.show();

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取农事操作失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                if (code == 0) {
                    // The loading dialog is dismissed on code 0 before parsing, so the no-children
                    // case ends with just the toast.
                    mDialogLoading.dismiss();
                    AApplication.getInstance().printLog("获取农事操作", result);
                    OperateListData childData = GsonUtils.parseJSON(result, OperateListData.class);
                    if (childData != null && childData.getOperates() != null && childData.getOperates().size() > 0) {
                        Operate operate = operates.get(position);
                        operate.setChild(childData.getOperates());
                        operate.setSelect(true);
                        mAdapter.setData(position, operate);
                        mAdapter.notifyItemChanged(position, operate);
                    } else {
                        ToastUtil.showToastCenter("暂无二级分类");
                    }
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }

        });

    }


    /**
     * 编辑农事类型
     */
    public void editTaskType(String id, String extra, String unit_price, String unit, boolean isFather, int fatherPosition, int childPosition, TaskTypePriceChildAdapter mchildAdapter) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Sends only the id and the extra JSON, leaving the name, parent and home arguments empty,
        // unlike the rename call in TaskTypeEditA.
        OKHttpUtil.editTaskType(id, "", "", extra, "", new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("编辑农事类型");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("编辑农事类型onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("编辑农事类型失败");
            }


            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("编辑农事类型onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("编辑农事类型成功");
                    // On success the edited row's cached Extra is patched instead of reloading the
                    // list. A top-level row is refreshed through the main adapter, and a child row
                    // through the child adapter captured when the dialog opened. A row without an
                    // Extra gets one parsed from the JSON just sent, and unit and unit_price are
                    // then set on it in both cases.
                    if (isFather) {
                        Operate operate = operates.get(fatherPosition);
                        Operate.Extra extra1 = operate.getExtra() != null ? operate.getExtra() : GsonUtils.parseJSON(extra, Operate.Extra.class);
                        extra1.setUnit(unit);
                        extra1.setUnit_price(unit_price);
                        operate.setExtra(extra1);
                        mAdapter.setData(fatherPosition, operate);
                        mAdapter.notifyItemChanged(fatherPosition, operate);
                    } else {
                        Operate operate = operates.get(fatherPosition).getChild().get(childPosition);
                        Operate.Extra extra1 = operate.getExtra() != null ? operate.getExtra() : GsonUtils.parseJSON(extra, Operate.Extra.class);
                        extra1.setUnit(unit);
                        extra1.setUnit_price(unit_price);
                        operate.setExtra(extra1);
                        mchildAdapter.setData(childPosition, operate);
                        mchildAdapter.notifyItemChanged(childPosition, operate);
                    }
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }


    @OnClick({R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tvAdd:
                // Opens TaskTypeA with the tag "TaskTypePrice". That is the same text as
                // MessageEventEnum.TaskTypePrice.name(), which onMoonEvent matches.
                TaskTypeA.star(mContext, UserUtil.getInstance().getHomeID(), "TaskTypePrice");
                break;


        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistering in onDestroy, so events still
        // arrive while the activity is in the background.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // A matching event reloads in mode 0. No refresh header is finished, and the whole list is
        // rebuilt, which collapses any expanded rows.
        if (messageEvent.getMessage().equals(MessageEventEnum.TaskTypePrice.name())) {
            initData(0);
        }
    }

}

/*
 * Shows a two-level list of farm operation categories for one home, lets the user add, rename,
 * delete and price them, and either returns the chosen category pair to the caller or posts an
 * event. Loading runs as a chain: getTaskType("") fills the first list, initFirstData appends "+"
 * and "-" placeholder items, selects index 0 and requests that item's children, and initSecondData
 * then selects the first child and updates the name and price header. Each adapter's itemMode is
 * shared state: 0 is normal selection, 1 is rename mode toggled by the edit buttons, and 2 is
 * delete mode toggled by the "-" item. Each toggle refuses to switch while the other mode is on.
 * Add and rename open TaskTypeEditA, and its result triggers a reload of the affected level.
 */
package com.dorsavio.agriculture.task.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.FlowLayoutManager;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.source.bean.OperateListData;
import com.dorsavio.agriculture.task.adapter.TaskTypeAdapter;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.MoneyUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.widget.DialogTaskTypePriceUnitEdit;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 分类管理
 */
public class TaskTypeA extends BaseActivity {

    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvUnitMoney)
    TextView tvUnitMoney;
    @BindView(R.id.mFirstRecyclerView)
    RecyclerView mFirstRecyclerView;
    @BindView(R.id.llFirstEmpty)
    LinearLayout llFirstEmpty;
    @BindView(R.id.tvEditFirst)
    TextView tvEditFirst;
    @BindView(R.id.mSecondRecyclerView)
    RecyclerView mSecondRecyclerView;
    @BindView(R.id.llSecondEmpty)
    LinearLayout llSecondEmpty;
    @BindView(R.id.tvEditSecond)
    TextView tvEditSecond;
    @BindView(R.id.tvRight)
    TextView tvRight;

    /**
     * Home the categories belong to. It is sent with every list request and passed to every editor
     * launch, and it stays null if the launching intent had no "homeId" extra.
     */
    private String homeId;

    private TaskTypeAdapter mFirstAdapter;
    /**
     * This list is passed to the adapter's constructor and to setList after each reload, so clear
     * and addAll in getTaskType change what the adapter renders. After a non-empty load it ends
     * with the "+" and "-" placeholder items.
     */
    private List<Operate> mFirstList = new ArrayList<>();
    private TaskTypeAdapter mSecondAdapter;
    private List<Operate> mSecondList = new ArrayList<>();

    /**
     * Currently selected first-level category. It is null only when the first-level load returned
     * nothing, and its id is the father id for every second-level request, add and reload.
     */
    private Operate firstType;
    /**
     * Selected second-level category. It is null when none is selected or the first-level item has
     * no children, and then the header, price editing and the save check all fall back to
     * firstType.
     */
    private Operate secondType;


    /**
     * Stays "" unless the launcher passed a flag. Only the value "TaskTypePrice" changes behavior:
     * it makes both the back arrow and the right button post an event and finish instead of
     * returning a result.
     */
    private String flag ="";//从什么进入



    /**
     * Launch for a result: the caller gets firstType and secondType in onActivityResult when the
     * right button is pressed with a priced selection. flag is not passed, so it stays "" and the
     * right button is labelled for saving.
     */
    public static void star(Activity mContext, String homeId, int requestCode) {
        Intent intent = new Intent(mContext, TaskTypeA.class);
        intent.putExtra("homeId", homeId);
        mContext.startActivityForResult(intent, requestCode);
    }



    /**
     *
     * @param flag   TaskTypePrice（任务分类和价格）
     */
    public static void star(Context mContext, String homeId, String flag) {
        // Launches with a flag and without a request code, so no result comes back. With
        // "TaskTypePrice", the caller learns of completion only through the event posted by exit.
        Intent intent = new Intent(mContext, TaskTypeA.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("flag", flag);
        mContext.startActivity(intent);
    }


    @Override
    protected void getIntentData() {
        homeId = getIntent().getStringExtra("homeId");

        // The field is overwritten only when the extra exists, so flag is never null.
        String flag = getIntent().getStringExtra("flag");
        if (flag != null){
            this.flag = flag;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farm_category;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Views and adapters must exist before the load starts, because the response handlers
        // write into the adapters and header views. Passing "" asks for first-level categories.
        initView();
        getTaskType("");
    }

    private void initView() {
        setTitleText("农事类型");
        line.setBackgroundColor(ThemUtil.getThemColor());
        // The right button's label follows the launch mode. The same mode check is repeated in
        // onViewClicked for the back arrow and the right button.
        if ("TaskTypePrice".equals(flag)){
            tvRight.setText("完成");
        }else {
            tvRight.setText("保存");
        }
        tvRight.setVisibility(View.VISIBLE);
        //一级
        initFirstRecyclerView();
        //二级
        initSecondRecyclerView();
    }

    private void initFirstRecyclerView() {
        // Both levels use FlowLayoutManager, which wraps the category chips, with a
        // TaskTypeAdapter backed by the matching list field.
        FlowLayoutManager manager = new FlowLayoutManager();
        mFirstRecyclerView.setLayoutManager(manager);
        mFirstAdapter = new TaskTypeAdapter(mFirstList);
        mFirstRecyclerView.setAdapter(mFirstAdapter);
        mFirstAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The order of checks matters. The placeholder item types are tested first, so "+"
                // and "-" always act as add and mode toggle, and only real items fall through to
                // the rename, delete or select branches chosen by itemMode. Adding uses request
                // code 1000, and onActivityResult answers it by reloading the first level.
                if (mFirstList.get(position).getItemType() == 1) {
                    //新增
                    TaskTypeEditA.star(TaskTypeA.this, "", "", "", homeId, position, 1000);
                }else if (mFirstList.get(position).getItemType() == 2){
                    //切换删除状态
                    if (mFirstAdapter.itemMode == 0){
                        // "-" toggles between normal (0) and delete (2) mode. In rename mode (1)
                        // it only shows a toast, so the two modes never overlap.
                        mFirstAdapter.itemMode = 2;
                        mFirstAdapter.notifyDataSetChanged();
                    }else if (mFirstAdapter.itemMode== 2){
                        mFirstAdapter.itemMode = 0;
                        mFirstAdapter.notifyDataSetChanged();
                    }else {
                        ToastUtil.showToastCenter("当前处于编辑状态");
                    }
                } else if (mFirstAdapter.itemMode == 1) {
                    //编辑
                    TaskTypeEditA.star(TaskTypeA.this, mFirstList.get(position).getId(), "", mFirstList.get(position).getName(), homeId, position, 1001);
                }else if (mFirstAdapter.itemMode == 2) {
                    // Deleting a first-level item asks for confirmation first. The message warns
                    // that its second-level children are removed too.
                    DialogUtil.showDialog(mContext, "是否删除当前分类？（当前1级分类被删除，该分类下的2级分类也会被删除？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                        @Override
                        public void sure(DialogCommon mDialog) {
                            mDialog.dismiss();
                            // position is the index tapped when the dialog opened, and the id is
                            // read from the list when the user confirms. from = 1 makes
                            // deleteTaskType reload from the first level.
                            deleteTaskType(mFirstList.get(position).getId(), position ,1);
                        }

                        @Override
                        public void cancle(DialogCommon mDialog) {

                        }
                    });
                } else {
                    //选中一级类型
                    mFirstAdapter.selectedPosition = position;
                    // A plain tap in normal mode redraws to move the highlight, remembers the item
                    // and requests its children, which replace the second list through
                    // initSecondData.
                    mFirstAdapter.notifyDataSetChanged();
                    firstType = mFirstList.get(position);
                    getTaskType(firstType.getId());
                }
            }
        });
    }

    private void initSecondRecyclerView() {
        FlowLayoutManager manager = new FlowLayoutManager();
        mSecondRecyclerView.setLayoutManager(manager);
        mSecondAdapter = new TaskTypeAdapter(mSecondList);
        mSecondRecyclerView.setAdapter(mSecondAdapter);
        mSecondAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same dispatch as the first level, with request codes 2000 for add and 2001 for
                // rename. Both reload the children of firstType on return, and the add passes
                // firstType's id as father id.
                if (mSecondList.get(position).getItemType() == 1) {
                    //新增
                    TaskTypeEditA.star(TaskTypeA.this, "", firstType.getId(), "", homeId,-1, 2000);
                }else if (mSecondList.get(position).getItemType() == 2){
                    //切换删除状态
                    if (mSecondAdapter.itemMode == 0){
                        mSecondAdapter.itemMode = 2;
                        mSecondAdapter.notifyDataSetChanged();
                    }else if (mSecondAdapter.itemMode == 2){
                        mSecondAdapter.itemMode = 0;
                        mSecondAdapter.notifyDataSetChanged();
                    }else {
                        ToastUtil.showToastCenter("当前处于编辑状态");
                    }
                } else if (mSecondAdapter.itemMode == 1) {
                    //编辑
                    TaskTypeEditA.star(TaskTypeA.this, mSecondList.get(position).getId(), mSecondList.get(position).getFather_id(), mSecondList.get(position).getName(), homeId, position, 2001);
                } else if (mSecondAdapter.itemMode == 2) {
                    //删除二级分类
                    DialogUtil.showDialog(mContext, "是否删除当前二级分类分类？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                        // A confirmed second-level delete passes from = 2, so the reload
                        // afterwards covers only firstType's children.
                        @Override
                        public void sure(DialogCommon mDialog) {
                            mDialog.dismiss();
                            deleteTaskType(mSecondList.get(position).getId(), position ,2);
                        }

                        @Override
                        public void cancle(DialogCommon mDialog) {

                        }
                    });
                } else {
                    // Tapping the selected child again clears the selection: selectedPosition
                    // becomes -1, secondType becomes null, and the header shows firstType's name
                    // and price. For example, with children A and B and A selected, tapping A
                    // shows the parent and tapping B selects B.
                    if (mSecondAdapter.selectedPosition == position) {
                        //点击的与当前选中的相同，则取消选中
                        mSecondAdapter.selectedPosition = -1;
                        mSecondAdapter.notifyDataSetChanged();
                        secondType = null;
                        tvName.setText(firstType.getName());
                        showUnitMoney(firstType);
                    } else {
                        mSecondAdapter.selectedPosition = position;
                        mSecondAdapter.notifyDataSetChanged();
                        secondType = mSecondList.get(position);
                        tvName.setText(secondType.getName());
                        showUnitMoney(secondType);
                    }
                }
            }
        });
    }


    /**
     * Fills the price label only when the type has an extra with both a non-empty unit_price and a
     * non-empty unit. Any missing part clears the label, so a price from the previous selection is
     * never left showing.
     */
    private void showUnitMoney(Operate type) {
        if (type.getExtra() != null && type.getExtra().getUnit_price() != null && !"".equals(type.getExtra().getUnit_price()) && type.getExtra().getUnit() != null && !"".equals(type.getExtra().getUnit())) {
            // unit_price is the string stored by showPriceDialog's edit. It goes through
            // MoneyUtil.dvideToYuan before the "元/" separator and the unit are appended.
            tvUnitMoney.setText(MoneyUtil.dvideToYuan(type.getExtra().getUnit_price()) + "元/" + type.getExtra().getUnit());
        } else {
            tvUnitMoney.setText("");
        }
    }

    /**
     * 获取农事操作类型
     */
    public void getTaskType(String fatherId) {
        // Without a connection no request is made. The loading dialog is shown in its failed state
        // and the lists keep their current contents.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        // fatherId "" asks for first-level categories and any other value asks for children of
        // that id. The same fatherId decides in requestSuccess which list the result replaces.
        OKHttpUtil.getTaskType(0, 1000, homeId, "", fatherId, false, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The loading dialog is shown when the request starts and is dismissed only on
                // code 0. Errors switch it to a failed state instead.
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
                // code 0 means success. Any other code shows the server message in the dialog and
                // leaves the lists untouched.
                if (code == 0) {
                    mDialogLoading.dismiss();
                    AApplication.getInstance().printLog("获取农事操作", result);
                    OperateListData data = GsonUtils.parseJSON(result, OperateListData.class);
                    // First-level results go through initFirstData, which starts a second request
                    // for the first item's children, so one call with "" produces two requests in
                    // sequence.
                    if ("".equals(fatherId)) {
                        //查询一级分类
                        mFirstList.clear();
                        mFirstList.addAll(data.getOperates());
                        initFirstData();
                    } else {
                        //查询二级分类
                        mSecondList.clear();
                        mSecondList.addAll(data.getOperates());
                        initSecondData();
                    }


                } else {
                    AApplication.getInstance().printLog("获取农事操作", msg);
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    /**
     * 设置一级分类
     */
    private void initFirstData() {
        // The placeholders are appended only when there is real data. An empty result shows
        // llFirstEmpty instead, and tapping it opens the editor for a new first-level item.
        if (mFirstList.size() > 0) {
            //判断有无数据,有数据
            //有新增
            Operate operate = new Operate();
            // Item type 1 marks the "+" add item and type 2 marks the "-" delete toggle; the click
            // listeners test these before itemMode. Both are appended after the real items, so
            // index 0 is a real category.
            operate.setItemType(1);
            operate.setName("+");
            mFirstList.add(operate);
            //有删除
            Operate operate2 = new Operate();
            operate2.setItemType(2);
            operate2.setName("-");
            mFirstList.add(operate2);

            mFirstAdapter.setList(mFirstList);
            // Every first-level reload resets the selection to index 0, including reloads after a
            // rename or an add elsewhere in the list.
            mFirstAdapter.selectedPosition = 0;
            firstType = mFirstList.get(0);
            mFirstRecyclerView.setVisibility(View.VISIBLE);
            llFirstEmpty.setVisibility(View.GONE);

            //清空二级分类
            mSecondList.clear();
            // The old children are cleared and their empty view is shown before the children of
            // index 0 are requested. This keeps items of the previous parent off screen while the
            // request runs.
            mSecondAdapter.setList(mSecondList);
            secondType = null;
            mSecondRecyclerView.setVisibility(View.GONE);
            llSecondEmpty.setVisibility(View.VISIBLE);

            //查询二级分类数据
            getTaskType(mFirstList.get(0).getId());

        } else {
            //没有数据
            mFirstAdapter.selectedPosition = 0;
            // With no first-level data there is nothing to select. Both types become null and the
            // header is blanked, so the price row and right button report that no type is
            // selected.
            firstType = null;
            tvName.setText("");
            tvUnitMoney.setText("");

            mFirstAdapter.setList(mFirstList);
            mFirstRecyclerView.setVisibility(View.GONE);
            llFirstEmpty.setVisibility(View.VISIBLE);

            //清空二级分类
            mSecondList.clear();
            secondType = null;
            mSecondAdapter.setList(mSecondList);
            mSecondRecyclerView.setVisibility(View.GONE);
            llSecondEmpty.setVisibility(View.VISIBLE);

        }


    }

    /**
     * 设置二级分类
     */
    private void initSecondData() {
        // Mirrors initFirstData for the children, except that it starts no further request.
        if (mSecondList.size() > 0) {
            //判断有无数据 有数据
            //有新增
            Operate operate = new Operate();
            operate.setItemType(1);
            operate.setName("+");
            mSecondList.add(operate);
            //有删除
            Operate operate2 = new Operate();
            operate2.setItemType(2);
            operate2.setName("-");
            mSecondList.add(operate2);

            mSecondAdapter.setList(mSecondList);
            mSecondAdapter.selectedPosition = 0;
            // Index 0 is a real child because the placeholders were appended after it. The header
            // switches to that child's name and price.
            secondType = mSecondList.get(0);
            tvName.setText(secondType.getName());
            showUnitMoney(secondType);
            mSecondRecyclerView.setVisibility(View.VISIBLE);
            llSecondEmpty.setVisibility(View.GONE);
        } else {
            //没有数据
            secondType = null;
            // With no children, the parent itself is the selection, so the header shows firstType.
            // firstType is non-null here because every caller requests children through
            // firstType's id.
            tvName.setText(firstType.getName());
            showUnitMoney(firstType);

            mSecondAdapter.setList(mSecondList);
            mSecondRecyclerView.setVisibility(View.GONE);
            llSecondEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除农事操作类型（分类）
     */
    public void deleteTaskType(String taskTypeId, int position, int from) {
        // Same offline handling as getTaskType.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.deleteTaskType(taskTypeId, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("删除农事类型");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除农事类型onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("删除农事类型失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("删除农事类型onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除农事类型成功");
                    // After a first-level delete the whole tree is reloaded from "", which also
                    // refetches children and resets both selections to index 0. A second-level
                    // delete reloads only firstType's children.
                    if (from == 1) {
                        getTaskType("");
                    }else {
                        getTaskType(firstType.getId());
                    }
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }


    /**
     * 编辑农事操作类型（分类）
     */
    public void editTaskType(String taskTypeId, String extra, boolean isFirst, String price, String unit) {
        // price and unit are the already-scaled values that went into extra. They are used only to
        // update the cached type after success.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        // Only the extra JSON carries data here; the other text arguments are empty strings.
        OKHttpUtil.editTaskType(taskTypeId, "", "", extra, "", new CustomCallback() {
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
                    // On success the local type is patched rather than refetched, so the selection
                    // and list positions stay as they are. isFirst says which selected type the
                    // dialog edited.
                    if (isFirst) {
                        Operate.Extra extra = firstType.getExtra();
                        if (extra == null) {
                            // A type without an extra gets a fresh one parsed from an empty JSON
                            // object, so the setters below have an object to write to.
                            extra = GsonUtils.parseJSON("{}", Operate.Extra.class);
                        }
                        extra.setUnit(unit);
                        extra.setUnit_price(price);
                        firstType.setExtra(extra);
                        // Writes the patched object back at the selected index. It is the same
                        // object firstType was read from, so the label refresh below reads the new
                        // price.
                        mFirstList.set(mFirstAdapter.selectedPosition, firstType);

                        showUnitMoney(firstType);
                    } else {
                        Operate.Extra extra = secondType.getExtra();
                        if (extra == null) {
                            extra = GsonUtils.parseJSON("{}", Operate.Extra.class);
                        }
                        extra.setUnit(unit);
                        extra.setUnit_price(price);
                        secondType.setExtra(extra);
                        // Same write-back for the selected child. secondType is non-null here
                        // because the price row opens the dialog with isFirst false only when a
                        // child is selected.
                        mSecondList.set(mSecondAdapter.selectedPosition, secondType);

                        showUnitMoney(secondType);
                    }


                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    /**
     * One handler serves the back arrow, the price row, the two empty placeholders, the two edit
     * buttons and the right button.
     */
    @OnClick({R.id.ivBack, R.id.llPrice, R.id.llFirstEmpty, R.id.llSecondEmpty, R.id.tvEditFirst, R.id.tvEditSecond, R.id.tvRight})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // In "TaskTypePrice" mode, leaving also posts the event; otherwise the activity
                // finishes with no result set.
                if ("TaskTypePrice".equals(flag)){
                    exit();
                }else {
                    finish();
                }
                break;
            // The empty first-level view opens the editor with request code 1000 and position -1,
            // so the reply reloads the first level.
            case R.id.llFirstEmpty:
                //新增一级分类
                TaskTypeEditA.star(TaskTypeA.this, "", "", "", homeId, -1, 1000);
                break;
            // Adding a child needs a parent id, and firstType is null only when the first level is
            // empty.
            case R.id.llSecondEmpty:
                //新增二级分类
                if (firstType == null) {
                    ToastUtil.showToastCenter("未选中农事类型分类");
                    break;
                }
                TaskTypeEditA.star(TaskTypeA.this, "", firstType.getId(), "", homeId, -1, 2000);
                break;
            // The edit button toggles rename mode (1) and swaps its label. It refuses while delete
            // mode (2) is on, matching the "-" item's refusal in the other direction.
            case R.id.tvEditFirst:
                //编辑一级分类
                if (mFirstAdapter.itemMode == 0){
                    tvEditFirst.setText("完成");
                    mFirstAdapter.itemMode = 1;
                    mFirstAdapter.notifyDataSetChanged();
                }else if (mFirstAdapter.itemMode == 1){
                    tvEditFirst.setText("编辑");
                    mFirstAdapter.itemMode = 0;
                    mFirstAdapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showToastCenter("当前处于删除状态");
                }

                break;
            case R.id.tvEditSecond:
                //编辑二级分类
                if (mSecondAdapter.itemMode == 0){
                    tvEditSecond.setText("完成");
                    mSecondAdapter.itemMode = 1;
                    mSecondAdapter.notifyDataSetChanged();
                }else if (mSecondAdapter.itemMode == 1){
                    tvEditSecond.setText("编辑");
                    mSecondAdapter.itemMode = 0;
                    mSecondAdapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showToastCenter("当前处于删除状态");
                }
                break;
            // The price row edits whichever type the header shows: the child when one is selected,
            // otherwise the parent.
            case R.id.llPrice:
                //编辑当前分类价格单位
                if (firstType == null) {
                    ToastUtil.showToastCenter("未选中农事类型分类");
                } else if (firstType != null && secondType == null) {
                    // A missing or empty unit_price or unit is passed as "", so the dialog opens
                    // blank for that field. Stored values are passed on as they are.
                    showPriceDialog(firstType.getName(), (firstType.getExtra() != null && firstType.getExtra().getUnit_price() != null && !"".equals(firstType.getExtra().getUnit_price())) ? firstType.getExtra().getUnit_price() : "", (firstType.getExtra() != null && firstType.getExtra().getUnit() != null && !"".equals(firstType.getExtra().getUnit())) ? firstType.getExtra().getUnit() : "", firstType.getId(), true);
                } else if (firstType != null && secondType != null) {
                    showPriceDialog(secondType.getName(), (secondType.getExtra() != null && secondType.getExtra().getUnit_price() != null && secondType.getExtra().getUnit_price() != null && !"".equals(secondType.getExtra().getUnit_price())) ? secondType.getExtra().getUnit_price() : "", (secondType.getExtra() != null && secondType.getExtra().getUnit() != null && !"".equals(secondType.getExtra().getUnit())) ? secondType.getExtra().getUnit() : "", secondType.getId(), false);
                }
                break;
            case R.id.tvRight:
                // In normal mode the result is refused until the selection shown in the header has
                // both a unit and a price. secondType may still be null when only a first-level
                // item is selected.
                if ("TaskTypePrice".equals(flag)){
                    exit();
                }else {
                    if (firstType == null) {
                        ToastUtil.showToastCenter("请选择农事类型");
                        return;
                    } else if (firstType != null && secondType == null) {
                        if (firstType.getExtra() == null || firstType.getExtra().getUnit() == null || "".equals(firstType.getExtra().getUnit()) || firstType.getExtra().getUnit_price() == null || "".equals(firstType.getExtra().getUnit_price())) {
                            ToastUtil.showToastCenter("请设置单价和单位");
                            return;
                        }
                    } else if (firstType != null && secondType != null) {
                        if (secondType.getExtra() == null || secondType.getExtra().getUnit() == null || "".equals(secondType.getExtra().getUnit()) || secondType.getExtra().getUnit_price() == null || "".equals(secondType.getExtra().getUnit_price())) {
                            ToastUtil.showToastCenter("请设置单价和单位");
                            return;
                        }
                    }
                    //保存
                    Intent intent = new Intent();
                    // The caller receives both levels under fixed keys. A null secondType means
                    // the first-level item itself was chosen.
                    intent.putExtra("firstType", firstType);
                    intent.putExtra("secondType", secondType);
                    setResult(RESULT_OK, intent);
                    finish();
                }


                break;
        }
    }

    private void exit() {
        // The event name is the enum constant's name, so listeners compare against
        // MessageEventEnum.TaskTypePrice.
        EventUtil.sentEvent(MessageEventEnum.TaskTypePrice.name());
        finish();
    }

    /**
     * Opens the price and unit dialog prefilled with the given values. taskTypeId and isFirst are
     * carried through to editTaskType so its success handler knows which cached type to patch.
     */
    public void showPriceDialog(String dialogName, String price, String unit, String taskTypeId, boolean isFirst) {
        // 显示编辑弹窗
        new DialogTaskTypePriceUnitEdit(this).setTitle(dialogName).setPrice(price).setUnit(unit).setDialogEditListener(new DialogTaskTypePriceUnitEdit.DialogListener() {
            @Override
            public void sure(DialogTaskTypePriceUnitEdit mDialogEdit, String price, String unit) {
                // Both fields must be non-empty; otherwise the dialog stays open and a toast asks
                // for both.
                if (!"".equals(price) && !"".equals(unit)) {
                    mDialogEdit.dismiss();
                    //编辑操作类型
                    try {
                        JSONObject object = new JSONObject();
                        // The dialog takes yuan and the server stores hundredths, so the
                        // entry is multiplied by 100 before sending. For example, "12" is sent as
                        // unit_price "1200". The same scaled string is passed on so the cached
                        // extra matches what was sent.
                        String unitPrice = "" + new BigDecimal(price).movePointRight(2).intValue();
                        // intValue above drops any digit beyond hundredths, so "12.345" becomes
                        // 1234.5 after the shift and is sent as "1234".
                        object.put("unit_price", unitPrice);
                        object.put("unit", unit);
                        Log.e("extra", GsonUtils.toJSON(object));
                        // The JSON string becomes the extra sent to the server. The scaled price
                        // and unit travel alongside it for the local update.
                        editTaskType(taskTypeId, object.toString(), isFirst, unitPrice, unit);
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
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with data reloads anything; a cancelled editor leaves the lists
        // unchanged.
        if (resultCode == RESULT_OK && data != null) {

            String name = data.getStringExtra("name");

            int position = data.getIntExtra("position", 0);

            // Request codes 1000 and 1001 reload the whole tree from the first level, which resets
            // both selections to index 0. Codes 2000 and 2001 reload only firstType's children and
            // keep the first-level selection.
            if (requestCode == 1000) {
                //新增一级分类
                getTaskType("");
            } else if (requestCode == 1001) {
                //修改一级分类
                getTaskType("");
            } else if (requestCode == 2000) {
                //新增二级分类
                getTaskType(firstType.getId());
            } else if (requestCode == 2001) {
                //修改二级分类
                getTaskType(firstType.getId());
            }

        }
    }
}

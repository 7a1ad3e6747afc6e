/*
 * Shows a two-pane browser of pest categories: a vertical list of top-level groups on one side and
 * a three-column grid with the selected group's second-level entries. init builds both lists
 * around empty backing lists, then getPestGroups fetches the groups with an empty query, fills the
 * group list and selects the first group. Tapping a group swaps the grid contents for that group's
 * second groups, and tapping a grid entry opens PestRecognitionDetailA with that Pest. The scan
 * icon asks for storage and camera permissions before opening the identification screen, and the
 * search bar opens PestRecognitionSearchA.
 */
package com.dorsavio.agriculture.mine.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.index.PestIdentificationActivity;
import com.dorsavio.agriculture.mine.adapter.PestAdapter;
import com.dorsavio.agriculture.mine.adapter.PestTypeAdapter;
import com.dorsavio.agriculture.mine.bean.Pest;
import com.dorsavio.agriculture.mine.bean.PestList;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

// 病虫识别
public class PestRecognitionA extends BaseActivity {

    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.mTypeRecyclerView)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backing list shared with mPestTypeAdapter. It is filled in place and never replaced, so the
     * adapter sees new rows once notifyDataSetChanged is called.
     */
    private List<Pest> pestTypes;
    /**
     * Backing list shared with mPestAdapter. It always holds the second groups of the group most
     * recently chosen, either the first one after loading or the one last tapped.
     */
    private List<Pest> pests;
    private PestTypeAdapter mPestTypeAdapter;
    private PestAdapter mPestAdapter;


    /**
     * Starts the screen with no extras, because the screen loads its own group list.
     */
    public static void star(Context mContext) {
        Intent intent = new Intent(mContext, PestRecognitionA.class);
        mContext.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pest_recognition;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initView must run first: the network callback writes into pestTypes and pests, which
        // exist only after initView creates them.
        initView();
        getPestGroups();
    }

    //页面
    private void initView() {
        // The title text depends on the application's mode flag: plant pests or aquatic species.
        setTitleText(AApplication.getInstance().isAgriculture() ? "病虫识别":"水产识别");
        initTypeRecyclerView();
        initRecyclerView();
    }


    // 分类
    private void initTypeRecyclerView() {
        pestTypes = new ArrayList<>();
        mTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPestTypeAdapter = new PestTypeAdapter(pestTypes);
        mTypeRecyclerView.setAdapter(mPestTypeAdapter);
        mPestTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stores the tapped index in the adapter's checkPosition and redraws every row, so
                // rows can re-render against the new selection.
                mPestTypeAdapter.checkPosition = position;
                mPestTypeAdapter.notifyDataSetChanged();
                tvType.setText(pestTypes.get(position).getName());

                // Clear then addAll keeps the same list instance that mPestAdapter holds. For
                // example, tapping row 2 fills the grid with pestTypes.get(2).getSecond_groups().
                pests.clear();
                pests.addAll(pestTypes.get(position).getSecond_groups());
                mPestAdapter.notifyDataSetChanged();
            }
        });
    }


    // 病虫种类
    private void initRecyclerView() {
        pests = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        // Three columns per grid row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mPestAdapter = new PestAdapter(pests);
        mRecyclerView.setAdapter(mPestAdapter);
        mPestAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped Pest itself to the detail screen, which reads it back as a
                // parcelable extra.
                PestRecognitionDetailA.star(mContext,pests.get(position));
            }
        });
    }

    //种类列表
    public void getPestGroups() {
        // Sends an empty query. The search screen calls the same method with the typed text
        // instead.
        OKHttpUtil.getPestGroups("", new CustomCallback() {

            @Override
            public void requestSuccess(int code, String result, String errorMsg) {
                AApplication.getInstance().printLog("获取病虫害分类", result);
                PestList pestList= GsonUtils.parseJSON(result, PestList.class);

                // Appends the parsed groups to pestTypes. This method is called once, from init.
                pestTypes.addAll(pestList.getGroups());
                // Marks the first group as selected before the redraw, so the grid and label
                // filled below match the highlighted row.
                mPestTypeAdapter.checkPosition=0;
                mPestTypeAdapter.notifyDataSetChanged();

                // With zero groups, the label and the grid are left untouched, so pests stays
                // empty.
                if (pestTypes.size()>0){
                    tvType.setText(pestTypes.get(0).getName());
                    pests.addAll(pestTypes.get(0).getSecond_groups());
                    mPestAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    //监听
    @OnClick({R.id.ivScan, R.id.llSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivScan:
                // explainReasonBeforeRequest shows the reason dialog before the system prompt.
                // onForwardToSettings offers the settings page when permissions can no longer be
                // requested. Only when all three permissions are granted does the identification
                // screen open; a partial grant does nothing.
                PermissionX.init(this)
                        .permissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    PestIdentificationActivity.star(mContext);
                                }
                            }
                        });
                break;
            case R.id.llSearch:
                // Opens the text search screen.
                PestRecognitionSearchA.star(mContext);
                break;
        }
    }


}

/*
 * Shows the paged planting history of one plot and leads from each entry to its detail, to
 * creating a traceability source, or to viewing that source. initData picks an offset and a mode,
 * getPlantingHistory asks the server for 20 entries from that offset, and the callback merges them
 * into plantingHistorys. That list is the one the adapter displays. Mode 0 is the first load or an
 * event reload, mode 1 is pull-to-refresh and mode 2 is load-more. The mode decides whether rows
 * are replaced or appended and which spinner is finished. The activity subscribes to events in
 * onStart and unsubscribes in onDestroy, and a RefreshSource or RefreshRoom event reloads from the
 * start.
 */
package com.dorsavio.agriculture.ground.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityPlantingHistoryBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.adapter.PlantingAdapter;
import com.dorsavio.agriculture.source.activity.SourceCreateA;
import com.dorsavio.agriculture.source.activity.SourceDetailA;
import com.dorsavio.agriculture.source.bean.PlantingHistory;
import com.dorsavio.agriculture.source.bean.PlantingHistoryData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地块查看所有种养历史
 */
public class PlantingA extends BaseBindActivity {

    private ActivityPlantingHistoryBinding binding;

    private List<PlantingHistory> plantingHistorys = new ArrayList<>();
    private PlantingAdapter mAdapter;
    /**
     * The defaults are overwritten in getIntentData, and a missing extra gives null there.
     */
    private String roomId = "";
    private String roomName = "";

    /**
     * The extra names used here must match the keys that getIntentData reads.
     */
    public static void start(Context context, String roomId, String roomName) {
        Intent intent = new Intent(context, PlantingA.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        roomId = getIntent().getStringExtra("roomId");
        roomName = getIntent().getStringExtra("roomName");
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planting_history);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    private void initView() {
        binding.title.tvTitle.setText("种养历史");
        // The loading view stays until the first response switches it to success, empty or error.
        binding.mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        binding.mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        binding.mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Load-more is allowed even when the rows don't fill the screen, so a short first page can
        // still be pulled up for more.
        binding.mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        binding.mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData(1);//数据刷新
            }
        });
        binding.mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                initData(2);//加载更多
            }
        });
    }

    private void initRecyclerView() {
        // A fresh list is created before the adapter, so the adapter and every click handler below
        // work on this same instance.
        plantingHistorys = new ArrayList<>();
        // 创建布局管理
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //创建adapter
        mAdapter = new PlantingAdapter(plantingHistorys);
        binding.mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes plantingHistorys, the list the adapter was built with.
                PlantingDetailA.start(mContext, plantingHistorys.get(position));
            }
        });

        // Child clicks are delivered only for the ids registered here, and the switch below
        // handles exactly these two.
        mAdapter.addChildClickViewIds(R.id.tvSourceCreate, R.id.tvSourceInfo);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tvSourceCreate://创建溯源
                        SourceCreateA.start(mContext, plantingHistorys.get(position), roomName);
                        break;
                    case R.id.tvSourceInfo://溯源信息
                        // Appending "" turns the entry's source id into the string that
                        // SourceDetailA.start takes.
                        SourceDetailA.start(mContext, plantingHistorys.get(position).getExtra().getSource_id() + "");
                        break;
                }
            }
        });
    }

    /**
     * Kept in fields for the next request. Its callback keeps its own copy of the mode, so a new
     * initData call before a response arrives does not change how that response is handled.
     */
    private int loadMoreForm;
    /**
     * The last mode passed to initData (0, 1 or 2), which getPlantingHistory reads.
     */
    private int refreshMode;

    private void initData(int mode) {
        // Load-more continues from the number of rows already held. For example, with 20 rows
        // shown the next request starts at offset 20, while modes 0 and 1 restart at 0.
        if (mode == 2) {//加载更多
            loadMoreForm = plantingHistorys.size();
        } else {
            loadMoreForm = 0;
        }

        refreshMode = mode;

        getPlantingHistory();
    }


    /**
     * 根据地块ID获取种养史
     */
    public void getPlantingHistory() {
        // When offline, the network error view is shown and only the spinner for the current mode
        // is ended. Mode 0 has no spinner to finish.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            binding.mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {//刷新
                binding.mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {//加载更多
                binding.mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        final int requestMode = refreshMode;
        // The request asks for at most 20 entries of this plot, starting at loadMoreForm.
        OKHttpUtil.getPlantingHistory(loadMoreForm, 20, roomId, true, true, new CustomCallback() {

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取种养历史onError", response.getException().toString());
                // A failed request shows the error view, and its spinner is ended in onFinish.
                binding.mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                AApplication.getInstance().printLog("获取种养历史onSuccess", data);
                if (code == 0) {//成功
                    PlantingHistoryData plantingHistoryData = GsonUtils.parseJSON(data, PlantingHistoryData.class);
                    // Modes 0 and 1 replace the held rows, and mode 2 appends the new page after
                    // them.
                    if (requestMode != 2) {//刷新或初始化
                        plantingHistorys.clear();
                    }

                    plantingHistorys.addAll(plantingHistoryData.getHistories());

                    // A page shorter than 20 is treated as the last one. For example, 13 returned
                    // rows stop further load-more.
                    if (plantingHistoryData.getHistories().size() < 20) {
                        binding.mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }

                    // If a refresh returns no rows, the list has been cleared and the empty view
                    // is shown.
                    if (plantingHistorys.size() > 0) {
                        mAdapter.setList(plantingHistorys);
                        binding.mLoadingLayout.showSuccess();
                    } else {
                        binding.mLoadingLayout.showEmpty();
                    }

                } else {
                    binding.mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Uses the captured requestMode, so a later initData call cannot make this
                // response finish the wrong spinner. Mode 0 finishes neither.
                if (requestMode == 1) {//刷新结束
                    binding.mSmartRefreshLayout.finishRefresh();
                }
                if (requestMode == 2) {//加载更多结束
                    binding.mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes here, matching the registration made in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听刷新
     *
     * @param messageEvent 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Either event reloads from offset 0 in mode 0, which replaces the list without showing a
        // spinner.
        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshSource.name()) ||
                messageEvent.getMessage().equals(MessageEventEnum.RefreshRoom.name())) {
            //溯源有修改 || 有新的种养信息
            initData(0);
        }
    }
}

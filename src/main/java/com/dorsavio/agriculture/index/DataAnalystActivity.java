/*
 * Shows the plots of the user's current farm as a two-line list of name and area. init builds the
 * adapter and then starts one request. The network check or the request's callbacks then move
 * mLoadingLayout from loading to content, empty, network error or request error. Each path ends in
 * exactly one of these states.
 */
package com.dorsavio.agriculture.index;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.ground.bean.InfoGround;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.model.Response;

/**
 * Data analysis: the plots of the current farm with their area.
 */
public class DataAnalystActivity extends BaseActivity {

    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Rows are Room objects, and setList replaces them all at once when the reply arrives.
     */
    private BaseQuickAdapter<Room, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_analyst;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("数据分析");
        // Loading shows first and stays until the network check or a callback picks another state.
        mLoadingLayout.showLoading();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Uses the platform's two-line row, so text1 and text2 are the view ids to fill.
        mAdapter = new BaseQuickAdapter<Room, BaseViewHolder>(android.R.layout.simple_list_item_2) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Room item) {
                helper.setText(android.R.id.text1, item.getName());
                // Both extra and mu_area can be null, and either case shows 无 instead of a number.
                // For example, an mu_area of 3.5 is passed through StringUtil.to2 and shown with 亩
                // after it.
                if (item.getExtra() != null && item.getExtra().getMu_area() != null) {
                    helper.setText(android.R.id.text2, "地块面积：" + StringUtil.to2(item.getExtra().getMu_area()) + "亩");
                } else {
                    helper.setText(android.R.id.text2, "地块面积：无");
                }
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // Must run after the adapter is set, because the success callback fills mAdapter.
        getGroundList();
    }

    /**
     * 获取地块列表
     */
    private void getGroundList() {
        // When offline, the request is never sent and the network-error state stays, since nothing
        // in this class retries.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            return;
        }
        // The farm id is read from UserUtil at call time, so it decides which farm's plots load.
        OKHttpUtil.getGroundList(0, 1000, UserUtil.getInstance().getHomeID(), new CustomCallback() {
            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取地块列表onSuccess", result);
                // Only code 0 counts as success; any other code shows the request error whatever
                // msg says.
                if (code == 0) {
                    InfoGround infoGround = GsonUtils.parseJSON(result, InfoGround.class);
                    // An empty list is a valid reply, and it shows the empty state instead of a
                    // blank list.
                    if (infoGround.getRooms().size() > 0) {
                        mAdapter.setList(infoGround.getRooms());
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    mLoadingLayout.showRequestError();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // super runs first, so CustomCallback's own onError behaviour still happens before
                // the log and the error state.
                super.onError(response);
                AApplication.getInstance().printLog("获取地块列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }
        });
    }
}

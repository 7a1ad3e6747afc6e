/*
 * Lists the plots (rooms) of one home in pages of 20, with pull-to-refresh and load-more, and lets
 * the user tap a plot the caller has not already chosen, which opens MemberListA. The tapped plot
 * is kept in clickRoom, which is saved across recreation. When MemberListA returns RESULT_OK for
 * request 1000 and flag is "TaskCreate", the plot and the returned members go back to the caller
 * and this screen closes. initdata sets the offset and refresh mode, and getData issues the
 * request. Its callbacks update rooms, the adapter, the loading view and the refresh spinner.
 */
package com.dorsavio.agriculture.ground.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.ground.adapter.RoomListAdapter;
import com.dorsavio.agriculture.ground.bean.InfoGround;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GroundChooseA extends BaseActivity {
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    RefreshLayout mSmartRefreshLayout;

    private String homeId;
    // 加载的起点
    private int loadMoreForm;
    // 当前刷新的模式
    private int refreshMode;

    private List<Room> rooms = new ArrayList<>();

    private RoomListAdapter mAdapter;
    private Room clickRoom;

    private String flag;

    private ArrayList<Room> choosedRooms = new ArrayList<>();

    /**
     * Ids of the caller's already chosen plots, used to refuse picking the same plot twice.
     */
    private List<String> choosedRoomIds = new ArrayList<>();

    /**
     * Launch helper; the caller receives the outcome in onActivityResult under requestCode, and
     * only a TaskCreate flag leads to an OK result with data.
     */
    public static void star(Activity context, String homeId, ArrayList<Room> choosedRooms, String flag, int requestCode) {
        Intent intent = new Intent(context, GroundChooseA.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("choosedRooms", choosedRooms);
        intent.putExtra("flag", flag);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void getIntentData() {
        homeId = getIntent().getStringExtra("homeId");
        flag = getIntent().getStringExtra("flag");
        ArrayList<Room> choosedRooms = getIntent().getParcelableArrayListExtra("choosedRooms");
        if (choosedRooms != null) {
            this.choosedRooms.addAll(choosedRooms);
        }
        // The ids are extracted once, so each tap check is a lookup of a plain id instead of a
        // comparison of Room objects.
        for (int i = 0; i < this.choosedRooms.size(); i++) {
            choosedRoomIds.add(this.choosedRooms.get(i).getId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ground_choose;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restoring clickRoom matters because the MemberListA result can arrive after this
            // activity was recreated; without it the returned room would be null.
            clickRoom = savedInstanceState.getParcelable("clickRoom");
        }
        initView();
        initdata(0);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("clickRoom", clickRoom);
    }


    private void initView() {
        setTitleText("我的地块");
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initdata(1);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initdata(2);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter is built on this same list and getData later passes it to setList, so rooms
        // stays the source for click positions.
        rooms = new ArrayList<>();
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RoomListAdapter(rooms, false, null);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.mCardView);
        mAdapter.addChildLongClickViewIds(R.id.mCardView);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position is used as an index into rooms, which assumes the adapter lists rows in
                // the same order as rooms.
                Room room = rooms.get(position);
                int id = view.getId();
                if (id == R.id.mCardView) {
                    // A plot that is already chosen is refused with a toast, and MemberListA is
                    // not opened.
                    if (choosedRoomIds.contains(room.getId())) {
                        ToastUtil.showToastCenter("您不能重复选择此地块哦！");
                        return;
                    }
                    clickRoom = room;
                    MemberListA.start(GroundChooseA.this, room.getId(), null, "farm", 1000);
                }
            }
        });
    }

    private void initdata(int refreshMudule) {
        if (refreshMudule == 2) {
            //加载更多
            loadMoreForm = rooms.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = refreshMudule;
        getData();
    }

    public void getData() {
        // Without a network, the error view is shown, any running spinner is closed, and no
        // request is made.
        if (!NetworkUtil.isConnected(getApplication())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            if (refreshMode == 2) {
                mSmartRefreshLayout.finishLoadMore();
            }
            return;
        }

        OKHttpUtil.getGroundList(loadMoreForm, 20, homeId, new CustomCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取地块列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String body, String msg) {
                AApplication.getInstance().printLog("获取地块列表onSuccess", body);
                if (code == 0) {
                    InfoGround infoGround = GsonUtils.parseJSON(body, InfoGround.class);
                    // Only load-more keeps the existing rows; refresh and the first load replace
                    // them.
                    if (refreshMode != 2) {
                        rooms.clear();
                    }
                    rooms.addAll(infoGround.getRooms());
                    // A page shorter than 20, e.g. 13 rows, means the end of the data was reached,
                    // so further load-more is turned off.
                    if (infoGround.getRooms().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }

                    // The adapter is updated only when rows exist; an empty result shows the empty
                    // view instead.
                    if (rooms.size() > 0) {
                        mAdapter.setList(rooms);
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
                // The first load (mode 0) started no spinner, so only modes 1 and 2 need closing.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
                ArrayList<Parcelable> members = data.getParcelableArrayListExtra("members");
                // For any other flag the returned members are ignored and this screen stays open.
                if ("TaskCreate".equals(flag)) {
                    Intent intent = new Intent();
                    // clickRoom is the room as it was when tapped, so a reload in between
                    // does not change which room this is.
                    intent.putExtra("room", clickRoom);
                    intent.putParcelableArrayListExtra("members", members);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }
}

/*
 * Lists the members of one room 20 at a time, lets the user toggle members as selected, and
 * deletes a member after a long press and confirmation. start launches the screen for a result
 * with the room id, the members already chosen and a flag. getIntentData turns the chosen members
 * into choosedMemberIds. Every fetched page marks a member selected when its id is in that set,
 * and row taps add or remove ids from it, so selections survive refreshes and new pages. In "farm"
 * mode a save button returns the selected loaded members. The header also opens member search, or
 * the contact list once READ_CONTACTS is granted.
 */
package com.dorsavio.agriculture.ground.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.photoList.ContactListA;
import com.dorsavio.agriculture.ground.adapter.MemberListAdapter;
import com.dorsavio.agriculture.ground.bean.Member;
import com.dorsavio.agriculture.ground.bean.MemberData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MemberListA extends BaseActivity {


    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tvRight)
    TextView tvRight;
    private MemberListAdapter mAdapter;

    /**
     * Selected ids are kept as strings built by "" + getId(), and every lookup and removal uses
     * that same form so contains and remove match.
     */
    private List<String> choosedMemberIds = new ArrayList<>();

    private String roomId;
    /**
     * Holds the members passed in at launch; it is used only to seed choosedMemberIds.
     */
    private ArrayList<Member> choosedMembers = new ArrayList<>();
    /**
     * "farm" shows the save button and puts the adapter into selectable mode; any other value or
     * null hides the button.
     */
    private String flag;
    /**
     * The list given to the adapter and filled by the fetch callbacks; its size gives the
     * load-more offset.
     */
    private List<Member> members;
    /**
     * Same meaning as in the room list: 0 is the initial load, 1 is refresh and 2 is load-more.
     */
    private int refreshMode;
    private int loadMoreForm;

    /**
     * @param activity 当前Activity
     * @param roomId   地块id
     * @param flag     启动什么标记
     * @param code     请求码
     */
    public static void start(Activity activity, String roomId, ArrayList<Member> choosedmembers, String flag, int code) {
        // Because the screen is started for a result, the caller gets the saved selection back
        // under the "members" key when save succeeds.
        Intent intent = new Intent(activity, MemberListA.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("choosedMembers", choosedmembers);
        intent.putExtra("flag", flag);
        activity.startActivityForResult(intent, code);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_member;
    }

    @Override
    protected void getIntentData() {
        roomId = getIntent().getStringExtra("roomId");
        // Member must be Parcelable to travel through the intent, and null is returned when the
        // caller passed no list.
        ArrayList<Member> m = getIntent().getParcelableArrayListExtra("choosedMembers");
        if (m != null) {
            choosedMembers.addAll(m);
            for (int i = 0; i < choosedMembers.size(); i++) {
                // For example, preselected members with ids 5 and 9 yield "5" and "9", which later
                // pages are matched against.
                choosedMemberIds.add("" + choosedMembers.get(i).getId());
            }

        }
        flag = getIntent().getStringExtra("flag");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData(0);
    }

    private void initView() {//实例化各种view
        setTitleText("邀请成员");
        if ("farm".equals(flag)) {
            tvRight.setText("保存");
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
        mLoadingLayout.showLoading();
        initSmartRefreshLayout();
        initRecyclerView();
    }

    private void initSmartRefreshLayout() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(this);
        mSmartRefreshLayout.setRefreshHeader(mClassicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind).setAccentColorId(R.color.black60));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setAccentColorId(R.color.black60));
        // Unlike the room list, this one lets load-more trigger even when the rows do not fill the
        // screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        //下拉刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(1);
            }
        });
        //上拉加载更多监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                initData(2);
            }
        });
    }

    private void initRecyclerView() {
        members = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The second argument is true only in "farm" mode.
        mAdapter = new MemberListAdapter(members,"farm".equals(flag));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each tap flips the row's selection and mirrors it in choosedMemberIds. For
                // example, tapping unselected member 7 adds "7", and tapping again removes it. The
                // contains check keeps an id from being added twice.
                Member member = members.get(position);
                member.setSelect(!member.isSelect());
                String memberId = "" + member.getId();
                if (member.isSelect()) {
                    if (!choosedMemberIds.contains(memberId)) {
                        choosedMemberIds.add(memberId);
                    }
                } else {
                    choosedMemberIds.remove(memberId);
                }
                mAdapter.setData(position, member);
                // The row is rebound with the updated member so its selected state is redrawn.
                mAdapter.notifyItemChanged(position, member);
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletion happens only when the confirm button is pressed, using the id and
                // position captured at the time of the press; cancel does nothing.
                DialogUtil.showDialog(mContext,"是否删除成员？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                    @Override
                    public void sure(DialogCommon mDialog) {
                        mDialog.dismiss();
                        delRoomMembers("" + members.get(position).getId(), position);
                    }

                    @Override
                    public void cancle(DialogCommon mDialog) {

                    }
                });
                // Returning true consumes the long press.
                return true;
            }

        });
    }


    //获取数据
    private void initData(int mode) {
        // Load-more continues from the number of members already loaded, and other modes restart
        // at 0.
        if (mode == 2) {
            loadMoreForm = members.size();
        } else {
            loadMoreForm = 0;
        }
        refreshMode = mode;
        getVarieties();
    }

    public void getVarieties() {
        // When offline, the network error view is shown and the active spinner is stopped; the
        // initial load (mode 0) has none.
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
        // Requests a page starting at loadMoreForm, with page size 20, for this room, passing the
        // fixed argument "2".
        OKHttpUtil.getRoomMembers(loadMoreForm, 20, roomId,"2", new CustomCallback() {

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                AApplication.getInstance().printLog("获取地块成员列表onError", response.getException().toString());
                mLoadingLayout.showRequestError();
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                AApplication.getInstance().printLog("获取地块成员列表onSuccess", result);
                if (code == 0) {
                    MemberData r = GsonUtils.parseJSON(result, MemberData.class);
                    if (refreshMode != 2) {
                        members.clear();
                    }
                    for (int i = 0; i < r.getMembers().size(); i++) {
                        Member m=r.getMembers().get(i);
                        // Selection is restored from choosedMemberIds rather than from the
                        // response, so earlier picks stay checked after a refresh or on a newly
                        // loaded page.
                        m.setSelect( choosedMemberIds.contains("" + r.getMembers().get(i).getId()));
                        members.add(r.getMembers().get(i));
                    }

                    // A page with fewer than 20 members marks the end of the data, and load-more
                    // is stopped.
                    if (r.getMembers().size() < 20) {
                        mSmartRefreshLayout.finishRefreshWithNoMoreData();
                    }
                    // The empty view appears only when no member is loaded across all pages.
                    if (members.size() > 0) {
                        mAdapter.setList(members);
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
                // Both spinners are stopped here, so they end after success and after error alike.
                if (refreshMode == 1) {
                    mSmartRefreshLayout.finishRefresh();
                }
                if (refreshMode == 2) {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });
    }


    /**
     * 删除地块成员
     */
    public void delRoomMembers(String userId, int position) {
        // When offline, nothing is sent and the loading dialog shows the failure.
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delRoomMembers(roomId, userId, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog switches to the locking state when the request starts, and the result
                // handlers then change it to success or failure.
                mDialogLoading.setLocking("删除地块成员");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除地块成员onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("删除地块成员失败");

            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("删除地块成员onSuccess", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除地块成员成功");
                    // The row is removed by the position captured at the long press.
                    // members.size() then decides between the list view and the empty view.
                    mAdapter.removeAt(position);
                    if (members.size() > 0) {
                        mLoadingLayout.showSuccess();
                    } else {
                        mLoadingLayout.showEmpty();
                    }
                } else {
                    // A rejected delete shows the server's message and leaves the list unchanged.
                    mDialogLoading.setLockedFailed(msg);
                }
            }

        });
    }


    /**
     * One handler serves three views: the search bar, the add button and the save button.
     */
    @OnClick({R.id.llSearch, R.id.tvAdd, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearch:
                // The room id is passed under the key "id".
                startActivity(new Intent(mContext, MemberSearchA.class).putExtra("id", roomId));
                break;
            case R.id.tvAdd:
                // READ_CONTACTS is requested with an explanation dialog shown before the system
                // prompt. If the permission has been permanently denied, a dialog points the user
                // to the app settings instead. The contact list opens only when the permission is
                // granted.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_CONTACTS)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(@NonNull ExplainScope explainScope, @NonNull List<String> deniedList, boolean beforeRequest) {
                                explainScope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedList) {
                                forwardScope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启访问通讯录权限", "同意", "拒绝");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    // 所有申请的权限都已通过
                                    startActivity(new Intent(MemberListA.this, ContactListA.class).putExtra("id", roomId));
                                }
                            }
                        });
                break;
            case R.id.tvRight:
                //保存
                ArrayList<Member> m = new ArrayList<>();
                for (int i = 0; i < members.size(); i++) {
                    if (members.get(i).isSelect()) {
                        m.add(members.get(i));
                    }
                }
                // At least one member must be selected. The result is returned with RESULT_OK and
                // the screen closes; otherwise a toast asks the user to pick members and the
                // screen stays open.
                if (m.size() > 0) {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("members", m);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.showToastCenter("请选择成员");
                }
                break;
        }
    }

}

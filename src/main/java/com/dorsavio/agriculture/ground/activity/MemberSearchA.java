/*
 * Finds a registered user by phone number and invites them to the plot whose id arrives in the
 * "id" intent extra. When the user presses the keyboard action, the trimmed text is sent to the
 * phone lookup. A found user fills the single-row list, and tapping that row sends the invite
 * request. The activity and the adapter share one list, so each result is cleared and refilled in
 * place and then announced with notifyDataSetChanged. A shared loading dialog shows the invite's
 * progress and its result.
 */
package com.dorsavio.agriculture.ground.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.photoList.info.PhoneUser;
import com.dorsavio.agriculture.base.photoList.info.UserBean;
import com.dorsavio.agriculture.base.tools.ToolsKeyboard;
import com.dorsavio.agriculture.ground.adapter.MemberSearchAdapter;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 地块添加成员搜索
 */
public class MemberSearchA extends BaseActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private String mKeyWord;
    private ToolsKeyboard keyboard;
    private String mGroundID;
    private MemberSearchAdapter mAdapter;
    /**
     * The adapter is built on this same list object, so it must be changed in place and never
     * replaced.
     */
    private List<UserBean> mUserBeanList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_member;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        keyboard = new ToolsKeyboard(this);

        // Every invite sends this id. getStringExtra gives null when the extra is absent.
        mGroundID = getIntent().getStringExtra("id");

        setTitleText("搜索");
        initView();
    }

    public void inviteRoomMembers(final String memberId){
        // When offline, the dialog shows the failure at once and no request is sent.
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.inviteRoomMembers(mGroundID, memberId, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog switches to its locking state as the request starts and is later
                // moved to success or failure by the callbacks below.
                mDialogLoading.setLocking("邀请地块成员");
                mDialogLoading.show();
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("邀请地块成员onError", ""+response.getException().getMessage());
                mDialogLoading.setLockedFailed("邀请地块成员失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("邀请地块成员onSuccess", data);
                // Code 0 counts as a successful invite. Any other code shows the server's own
                // message in the dialog.
                if (code == 0) {
                 mDialogLoading.setLockedSuccess("邀请地块成员成功") ;
                } else {
                   mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }


    private void getMemberByphone(String phone){
        OKHttpUtil.getUserByPhone(phone, new CustomCallback() {
            @Override
            public void requestSuccess(int code, String data, String msg) {
                // On a non-zero code nothing happens: the previous result stays listed and no
                // toast appears.
                if (code == 0) {
                   // The list is cleared before parsing so that a search for an unregistered
                   // number removes the row from an earlier search. For example, after a found
                   // user, a search for an unknown number leaves the list empty and shows the
                   // toast.
                   mUserBeanList.clear();

                    JSONObject jsonObject = JSONObject.parseObject(data);
                    JSONObject user = jsonObject.getJSONObject("user");
                    if(user.isEmpty()){
                    mAdapter.notifyDataSetChanged();
                    ToastUtil.showToastCenter("该用户未注册");
                    }else {
                        // The whole response is parsed a second time into PhoneUser to get a typed
                        // UserBean for the adapter.
                        PhoneUser phoneUser = JSON.parseObject(data, PhoneUser.class);
                        UserBean userBean = phoneUser.getUser();

                        mUserBeanList.add(userBean);
                       mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initView() {
        etSearch.requestFocus();
        initRecyclerView();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action starts a search, including one with empty text. Returning
                // false leaves the action's default handling in place.
                mKeyWord = etSearch.getText().toString().trim();
                    getMemberByphone(mKeyWord);
                keyboard.hideKeyboard();
                return false;
            }
        });
    }


    public void initRecyclerView() {
        // 创建布局管理
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //创建adapter
        mAdapter = new MemberSearchAdapter(mUserBeanList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // The position indexes mUserBeanList directly because the adapter shows that same
                // list. Appending "" turns the numeric id into the string the invite request
                // takes.
                inviteRoomMembers(mUserBeanList.get(position).getId() + "");
            }
        });
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Only the cancel view is bound here, and it closes the screen.
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

}

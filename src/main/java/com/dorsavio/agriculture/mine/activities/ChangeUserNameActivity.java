/*
 * Lets the user edit their nickname, with the current value passed in as the "name" intent extra.
 * The title bar's right action runs changeName, which validates the trimmed input, wraps it in a
 * JSON object under "nick_name", and sends it through OKHttpUtil.editUserInfo. Progress and
 * results appear on the inherited mDialogLoading. On response code 0 it posts a RefreshUser event,
 * returns the new name as the "name" extra with RESULT_OK, and finishes; any other outcome leaves
 * the activity open.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.view.EditTextWithDel;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：修改昵称
 */
public class ChangeUserNameActivity extends BaseActivity {

    /**
     * Assigned in init, and changeName reads from it, so init must run before the save action can
     * fire.
     */
    private EditTextWithDel mEdName;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("修改昵称");

        String name = getIntent().getStringExtra("name");

        mEdName = findViewById(R.id.edit_name);
        // The field is prefilled only when the extra is present and non-empty. Otherwise it keeps
        // whatever the layout gives it.
        if (name != null && !TextUtils.isEmpty(name)) {
            mEdName.setText("" + name);
        }

        setTitleRight("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeName();
            }
        });
    }

    private void changeName() {
        // Trimming makes all-space input count as empty. For example, "  ab  " becomes "ab", with
        // length 2, and passes both checks.
        String name = mEdName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastCenter("请输入昵称");
            return;
        }
        // Length counts UTF-16 chars, so 10 characters pass and 11 are rejected with a toast.
        if (name.length() > 10) {
            ToastUtil.showToastCenter("请输入10字以内昵称");
            return;
        }

        JSONObject object = new JSONObject();
        try {
            object.put("nick_name", name);//昵称

            // The plain name is passed along separately so the success callback can return it to
            // the caller without parsing the JSON.
            editUserInfo(object.toString(), name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_user_name;
    }

    /**
     * 修改用户信息
     *
     * @param name
     */
    public void editUserInfo(String param, final String name) {
        // With no connection the failure dialog is shown and no request is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.editUserInfo(param, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("修改用户名");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("修改用户名onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("修改用户名失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("修改用户名", data);
                // Code 0 is treated as success. Any other code shows the server's msg in the
                // dialog instead.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("修改用户名成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshUser.name());//刷新用户信息

                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

}

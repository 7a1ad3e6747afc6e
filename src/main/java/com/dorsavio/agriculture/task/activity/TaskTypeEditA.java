/*
 * Edits the name of one task type. The caller starts this screen for a result, passing the type's
 * id, parent id, current name, home id and list position, and the name field is prefilled. Tapping
 * the right-hand title button trims the input, rejects empty text and sends the new name through
 * OKHttpUtil.editTaskType. On result code 0 the activity returns RESULT_OK with the new name and
 * the position it was given, so the caller can update that row, then finishes. Any other outcome
 * leaves it open with a failure message on the loading dialog.
 */
package com.dorsavio.agriculture.task.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.EditTextUtil;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class TaskTypeEditA extends BaseActivity {


    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvRight)
    TextView tvRight;

    private String taskTypeId = "";
    private String taskTypeFatherId = "";
    private String name = "";
    private String homeId = "";
    /**
     * Index of the row in the caller's list. It is only echoed back in the result and defaults to
     * 0 when the extra is missing.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_task_name;
    }

    @Override
    protected void getIntentData() {
        // getStringExtra returns null for any extra that was not supplied, and that null replaces
        // the empty-string defaults above. star always puts all five extras, though the strings it
        // passes may themselves be null.
        taskTypeId = getIntent().getStringExtra("taskTypeId");
        taskTypeFatherId = getIntent().getStringExtra("taskTypeFatherId");
        name = getIntent().getStringExtra("name");
        homeId = getIntent().getStringExtra("homeId");
        position = getIntent().getIntExtra("position", 0);
    }

    /**
     * Launches with startActivityForResult, so the requestCode chosen here is what the caller's
     * onActivityResult receives when the save succeeds.
     */
    public static void star(Activity context, String taskTypeId, String taskTypeFatherId, String name, String homeId, int position, int requestCode) {
        Intent intent = new Intent(context, TaskTypeEditA.class);
        intent.putExtra("taskTypeId", taskTypeId);
        intent.putExtra("taskTypeFatherId", taskTypeFatherId);
        intent.putExtra("name", name);
        intent.putExtra("homeId", homeId);
        intent.putExtra("position", position);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setTitleText("自定义分类");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        etName.setText(name);
        EditTextUtil.setSelection(etName);

    }


    /**
     * 编辑农事类型
     */
    public void editTaskType(String name) {
        // Without a connection the loading dialog is shown in its failed state and no request is
        // made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Passes an empty string in the slot where TaskTypePriceListA passes its extra JSON, so
        // this call carries the id, parent id, name and home id.
        OKHttpUtil.editTaskType(taskTypeId, taskTypeFatherId, name, "", homeId, new CustomCallback() {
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
                // Only code 0 counts as success. A non-zero code shows the server's msg and keeps
                // the screen open so the user can retry.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("编辑农事类型成功");
                    Intent intent = new Intent();
                    // This name is the method parameter, the trimmed text just sent, which shadows
                    // the field holding the original name.
                    intent.putExtra("name", name);
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @OnClick({R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                if ("".equals(etName.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入名称");
                    return;
                }
                editTaskType(etName.getText().toString().trim());
                break;

        }
    }
}

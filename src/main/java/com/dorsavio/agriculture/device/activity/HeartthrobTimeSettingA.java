/*
 * Lets the user edit a device's heartbeat period in seconds and sends it to the server. star
 * passes the device id and the current value; getIntentData stores them, and initView fills the
 * input with the value. On confirm, the input must parse as an int of at least 60; it is then
 * wrapped as {"heartbeat": n} and sent by changeDevice. The loading dialog shows progress, the
 * failure message or success. On success the screen posts the HeartthrobTimeSetting event and
 * closes.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.EditTextUtil;
import com.common.utils.NetworkUtil;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 心跳周期设置
 */
public class HeartthrobTimeSettingA extends BaseActivity {

    /**
     * Identifies the device in the change request; set only from the intent.
     */
    public String deviceId;
    /**
     * Current period as text, used only to prefill the input.
     */
    public String value;
    @BindView(R.id.etTime)
    EditText etTime;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;

    private void initView() {
        setTitleText("心跳周期设置");
        etTime.setText(value);
        EditTextUtil.setSelection(etTime);
    }

    public static void star(Context context, String deviceId, String value) {
        Intent intent = new Intent(context, HeartthrobTimeSettingA.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("value", value);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_heartthrob_time_setting;
    }

    @Override
    protected void getIntentData() {
        deviceId = getIntent().getStringExtra("deviceId");
        value = getIntent().getStringExtra("value");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        tvSure.setSolid(ThemUtil.getThemColor());
    }

    public void changeDevice(String meta) {
        // When offline, no request is sent and the dialog shows a network error instead.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.changeDevice(deviceId, meta, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The progress dialog appears only once the request actually starts.
                mDialogLoading.setLocking("修改心跳周期");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("修改设备信息onError", "" + response.getException().getMessage());
                // The loading dialog shows the failure; the screen stays open so the user can
                // retry.
                mDialogLoading.setLockedFailed("修改心跳周期失败");
            }

            @Override
            public void requestSuccess(int what, String msg, String errorCode) {
                // what 0 is treated as success; any other value shows errorCode as the dialog's
                // message.
                if (what == 0) {
                    mDialogLoading.setLockedSuccess("修改心跳周期成功");
                    // The event carries the enum constant's name and is posted before finish, so
                    // it goes out before this screen closes.
                    EventUtil.sentEvent(MessageEventEnum.HeartthrobTimeSetting.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(errorCode);
                }
            }
        });
    }

    @OnClick(R.id.tvSure)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSure) {
            // Blank or whitespace-only input is rejected before parsing.
            if ("".equals(etTime.getText().toString().trim())) {
                ToastUtil.showToastCenter("请输入心跳周期时间");
                return;
            }
            int time;
            try {
                // Non-numeric text, or a number too large for an int, gets the same prompt as
                // empty input.
                time = Integer.parseInt(etTime.getText().toString().trim());
            } catch (NumberFormatException e) {
                ToastUtil.showToastCenter("请输入心跳周期时间");
                return;
            }
            // For example, "45" is rejected and "60" is accepted as the minimum.
            if (time < 60) {
                ToastUtil.showToastCenter("心跳周期不能小于60秒");
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                // The same trimmed text is parsed again; it already parsed as an int, so "120"
                // becomes {"heartbeat":120}.
                jsonObject.put("heartbeat", Integer.valueOf(etTime.getText().toString().trim()));
                changeDevice(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}

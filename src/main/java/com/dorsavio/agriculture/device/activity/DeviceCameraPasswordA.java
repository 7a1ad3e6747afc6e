/*
 * Last step of adding a camera: it collects the device password and then takes one of two paths.
 * If a room was given, it creates the device in that room. If the room is an empty string, it
 * forwards the device details and password to the ground list screen. On success it sends a
 * CreatDevice event, which list screens such as the camera list use to reload, then closes the
 * product info screen and this one. A static reference to the running instance lets other screens
 * close it through finishActivity.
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

import com.common.utils.NetworkUtil;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.activity.GroundListMineA;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 设备-设备密码页面
 */
public class DeviceCameraPasswordA extends BaseActivity {
    /**
     * Filled from the launch extras of the same names and passed unchanged either to the create
     * request or to the next screen.
     */
    private String device_key;
    private String device_token;
    private String device_type;
    private String device_name;
    private String roomId;

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;

    /**
     * Set in init and cleared in onDestroy; finishActivity calls finish on whatever instance is
     * stored here.
     */
    private static DeviceCameraPasswordA mActivity;
    public static void finishActivity() {
        mActivity.finish();
    }

    /**
     * Passing an empty roomId sends the user on to the ground list instead of creating the device
     * here.
     */
    public static void star(Context context, String device_key, String device_token, String device_type, String device_name, String roomId) {
        Intent intent = new Intent(context, DeviceCameraPasswordA.class);
        intent.putExtra("device_key", device_key);
        intent.putExtra("device_token", device_token);
        intent.putExtra("device_type", device_type);
        intent.putExtra("device_name",device_name);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_camera_password;
    }

    @Override
    protected void getIntentData() {
        device_key = getIntent().getStringExtra("device_key");
        device_token = getIntent().getStringExtra("device_token");
        device_type = getIntent().getStringExtra("device_type");
        device_name = getIntent().getStringExtra("device_name");
        roomId = getIntent().getStringExtra("roomId");

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mActivity = DeviceCameraPasswordA.this;
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean b) {
        // The confirm button's fill follows the current theme color.
        tvSure.setSolid(ThemUtil.getThemColor());
    }

    private void initView() {
        setTitleText("添加设备");
    }

    public void creatDevice(String devicePassword) {

        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }



        // The device token is lowercased before it is sent.
        OKHttpUtil.creatDevice(device_key, device_token.toLowerCase(), device_type, roomId, device_name, devicePassword, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("创建设备");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("创建设备onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("创建设备失败");
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("创建设备成功");
                    // Sent before the screens close, so that listeners such as the camera list
                    // reload with the new device.
                    EventUtil.sentEvent(MessageEventEnum.CreatDevice.name());
                    ProductsInfoActivity.finishActivity();
                    DeviceCameraPasswordA.finishActivity();
                    DeviceCameraPasswordA.this.finish();
                } else {
                    mDialogLoading.setLockedFailed(error);
                }
            }
        });
    }

    @OnClick({R.id.back_layout, R.id.tvSure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSure) {
            // The input is trimmed first, and a blank password only shows a toast and sends
            // nothing.
            if ("".equals(etContent.getText().toString().trim())) {
                ToastUtil.showToastCenter("请输入设备密码");
                return;
            }
            // Only an empty string counts as "no room"; any other value, including "0", creates
            // the device directly.
            if ("".equals(roomId)) {
                GroundListMineA.star(mContext, device_key,device_token,device_type,device_name,etContent.getText().toString().trim());
            } else {
                creatDevice(etContent.getText().toString().trim());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the static field no longer holds this destroyed
        // screen.
        mActivity = null;
        super.onDestroy();
    }
}

/*
 * Hosts one device fragment chosen from the launch extras, and offers a scan button for adding a
 * device. The star helpers pack key, name, type, from and position into the intent, and
 * getIntentData unpacks them into fields that initView and addFragment then read. Tapping ivRight
 * asks PermissionX for the storage and camera permissions, then opens ScanBaseActivity with
 * request code 999. onActivityResult takes device_key and device_token from the scanned string and
 * passes them to ProductsInfoActivity.
 */
package com.dorsavio.agriculture.device.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.DiviceType;
import com.dorsavio.agriculture.device.fragment.DeviceAlarmF;
import com.dorsavio.agriculture.device.fragment.DeviceCameraF;
import com.dorsavio.agriculture.device.fragment.DeviceControlF;
import com.dorsavio.agriculture.device.fragment.DeviceMonitorF;
import com.dorsavio.agriculture.util.ToastUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * 传感器、视频、控制器、4G 、
 */
public class DeviceListA extends BaseActivity {

    /**
     * Extra names shared by both star helpers and getIntentData; a key renamed on one side only
     * leaves the reader with its default.
     */
    private static final String KEY = "KEY";
    private static final String NAME = "NAME";
    private static final String TYPE = "type";
    private static final String FROM = "from";
    private static final String POSITION = "POSITION";
    /**
     * These defaults are overwritten in getIntentData, where a missing string extra becomes null;
     * addFragment compares with the constant first, so a null type simply matches no branch.
     */
    private String key = "";
    private String name = "";
    private String type = "";
    /**
     * 0 makes addFragment pick the control fragment for every type except alarm.
     */
    private int from;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    /**
     * Passed unchanged to whichever fragment addFragment creates; 0 when the extra is absent.
     */
    private int positin;

    /**
     * The context is cast to BaseActivity, so this variant only works from one; resultcode is the
     * request code the caller later receives in its own onActivityResult.
     */
    public static void star(Context context, String key, String name, String type, int from, int positin, int resultcode) {
        Intent star = new Intent(context, DeviceListA.class);
        star.putExtra(KEY, key);
        star.putExtra(NAME, name);
        star.putExtra(TYPE, type);
        star.putExtra(FROM, from);
        star.putExtra(POSITION, positin);
        ((BaseActivity) context).startActivityForResult(star, resultcode);
    }

    /**
     * Same extras as the variant above, but started without expecting a result, so any Context is
     * accepted.
     */
    public static void star(Context context, String key, String name, String type, int from, int positin) {
        Intent star = new Intent(context, DeviceListA.class);
        star.putExtra(KEY, key);
        star.putExtra(NAME, name);
        star.putExtra(TYPE, type);
        star.putExtra(FROM, from);
        star.putExtra(POSITION, positin);
        context.startActivity(star);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();

    }

    @Override
    protected void getIntentData() {
        // The fields filled here are read by initView and addFragment, so this has to run before
        // init.
        positin = getIntent().getIntExtra(POSITION, 0);
        key = getIntent().getStringExtra(KEY);
        name = getIntent().getStringExtra(NAME);
        type = getIntent().getStringExtra(TYPE);
        from = getIntent().getIntExtra(FROM, 0);
    }

    private void initView() {

        setTitleText(name);
        // Shows the scan icon, whose click is routed to addDevice through onViewClicked.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.mine_scan);
        addFragment();
    }

    /**
     * Branches are tested top to bottom. For example, type "monitor" with from 0 gets
     * DeviceControlF, and "monitor" with from 1 gets DeviceMonitorF. A type matching nothing adds
     * no fragment and leaves the container empty.
     */
    private void addFragment() {
        // After a recreation the FragmentManager restores the earlier fragment into R.id.content,
        // so adding again would stack a second one on top.
        if (getSupportFragmentManager().findFragmentById(R.id.content) != null) {
            return;
        }
        if (DiviceType.alarm.name().equals(type)) {
            DeviceAlarmF deviceAlarmF = DeviceAlarmF.newInstance(positin, key, name);
            getSupportFragmentManager().beginTransaction().add(R.id.content, deviceAlarmF).commit();
        } else if (DiviceType.control.name().equals(type) || from == 0) {
            DeviceControlF deviceControlF = DeviceControlF.newInstance(positin, key, "", "", "HomeTab", false);
            getSupportFragmentManager().beginTransaction().add(R.id.content, deviceControlF).commit();
        } else if (DiviceType.monitor.name().equals(type)) {
            DeviceMonitorF deviceMonitorF = DeviceMonitorF.newInstance(positin, key, "", "", "HomeTab", false);
            getSupportFragmentManager().beginTransaction().add(R.id.content, deviceMonitorF).commit();
        } else if (DiviceType.dh_camera.name().equals(type)) {
            DeviceCameraF deviceCameraF = DeviceCameraF.newInstance(positin, key, name);
            getSupportFragmentManager().beginTransaction().add(R.id.content, deviceCameraF).commit();
        } else if (DiviceType.multi.name().equals(type)) {
            if (from == 0) { //控制
                DeviceControlF deviceControlF = DeviceControlF.newInstance(positin, key, "", "", "HomeTab", false);
                getSupportFragmentManager().beginTransaction().add(R.id.content, deviceControlF).commit();
            } else {
                DeviceMonitorF deviceMonitorF = DeviceMonitorF.newInstance(positin, key, "", "", "HomeTab", false);
                getSupportFragmentManager().beginTransaction().add(R.id.content, deviceMonitorF).commit();
            }

        } else if ("4ggateway".equals(type)) {
            DeviceAlarmF deviceAlarmF = DeviceAlarmF.newInstance(positin, key, name);
            getSupportFragmentManager().beginTransaction().add(R.id.content, deviceAlarmF).commit();
        }

    }

    private void addDevice() {

        // The scanner is opened only from the result callback, after every listed permission is
        // granted.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                        // Because of explainReasonBeforeRequest this dialog appears before the
                        // system prompt (beforeRequest true), and again for permissions the user
                        // then denies.
                        scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意以下权限申请", "同意", "拒绝");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        // Reached for permissions the system will no longer prompt for; the dialog
                        // offers to open the app's settings page.
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "同意", "拒绝");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // A partial grant does nothing, with no message to the user.
                        if (allGranted) {
                            Intent intent = new Intent(mContext, ScanBaseActivity.class);
                            // 999 must match the request code checked in onActivityResult.
                            startActivityForResult(intent, 999);
                        }

                    }
                });


    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivRight})
    public void onViewClicked(View view) {
        // ivRight is the only view wired to this handler.
        switch (view.getId()) {
            case R.id.ivRight:
                addDevice();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scanner's request code is handled; other results stop after super.
        if (requestCode == 999) {
            if (data != null) {
                String datastring = data.getStringExtra("wannooData");
                // This is a plain substring test, so both names must appear somewhere in the text
                // before it is parsed as a URI.
                if (datastring.contains("device_key") && datastring.contains("device_token")) {

                    // For example, a scanned string whose query is device_key=abc&device_token=xyz
                    // yields key "abc" and token "xyz".
                    Uri uri = Uri.parse(datastring);
                    String device_key = uri.getQueryParameter("device_key");
                    String device_token = uri.getQueryParameter("device_token");

                    Intent intent = new Intent(mContext, ProductsInfoActivity.class);
                    intent.putExtra("key", device_key);
                    intent.putExtra("token", device_token);
                    startActivity(intent);
                } else {
                    // Any other scanned text only shows a toast asking the user to scan again.
                    ToastUtil.showToastCenter("链接错误，请重新扫描");
                }

            }

        }

    }
}

/*
 * Shows the product details for a device being added, looked up by the "key" extra, and lets the
 * user confirm a device name before the device is created. init stores the instance in a static
 * field, wires the checkbox that enables the confirm button, and fetches the product info. A
 * successful fetch sets isCuccess, records the product type, and fills the image, description and
 * default name. The confirm button needs a non-empty name and a successful fetch. It then either
 * creates the device here or passes key, token, type, name and roomId on to a camera-password or
 * ground-list screen. The back icon and the system back button both go through an
 * abandon-confirmation dialog.
 */
package com.dorsavio.agriculture.device.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.bean.DeviceProductInfoData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.activity.GroundListA;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class ProductsInfoActivity extends BaseActivity {

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.tvSure)
    ShapeTextView tvSure;

    /**
     * Product key from the "key" extra; it is used both to fetch the product info and to create
     * the device.
     */
    private String mKey;
    private String mToken;
    /**
     * When true, confirming a type other than alarm or 4ggateway opens DeviceCameraPasswordA
     * instead of creating the device here.
     */
    private boolean isCameraDH;
    /**
     * Product type from the fetched info; it stays null until a code-0 reply with an extra
     * section. The values "alarm" and "4ggateway" select direct creation.
     */
    private String mType;
    /**
     * Set only by a code-0 product reply; while false, the confirm button shows a "数据有误" toast
     * instead of proceeding.
     */
    public boolean isCuccess;
    /**
     * An empty string sends non-camera devices to GroundListA to pick a location first; any other
     * value, including a missing extra (null), creates the device directly.
     */
    private String roomId;

    public ProductsInfoActivity() {
    }

    /**
     * Set in init and cleared in onDestroy, so finishActivity can close the live instance from
     * outside.
     */
    private static ProductsInfoActivity mActivity = null;

    /**
     * Finishes whichever instance init last recorded in mActivity.
     */
    public static void finishActivity() {
        mActivity.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_products_info;
    }

    @Override
    protected void getIntentData() {
        mKey = getIntent().getStringExtra("key");
        mToken = getIntent().getStringExtra("token");
        roomId = getIntent().getStringExtra("roomId");
        isCameraDH = getIntent().getBooleanExtra("isCameraDH", false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Written through this, but the field is static, so a newer instance replaces an older
        // one.
        this.mActivity = this;
        initView();
        // initView runs first so the checkbox listener and title exist before the request's
        // dialogs appear.
        getProductInfo();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        tvSure.setSolid(ThemUtil.getThemColor());
    }

    private void initView() {
        setTitleText("产品信息");
        // The confirm button is enabled and shown selected only while the box is checked, so
        // submission also requires the box to be ticked.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tvSure.setEnabled(isChecked);
                tvSure.setSelected(isChecked);
            }
        });
    }

    private void getProductInfo() {
        // When offline, no request is sent and isCuccess stays false, so a later confirm only
        // shows a toast.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getProductInfo(mKey, new CustomCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取数据");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The loading dialog switches from its locking state to a failure message; no
                // retry is made.
                Log.e("获取产品数据onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取数据失败");
            }

            @Override
            public void requestSuccess(int code, String result, String message) {
                Log.e("获取产品数据", result);
                // Only code 0 counts as success; any other code shows the server's message and
                // leaves isCuccess false.
                if (code == 0) {
                    mDialogLoading.dismiss();
                    isCuccess = true;
                    DeviceProductInfoData mDeviceProductInfoData = GsonUtils.parseJSON(result, DeviceProductInfoData.class);
                    // Each block below null-checks the chain separately, so a reply without
                    // network_config still sets the type and the default name.
                    if (mDeviceProductInfoData != null && mDeviceProductInfoData.getApp() != null && mDeviceProductInfoData.getApp().getExtra() != null) {
                        mType = mDeviceProductInfoData.getApp().getExtra().getType();

                        // Types created directly get a "确定" (confirm) label; every other type gets
                        // "下一步" (next), because another screen follows.
                        if (TextUtils.equals("alarm",mType) || TextUtils.equals("4ggateway",mType)){ //报警器或4G网关直接创建设备
                            tvSure.setText("确定");
                        }else {
                            tvSure.setText("下一步");
                        }

                    }
                    if (mDeviceProductInfoData != null && mDeviceProductInfoData.getApp() != null && mDeviceProductInfoData.getApp().getExtra() != null && mDeviceProductInfoData.getApp().getExtra().getNetwork_config() != null) {
                        DeviceProductInfoData.AppBean.ExtraBean.NetworkConfig mNetworkConfig = mDeviceProductInfoData.getApp().getExtra().getNetwork_config();
                        // The image field is turned into a full URL by Constants.getImageUrl
                        // before Glide loads it into ivIcon.
                        GlideUtil.displayImage(mContext, Constants.getImageUrl(mNetworkConfig.getImage()), ivIcon);
                        tvDesc.setText(mNetworkConfig.getInfo());
                    }
                    if (mDeviceProductInfoData != null && mDeviceProductInfoData.getApp() != null && mDeviceProductInfoData.getApp().getExtra() != null) {
                        // A null name leaves the box empty, so the empty-name check still applies.
                        etContent.setText(mDeviceProductInfoData.getApp().getExtra().getName() == null ? "" : mDeviceProductInfoData.getApp().getExtra().getName());
                    }

                } else {
                    mDialogLoading.setLockedFailed(message);
                }
            }
        });
    }

    /**
     * Sends the key, token, type, roomId and trimmed name, plus an empty string as the sixth
     * argument. On code 0 it shows success, broadcasts CreatDevice, and closes this screen.
     */
    public void creatDevice() {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.creatDevice(mKey, mToken, mType, roomId, etContent.getText().toString().trim(),"", new CustomCallback() {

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
            public void requestSuccess(int code, String result, String message) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("创建设备成功");
                    // Posts the enum name as the event message, so any subscriber matching
                    // CreatDevice can react to the new device.
                    EventUtil.sentEvent(MessageEventEnum.CreatDevice.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(message);
                }
            }


        });
    }


    @OnClick({R.id.ivBack, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                exit();
                break;
            case R.id.tvSure:

                // The name check runs before the isCuccess check, so an empty name always produces
                // the name toast first.
                if ("".equals(etContent.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入设备名称");
                    return;
                }
                if (isCuccess) {  //未获取到产品数据不能提交
                    // Routing example: type "camera" with isCameraDH false and roomId "" goes to
                    // GroundListA; the same type with isCameraDH true goes to the password screen;
                    // "alarm" is created here in every case.
                    if (TextUtils.equals("alarm",mType) || TextUtils.equals("4ggateway",mType)) { //报警器或4G网关直接创建设备

                        creatDevice();
                    } else {
                        if (isCameraDH) {
                            DeviceCameraPasswordA.star(mContext, mKey, mToken, mType, etContent.getText().toString().trim(), roomId);
                        } else if ("".equals(roomId)) {
                            GroundListA.star(mContext, "CreateDevice", "", mKey, mToken, mType, etContent.getText().toString().trim());
                        } else {
                            creatDevice();
                        }
                    }
                } else {
                    ToastUtil.showToastCenter("数据有误");
                }


                break;
        }
    }

    private void exit() {
        // Only the "放弃创建" (abandon) choice closes the screen; cancel does nothing and leaves the
        // dialog's default behaviour in charge.
        DialogUtil.showDialog(mContext, "正在创建设备,是否放弃创建？", "取消", "放弃创建", Gravity.CENTER, new DialogCommon.DialogListener() {
            @Override
            public void sure(DialogCommon mDialog) {
                mDialog.dismiss();
                finish();//退出此界面
            }

            @Override
            public void cancle(DialogCommon mDialog) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference before teardown so finishActivity no longer reaches this
        // destroyed instance.
        mActivity = null;
        super.onDestroy();
    }
}

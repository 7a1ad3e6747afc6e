/*
 * Lets the user create or edit one device automation: one monitoring device with a threshold or
 * range condition triggers one or more control devices, and the automation also has a name and a
 * cover image. An empty deviceId selects create mode; otherwise the parcelled DeviceAuto fills the
 * views and the fields that later feed the request. Pickers are started with request codes 999,
 * 888, 777, 1000 and 1001, and onActivityResult copies their extras into the shared fields. Saving
 * checks those fields, turns them into JSON and posts them through OKHttpUtil; a zero result code
 * sends a refresh event and closes the screen.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.tools.ToolsDialog;
import com.dorsavio.agriculture.base.view.RoundImageView;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceAuto;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.adapter.AdapterDeviceCondition;
import com.dorsavio.agriculture.mine.activities.EditContentA;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Editing state is kept in plain fields rather than only in deviceAuto: the m-prefixed trigger
 * fields, monitor_id and the targets list are what creat() and change() serialize on save.
 */
public class DeviceAutoSettingA extends BaseActivity {
    private TextView mTvName;
    private RoundImageView mRvImgBg;
    private LinearLayout mLinTriggerParent;
    private ImageView mImgTriggerDeviceIcon;//监测设备图标
    private TextView mTvTriggerDeviceName;//监测设备名字
    private TextView mTvTriggerDeviceType;//触发描述

    /**
     * These two frames are the empty-state placeholders shown in place of the trigger card and the
     * target list; tapping either opens the matching device picker.
     */
    private FrameLayout mFlTriggerConditions;
    private FrameLayout mFlExecutionConditions;

    /**
     * The trigger add button is disabled and shows icon_inadd once a trigger is set, so no second
     * trigger can be picked from it until deletMonitorDevice re-enables it.
     */
    private ImageView mImgAddTrigger;
    private ImageView mImgAddExecution;
    private RecyclerView mRecyclerView;
    private AdapterDeviceCondition mAdapterDeviceCondition;

    /**
     * Set only from the 999 picker result; creat() refuses to save while it is null, so a new
     * automation always needs a trigger picked on this screen.
     */
    private Device mDevicesBean;//监测设备
    /**
     * Trigger device uuid; deletMonitorDevice sets it to an empty string, which makes both creat()
     * and change() stop at their trigger check until another trigger is picked.
     */
    private String mUuid;
    /**
     * Cover path as returned by the theme picker; it is shown through Constants.getImageUrl but
     * sent to the server unchanged.
     */
    private String mUrlCover;
    private String mCommand;
    private String mMax;//高限阈值
    private String mMin;//低限阈值
    /**
     * setType "in" selects the inside-range wording; any other value gives the outside-range
     * wording. pageType "0" means single-threshold mode, where a non-empty mMax means an upper
     * limit and otherwise mMin is the lower limit.
     */
    private String setType;
    private String pageType;
    /**
     * Built in onActivityResult as id_cardId_uuid of the picked trigger device; sent in the source
     * extra and passed to the picker when the existing trigger card is tapped.
     */
    private String monitor_id = "";
    /**
     * Monitor name of the trigger device, sent as the source_info name.
     */
    private String mTypeName;

    //编辑设备自动化所需字段
    private String deviceId = "";
    /**
     * Together with deviceId, which stays an empty string in create mode, these are passed
     * unchanged to every picker and to the edit and delete requests.
     */
    private String homeId = "";
    private String roomId = "";
    private Button mBtnDelete;
    /**
     * Parcelled from the intent in edit mode; in create mode setViewDataMonitor builds an empty
     * skeleton on the first trigger pick so its setters have somewhere to write.
     */
    private DeviceAuto deviceAuto;
    /**
     * Passed as the last argument of every picker launch; it stays null in create mode until
     * setViewDataMonitor creates one.
     */
    private DeviceAuto.Extra.SourceInfo sourceInfo;

    /**
     * Filled by ButterKnife binding rather than findViewById; init() turns it into the save
     * button.
     */
    @BindView(R.id.tvRight)
    TextView tvRight;
    /**
     * Control devices, in the same order as the adapter rows, so a row position is also an index
     * into this list. This is the list serialized on save.
     */
    private List<DeviceAuto.Extra.Target> targets = new ArrayList<>();

    /**
     * Launcher; an empty deviceId opens the screen in create mode, and any other value makes it
     * edit the given deviceAuto.
     */
    public static void star(Context context, String deviceId, String homeId, String roomId, DeviceAuto deviceAuto) {
        Intent intent = new Intent(context, DeviceAutoSettingA.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("homeId", homeId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("deviceAuto", deviceAuto);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_device_auto;
    }

    @Override
    protected void getIntentData() {
        // getStringExtra gives null when the extra is absent, and setViewData treats only an exact
        // empty string as create, so a missing deviceId is handled as edit.
        deviceId = getIntent().getStringExtra("deviceId");
        homeId = getIntent().getStringExtra("homeId");
        roomId = getIntent().getStringExtra("roomId");
        deviceAuto = getIntent().getParcelableExtra("deviceAuto");
        // sourceInfo is taken only when the whole chain exists; otherwise it stays null and the
        // pickers receive null.
        if (deviceAuto != null && deviceAuto.getExtra() != null && deviceAuto.getExtra().getSource_info() != null) {
            sourceInfo = deviceAuto.getExtra().getSource_info();
        }
        if (deviceAuto != null && deviceAuto.getExtra() != null && deviceAuto.getExtra().getSource_info().getExtra().getMonitor_id() != null) {
            monitor_id = deviceAuto.getExtra().getSource_info().getExtra().getMonitor_id();
        }
        // Targets are copied into this activity's own list, so removing or replacing targets later
        // works on the copy.
        if (deviceAuto != null && deviceAuto.getExtra() != null && deviceAuto.getExtra().getTargets() != null) {
            targets.addAll(deviceAuto.getExtra().getTargets());
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The title set here is replaced by setViewData in both modes.
        setTitleText("新建自动化");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        // initView must run first: setViewData and setListener use the views and the adapter it
        // creates.
        initView();
        setViewData();
        setListener();
    }

    /**
     * 设置界面数据
     */
    private void setViewData() {
        // Same create/edit rule as the save button: only deviceId equal to "" means create.
        boolean isEdit = !"".equals(deviceId);
        if (isEdit) {
            //编辑
            setTitleText("修改自动化");
            mLinTriggerParent.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(mContext, Constants.getImageUrl(deviceAuto.getExtra().getSource_info().getDevice_icon()), mImgTriggerDeviceIcon);
            mTvTriggerDeviceName.setText(deviceAuto.getExtra().getSource_info().getDevice_name());
            //decription的text
            DeviceAuto.Extra.SourceInfo source_info = deviceAuto.getExtra().getSource_info();
            pageType = source_info.getExtra().getPage_type();
            String deviceTypeText;
            // Threshold mode: with max "30" the text reads 高于阈值30触发 (above threshold); with an
            // empty max it falls back to the min value and the below-threshold wording.
            if ("0".equals(source_info.getExtra().getPage_type())) {
                //阈值设置
                //判断 最高 最小阈值
                if (!TextUtils.isEmpty(source_info.getExtra().getMax())) {
                    //高于阈值
                    deviceTypeText = "高于阈值" + source_info.getExtra().getMax() + "触发";
                } else {
                    //低于阈值
                    deviceTypeText = "低于阈值" + source_info.getExtra().getMin() + "触发";
                }
            } else {
                //范围设置
                float max = Float.parseFloat(source_info.getExtra().getMax());
                // Range mode parses both limits as floats, so min "10" and max "20" display as
                // 10.0-20.0区间阈值内触发, while setViewDataMonitor joins the raw strings and shows
                // 10-20.
                float min = Float.parseFloat(source_info.getExtra().getMin());
                if ("in".equals(source_info.getExtra().getSet_type())) {
                    //区间内触发
                    deviceTypeText = min + "-" + max + "区间阈值内触发";
                } else {
                    //区间外触发
                    deviceTypeText = min + "-" + max + "区间阈值外触发";
                }
            }

            mTvTriggerDeviceType.setText(deviceTypeText);


            // In edit mode the trigger is already set, so the placeholder is hidden and the add
            // button is locked.
            mFlTriggerConditions.setVisibility(View.GONE);
            mImgAddTrigger.setEnabled(false);
            mImgAddTrigger.setImageResource(R.drawable.icon_inadd);

            mFlExecutionConditions.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The adapter first gets the parcelled list; later additions and removals go through
            // the targets copy and re-set the adapter with it.
            mAdapterDeviceCondition.setData(deviceAuto.getExtra().getTargets());

            mTvName.setText(deviceAuto.getExtra().getName());
            GlideUtil.displayImage(mContext, Constants.getImageUrl(deviceAuto.getExtra().getCover()), mRvImgBg);
            mTypeName = deviceAuto.getExtra().getSource_info().getName();
            mUrlCover = deviceAuto.getExtra().getCover();
            if (deviceAuto.getExtra().getSource_info() != null) {
                // Joining with an empty string turns a null value into the text "null", so after
                // this step these fields are never null.
                mMax = "" + deviceAuto.getExtra().getSource_info().getExtra().getMax();
                mMin = "" + deviceAuto.getExtra().getSource_info().getExtra().getMin();
                setType = "" + deviceAuto.getExtra().getSource_info().getExtra().getSet_type();
                pageType = "" + deviceAuto.getExtra().getSource_info().getExtra().getPage_type();
            }
            // Taking mCommand and mUuid from the saved trigger lets change() pass its uuid check
            // without a new trigger being picked.
            mCommand = deviceAuto.getExtra().getSource_info().getCommand();
            mUuid = deviceAuto.getExtra().getSource_info().getUuid();
            //删除按钮
            mBtnDelete.setVisibility(View.VISIBLE);
        } else {
            //创建
            setTitleText("新建自动化");
            mLinTriggerParent.setVisibility(View.GONE);
            mFlTriggerConditions.setVisibility(View.VISIBLE);
            mImgAddTrigger.setEnabled(true);
            mImgAddTrigger.setImageResource(R.drawable.icon_add);

            mRecyclerView.setVisibility(View.GONE);
            mFlExecutionConditions.setVisibility(View.VISIBLE);
            mBtnDelete.setVisibility(View.GONE);
        }
    }

    /**
     * 选择触发设备 切换界面
     */
    private void setViewDataMonitor(Device devicesBean) {
        // With no device the trigger section returns to its empty state and the add button is
        // re-enabled.
        if (devicesBean == null) {
            mLinTriggerParent.setVisibility(View.GONE);
            mFlTriggerConditions.setVisibility(View.VISIBLE);

            mImgAddTrigger.setEnabled(true);
            mImgAddTrigger.setImageResource(R.drawable.icon_add);
        } else {
            mLinTriggerParent.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(mContext, Constants.getImageUrl(devicesBean.getInfo().getIcon()), mImgTriggerDeviceIcon);
            mTvTriggerDeviceName.setText(devicesBean.getMeta().getName());

            //desscription的text
            String deviceTypeText;
            // Uses mMax, mMin, setType and pageType, which onActivityResult stores before calling
            // this method, so the text matches the picker result.
            if ("0".equals(pageType)) {
                //阈值设置
                //判断 最高 最小阈值
                if (!TextUtils.isEmpty(mMax)) {
                    //高于阈值
                    deviceTypeText = "高于阈值" + mMax + "触发";
                } else {
                    //低于阈值
                    deviceTypeText = "低于阈值" + mMin + "触发";
                }
            } else {
                //范围设置
                if ("in".equals(setType)) {
                    //区间内触发
                    deviceTypeText = mMin + "-" + mMax + "区间阈值内触发";
                } else {
                    //区间外触发
                    deviceTypeText = mMin + "-" + mMax + "区间阈值外触发";
                }
            }

            mTvTriggerDeviceType.setText(deviceTypeText);
            mFlTriggerConditions.setVisibility(View.GONE);
            mImgAddTrigger.setEnabled(false);
            mImgAddTrigger.setImageResource(R.drawable.icon_inadd);
            // In create mode this skeleton gives the following block a non-null source_info and
            // extra to write into.
            if (this.deviceAuto == null) {
                this.deviceAuto = new DeviceAuto();
                DeviceAuto.Extra extra = new DeviceAuto.Extra();
                sourceInfo = new DeviceAuto.Extra.SourceInfo();
                DeviceAuto.Extra.SourceInfo.SourceInfoExtra sourceInfoExtra = new DeviceAuto.Extra.SourceInfo.SourceInfoExtra();
                sourceInfo.setExtra(sourceInfoExtra);
                extra.setSource_info(sourceInfo);
                deviceAuto.setExtra(extra);
            }
            // Copies the picked device and its limits into deviceAuto's source_info; change()
            // reads icon, dev_key, name, types and defaults from there, so in edit mode a newly
            // picked trigger is what gets saved.
            if (deviceAuto != null && deviceAuto.getExtra() != null && deviceAuto.getExtra().getSource_info() != null) {
                deviceAuto.getExtra().getSource_info().setDevice_icon(devicesBean.getInfo().getIcon());
                deviceAuto.getExtra().getSource_info().setType(mDevicesBean.getMonitor().getType());
                deviceAuto.getExtra().getSource_info().setDevice_name(devicesBean.getMeta().getName());
                deviceAuto.getExtra().getSource_info().setDev_key(devicesBean.getInfo().getDev_key());
                deviceAuto.getExtra().getSource_info().getExtra().setType(devicesBean.getMonitor().getType());
                deviceAuto.getExtra().getSource_info().getExtra().setDefault_min(devicesBean.getMonitor().getMin() + "");
                deviceAuto.getExtra().getSource_info().getExtra().setDefault_max(devicesBean.getMonitor().getMax() + "");
                deviceAuto.getExtra().getSource_info().getExtra().setSet_type(setType);
                deviceAuto.getExtra().getSource_info().getExtra().setPage_type(pageType);
                deviceAuto.getExtra().getSource_info().getExtra().setMax(mMax);
                deviceAuto.getExtra().getSource_info().getExtra().setMin(mMin);
            }
        }
    }

    /**
     * Shows the target list when targets has at least one entry and the placeholder otherwise;
     * called after each add or replace.
     */
    private void setViewDataControl() {
        if (targets != null && targets.size() > 0) {
            mFlExecutionConditions.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mAdapterDeviceCondition.setData(targets);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mFlExecutionConditions.setVisibility(View.VISIBLE);
        }
    }

    private void setListener() {
        mImgAddTrigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 999 is the one onActivityResult treats as the trigger result; this
                // launch passes an empty id, unlike a tap on the existing trigger card.
                AutoDeviceListA.star(DeviceAutoSettingA.this, "监测设备", roomId, homeId, "monitor", 2, 1, 999, "", sourceInfo);
            }
        });

        mFlTriggerConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoDeviceListA.star(DeviceAutoSettingA.this, "监测设备", roomId, homeId, "monitor", 2, 1, 999, "", sourceInfo);
            }
        });

        mImgAddExecution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 888 makes onActivityResult append a new target.
                AutoDeviceListA.star(DeviceAutoSettingA.this, "控制设备", roomId, homeId, "control", 1, 1, 888, "", sourceInfo);
            }
        });

        mFlExecutionConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoDeviceListA.star(DeviceAutoSettingA.this, "控制设备", roomId, homeId, "control", 1, 1, 888, "", sourceInfo);
            }
        });

        mLinTriggerParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the existing trigger passes the current monitor_id, so the picker can be
                // opened with that selection.
                AutoDeviceListA.star(DeviceAutoSettingA.this, "监测设备", roomId, homeId, "monitor", 2, 1, 999, monitor_id, sourceInfo);
            }
        });

        mLinTriggerParent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ToolsDialog.showSureDialog(DeviceAutoSettingA.this, "是否删除触发条件?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deletMonitorDevice();
                    }
                });
                // Returning true consumes the long press, so the trigger card's click listener
                // does not also open the picker.
                return true;
            }
        });

        mAdapterDeviceCondition.setListener(new AdapterDeviceCondition.ITListener() {
            @Override
            public void itemLongClick(final int position) {
                ToolsDialog.showSureDialog(DeviceAutoSettingA.this, "是否删除执行条件?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // position is captured when the long press happens; deletControlDevice
                        // removes that row after confirmation.
                        deletControlDevice(position);
                    }
                });
            }

            @Override
            public void itemClick(int position, int id) {
                // Request code 777 with the row position and its uuid; onActivityResult replaces
                // the target at the returned POSTION.
                AutoDeviceListA.star(DeviceAutoSettingA.this, "控制设备", roomId, homeId, "control", 1, position, 777, targets.get(position).getUuid(), sourceInfo);
            }
        });
    }

    //点击创建/保存 创建设备
    private void creat() {
        // Checks run in a fixed order (name, cover, trigger, targets) and stop at the first
        // failure with a toast.
        String name = mTvName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastCenter("名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(mUrlCover)) {
            ToastUtil.showToastCenter("主题不能为空");
            return;
        }
        // Both the picked device and its uuid are required; mDevicesBean supplies the icon, key,
        // name, type and defaults below.
        if (mDevicesBean == null || TextUtils.isEmpty(mUuid)) {
            ToastUtil.showToastCenter("触发设备不能为空");
            return;
        }
        if (targets == null || targets.size() == 0) {
            ToastUtil.showToastCenter("执行设备不能为空");
            return;
        }
        // These locals shadow the fields of the same name, which is why the loop reads the list
        // through this.targets.
        JSONObject sourceInfo = new JSONObject();
        JSONObject extra = new JSONObject();
        JSONArray targets = new JSONArray();
        try {
            // JSONObject.put with a null value removes the key, so any null field is left out of
            // the request rather than sent as null.
            sourceInfo.put("name", mTypeName);
            sourceInfo.put("uuid", mUuid);
            sourceInfo.put("command", mCommand);
            sourceInfo.put("device_icon", mDevicesBean.getInfo().getIcon());
            sourceInfo.put("dev_key", mDevicesBean.getInfo().getDev_key());
            sourceInfo.put("device_name", mDevicesBean.getMeta().getName());
            sourceInfo.put("type", mDevicesBean.getMonitor().getType());
            sourceInfo.put("page_type", pageType);
            extra.put("monitor_id", monitor_id);
            extra.put("max", mMax);
            extra.put("min", mMin);
            extra.put("set_type", setType);
            extra.put("page_type", pageType);
            // Default limits and type come from the picked device's monitor data, not from the
            // user's threshold.
            extra.put("default_max", mDevicesBean.getMonitor().getMax());
            extra.put("default_min", mDevicesBean.getMonitor().getMin());
            extra.put("type", mDevicesBean.getMonitor().getType());
            sourceInfo.put("extra", extra);
            // Each target becomes one JSON object with the same seven keys, in list order.
            for (int i = 0; i < this.targets.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", this.targets.get(i).getName());
                jsonObject.put("uuid", this.targets.get(i).getUuid());
                jsonObject.put("command", this.targets.get(i).getCommand());
                jsonObject.put("device_icon", this.targets.get(i).getDevice_icon());
                jsonObject.put("dev_key", this.targets.get(i).getDev_key());
                jsonObject.put("device_name", this.targets.get(i).getDevice_name());
                jsonObject.put("type", this.targets.get(i).getType());
                targets.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Because deviceId is still "" here, the shared request runs in create mode.
        editDeviceAuto(name, mUrlCover, sourceInfo.toString(), targets.toString());
    }

    /**
     * 创建/编辑设备
     */
    public void editDeviceAuto(String name, String cover, String sourceInfo, String targets) {
        // Without a connection no request is sent; the loading dialog shows the failure instead.
        boolean connected = NetworkUtil.isConnected(AApplication.getInstance());
        if (!connected) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The same call serves create and edit; deviceId is "" when creating.
        OKHttpUtil.editDeviceAuto(deviceId, homeId, roomId, name, cover, sourceInfo, targets, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Dialog text follows the same empty-deviceId rule as the save button.
                mDialogLoading.setLocking("".equals(deviceId) ? "创建设备" : "编辑设备");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("编辑设备onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("".equals(deviceId) ? "创建设备失败" : "编辑设备失败");
            }

            @Override
            public void requestSuccess(int code, String msg, String resultMsg) {
                Log.e("编辑设备onSuccess", msg);
                // Only code 0 counts as success; the refresh event goes out before finish() so
                // listening screens reload the automation list.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("".equals(deviceId) ? "创建设备成功" : "编辑设备成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshDeviceAuto.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(resultMsg);
                }
            }
        });
    }

    /**
     * 删除设备
     */
    public void delAutoDevice() {
        boolean connected = NetworkUtil.isConnected(AApplication.getInstance());
        if (!connected) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Reachable only through btn_delete, which setViewData shows only in edit mode, so
        // deviceId is then the value from the intent.
        OKHttpUtil.delAutoDevice(homeId, deviceId, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("删除设备");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除设备onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("删除设备失败");
            }

            @Override
            public void requestSuccess(int code, String msg, String resultMsg) {
                Log.e("删除设备onSuccess", msg);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除设备成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshDeviceAuto.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(resultMsg);
                }
            }
        });
    }

    //点击创建/保存 修改设备
    private void change() {
        // Same checks as creat(), except that the trigger details are read from deviceAuto,
        // because mDevicesBean stays null unless a trigger was picked again on this screen.
        String name = mTvName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToastCenter("名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(mUrlCover)) {
            ToastUtil.showToastCenter("主题不能为空");
            return;
        }
        if (deviceAuto == null) {
            ToastUtil.showToastCenter("设备不能为空");
            return;
        }

        if (deviceAuto.getExtra().getSource_info() == null) {
            ToastUtil.showToastCenter("触发设备不能为空");
            return;
        }
        // Catches a trigger removed by deletMonitorDevice, which leaves deviceAuto's source_info
        // in place but clears mUuid.
        if (TextUtils.isEmpty(mUuid)) {
            ToastUtil.showToastCenter("触发设备不能为空");
            return;
        }
        if (targets == null || targets.size() == 0) {

            ToastUtil.showToastCenter("执行设备不能为空");
            return;
        }
        JSONObject sourceInfo = new JSONObject();
        JSONObject extra = new JSONObject();
        JSONArray targets = new JSONArray();
        try {
            sourceInfo.put("name", mTypeName);
            sourceInfo.put("uuid", mUuid);
            sourceInfo.put("command", mCommand);
            // These values are either the saved ones from the intent or the ones
            // setViewDataMonitor copied in after a new pick.
            sourceInfo.put("device_icon", deviceAuto.getExtra().getSource_info().getDevice_icon());
            sourceInfo.put("dev_key", deviceAuto.getExtra().getSource_info().getDev_key());
            sourceInfo.put("device_name", deviceAuto.getExtra().getSource_info().getDevice_name());
            sourceInfo.put("type", deviceAuto.getExtra().getSource_info().getType());
            sourceInfo.put("page_type", pageType);
            extra.put("monitor_id", monitor_id);
            extra.put("max", mMax);
            extra.put("min", mMin);
            extra.put("set_type", setType);
            extra.put("page_type", pageType);
            // Defaults come from source_info's extra for the same reason: in edit mode no picked
            // device may be available.
            extra.put("default_max", deviceAuto.getExtra().getSource_info().getExtra().getDefault_max());
            extra.put("default_min", deviceAuto.getExtra().getSource_info().getExtra().getDefault_min());
            extra.put("type", deviceAuto.getExtra().getSource_info().getExtra().getType());
            sourceInfo.put("extra", extra);
            for (int i = 0; i < this.targets.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", this.targets.get(i).getName());
                jsonObject.put("uuid", this.targets.get(i).getUuid());
                jsonObject.put("command", this.targets.get(i).getCommand());
                jsonObject.put("device_icon", this.targets.get(i).getDevice_icon());
                jsonObject.put("dev_key", this.targets.get(i).getDev_key());
                jsonObject.put("device_name", this.targets.get(i).getDevice_name());
                jsonObject.put("type", this.targets.get(i).getType());
                targets.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        editDeviceAuto(name, mUrlCover, sourceInfo.toString(), targets.toString());
    }

    //删除执行设备
    private void deletControlDevice(int position) {
        // After the removal the adapter is re-set from targets so row positions still match list
        // indices; the placeholder returns when the last target goes.
        targets.remove(targets.get(position));
        mAdapterDeviceCondition.setData(targets);
        if (targets.size() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mFlExecutionConditions.setVisibility(View.VISIBLE);
        }
    }

    //删除触发设备
    private void deletMonitorDevice() {
        // Only mUuid and the views are reset; the other trigger fields keep their values, but both
        // save paths reject an empty mUuid.
        mUuid = "";
        mLinTriggerParent.setVisibility(View.GONE);
        mFlTriggerConditions.setVisibility(View.VISIBLE);
        mImgAddTrigger.setEnabled(true);
        mImgAddTrigger.setImageResource(R.drawable.icon_add);
    }

    private void initView() {
        //触发条件
        mLinTriggerParent = (LinearLayout) findViewById(R.id.lin_trigger_conditions);
        mImgTriggerDeviceIcon = (ImageView) findViewById(R.id.img_device_icon);
        mTvTriggerDeviceName = (TextView) findViewById(R.id.tv_device_name);
        mTvTriggerDeviceType = (TextView) findViewById(R.id.tv_device_type);
        mFlTriggerConditions = (FrameLayout) findViewById(R.id.fl_trigger_conditions);
        mFlExecutionConditions = (FrameLayout) findViewById(R.id.fl_execution_conditions);
        mImgAddTrigger = (ImageView) findViewById(R.id.img_add_trigger_conditions);
        mImgAddExecution = (ImageView) findViewById(R.id.img_add_execution_conditions);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mRvImgBg = (RoundImageView) findViewById(R.id.rv_img_bg);
        mBtnDelete = (Button) findViewById(R.id.btn_delete);

        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        //设置RecyclerView布局管理器为垂直列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here because setListener registers the row listeners on it and
        // setViewData fills it.
        mAdapterDeviceCondition = new AdapterDeviceCondition(this);
        mRecyclerView.setAdapter(mAdapterDeviceCondition);

    }

    @OnClick({R.id.rlBG, R.id.tvRight, R.id.llName, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llName:
                //名字
                EditContentA.star(DeviceAutoSettingA.this, "设备名称", mTvName.getText().toString().trim(), "请输入设备名称", "DeviceAutoName", 1001);
                break;
            case R.id.rlBG:
                //选择背景
                Intent intent = new Intent(mContext, DeviceAutoThemeListA.class);
                // Request code 1000; the chosen cover comes back in the URL extra.
                startActivityForResult(intent, 1000);
                break;
            case R.id.tvRight:
                //保存
                boolean isEdit = !"".equals(deviceId);
                if (isEdit) {
                    change();
                } else {
                    creat();
                }
                break;
            case R.id.btn_delete:
                //删除
                DialogUtil.showDialog(mContext, "是否需要删除该设备？", "取消", "确定", Gravity.CENTER
                        , new DialogCommon.DialogListener() {
                            @Override
                            public void sure(DialogCommon mDialog) {
                                // The dialog is closed before the delete request starts its own
                                // loading dialog.
                                mDialog.dismiss();
                                delAutoDevice();
                            }

                            @Override
                            public void cancle(DialogCommon mDialog) {

                            }
                        });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cover and name results are used only with RESULT_OK and data.
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            //返回的主题
            mUrlCover = data.getStringExtra("URL");
            GlideUtil.displayImage(mContext, Constants.getImageUrl(mUrlCover), mRvImgBg);
        }
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("content");
            mTvName.setText(content);
        }
        // The three picker branches check only that data is present, not the result code.
        if (requestCode == 999) {//触发监测设备回调
            if (data != null) {
                mMax = data.getStringExtra("max");
                mMin = data.getStringExtra("min");
                setType = data.getStringExtra("set_type");
                pageType = data.getStringExtra("page_type");
                Log.e("自动化", "mMin=" + mMin);
                Log.e("自动化", "mMax=" + mMax);
                Log.e("自动化", "setType=" + setType);
                mDevicesBean = data.getParcelableExtra("DEVICE_BEAN");
                mCommand = data.getStringExtra("COMMAND_BEAN");
                // mTypeName and mUuid are taken from the picked device. Example of the key below:
                // id 5, card 3 and uuid abc give monitor_id 5_3_abc.
                mTypeName = mDevicesBean.getMonitor().getName();
                mUuid = mDevicesBean.getUuid();
                monitor_id = mDevicesBean.getId() + "_" + mDevicesBean.getCard_id() + "_" + mUuid;
                // Called last because setViewDataMonitor reads the threshold fields and
                // mDevicesBean set above.
                setViewDataMonitor(mDevicesBean);
            }
        } else if (requestCode == 888) {
            //增加执行设备回调
            if (data != null) {
                String name = data.getStringExtra("name");
                String command = data.getStringExtra("COMMAND_BEAN");
                Device device = data.getParcelableExtra("DEVICE_BEAN");
                // The new target is built from the picked device and the chosen command, with the
                // same fields that the save methods serialize.
                DeviceAuto.Extra.Target target = new DeviceAuto.Extra.Target();
                target.setDevice_icon(device.getInfo().getIcon());
                target.setName(name);
                target.setUuid(device.getUuid());
                target.setCommand(command);
                target.setDev_key(device.getInfo().getDev_key());
                target.setDevice_icon(device.getInfo().getIcon());
                target.setDevice_name(device.getMeta().getName());
                target.setType(device.getType());
                target.setId(device.getId());
                // Appending keeps earlier targets; setViewDataControl then refreshes the list and
                // hides the placeholder.
                this.targets.add(target);
                setViewDataControl();
            }
        } else if (requestCode == 777) {
            //设置执行设备回调
            if (data != null) {
                String name = data.getStringExtra("name");
                String command = data.getStringExtra("COMMAND_BEAN");
                // POSTION defaults to 0 when absent; ArrayList.set needs it to be an existing
                // index, so it must be smaller than the current size of targets.
                int postion = data.getIntExtra("POSTION", 0);
                Device device = data.getParcelableExtra("DEVICE_BEAN");
                DeviceAuto.Extra.Target target = new DeviceAuto.Extra.Target();
                target.setDevice_icon(device.getInfo().getIcon());
                target.setName(name);
                target.setUuid(device.getUuid());
                target.setCommand(command);
                target.setDev_key(device.getInfo().getDev_key());
                target.setDevice_icon(device.getInfo().getIcon());
                target.setDevice_name(device.getMeta().getName());
                target.setType(device.getType());
                target.setId(device.getId());
                // The row is replaced in place, so the target order and the other rows stay
                // unchanged.
                this.targets.set(postion, target);
                setViewDataControl();
            }
        }
    }
}

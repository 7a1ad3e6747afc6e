/*
 * Shows and edits the settings of one device, whose id arrives through the launch intent. On start
 * it fetches the device from the server and fills the header. It then decides which setting rows
 * appear from the device type, control mode, relay support and whether the user owns it. Taps open
 * input dialogs, other screens or web pages, or send update requests. Every request first checks
 * connectivity and reports through the shared mDialogLoading. Successful edits reload the device
 * or post events that other screens and this one react to.
 */
package com.dorsavio.agriculture.device.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.common.widgets.DialogEdit;
import com.common.widgets.LoadingLayout;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.device.DiviceType;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceData;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.activity.GroundListA;
import com.dorsavio.agriculture.ground.bean.InfoGround;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.mine.bean.DefaultData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most click handlers and visibility rules read mDevice, so they work only after a getDevice call
 * has succeeded.
 */
public class DeviceSettingA extends BaseActivity {
    @BindView(R.id.mLoadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.llEditDeviceName)
    LinearLayout llEditDeviceName;
    @BindView(R.id.tvDeviceName)
    TextView tvDeviceName;
    @BindView(R.id.ivDeviceIcon)
    ImageView ivDeviceIcon;
    @BindView(R.id.tvDeviceId)
    TextView tvDeviceId;

    /**
     * Delete row; its confirmation text and loading messages depend on isOwner.
     */
    @BindView(R.id.tvDeviceDelete)
    TextView tvDeviceDelete;

    /**
     * tvSet1x rows belong to the group shown or hidden through llSet1, and tvSet2x rows to llSet2;
     * initVieShowVisibility sets all of them together on each load.
     */
    @BindView(R.id.tvSet11)
    TextView tvSet11;
    @BindView(R.id.tvSet12)
    TextView tvSet12;
    @BindView(R.id.tvSet13)
    TextView tvSet13;
    @BindView(R.id.tvSet14)
    TextView tvSet14;
    @BindView(R.id.tvSet15)
    TextView tvSet15;
    @BindView(R.id.tvSet21)
    TextView tvSet21;
    @BindView(R.id.tvSet22)
    TextView tvSet22;
    @BindView(R.id.tvSet23)
    TextView tvSet23;
    @BindView(R.id.tvSet24)
    TextView tvSet24;
    @BindView(R.id.tvSet25)
    TextView tvSet25;
    @BindView(R.id.tvSet26)
    TextView tvSet26;

    @BindView(R.id.llSet1)
    LinearLayout llSet1;
    @BindView(R.id.llSet2)
    LinearLayout llSet2;

    /**
     * Device id read from the "deviceId" intent extra; it is sent with every request and put into
     * the web URLs.
     */
    private String deviceId;
    /**
     * Last device parsed from a successful getDevice response; it stays null until the first
     * success and is replaced on each reload.
     */
    private Device mDevice;
    /**
     * 0 for loads with no pull-to-refresh spinner (first load, after edits, after events), 1 for a
     * user pull; only mode 1 calls finishRefresh.
     */
    private int refreshMode;

    /**
     * Copied from mDevice in initViewShow; it picks the delete wording and, in most branches,
     * whether the device-migration row is shown.
     */
    private boolean isOwner;

    /**
     * The extra key "deviceId" must match the one read in getIntentData, or deviceId arrives null.
     */
    public static void star(Context mContext, String deviceId) {
        Intent mIntent = new Intent(mContext, DeviceSettingA.class);
        mIntent.putExtra("deviceId", deviceId);
        mContext.startActivity(mIntent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_setting;
    }

    /**
     * initView uses deviceId, so getIntentData must already have run when this is called.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void getIntentData() {
        deviceId = getIntent().getStringExtra("deviceId");
    }

    /**
     * The loading view stays in its loading state until getDevice reports success, a request error
     * or a network error.
     */
    private void initView() {
        setTitleText("设备设置");
        tvDeviceId.setText(deviceId);
        mLoadingLayout.showLoading();

        initSmartRefreshLayout();
        initData(0);
    }

    /**
     * isOwner must be set before initVieShowVisibility, because most visibility branches read it.
     */
    private void initViewShow() {
        isOwner = mDevice.isOwner();

        initVieShowVisibility();
        tvDeviceName.setText(mDevice.getMeta().getName());
        // The icon value from the device info is turned into a full URL by Constants.getImageUrl
        // before Glide loads it.
        GlideUtil.displayImage(mContext, Constants.getImageUrl(mDevice.getInfo().getIcon()), ivDeviceIcon);
    }

    /**
     * Only pull-to-refresh is enabled; load-more is off because the screen shows one device, not a
     * list.
     */
    private void initSmartRefreshLayout() {
        ClassicsHeader mScrollBoxHeader = new ClassicsHeader(mContext);
        mScrollBoxHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        mScrollBoxHeader.setAccentColorId(R.color.black60);
        mSmartRefreshLayout.setRefreshHeader(mScrollBoxHeader);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Mode 1 makes getDevice stop the header spinner when the request ends.
                initData(1);
            }
        });
    }


    /**
     * The mode is kept in a field because the async callback in getDevice reads it later, not as a
     * parameter.
     */
    private void initData(int refreshMode) {
        this.refreshMode = refreshMode;
        getDevice();
    }


    /**
     * With no network the loading view shows a network error, and a pull-to-refresh is closed at
     * once so the spinner does not stay open.
     */
    public void getDevice() {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mLoadingLayout.showNetworkError();
            if (refreshMode == 1) {
                mSmartRefreshLayout.finishRefresh();
            }
            return;
        }
        OKHttpUtil.getDevice(deviceId, new CustomCallback() {
                    @Override
                    public void requestSuccess(int code, String dataStr, String msg) {
                        // Code 0 means success: the JSON data is parsed into DeviceData and the
                        // header and visibility are rebuilt before the content is shown.
                        if (code == 0) {
                            DeviceData mDeviceData = GsonUtils.parseJSON(dataStr, DeviceData.class);
                            mDevice = mDeviceData.getDevice();
                            initViewShow();
                            mLoadingLayout.showSuccess();
                        } else {
                            // Any non-zero code leaves mDevice as it was and shows the
                            // request-error page.
                            mLoadingLayout.showRequestError();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (refreshMode == 1) {
                            mSmartRefreshLayout.finishRefresh();
                        }
                    }
                }
        );
    }

    //修改设备信息
    public void changeDevice(String uuid, String meta, final String name, int type, String titleTips) {
        // Sends meta, a JSON string such as {"name":"Pump A"} or {"percent":75}, as the device's
        // new settings; titleTips names the field in the progress and error messages, and name is
        // passed on in the ChangeDeviceName event.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.changeDevice(uuid, meta, new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        mDialogLoading.setLocking("修改" + titleTips);
                        mDialogLoading.show();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike the other requests, this one uses a plain StringCallback and
                        // reads the raw body itself instead of a code from CustomCallback.
                        Log.e("typeName" + "onSuccess", response.body().toString());
                        try {
                            JSONObject mJSONObject = new JSONObject(response.body().toString());
                            // optString gives "" when "err" is absent, so a body without that key,
                            // or with an empty "err", counts as success; {"err":"bad"} shows "bad"
                            // as the failure.
                            String err = mJSONObject.optString("err");
                            if (err.isEmpty()) {
                                mDialogLoading.setLockedSuccess("修改成功");
                                // The device is reloaded in mode 0 so the header and rows show the
                                // new value; the event lets other screens update the name.
                                initData(0);
                                EventUtil.sentEvent(new MessageEvent(MessageEventEnum.ChangeDeviceName.name(), name));
                            } else {
                                mDialogLoading.setLockedFailed(err);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not valid JSON is reported as a failed change.
                            mDialogLoading.setLockedFailed("修改失败");
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Log.e("修改设备信息" + "onError", response.getException().getMessage() + "");
                        mDialogLoading.setLockedFailed("修改" + titleTips + "失败");
                    }

                }
        );
    }

    //删除设备
    public void delDevice(String uuid, String message_id) {
        // Owners delete the device directly, while for members the request must be confirmed by
        // the owner (as the confirm dialog says); only the wording of the messages differs here,
        // and the request is the same.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.delDevice(uuid, message_id, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking(isOwner ? "删除设备" : "删除设备请求");
                mDialogLoading.show();
            }

            @Override
            public void requestSuccess(int code, String dataStr, String msg) {
                Log.e("删除设备" + "onSuccess", dataStr);
                // On success the DelDevice event is posted before the activity closes, so screens
                // that list devices can drop this one.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess(isOwner ? "删除设备成功" : "删除设备请求成功");
                    EventUtil.sentEvent(MessageEventEnum.DelDevice.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除设备" + "onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed(isOwner ? "删除设备失败" : "删除设备请求失败");
            }

        });
    }


    /**
     * posiition is the row chosen in advance; rooms must already be filled by getGroundList before
     * this runs.
     */
    private void initOptionPicker(int posiition) {//条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes rooms in the order they were passed to setPicker, so index 2
                // picks the third room, and its numeric id goes to the server as a string.
                Room mRoom = rooms.get(options1);
                changeDeviceRoom("" + mRoom.getId());
            }
        })

                .setTitleText("选择地块")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(posiition)

                .build();
        pvOptions.setPicker(rooms);//条件选择器
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            // Stretches the picker container to full width and pins it to the bottom of its
            // dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);


            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // 0.3 dims the activity behind the sheet lightly.
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvOptions.show();
    }

    /**
     * Rooms of the current home, cached after the first successful getGroundList; later migration
     * taps reuse this list and do not fetch again.
     */
    private List<Room> rooms;

    //获取地块列表
    public void getGroundList() {
        // Asks for page 0 with a size of 1000, so in practice the whole room list of the home
        // comes back in one response.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getGroundList(0, 1000, UserUtil.getInstance().getHomeID(), new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取地块数据");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取地块数据失败");
            }

            @Override
            public void requestSuccess(int code, String dataStr, String msg) {
                if (code == 0) {
                    AApplication.getInstance().printLog("获取地块列表", dataStr);
                    InfoGround mInfoGround = GsonUtils.parseJSON(dataStr, InfoGround.class);
                    // An empty or missing list counts as a failure even with code 0; the list is
                    // then not cached, so the next tap fetches again.
                    if (mInfoGround != null && mInfoGround.getRooms() != null && mInfoGround.getRooms().size() > 0) {
                        mDialogLoading.dismiss();
                        rooms = new ArrayList<>();
                        rooms.addAll(mInfoGround.getRooms());
                        // The picker opens straight after loading, with the first room chosen in
                        // advance.
                        initOptionPicker(0);
                    } else {
                        mDialogLoading.setLockedFailed(msg);
                    }
                } else {
                    AApplication.getInstance().printLog("获取地块列表", msg);
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }


    //设备迁移地块
    public void changeDeviceRoom(String roomID) {
        // Moves this device to roomID; on success it posts MoveDevice but does not reload mDevice
        // itself.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.changeDeviceRoom(deviceId, roomID, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("设备迁移");
                mDialogLoading.show();
            }

            @Override
            public void requestSuccess(int code, String dataStr, String msg) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("设备迁移成功");
                    EventUtil.sentEvent(MessageEventEnum.MoveDevice.name());
                } else {
                    mDialogLoading.setLockedFailed("设备迁移失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("设设备迁移" + "onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("设备迁移失败");
            }

        });
    }

    /**
     * Loads the app's default configuration, stores it on the application object so later
     * calibration taps skip this request, and then opens the calibration page.
     */
    public void getDefault() {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getDefault(new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取配置信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取配置信息" + "onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("获取配置信息失败");
            }

            @Override
            public void requestSuccess(int code, String dataStr, String msg) {
                Log.e("获取配置信息" + "Success", dataStr);
                if (code == 0) {
                    DefaultData mData = GsonUtils.parseJSON(dataStr, DefaultData.class);
                    if (mData != null) {
                        AApplication.getInstance().defaultData = mData;
                        // With web_url "W", deviceId "D1" and token "T", the URL is
                        // "W/device-calibration/D1?token=T"; tvSet15 builds the same string from
                        // the cached data.
                        String url = AApplication.getInstance().defaultData.getWeb_url() +  "/device-calibration/"
                                + deviceId + "?token=" + UserUtil.getInstance().getUserToken();
                        WebViewA.star(mContext, "设备校准", url);
                    } else {
                        mDialogLoading.setLockedFailed("获取配置信息失败");
                    }
                } else {
                    mDialogLoading.setLockedFailed("获取配置信息失败");
                }
            }

        });
    }

    /**
     * Central click dispatcher; most cases read mDevice, so they need a device that has been
     * loaded.
     */
    @OnClick({R.id.llEditDeviceName, R.id.tvSMSPhone, R.id.tvXTZQ, R.id.tvDeviceDelete,
            R.id.tvSet11, R.id.tvSet12, R.id.tvSet13, R.id.tvSet14, R.id.tvSet15, R.id.tvSet21, R.id.tvSet22, R.id.tvSet23, R.id.tvSet24, R.id.tvSet25,
            R.id.tvSet26})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llEditDeviceName:
                // The edit box starts with the name from mDevice.getExtra(), while the header
                // shows getMeta().getName().
                DialogUtil.showEditDialog(mContext, "修改设备名称", "请输入新的设备名称(15个字以内)", mDevice.getExtra().getName(), 1, new DialogEdit.DialogListener() {

                    @Override
                    public void sure(DialogEdit mDialogEdit, String disContent) {
                        // Empty input shows a toast and leaves the dialog open; any other text
                        // closes it and is sent as {"name": text}.
                        if ("".equals(disContent)) {
                            ToastUtil.showToastCenter("请输入新的设备名称");
                        } else {
                            mDialogEdit.dismiss();
                            try {
                                JSONObject mJSONObject = new JSONObject();
                                mJSONObject.put("name", disContent);
                                changeDevice(deviceId, mJSONObject.toString(), disContent, 1, "设备名称");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void cancle(DialogEdit mDialogCommonHint) {

                    }

                });
                break;
            case R.id.tvSMSPhone:
                SMSPhoneManageA.star(mContext,deviceId);

                break;

            case R.id.tvXTZQ:
                // The current heartbeat is passed to the next screen as a string; that screen's
                // HeartthrobTimeSetting event later makes this screen reload.
                HeartthrobTimeSettingA.star(mContext, deviceId, mDevice.getMeta().getHeartbeat() + "");

                break;
            case R.id.tvDeviceDelete:
                DialogUtil.showDialog(mContext, isOwner ? "是否需要删除该设备？" : "成员删除设备需要农场主审核确认，是否继续？",
                        "取消", "确定", 17, new DialogCommon.DialogListener() {

                            @Override
                            public void sure(DialogCommon mDialog) {
                                mDialog.dismiss();
                                // An empty message id is passed to delDevice.
                                delDevice(deviceId, "");
                            }

                            @Override
                            public void cancle(DialogCommon mDialogHint) {

                            }
                        }
                );
                break;
            case R.id.tvSet11://开合百分比设置
                // The box starts with the current percent; input "75" becomes {"percent":75}.
                DialogUtil.showEditDialog(mContext, "修改开合百分比", "请输入开合百分比[0-100](单位:%)", "" + mDevice.getMeta().getPercent(), 2, new DialogEdit.DialogListener() {

                    @Override
                    public void sure(DialogEdit mDialogEdit, String disContent) {
                        if ("".equals(disContent)) {
                            ToastUtil.showToastCenter("请输入开合百分比");
                        } else {
                            // The dialog closes before parsing, so text that is not an integer
                            // only shows a toast and the user has to open the dialog again.
                            mDialogEdit.dismiss();
                            try {
                                JSONObject mJSONObject = new JSONObject();
                                mJSONObject.put("percent", Integer.valueOf(disContent));
                                changeDevice(deviceId, mJSONObject.toString(), disContent, 2, "设备开合百分比");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (NumberFormatException e) {
                                ToastUtil.showToastCenter("请输入开合百分比");
                            }
                        }
                    }

                    @Override
                    public void cancle(DialogEdit mDialogCommonHint) {

                    }

                });

                break;
            case R.id.tvSet12://监控值
                MonitorSettingRangeValueActivity.star(mContext, deviceId);

                break;
            case R.id.tvSet13://自动化设置
                // Automation needs a relay that exists, has is_use equal to 1 and has at least one
                // relay state; in any other case a toast says it is not supported. Using return
                // instead of break has the same effect because the switch ends the method.
                Device.Info.InfoExtra.Relay mRelay = mDevice.getInfo().getExtra().getRelay();
                if (mRelay == null) {
                    ToastUtil.showToastCenter("该设备不支持自动化设置");
                    return;
                }
                if (mRelay.getIs_use() == 1) {
                    if (mRelay.getRelay_states().size() == 0) {
                        ToastUtil.showToastCenter("该设备不支持自动化设置");
                        return;
                    }
                    DeviceAutoSettingDetailActivity.star(mContext, deviceId, mDevice);
                } else {
                    ToastUtil.showToastCenter("该设备不支持自动化设置");
                    return;
                }
                break;
            case R.id.tvSet14://灵敏度设置
                DeviceSensitiveSettingActivity.star(mContext, deviceId);
                break;
            case R.id.tvSet15://设备校准
                // Uses the cached configuration when present; otherwise getDefault fetches it and
                // opens the same page.
                if (AApplication.getInstance().defaultData != null) {
                    String url = AApplication.getInstance().defaultData.getWeb_url() + "/device-calibration/"
                            + deviceId + "?token=" + UserUtil.getInstance().getUserToken();
                    WebViewA.star(mContext, "设备校准", url);
                } else
                    getDefault();
                break;
            case R.id.tvSet21://报警绑定通知
                // The device's alarm targets are passed on as an ArrayList, together with its room
                // id as a string and an empty third argument.
                ArrayList targetIds = (ArrayList) mDevice.getMeta().getAlarm_targets();
                DeviceBindAlarmActivity.star(mContext, deviceId, mDevice.getRoom_id() + "", "", targetIds);
                break;
            case R.id.tvSet22://绑定设备
                // The "AlarmBindDevice" mode tells the ground list which flow to run for this
                // device; the other arguments are empty.
                GroundListA.star(mContext, "AlarmBindDevice", deviceId, "", "", "", "");
                break;
            case R.id.tvSet23://操作日志
                DeviceOperationLogA.star(mContext, deviceId, mDevice.getExtra().getName());
                break;
            case R.id.tvSet24://设备迁移
                // The first tap loads rooms and opens the picker when they arrive; later taps open
                // the picker from the cache.
                if (rooms == null) {
                    getGroundList();
                } else {
                    initOptionPicker(0);
                }
                break;
            case R.id.tvSet25://设备卡信息
                DeviceCardInfoA.star(mContext, deviceId);
                break;
            case R.id.tvSet26://高级设置
                // The advanced timer page gets the device id as uuid and the user token as query
                // parameters.
                String s = "https://iot.farmcloud.example/" +
                         "timer-settings?uuid="+deviceId+"&token="+UserUtil.getInstance().getUserToken();

                WebViewA.star(mContext, "高级设置", s);

                break;

        }
    }

    /**
     * Picks the visible rows from four device-type cases: alarm, "4ggateway", control and all
     * others. Control devices split further by control_type "position", and the others by whether
     * the relay is usable. In the control and other cases, ownership mainly decides the migration
     * row (tvSet24); alarm and gateway show the card-info row (tvSet25) and hide the advanced row
     * (tvSet26).
     */
    private void initVieShowVisibility() {
        String diviceType = mDevice.getInfo().getExtra().getType();
        // Alarm devices hide the whole first group and show only binding, log and card info.
        if (DiviceType.alarm.name().equals(diviceType)) {
            llSet1.setVisibility(View.GONE);
            tvSet11.setVisibility(View.GONE);
            tvSet12.setVisibility(View.GONE);
            tvSet13.setVisibility(View.GONE);
            tvSet14.setVisibility(View.GONE);
            tvSet15.setVisibility(View.GONE);

            llSet2.setVisibility(View.VISIBLE);
            tvSet21.setVisibility(View.GONE);
            tvSet22.setVisibility(View.VISIBLE);
            tvSet23.setVisibility(View.VISIBLE);
            tvSet24.setVisibility(View.GONE);
            tvSet26.setVisibility(View.GONE);
            tvSet25.setVisibility(View.VISIBLE);
        } else if ("4ggateway".equals(diviceType)) {
            llSet1.setVisibility(View.GONE);
            tvSet11.setVisibility(View.GONE);
            tvSet12.setVisibility(View.GONE);
            tvSet13.setVisibility(View.GONE);
            tvSet14.setVisibility(View.GONE);
            tvSet15.setVisibility(View.GONE);

            llSet2.setVisibility(View.VISIBLE);
            tvSet21.setVisibility(View.VISIBLE);
            tvSet22.setVisibility(View.GONE);
            tvSet23.setVisibility(View.VISIBLE);
            tvSet24.setVisibility(View.GONE);
            tvSet26.setVisibility(View.GONE);
            tvSet25.setVisibility(View.VISIBLE);
        } else if (DiviceType.control.name().equals(diviceType)) {
            // Position-type controls show the open percentage row (tvSet11); owners also get
            // migration.
            if ("position".equals(mDevice.getControl().getControl_type())) {
                if (isOwner) {
                    llSet1.setVisibility(View.VISIBLE);
                    tvSet11.setVisibility(View.VISIBLE);
                    tvSet12.setVisibility(View.GONE);
                    tvSet13.setVisibility(View.GONE);
                    tvSet14.setVisibility(View.GONE);
                    tvSet15.setVisibility(View.GONE);

                    llSet2.setVisibility(View.VISIBLE);
                    tvSet21.setVisibility(View.VISIBLE);
                    tvSet22.setVisibility(View.GONE);
                    tvSet23.setVisibility(View.VISIBLE);
                    tvSet24.setVisibility(View.VISIBLE);
                    tvSet26.setVisibility(View.VISIBLE);
                    tvSet25.setVisibility(View.GONE);
                } else {
                    llSet1.setVisibility(View.VISIBLE);
                    tvSet11.setVisibility(View.VISIBLE);
                    tvSet12.setVisibility(View.GONE);
                    tvSet13.setVisibility(View.GONE);
                    tvSet14.setVisibility(View.GONE);
                    tvSet15.setVisibility(View.GONE);

                    llSet2.setVisibility(View.VISIBLE);
                    tvSet21.setVisibility(View.VISIBLE);
                    tvSet22.setVisibility(View.GONE);
                    tvSet23.setVisibility(View.VISIBLE);
                    tvSet24.setVisibility(View.GONE);
                    tvSet26.setVisibility(View.VISIBLE);
                    tvSet25.setVisibility(View.GONE);
                }
            } else {
                // For other controls only owners get calibration (tvSet15) and migration, while
                // non-owners see llSet1 with every row in it hidden.
                if (isOwner) {
                    llSet1.setVisibility(View.GONE);
                    tvSet11.setVisibility(View.GONE);
                    tvSet12.setVisibility(View.GONE);
                    tvSet13.setVisibility(View.GONE);
                    tvSet14.setVisibility(View.GONE);
                    tvSet15.setVisibility(View.VISIBLE);

                    llSet2.setVisibility(View.VISIBLE);
                    tvSet21.setVisibility(View.VISIBLE);
                    tvSet22.setVisibility(View.GONE);
                    tvSet23.setVisibility(View.VISIBLE);
                    tvSet24.setVisibility(View.VISIBLE);
                    tvSet26.setVisibility(View.VISIBLE);
                    tvSet25.setVisibility(View.GONE);
                } else {
                    llSet1.setVisibility(View.VISIBLE);
                    tvSet11.setVisibility(View.GONE);
                    tvSet12.setVisibility(View.GONE);
                    tvSet13.setVisibility(View.GONE);
                    tvSet14.setVisibility(View.GONE);
                    tvSet15.setVisibility(View.GONE);

                    llSet2.setVisibility(View.VISIBLE);
                    tvSet21.setVisibility(View.VISIBLE);
                    tvSet22.setVisibility(View.GONE);
                    tvSet23.setVisibility(View.VISIBLE);
                    tvSet24.setVisibility(View.GONE);
                    tvSet26.setVisibility(View.VISIBLE);
                    tvSet25.setVisibility(View.GONE);
                }
            }
        } else {
            // The relay must exist, have is_use equal to 1 and a non-empty state list before
            // automation (tvSet13) is shown; this matches the check in the tvSet13 click.
            if (mDevice.getInfo().getExtra().getRelay() != null) {
                if (mDevice.getInfo().getExtra().getRelay().getIs_use() == 1
                        && mDevice.getInfo().getExtra().getRelay().getRelay_states() != null
                        && mDevice.getInfo().getExtra().getRelay().getRelay_states().size() > 0) {
                    if (isOwner) {
                        llSet1.setVisibility(View.VISIBLE);
                        tvSet11.setVisibility(View.GONE);
                        tvSet12.setVisibility(View.VISIBLE);
                        tvSet13.setVisibility(View.VISIBLE);
                        tvSet14.setVisibility(View.VISIBLE);
                        tvSet15.setVisibility(View.GONE);

                        llSet2.setVisibility(View.VISIBLE);
                        tvSet21.setVisibility(View.VISIBLE);
                        tvSet22.setVisibility(View.GONE);
                        tvSet23.setVisibility(View.VISIBLE);
                        tvSet24.setVisibility(View.VISIBLE);
                        tvSet26.setVisibility(View.VISIBLE);
                        tvSet25.setVisibility(View.GONE);
                    } else {
                        llSet1.setVisibility(View.VISIBLE);
                        tvSet11.setVisibility(View.GONE);
                        tvSet12.setVisibility(View.VISIBLE);
                        tvSet13.setVisibility(View.VISIBLE);
                        tvSet14.setVisibility(View.VISIBLE);
                        tvSet15.setVisibility(View.GONE);

                        llSet2.setVisibility(View.VISIBLE);
                        tvSet21.setVisibility(View.VISIBLE);
                        tvSet22.setVisibility(View.GONE);
                        tvSet23.setVisibility(View.VISIBLE);
                        tvSet24.setVisibility(View.GONE);
                        tvSet26.setVisibility(View.VISIBLE);
                        tvSet25.setVisibility(View.GONE);
                    }
                } else {
                    // The relay exists but is not usable, so automation is hidden and the monitor
                    // and sensitivity rows stay.
                    if (isOwner) {
                        llSet1.setVisibility(View.VISIBLE);
                        tvSet11.setVisibility(View.GONE);
                        tvSet12.setVisibility(View.VISIBLE);
                        tvSet13.setVisibility(View.GONE);
                        tvSet14.setVisibility(View.VISIBLE);
                        tvSet15.setVisibility(View.GONE);

                        llSet2.setVisibility(View.VISIBLE);
                        tvSet21.setVisibility(View.VISIBLE);
                        tvSet22.setVisibility(View.GONE);
                        tvSet23.setVisibility(View.VISIBLE);
                        tvSet24.setVisibility(View.VISIBLE);
                        tvSet26.setVisibility(View.VISIBLE);
                        tvSet25.setVisibility(View.GONE);
                    } else {
                        llSet1.setVisibility(View.VISIBLE);
                        tvSet11.setVisibility(View.GONE);
                        tvSet12.setVisibility(View.VISIBLE);
                        tvSet13.setVisibility(View.GONE);
                        tvSet14.setVisibility(View.VISIBLE);
                        tvSet15.setVisibility(View.GONE);

                        llSet2.setVisibility(View.VISIBLE);
                        tvSet21.setVisibility(View.VISIBLE);
                        tvSet22.setVisibility(View.GONE);
                        tvSet23.setVisibility(View.VISIBLE);
                        tvSet24.setVisibility(View.GONE);
                        tvSet26.setVisibility(View.VISIBLE);
                        tvSet25.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without relay data, owners also get calibration; non-owners see the same rows
                // minus calibration and migration.
                if (isOwner) {
                    llSet1.setVisibility(View.VISIBLE);
                    tvSet11.setVisibility(View.GONE);
                    tvSet12.setVisibility(View.VISIBLE);
                    tvSet13.setVisibility(View.GONE);
                    tvSet14.setVisibility(View.VISIBLE);
                    tvSet15.setVisibility(View.VISIBLE);

                    llSet2.setVisibility(View.VISIBLE);
                    tvSet21.setVisibility(View.VISIBLE);
                    tvSet22.setVisibility(View.GONE);
                    tvSet23.setVisibility(View.VISIBLE);
                    tvSet24.setVisibility(View.VISIBLE);
                    tvSet26.setVisibility(View.VISIBLE);
                    tvSet25.setVisibility(View.GONE);
                } else {
                    llSet1.setVisibility(View.VISIBLE);
                    tvSet11.setVisibility(View.GONE);
                    tvSet12.setVisibility(View.VISIBLE);
                    tvSet13.setVisibility(View.GONE);
                    tvSet14.setVisibility(View.VISIBLE);
                    tvSet15.setVisibility(View.GONE);

                    llSet2.setVisibility(View.VISIBLE);
                    tvSet21.setVisibility(View.VISIBLE);
                    tvSet22.setVisibility(View.GONE);
                    tvSet23.setVisibility(View.VISIBLE);
                    tvSet24.setVisibility(View.GONE);
                    tvSet26.setVisibility(View.VISIBLE);
                    tvSet25.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Registers for events each time the activity becomes visible, and unregisters only in
     * onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called on the main thread, so it can reload the device and touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {

        // A device refresh request and a changed heartbeat both reload in mode 0, since no
        // pull-to-refresh spinner is open.
        if (messageEvent.getMessage().equals(MessageEventEnum.RefreshDevice.name())) {
            initData(0);
        } else if (messageEvent.getMessage().equals(MessageEventEnum.HeartthrobTimeSetting.name())) {
            initData(0);
        }
    }

}

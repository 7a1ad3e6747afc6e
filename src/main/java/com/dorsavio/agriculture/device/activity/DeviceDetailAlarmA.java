/*
 * Shows and changes the settings of an alarm device that is passed in through star. initView reads
 * the device's meta to mark one of three modes (voice, light, voice plus light) and to place the
 * volume on the seek bar. Each user action builds a JSON command, or an array of three commands,
 * and posts it as the "data" field to the device's rpc endpoint keyed by deviceUUID. A progress
 * dialog is shown while the request runs, and a toast reports the result. The settings icon opens
 * DeviceSettingA. EventBus messages close the screen when the device is deleted, or retitle it
 * when the device is renamed.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.http.ToolsHttp;
import com.dorsavio.agriculture.base.http.ToolsHttpMap;
import com.dorsavio.agriculture.base.http.callback.HttpCallback;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEvent;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报警器详情
 */
public class DeviceDetailAlarmA extends BaseActivity {

    @BindView(R.id.tv_voice_light_select)
    TextView mTvVoiceLightSelect;
    @BindView(R.id.tv_light_select)
    TextView mTvLightSelect;
    @BindView(R.id.tv_voice_select)
    TextView mTvVoiceSelect;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.tvOpen)
    ShapeTextView tvOpen;
    @BindView(R.id.tvClose)
    ShapeTextView tvClose;
    @BindView(R.id.ivRight)
    ImageView ivRight;

    /**
     * These are the extra keys shared by star and getIntentData. The position key's value is
     * "positin", and both sides must use the same constant.
     */
    private static final String DEVICE = "device";
    private static final String DEVICEUUID = "deviceUUID";
    private static final String DEVICENAME = "deviceName";
    private static final String DEVICEICON = "deviceIcon";
    private static final String DEVICETYPE = "deviceType";
    private static final String POSITION = "positin";
    private String deviceUUID = null;
    private int positin;
    private String deviceName = null;
    private String deviceIcon = null;
    private String deviceType = null;
    private Device mDevice;


    /**
     * initView reads mDevice.getMeta() without a null check, so callers have to pass a device.
     */
    public static void star(Context context, String deviceUUID, String deviceName, String deviceIcon, String deviceType, int positin, Device mDevice) {
        Intent intent = new Intent(context, DeviceDetailAlarmA.class);
        intent.putExtra(DEVICEUUID, deviceUUID);
        intent.putExtra(DEVICENAME, deviceName);
        intent.putExtra(DEVICEICON, deviceIcon);
        intent.putExtra(DEVICETYPE, deviceType);
        intent.putExtra(POSITION, positin);
        intent.putExtra(DEVICE, mDevice);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_detail_alarm;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        setListener();
    }

    @Override
    protected void getIntentData() {
        deviceUUID = getIntent().getStringExtra(DEVICEUUID);
        deviceName = getIntent().getStringExtra(DEVICENAME);
        deviceIcon = getIntent().getStringExtra(DEVICEICON);
        deviceType = getIntent().getStringExtra(DEVICETYPE);
        positin = getIntent().getIntExtra(POSITION, 0);
        mDevice = getIntent().getParcelableExtra(DEVICE);
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Both buttons take the theme colour whatever isAgriculture is.
        tvOpen.setSolid(ThemUtil.getThemColor());
        tvClose.setSolid(ThemUtil.getThemColor());
    }

    private void initView() {
        setTitleText(deviceName + "设置");
        ivRight.setImageResource(R.drawable.setting_white);
        ivRight.setVisibility(View.VISIBLE);

        Device.Meta meta = mDevice.getMeta();
        // With no meta, no mode is highlighted and the seek bar keeps its layout default.
        if (meta != null) {

            int enable_audio = meta.getEnable_audio();   // 0关 1开
            int enable_buzzer = meta.getEnable_buzzer();//0关 1开
            int enable_led = meta.getEnable_led(); //0关 1开
            // Audio 1 with LED 0 selects voice, and audio 0 with LED 1 selects light. Both 0
            // clears all three choices. Any other combination, such as 1 and 1, selects voice plus
            // light.
            if (enable_audio == 1 && enable_led == 0) {
                voiceAlarm();
            } else if (enable_audio == 0 && enable_led == 1) {
                lightAlarm();
            } else if (enable_audio == 0 && enable_led == 0) {
                mTvVoiceSelect.setSelected(false);
                mTvLightSelect.setSelected(false);
                mTvVoiceLightSelect.setSelected(false);
            } else {
                voiceLightAlarm();
            }

            int volume = meta.getVolume();
            // The stored volume is used directly as the progress value. Its range depends on the
            // seek bar's max in the layout.
            mSeekBar.setProgress(volume);
        }
    }

    //声音报警
    private void voiceAlarm() {
        mTvLightSelect.setSelected(false);
        mTvVoiceSelect.setSelected(true);
        mTvVoiceLightSelect.setSelected(false);
    }

    //灯光报警
    private void lightAlarm() {
        mTvVoiceSelect.setSelected(false);
        mTvLightSelect.setSelected(true);
        mTvVoiceLightSelect.setSelected(false);
    }

    //声光报警
    private void voiceLightAlarm() {
        mTvVoiceSelect.setSelected(false);
        mTvLightSelect.setSelected(false);
        mTvVoiceLightSelect.setSelected(true);
    }

    private void setListener() {
        //设置音量大小
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The volume is sent only when the thumb is released, so one drag causes one
                // request.
                int progress = seekBar.getProgress();
                setVoiceAlarmData(progress);
            }
        });
    }

    @OnClick({R.id.ivRight, R.id.tv_voice_select, R.id.tv_light_select, R.id.tv_voice_light_select, R.id.tvOpen, R.id.tvClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                DeviceSettingA.star(mContext, deviceUUID);
                break;
            case R.id.tvOpen:
                setAlarmOpen();
                break;
            case R.id.tvClose:
                setAlarmClose();
                break;
            case R.id.tv_voice_select:
                // The highlight changes at once, before the server answers. Voice sends buzzer 1,
                // audio 1, LED 0.
                voiceAlarm();//声音报警
                setSelectAlarmData(1, 1, 0);
                break;
            case R.id.tv_light_select:
                lightAlarm();//灯光报警
                // Light turns the buzzer and audio off and only the LED on.
                setSelectAlarmData(0, 0, 1);
                break;
            case R.id.tv_voice_light_select:
                voiceLightAlarm();//声音灯光报警
                setSelectAlarmData(1, 1, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 设置音量大小
     */
    private void setVoiceAlarmData(int progress) {
        // Sends a single set_volume command. For example, progress 60 becomes
        // {"method":"set_volume","data":60}, posted with format "json".
        dialogProgressShow(mContext);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "set_volume");
            jsonObject.put("data", progress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("data", jsonObject.toString());
        map.put("format", "json");
        // Every command in this class goes to the same per-device rpc path built from deviceUUID.
        String urlUPdata = "https://iot.agri-cloud.example/api/devices/" + deviceUUID + "/rpc";
        ToolsHttp.post(this,urlUPdata, map, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                dialogProgressDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A request counts as failed only when the response has a non-empty "errors"
                    // array. A reply that is not JSON just logs the parse exception.
                    if (jsonObject.optJSONArray("errors") != null && jsonObject.optJSONArray("errors").length() > 0) {
                        ToastUtil.showToastCenter("设置失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //开启报警器
    private void setAlarmOpen() {
        // Opening sends an add_text command with a fixed text and id 0. A toast reports either
        // "opened" or "failed".
        dialogProgressShow(mContext);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "add_text");
            jsonObject.put("text", "检测报警器");
            jsonObject.put("id", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("data", jsonObject.toString());
        map.put("format", "json");
        String urlUPdata = "https://iot.agri-cloud.example/api/devices/" + deviceUUID + "/rpc";
        ToolsHttp.post(this,urlUPdata, map, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                dialogProgressDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optJSONArray("errors") != null && jsonObject.optJSONArray("errors").length() > 0) {
                        ToastUtil.showToastCenter("设置失败");
                    } else {
                        ToastUtil.showToastCenter("已开启");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //关闭报警器
    private void setAlarmClose() {
        // Closing sends a clear_text command with no data.
        dialogProgressShow(mContext);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("method", "clear_text");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("data", jsonObject.toString());
        map.put("format", "json");
        String urlUPdata = "https://iot.agri-cloud.example/api/devices/" + deviceUUID + "/rpc";
        ToolsHttp.post(this,urlUPdata, map, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                dialogProgressDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optJSONArray("errors") != null && jsonObject.optJSONArray("errors").length() > 0) {
                        ToastUtil.showToastCenter("设置失败");
                    } else {
                        ToastUtil.showToastCenter("已关闭");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置灯光和声音报警
     */
    private void setSelectAlarmData(int enable_buzzer, int enable_audio, int enable_led) {
        // Sends the three switches as one JSON array, in the order buzzer, audio, LED. For
        // example, choosing light posts
        // [{"method":"set_enable_buzzer","data":0},{"method":"set_enable_audio","data":0},{"method":"set_enable_led","data":1}].
        dialogProgressShow(mContext);

        JSONObject jsonObject0 = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject0.put("method", "set_enable_buzzer");
            jsonObject0.put("data", enable_buzzer);

            jsonObject1.put("method", "set_enable_audio");
            jsonObject1.put("data", enable_audio);

            jsonObject2.put("method", "set_enable_led");
            jsonObject2.put("data", enable_led);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(jsonObject0);
        jsonArray.put(jsonObject1);
        jsonArray.put(jsonObject2);

        ToolsHttpMap map = new ToolsHttpMap();
        // The whole array is sent as the "data" form field, in place of a single object.
        map.put("data", jsonArray.toString());
        map.put("format", "json");
        String urlUPdata = "https://iot.agri-cloud.example/api/devices/" + deviceUUID + "/rpc";
        ToolsHttp.post(this,urlUPdata, map, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String msg, String data) {
                dialogProgressDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.optJSONArray("errors") != null && jsonObject.optJSONArray("errors").length() > 0) {
                        // Only failure is reported here. A successful mode change shows no toast.
                        ToastUtil.showToastCenter("设置失败");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription for onMoonEvent is made here and removed in onDestroy.
        EventUtil.registerEvent(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Deleting the device elsewhere closes this screen.
        if (event.getMessage().equals(MessageEventEnum.DelDevice.name())) {
            finish();
        }
        if (event.getMessage().equals(MessageEventEnum.ChangeDeviceName.name())) {
            // The new name arrives as the event data, and the title gets the same suffix as in
            // initView.
            setTitleText(event.getData() + "设置");
        }
    }
}

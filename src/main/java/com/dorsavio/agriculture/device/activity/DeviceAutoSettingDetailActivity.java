/*
 * Shows and edits one device's relay automation, using the Device passed in the launch intent.
 * initIntentData fills the monitor lists, the relay description and the minute/second picker
 * lists, which initView then reads, so it must run first; setListener runs last, once every view
 * exists. Each relay state gets a switch row; manual mode enables those switches and locks the
 * automation form, and auto mode does the reverse. Switch toggles, mode changes and the confirm
 * button each post a JSON RPC body to the device's endpoint. After a mode change or a successful
 * confirm, initData refetches the device and redraws.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.http.ToolsHttp;
import com.dorsavio.agriculture.base.http.ToolsHttpMap;
import com.dorsavio.agriculture.base.http.callback.HttpCallback;
import com.dorsavio.agriculture.base.tools.ToolsKeyboard;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceData;
import com.dorsavio.agriculture.util.TimeUtil;
import com.dorsavio.agriculture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @功能描述: 设备自动化设置详情
 */
public class DeviceAutoSettingDetailActivity extends BaseActivity {

    /**
     * Read from the "deviceId" extra; every request path in this screen is built from it.
     */
    private String deviceUUID;
    /**
     * Monitor list of the current device; replaced by initData after each refetch.
     */
    private List<Device.Info.InfoExtra.InfoExtraMonitor> monitorList;
    /**
     * Kept parallel to monitorTypeList: index j in both lists describes the same monitor, so one
     * picker position selects the label and the type together.
     */
    private List<String> monitorNameList = new ArrayList<>();
    private List<String> monitorTypeList = new ArrayList<>();

    private TextView mTvType;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioHand;
    private RadioButton mRadioAuto;
    private TextView mTvManualCover;
    private TextView mTvAutoCover;
    private Spinner mSpChooseCondition;
    /**
     * Index 0 stands for the "high_" action prefix and index 1 for "low_", both when the stored
     * action is read and when confirm builds a new one.
     */
    final String[] mItems = {"高于", "低于"};
    private EditText mEditCondition;
    private TextView mTvOpenTime;
    private TextView mTvCloseTime;
    private Button mBtnConfirm;
    private LinearLayout mLinearSwiParent;
    /**
     * Relay description whose relay states decide how many switch rows are built.
     */
    private Device.Info.InfoExtra.Relay mRelayBean;
    /**
     * Monitor type inserted into the relay action; for example type "humi" with the first spinner
     * item gives "high_humi_on".
     */
    private String mMonitorType;
    /**
     * Text of the chosen spinner item; confirm compares it against the two mItems strings to pick
     * the action prefix.
     */
    private String mSpinnerItem;
    /**
     * The label lists and the value lists are built together, so the same picker index gives a
     * label ("05分") and its number (5).
     */
    private List<String> minList = new ArrayList<>();
    private List<Integer> minDataList = new ArrayList<>();
    private List<String> ssList = new ArrayList<>();
    private List<Integer> ssDataList = new ArrayList<>();
    /**
     * Both delays are held in seconds and are sent to the device as they stand by confirm.
     */
    private long mCloseTime;
    private long mOpenTime;
    private Device mDevice;


    /**
     * The extra keys written here must match the ones initIntentData reads.
     */
    public static void star(Context context, String uuid, Device device) {
        Intent intent = new Intent(context, DeviceAutoSettingDetailActivity.class);
        intent.putExtra("deviceId", uuid);
        intent.putExtra("device", device);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_auto_setting_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Order matters: initView reads the lists and mRelayBean filled here, and setListener
        // attaches to views found in initView.
        initIntentData();

        initView();

        setListener();
    }

    private void initIntentData() {

        deviceUUID = getIntent().getStringExtra("deviceId");
        // The device extra must be present with info, extra, monitor and relay set, since they are
        // read here without checks.
        Device device = getIntent().getParcelableExtra("device");
        mDevice = device;
        monitorList = device.getInfo().getExtra().getMonitor();
        mRelayBean = device.getInfo().getExtra().getRelay();
        monitorNameList.clear();
        monitorTypeList.clear();
        for (int i = 0; i < monitorList.size(); i++) {
            monitorNameList.add(monitorList.get(i).getName());
            monitorTypeList.add(monitorList.get(i).getType());
        }

        minList.clear();
        minDataList.clear();
        ssList.clear();
        ssDataList.clear();
        // Builds 60 entries, 0 to 59; values under 10 get a leading zero, for example i = 5 gives
        // "05分" and i = 42 gives "42分".
        for (int i = 0; i < 60; i++) {
            minDataList.add(i);
            ssDataList.add(i);
            if (i < 10) {
                minList.add("0" + i + "分");
                ssList.add("0" + i + "秒");
            } else {
                minList.add(i + "分");
                ssList.add(i + "秒");
            }
        }

    }

    private void initView() {

        setTitleText("设备自动化设置");

        //设备开关
        initSwibtnDevice();

        mRadioGroup = findViewById(R.id.radio_group);
        mRadioHand = findViewById(R.id.rb_hand);
        mRadioAuto = findViewById(R.id.rb_auto);
        mTvManualCover = findViewById(R.id.tv_cover_manu);
        mTvAutoCover = findViewById(R.id.tv_cover_auto);
        mSpChooseCondition = findViewById(R.id.sp_choose_condition);

        //选择"高于"和"低于"下拉框
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(DeviceAutoSettingDetailActivity.this, android.R.layout.simple_spinner_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //添加Adapter到Spinner中
        mSpChooseCondition.setAdapter(adapter);


        mTvType = findViewById(R.id.tv_type);
        // Defaults to the first monitor, so the device needs at least one; setViewData overwrites
        // this when the stored action names another type.
        mTvType.setText(monitorNameList.get(0));
        mMonitorType = monitorTypeList.get(0);

        TextView mTvTip = findViewById(R.id.tv_tip);
        mTvTip.setText("举例：\n1、选择温度开关\n2、设置温度高于30°C开启湿度传感器或温度低于10°C开启湿度传感器(只可满足一个条件)\n3、当温度高于30°C时间超过60s后开启湿度传感器，低于30°C时间超过60s后关闭湿度传感器");

        mEditCondition = findViewById(R.id.edit_condition);
        mTvOpenTime = findViewById(R.id.tv_open_time);
        mTvCloseTime = findViewById(R.id.tv_close_time);
        mBtnConfirm = findViewById(R.id.btn_confirm);

        //设置radio状态
        initRadioData();

        //设置初始化数据
        setViewData();
    }

    /**
     * Removes every row first, so when initData calls this again the rows are replaced, not
     * appended.
     */
    private void initSwibtnDevice() {
        mLinearSwiParent = findViewById(R.id.linear_swi_parent);
        mLinearSwiParent.removeAllViews();//清空

        //遍历生成开关LinearLayout
        List<Device.Info.InfoExtra.Relay.RelayStates> relay_states = mRelayBean.getRelay_states();

        for (int i = 0; i < relay_states.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_manual_swi, null);
            Switch mSwibtn = view.findViewById(R.id.swtbtn);
            TextView mTvSwitchTip = view.findViewById(R.id.tv_swich_tip);

            // The relay state value picks which of the three meta states (left, center, right) the
            // row shows.
            int left = mDevice.getMeta().getRelay_state_left();
            int right = mDevice.getMeta().getRelay_state_right();
            int center = mDevice.getMeta().getRelay_state_center();
            String relayStateValueCenter = relay_states.get(i).getValue();
            String relayStateName = relay_states.get(i).getName();
            String mode = mDevice.getMeta().getRelay_mode();
            String relayStateValue = relay_states.get(i).getValue();
            // A value other than "left", "center" or "right" still adds a row, but its switch gets
            // no state, text or listener.
            switch (relayStateValue) {
                case "left":
                    setSwibtnState(mSwibtn, mTvSwitchTip, relayStateName, relayStateValueCenter, left, mode);
                    break;
                case "center":
                    setSwibtnState(mSwibtn, mTvSwitchTip, relayStateName, relayStateValueCenter, center, mode);
                    break;
                case "right":
                    setSwibtnState(mSwibtn, mTvSwitchTip, relayStateName, relayStateValueCenter, right, mode);
                    break;
            }

            mLinearSwiParent.addView(view);
        }
    }

    /**
     * Parameter "right" carries the state of whichever relay was chosen by the caller; 0 means
     * off, any other value means on.
     */
    private void setSwibtnState(Switch mSwibtn, final TextView mTvSwitchTip, final String relayStateName, final String relayStateValueCenter, int right, String mode) {
        if (right == 0) {
            mSwibtn.setChecked(false);
            mTvSwitchTip.setText(relayStateName + "继电器");
            mTvSwitchTip.setTextColor(getResources().getColor(R.color.grey_99));
        } else {
            mSwibtn.setChecked(true);
            mTvSwitchTip.setText(relayStateName + "继电器");
            mTvSwitchTip.setTextColor(getResources().getColor(R.color.green));
        }
        // Any mode other than "auto" leaves the switch usable.
        if (TextUtils.equals("auto", mode)) {
            mSwibtn.setEnabled(false);
        } else {
            mSwibtn.setEnabled(true);
        }

        // The listener is attached after setChecked, so setting the initial state here sends no
        // request.
        mSwibtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mTvSwitchTip.setText(relayStateName + "继电器");
                    mTvSwitchTip.setTextColor(getResources().getColor(R.color.green));
                } else {
                    mTvSwitchTip.setText(relayStateName + "继电器");
                    mTvSwitchTip.setTextColor(getResources().getColor(R.color.grey_99));
                }
                // Each toggle posts set_relay_state for this relay's value; the label changes
                // before the reply, and a failed reply only shows a toast.
                setDeviceState(isChecked, relayStateValueCenter);
            }
        });
    }

    /*
        监测对象选择数据（未设置前的数据）
        开启条件
        开启延时关闭延时
     */
    private void setViewData() {
        // The stored action has the form prefix_type_on; for example "low_humi_on" splits into
        // low, humi, on.
        String relayAction = mDevice.getMeta().getRelay_action();//"high_humi_on"
        if (relayAction != null && !TextUtils.isEmpty(relayAction)) {
            String[] monitorSplit = relayAction.split("_");
            // Needs at least a prefix and a type; otherwise the type, spinner and threshold keep
            // their defaults.
            if (monitorSplit.length > 1) {
                for (int i = 0; i < monitorSplit.length; i++) {
                    String condition = monitorSplit[0];//low
                    String name = monitorSplit[1];//humi
                    // When no monitor type matches, mMonitorType and the label keep the values set
                    // earlier.
                    for (int j = 0; j < monitorTypeList.size(); j++) {
                        if (TextUtils.equals(name, monitorTypeList.get(j))) {
                            mMonitorType = monitorTypeList.get(j);
                            mTvType.setText(monitorNameList.get(j));
                        }
                    }
                    mEditCondition.setText(mDevice.getMeta().getRelay_threshold() + "");
                    // Any prefix other than "high" selects the second item, so "low" gives index
                    // 1.
                    if (TextUtils.equals(condition, "high")) {
                        mSpinnerItem = mItems[0];
                        // The spinner listener is not attached yet during first setup, so
                        // mSpinnerItem is set here directly rather than through the listener.
                        mSpChooseCondition.setSelection(0, true);
                    } else {
                        mSpChooseCondition.setSelection(1, true);
                        mSpinnerItem = mItems[1];
                    }
                }
            }
        }

        // The stored delays are copied so confirm sends them back unchanged if the user never
        // opens a picker.
        mCloseTime = mDevice.getMeta().getClose_delay();
        mOpenTime = mDevice.getMeta().getOpen_delay();
        mTvOpenTime.setText(TimeUtil.secToMinSec(mDevice.getMeta().getOpen_delay()));
        mTvCloseTime.setText(TimeUtil.secToMinSec(mDevice.getMeta().getClose_delay()));
    }

    private void initRadioData() {
        // Any mode other than "auto", including a missing one, is shown as manual.
        if (TextUtils.equals("auto", mDevice.getMeta().getRelay_mode())) {
            // Runs before setListener, so checking the buttons here sends no set_relay_mode
            // request.
            mRadioHand.setChecked(false);
            mRadioAuto.setChecked(true);
            setAutoModel();
        } else {
            mRadioHand.setChecked(true);
            mRadioAuto.setChecked(false);
            setManualModel();
        }
    }

    private void setListener() {
        mTvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden so the threshold input's keyboard does not stay over the
                // picker.
                new ToolsKeyboard(DeviceAutoSettingDetailActivity.this).hideKeyboard();
                showTypeDialog();
            }
        });

        mSpChooseCondition.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps mSpinnerItem in step with the user's choice for confirm.
                mSpinnerItem = mItems[position];
                mSpChooseCondition.setSelection(position, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The chosen mode is posted, the form switches at once, and initData later
                // rebuilds the rows and applies the radio's mode again.
                if (group.getCheckedRadioButtonId() == R.id.rb_auto) { // 自动化模式
                    setDeviceModel("auto");
                    //数据重置
                    initData();
                    setAutoModel();
                } else if (group.getCheckedRadioButtonId() == R.id.rb_hand) {// 手动模式
                    setDeviceModel("manual");
                    //数据重置
                    initData();
                    setManualModel();
                }
            }
        });

        mTvOpenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOpenTimeDialog();
            }
        });
        mTvCloseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCloseTimeDialog();
            }
        });


        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * Two columns, minutes and seconds, each 0 to 59; picking positions 3 and 20 gives 3 * 60 + 20
     * = 200 seconds with the label "03分20秒".
     */
    private void showCloseTimeDialog() {
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int min = minDataList.get(options1);
                int ss = ssDataList.get(option2);
                mCloseTime = min * 60 + ss;
                String msg = minList.get(options1) + ssList.get(option2);
                mTvCloseTime.setText(msg);
            }
        })
                .setSubmitColor(getResources().getColor(R.color.green))//确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.grey_33))
                .setCancelColor(getResources().getColor(R.color.grey_66))//取消按钮文字颜色
                .build();
        pvNoLinkOptions.setNPicker(minList, ssList, null);//数据
        pvNoLinkOptions.show();
    }

    //开启
    private void showOpenTimeDialog() {
        // Same picker as the close delay; the result goes to mOpenTime, so the largest value is 59
        // * 60 + 59 = 3599 seconds.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int min = minDataList.get(options1);
                int ss = ssDataList.get(option2);
                mOpenTime = min * 60 + ss;
                String msg = minList.get(options1) + ssList.get(option2);
                mTvOpenTime.setText(msg);
                String string = mTvOpenTime.getText().toString();
                string.substring(0, string.indexOf("分"));
                string.substring(string.indexOf("分"), string.indexOf("秒"));
            }
        })
                .setSubmitColor(getResources().getColor(R.color.green))//确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.grey_33))
                .setCancelColor(getResources().getColor(R.color.grey_66))//取消按钮文字颜色
                .build();
        pvNoLinkOptions.setNPicker(minList, ssList, null);//数据
        pvNoLinkOptions.show();
    }

    //设置自动模式和手动模式
    private void setDeviceModel(String mode) {
        // Sends {"method":"set_relay_mode","data":mode} as the form field "data" with format json.
        dialogProgressShow(mContext);
        JSONObject object = new JSONObject();
        try {
            object.put("method", "set_relay_mode");
            object.put("data", mode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ToolsHttpMap map = new ToolsHttpMap();
        map.put("data", object.toString());
        map.put("format", "json");
        ToolsHttp.post(this, "https://iot.example/api/devices/" + deviceUUID + "/rpc", map, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String response, String msg) {
                dialogProgressDismiss();
                try {
                    // The reply is parsed from msg; success means "errors" is missing or empty,
                    // and only failure is reported, with a toast, while the radio stays as chosen.
                    JSONObject jsonObject = new JSONObject(msg);
                    if (jsonObject.optJSONArray("errors") == null || jsonObject.optJSONArray("errors").length() <= 0) {
                        //执行成功

                    } else {
                        //执行失败
                        ToastUtil.showToastCenter("设置失败");
                    }

                } catch (JSONException e) {
                    // A reply that is not JSON is only logged; the progress dialog has already
                    // been dismissed.
                    e.printStackTrace();
                }
            }
        });

    }

    //手动模式
    private void setManualModel() {
        // Manual mode: the switches accept input, while the automation form and confirm button are
        // disabled and greyed.
        for (int i = 0; i < mLinearSwiParent.getChildCount(); i++) {
            Switch swtBtn = mLinearSwiParent.getChildAt(i).findViewById(R.id.swtbtn);
            swtBtn.setEnabled(true);
            swtBtn.setClickable(true);
        }

        mTvManualCover.setVisibility(View.GONE);
        mTvAutoCover.setVisibility(View.VISIBLE);
        mTvType.setEnabled(false);
        mTvType.setTextColor(getResources().getColor(R.color.grey_99));
        mSpChooseCondition.setEnabled(false);
        mEditCondition.setEnabled(false);
        mTvOpenTime.setEnabled(false);
        mTvCloseTime.setEnabled(false);
        mBtnConfirm.setEnabled(false);
        mBtnConfirm.setTextColor(getResources().getColor(R.color.grey_99));
    }

    //自动模式
    private void setAutoModel() {
        // Auto mode: the switches are locked and the type, condition, threshold, delays and
        // confirm button become usable.
        for (int i = 0; i < mLinearSwiParent.getChildCount(); i++) {
            Switch swtBtn = mLinearSwiParent.getChildAt(i).findViewById(R.id.swtbtn);
            swtBtn.setEnabled(false);
            swtBtn.setClickable(false);
        }

        mTvManualCover.setVisibility(View.VISIBLE);
        mTvAutoCover.setVisibility(View.GONE);
        mTvType.setEnabled(true);
        mTvType.setTextColor(getResources().getColor(R.color.blue_207));
        mSpChooseCondition.setEnabled(true);
        mEditCondition.setEnabled(true);
        mTvOpenTime.setEnabled(true);
        mTvCloseTime.setEnabled(true);
        mBtnConfirm.setEnabled(true);
        mBtnConfirm.setTextColor(getResources().getColor(R.color.green));
    }

    //设置开关状态
    private void setDeviceState(boolean isChecked, String value) {
        // Request body is {"method":"set_relay_state","name":value,"state":"on" or "off"}; the
        // reply is checked the same way as in setDeviceModel.
        dialogProgressShow(mContext);
        JSONObject object = new JSONObject();
        try {
            object.put("method", "set_relay_state");
            object.put("name", value);
            if (isChecked) {
                object.put("state", "on");
            } else {
                object.put("state", "off");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ToolsHttpMap map = new ToolsHttpMap();
        map.put("data", object.toString());
        map.put("format", "json");
        ToolsHttp.post(this, "https://iot.example/api/devices/" + deviceUUID + "/rpc", map, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String response, String msg) {
                dialogProgressDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    if (jsonObject.optJSONArray("errors") == null || jsonObject.optJSONArray("errors").length() <= 0) {
                        //执行成功


                    } else {
                        //执行失败
                        ToastUtil.showToastCenter("设置失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void confirm() {

        // Validation happens before the progress dialog is shown; for example "30" becomes 30.0,
        // while an empty entry or "abc" shows a toast and sends nothing.
        String string = mEditCondition.getText().toString().trim();
        if (TextUtils.isEmpty(string)) {
            ToastUtil.showToastCenter("请输入开启条件");
            return;
        }
        double threshold;
        try {
            threshold = Double.parseDouble(string);
        } catch (NumberFormatException e) {
            ToastUtil.showToastCenter("请输入开启条件");
            return;
        }

        //1、开启条件
        JSONObject actionObject = new JSONObject();
        JSONObject thresholdObject = new JSONObject();
        JSONObject closeDelayObject = new JSONObject();
        JSONObject openDelayObject = new JSONObject();
        try {
            actionObject.put("method", "set_relay_action");
            // When mSpinnerItem matches neither item, the action object carries only its method.
            if (TextUtils.equals(mSpinnerItem, "高于")) {
                actionObject.put("data", "high_" + mMonitorType + "_on");
            }
            if (TextUtils.equals(mSpinnerItem, "低于")) {
                actionObject.put("data", "low_" + mMonitorType + "_on");
            }
            //2、触发条件
            thresholdObject.put("method", "set_relay_threshold");
            thresholdObject.put("data", threshold);
            //3、关闭延时
            closeDelayObject.put("method", "set_close_delay");
            if (!TextUtils.isEmpty(mCloseTime + "")) {
                // Delays go out as doubles in seconds, for example 125 becomes 125.0.
                closeDelayObject.put("data", (double) mCloseTime);
            } else {
                closeDelayObject.put("data", 0);
            }

            //4、开启延时
            openDelayObject.put("method", "set_open_delay");
            if (!TextUtils.isEmpty(mOpenTime + "")) {
                openDelayObject.put("data", (double) mOpenTime);
            } else {
                openDelayObject.put("data", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The four commands go in one request, in the order action, threshold, close delay, open
        // delay.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(actionObject);
        jsonArray.put(thresholdObject);
        jsonArray.put(closeDelayObject);
        jsonArray.put(openDelayObject);

        dialogProgressShow(mContext);
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("data", jsonArray.toString());
        map.put("format", "json");
        ToolsHttp.post(this, "https://iot.example/api/devices/" + deviceUUID + "/rpc", map, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String response, String msg) {
                dialogProgressDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    if (jsonObject.optJSONArray("errors") == null || jsonObject.optJSONArray("errors").length() <= 0) {
                        //执行成功
                        ToastUtil.showToastCenter("设置成功");
                        // On success the device is fetched again so the form shows the values the
                        // device stored.
                        initData();

                    } else {
                        //执行失败
                        ToastUtil.showToastCenter("设置失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the device, then redraws the form and the switch rows. The mode selected in the
     * radio group is then applied again to the rebuilt switches and the form.
     */
    private void initData() {
        ToolsHttpMap map = new ToolsHttpMap();
        map.put("uuid", deviceUUID);
        ToolsHttp.get(this, "https://iot.example/api/devices/" + deviceUUID, map, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String response, String msg) {
                // Parsed with fastjson into DeviceData; mDevice, monitorList and mRelayBean are
                // replaced before the redraw reads them.
                DeviceData data = JSON.parseObject(msg, DeviceData.class);
                monitorList = data.getDevice().getInfo().getExtra().getMonitor();
                mDevice = data.getDevice();
                mRelayBean = mDevice.getInfo().getExtra().getRelay();
                setViewData();
                initSwibtnDevice();
                // The radio group, not the fetched relay mode, decides which mode is applied to
                // the rebuilt rows.
                if (mRadioAuto.isChecked()) {
                    setAutoModel();
                } else {
                    setManualModel();
                }
            }
        });
    }

    //选择类型
    private void showTypeDialog() {
        // One column over monitorNameList; the picked position indexes both parallel lists, so
        // position 1 sets the type and the label from index 1.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Skipped when a list is empty, so an empty picker cannot cause an out-of-range
                // read.
                if (monitorTypeList != null && monitorTypeList.size() > 0) {
                    //返回的分别是三个级别的选中位置
                    String type = monitorTypeList.get(options1);
                    mMonitorType = type;
                }

                if (monitorNameList != null && monitorNameList.size() > 0) {
                    //返回的分别是三个级别的选中位置
                    String name = monitorNameList.get(options1);
                    mTvType.setText(name);
                }
            }
        })
                .setSubmitColor(getResources().getColor(R.color.green))//确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.grey_33))
                .setCancelColor(getResources().getColor(R.color.grey_66))//取消按钮文字颜色
                .build();
        pvNoLinkOptions.setPicker(monitorNameList);//一级选择器
        pvNoLinkOptions.show();
    }

}

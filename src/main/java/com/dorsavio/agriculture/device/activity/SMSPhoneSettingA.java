/*
 * Edits one device's alarm interval in minutes, either for SMS (type 0) or for phone calls (any
 * other type). star packs the device id, the current value and the type into an Intent, and
 * getIntentData reads them back into fields. initView uses those fields to set the title and the
 * label, and shows a rule text that embeds the number typed so far. Tapping the confirm button
 * wraps the trimmed input in JSON and sends it through changeDevice. changeDevice reports progress
 * in the inherited loading dialog and, on success, posts a refresh event and closes the screen.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * 短信设置，电话设置
 */
public class SMSPhoneSettingA extends BaseActivity {
    /**
     * deviceId names the device to update, value is the interval text shown at start, and type
     * selects SMS (0) or phone (anything else).
     */
    public String deviceId;
    public String value;
    public int type;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.etTime)
    EditText etTime;
    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;

    /**
     * type 0短信设置，1电话设置
     *
     */
    public static void star(Context context, String deviceId, String value, int type) {
        Intent intent = new Intent(context, SMSPhoneSettingA.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("value", value);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smsphone_setting;
    }

    @Override
    protected void getIntentData() {
        deviceId = getIntent().getStringExtra("deviceId");
        value = getIntent().getStringExtra("value");
        // A missing type extra defaults to 0, so the screen falls back to SMS mode.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // The confirm button's fill follows the theme colour whatever the flag says.
        tvSure.setSolid(ThemUtil.getThemColor());
    }

    private void initView() {
        if (type == 0) {
            setTitleText("短信设置");
            tvTime.setText("短信时间间隔");
        } else {
            setTitleText("电话设置");
            tvTime.setText("电话时间间隔");
        }
        etTime.setText(value);
        EditTextUtil.setSelection(etTime);
        // An empty starting value shows the rules with "0" in place of the minutes.
        if ("".equals(value)) {
            tvHint.setText(getHint("0"));
        } else {
            tvHint.setText(getHint(value));
        }
        // The rule text is rebuilt on every edit from the trimmed input; typing "10" makes all
        // three intervals read 10, and clearing the field shows 0.
        etTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if ("".equals(etTime.getText().toString().trim())) {
                    tvHint.setText(getHint("0"));
                } else {
                    tvHint.setText(getHint(etTime.getText().toString().trim()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 修改设备
     */
    public void changeDevice(String meta) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.changeDevice(deviceId, meta, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("修改时间间隔");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Appending "" hands Log a string even when the exception message is null.
                Log.e("修改设备信息onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("修改时间间隔失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                // Code 0 means success. The refresh event is sent before finish() so the device
                // detail screen reloads the new interval. On any other code the server's message
                // becomes the failure message.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("修改时间间隔成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshDeviceDetail.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    /**
     * The value is inserted word for word three times and is neither parsed nor checked as a
     * number.
     */
    public String getHint(String value) {
        String s = "规则说明\n1.设备异常发送消息至消息中心，同步极光推送至手机；\n2." + value + "分钟后（系统默认5分钟，可根据自身情况设置）未有人处理，如有绑定微信公众号，微信推送告警消息；\n3.再" + value + "分钟后（系统默认5分钟，可根据自身情况设置）未有人处理，如账户短信、电话余额充足，系统将通过短信方式，推送告警消息\n4.再" + value + "分钟后（系统默认5分钟，可根据自身情况设置）未有人处理，如账户短信、电话余额充足，系统将通过拨通用户电话，告知消息。";
        return s;
    }

    @OnClick(R.id.tvSure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                // Empty or blank input only shows a toast. Otherwise the trimmed text is sent as a
                // JSON string, so " 15 " becomes "15".
                if ("".equals(etTime.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入时间间隔");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        // The key matches the mode: sms_min for type 0 and phone_min otherwise.
                        if (type == 0) {
                            jsonObject.put("sms_min", etTime.getText().toString().trim());
                        } else {
                            jsonObject.put("phone_min", etTime.getText().toString().trim());
                        }
                        changeDevice(jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}

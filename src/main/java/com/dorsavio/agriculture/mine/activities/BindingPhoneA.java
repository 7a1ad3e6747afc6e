/*
 * Lets the user bind a new phone number in two steps: request an SMS code for the typed number,
 * then submit the number with that code. Taps on the code and confirm buttons go through
 * onViewClicked, which rejects empty input and then calls sendSMS or bindPhone. Both methods check
 * connectivity first, then pass OKHttpUtil a callback that drives the shared mDialogLoading dialog
 * through its loading, success and failure states. A successful SMS request disables the code
 * button and starts a 60-second countdown that re-enables it. A successful bind stores the number,
 * broadcasts a user refresh and returns the number to the caller.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.NetworkUtil;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class BindingPhoneA extends BaseActivity {
    @BindView(R.id.etTel)
    EditText etTel;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.tvCode)
    ShapeTextView tvCode;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;
    /**
     * Runs for 60000 ms and ticks every 1000 ms. The label shows whole seconds left because the
     * division truncates: mss 59999 gives "59s". The timer is created once per activity and reused
     * for each resend.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long mss) {
            String txt = String.valueOf((int) (mss / 1000));
            tvCode.setText(txt + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that sendSMS disabled when the countdown started, so a new
            // code can be requested.
            tvCode.setText("重新获取");
            tvCode.setEnabled(true);
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // One colour is picked per variant; it fills the confirm button and gives the code button
        // its outline and text colour.
        tvSure.setSolid(isAgriculture ? ContextCompat.getColor(this, R.color.button_color) : ContextCompat.getColor(this, R.color.cultivate_button_color));
        tvCode.setStrokeColor(isAgriculture ? ContextCompat.getColor(this, R.color.button_color) : ContextCompat.getColor(this, R.color.cultivate_button_color));
        tvCode.setTextColor(isAgriculture ? ContextCompat.getColor(this, R.color.button_color) : ContextCompat.getColor(this, R.color.cultivate_button_color));

    }

    private void initView() {
        setTitleText("绑定新手机号");

    }


    /**
     * 获取短信验证码
     */
    public void sendSMS(String phone, String requestType) {
        // When offline, the dialog is switched to its failure state before it is shown, and no
        // request is made, so the countdown does not start.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.sendSMS(phone, requestType, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取验证码");
                mDialogLoading.show();
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取验证码onSuccess", response.body().toString());
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // optString returns "" when "err" is missing, so a body with no "err" or an
                    // empty "err" counts as success. A body that is not JSON falls into the catch
                    // below.
                    String error = jsonObject.optString("err");
                    if (error.isEmpty()) {
                        mDialogLoading.setLockedSuccess("获取验证码成功");
                        // onDestroy sets the timer to null, so a response arriving after the
                        // screen is gone neither disables the button nor starts the countdown.
                        if (countDownTimer != null) {
                            tvCode.setEnabled(false);
                            countDownTimer.start();
                        }
                    } else {
                        mDialogLoading.setLockedFailed(error);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("获取验证码失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取验证码onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取验证码失败");

            }
        });
    }

    /**
     * 绑定新手机号
     */
    public void bindPhone(final String phone, String code) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Success is decided by the numeric code that CustomCallback passes to requestSuccess.
        // Only 0 binds; any other value shows the server's error text.
        OKHttpUtil.bindPhone(phone, code, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("绑定手机号");
                mDialogLoading.show();
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("绑定手机号成功");
                    // The local user record is updated before the refresh event is sent, so
                    // listeners see the new number. The result is set before finish so the caller
                    // receives it.
                    UserUtil.getInstance().setPhone(phone);
                    EventUtil.sentEvent(MessageEventEnum.RefreshUser.name());
                    Intent intent = new Intent();
                    // The caller reads the bound number from the "phone" extra of the RESULT_OK
                    // intent.
                    intent.putExtra("phone",phone);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(error);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("绑定手机号onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("绑定手机号失败");

            }
        });
    }

    @OnClick({R.id.tvCode, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCode:
                // Input is trimmed, so a number of only spaces counts as empty. The format of the
                // number is not checked here.
                if ("".equals(etTel.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入手机号");
                    return;
                }
                // Binding requests the code with type "default"; the password screen uses "reset".
                sendSMS(etTel.getText().toString().trim(), "default");
                break;
            case R.id.tvSure:
                if ("".equals(etTel.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入手机号");
                    return;
                }
                if ("".equals(etCode.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入验证码");
                    return;
                }
                bindPhone(etTel.getText().toString().trim(), etCode.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from touching tvCode after destroy. Nulling the field makes any
        // late SMS success skip the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }
}

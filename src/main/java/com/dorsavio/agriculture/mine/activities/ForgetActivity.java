/*
 * Drives the forgotten-password screen: the user enters a phone number, requests an SMS code,
 * types a new password twice and submits it. Clicks reach onViewClicked, which validates the input
 * and then calls sendSMS or resetPasswd. Both check connectivity first and report progress and
 * outcome through the shared mDialogLoading. A successful code request disables tvCode and starts
 * countDownTimer, which shows the remaining seconds on the button and re-enables it after 60
 * seconds; onDestroy cancels the timer. initPackageNameShow switches the banner, icons and button
 * colours between two themes chosen by its boolean.
 */
package com.dorsavio.agriculture.mine.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.NetworkUtil;
import com.common.utils.RegexUtils;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.base.view.EditTextWithDel;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetActivity extends BaseFragmentActivity {


    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.edit_login_phone)
    EditTextWithDel mLoginPhone;
    @BindView(R.id.edit_ver_code)
    EditTextWithDel mVerCode;
    @BindView(R.id.edit_login_psw)
    EditTextWithDel mLoginPsw;
    @BindView(R.id.edit_login_new_psw)
    EditTextWithDel mLoginNewPsw;
    @BindView(R.id.img_hide_psw)
    ImageView mImgHidePsw;
    @BindView(R.id.img_hide_new_psw)
    ImageView mImgHideNewPsw;
    @BindView(R.id.tvCode)
    ShapeTextView tvCode;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;
    @BindView(R.id.ivPhone)
    ImageView ivPhone;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.ivPassword)
    ImageView ivPassword;
    @BindView(R.id.ivPasswordOnce)
    ImageView ivPasswordOnce;

    /**
     * Each flag records whether its password field currently shows plain text. hidePsw owns isVisi
     * and hideNewPsw owns isNewVisi, and each toggle flips its flag together with the icon and the
     * transformation method so the three stay in step.
     */
    private boolean isVisi = false;//隐藏密码开关
    private boolean isNewVisi = false;//隐藏密码开关


    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        ivBanner.setImageResource(isAgriculture ? R.drawable.banner_login : R.drawable.cultivate_banner_login);
        ivPhone.setImageResource(isAgriculture ? R.drawable.login_phone : R.drawable.cultivate_login_phone);
        ivCode.setImageResource(isAgriculture ? R.drawable.ver_code : R.drawable.cultivate_ver_code);
        ivPassword.setImageResource(isAgriculture ? R.drawable.login_psw : R.drawable.cultivate_login_psw);
        ivPasswordOnce.setImageResource(isAgriculture ? R.drawable.login_psw : R.drawable.cultivate_login_psw);
        tvSure.setSolid(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));

        // Banner height follows screen width to keep a fixed aspect ratio, using integer
        // arithmetic. On a 1080 px wide screen the first theme gives 1080*414/750 = 596 px and the
        // second 1080*400/750 = 576 px. The cast assumes ivBanner sits in a FrameLayout; any other
        // parent throws ClassCastException.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) ivBanner.getLayoutParams();
        if (isAgriculture) {
            layoutParams1.height = ConvertUtils.getPhoneWidth(mContext) * 414 / 750;
        } else {
            layoutParams1.height = ConvertUtils.getPhoneWidth(mContext) * 400 / 750;
        }
        ivBanner.setLayoutParams(layoutParams1);

        tvCode.setStrokeColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
        tvCode.setTextColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
    }

    private void initView() {
        tvTitle.setVisibility(View.GONE);
        // On API 19 and above the spacer view is sized to the status bar height. The cast requires
        // viewTop's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = ConvertUtils.getStatusBarHeight(getResources());
            viewTop.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @OnClick({R.id.img_hide_new_psw, R.id.img_hide_psw, R.id.tvCode, R.id.tvSure})
    public void onViewClicked(View view) {
        // One handler serves the four views wired in ForgetActivity_ViewBinding, and the view id
        // selects the action.
        switch (view.getId()) {
            case R.id.img_hide_psw:
                hidePsw();
                break;
            case R.id.img_hide_new_psw:
                hideNewPsw();
                break;
            case R.id.tvCode:
                // Only emptiness is checked before requesting a code, and the error appears on the
                // phone field itself. "reset" is passed as the SMS type.
                String strPhone = mLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(strPhone)) {
                    mLoginPhone.setError("手机号不能为空");
                    return;
                } else
                    sendSMS(strPhone, "reset");
                break;
            case R.id.tvSure:
                String strPsw = mLoginPsw.getText().toString().trim();
                String strNewPSW = mLoginNewPsw.getText().toString().trim();
                String verCode = mVerCode.getText().toString().trim();
                String phone = mLoginPhone.getText().toString().trim();


                // Checks run in this order and stop at the first failure, showing a single centred
                // toast. The order is: phone present, code present, password present and accepted
                // by RegexUtils.isPassWord, confirmation present and accepted, then equality.
                // Values are trimmed, so leading and trailing spaces never reach the server.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToastCenter("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(verCode)) {
                    ToastUtil.showToastCenter("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(strPsw)) {
                    ToastUtil.showToastCenter("请输入密码");
                    return;
                }
                if (!RegexUtils.isPassWord(strPsw)) {
                    ToastUtil.showToastCenter("密码必须为6-10位的字母和数字的组合");
                    return;
                }
                if (TextUtils.isEmpty(strNewPSW)) {
                    ToastUtil.showToastCenter("请再次输入密码");
                    return;
                }
                if (!RegexUtils.isPassWord(strNewPSW)) {
                    ToastUtil.showToastCenter("密码必须为6-10位的字母和数字的组合");
                    return;
                }
                // Equality is tested only after both entries pass the pattern check, so the
                // mismatch toast appears only for two individually acceptable passwords. strPsw is
                // what gets sent.
                if (!TextUtils.equals(strNewPSW, strPsw)) {
                    ToastUtil.showToastCenter("两次密码不一致");
                    return;
                }
                resetPasswd(phone, verCode, strPsw);
                break;

        }
    }

    //隐藏、显示密码
    private void hideNewPsw() {
        // HideReturnsTransformationMethod shows the characters and PasswordTransformationMethod
        // masks them; the icon is swapped at the same time so it matches the current state.
        if (!isNewVisi) {
            isNewVisi = true;
            mImgHideNewPsw.setImageResource(R.drawable.kejian);
            mLoginNewPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
        } else {
            isNewVisi = false;
            mImgHideNewPsw.setImageResource(R.drawable.bukejian);
            mLoginNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
        }
    }

    //隐藏、显示密码
    private void hidePsw() {
        // Same toggle as hideNewPsw, applied to mLoginPsw, mImgHidePsw and isVisi.
        if (!isVisi) {
            isVisi = true;
            mImgHidePsw.setImageResource(R.drawable.kejian);
            mLoginPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());// 显示密码
        } else {
            isVisi = false;
            mImgHidePsw.setImageResource(R.drawable.bukejian);
            mLoginPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());// 隐藏密码
        }
    }


    /**
     * When offline, the dialog is shown in its failed state and no request is made. Otherwise the
     * callback shows the loading dialog in onStart, marks it failed in onError, and parses the
     * body as JSON in onSuccess.
     */
    public void sendSMS(String phoneNumber, String type) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.sendSMS(phoneNumber, type, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取验证码");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取验证码onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("获取验证码失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取验证码onSuccess", response.body().toString());
                try {
                    JSONObject mJsonObject = new JSONObject(response.body().toString());
                    // optString returns an empty string when "err" is absent, so a reply without
                    // that key counts as success. Any other text is shown as the failure message,
                    // and a body that is not JSON falls into the catch.
                    String err = mJsonObject.optString("err");
                    if (err.isEmpty()) {
                        mDialogLoading.setLockedSuccess("获取验证码成功");
                        // tvCode stays disabled until the timer's onFinish re-enables it, which
                        // blocks a new code request for 60 seconds. The null check skips the timer
                        // if onDestroy already cleared it.
                        tvCode.setEnabled(false);
                        if (countDownTimer != null) countDownTimer.start();
                    } else mDialogLoading.setLockedFailed(err);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("获取验证码失败");
                }

            }
        });
    }


    /**
     * Guards connectivity like sendSMS, but uses CustomCallback, which hands requestSuccess a
     * flag, message and err. Here flag 0 means success and closes the activity; any other flag
     * shows err in the dialog.
     */
    public void resetPasswd(String phone, String code, String passwd) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.resetPasswd(phone, code, passwd, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("修改密码");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("修改密码onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("修改密码失败");
            }

            @Override
            public void requestSuccess(int flag, String message, String err) {
                if (flag == 0) {
                    mDialogLoading.setLockedSuccess("修改密码成功");
                    finish();
                } else mDialogLoading.setLockedFailed(err);

            }
        });
    }

    /**
     * The field is initialised with the activity object, so it exists before any code request
     * succeeds. It runs for 60,000 ms with 1,000 ms ticks. onTick truncates to whole seconds:
     * 59,400 ms remaining shows "59s". Calling start() again restarts the count from 60 s.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            int time = (int) (millisUntilFinished / 1000);
            tvCode.setText(time + "s");
        }

        @Override
        public void onFinish() {
            tvCode.setText("重新获取");
            tvCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from touching tvCode. Nulling the field makes a late SMS
        // reply skip start() through the check in onSuccess.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }

}

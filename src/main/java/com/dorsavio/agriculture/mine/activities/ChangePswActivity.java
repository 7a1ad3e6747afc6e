/*
 * Resets the login password for the signed-in user. The user's stored phone number is shown, an
 * SMS code is requested for it, and the new password is typed twice. onViewClicked handles four
 * views: two eye icons switch each password field between plain and masked text, the code button
 * calls sendSMS with "reset", and the confirm button validates the input before calling
 * resetPasswd. Both network methods check connectivity and report progress through mDialogLoading.
 * A successful SMS request starts a 60-second countdown on the code button, and a successful reset
 * calls logoutCleanInfo and closes the screen. initPackageNameShow switches the banner, icons and
 * colours between two variants.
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
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改登录密码
 */
public class ChangePswActivity extends BaseFragmentActivity {


    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.ivPhone)
    ImageView ivPhone;
    @BindView(R.id.ivCode)
    ImageView ivCode;
    @BindView(R.id.ivPassword)
    ImageView ivPassword;
    @BindView(R.id.ivPasswordOnce)
    ImageView ivPasswordOnce;
    @BindView(R.id.img_hide_psw)
    ImageView mImgHidePsw;
    @BindView(R.id.img_hide_new_psw)
    ImageView mImgHideNewPsw;
    @BindView(R.id.edit_login_psw)
    EditTextWithDel mLoginPsw;
    @BindView(R.id.edit_login_new_psw)
    EditTextWithDel mLoginNewPsw;
    @BindView(R.id.edit_login_phone)
    TextView mLoginPhone;
    @BindView(R.id.edit_ver_code)
    EditTextWithDel mVerCode;


    @BindView(R.id.tvCode)
    ShapeTextView tvCode;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;


    /**
     * Tracks whether the first password field shows plain text. hidePsw flips it, and it starts
     * false, so the first tap reveals the text.
     */
    private boolean isVisi = false;
    /**
     * The same flag for the confirmation field, flipped only by hideNewPsw.
     */
    private boolean isNewVisi = false;

    /**
     * Same 60 s countdown with 1 s ticks; the seconds are truncated, so 59999 ms shows "59s".
     * onFinish re-enables the button that sendSMS disabled.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long mss) {
            String txt = String.valueOf((int) (mss / 1000));
            tvCode.setText(txt + "s");
        }

        @Override
        public void onFinish() {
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
        // Each variant gets its own banner, plus phone, code and password icons; both password
        // rows share one icon.
        if (isAgriculture) {
            ivBanner.setImageResource(R.drawable.banner_login);
            ivPhone.setImageResource(R.drawable.login_phone);
            ivCode.setImageResource(R.drawable.ver_code);
            ivPassword.setImageResource(R.drawable.login_psw);
            ivPasswordOnce.setImageResource(R.drawable.login_psw);
        } else {
            ivBanner.setImageResource(R.drawable.cultivate_banner_login);
            ivPhone.setImageResource(R.drawable.cultivate_login_phone);
            ivCode.setImageResource(R.drawable.cultivate_ver_code);
            ivPassword.setImageResource(R.drawable.cultivate_login_psw);
            ivPasswordOnce.setImageResource(R.drawable.cultivate_login_psw);

        }
        tvSure.setSolid(isAgriculture ? ContextCompat.getColor(this, R.color.button_color) : ContextCompat.getColor(this, R.color.cultivate_button_color));
        // The cast requires ivBanner's parent to be a FrameLayout; any other parent would throw
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBanner.getLayoutParams();
        if (isAgriculture) {
            // The banner height scales with screen width, multiplying before dividing so integer
            // maths keeps precision. At 1080 px wide: 1080*414/750 = 596 (596.16 truncated). The
            // other variant gives 1080*400/750 = 576.
            layoutParams.height = ConvertUtils.getPhoneWidth(mContext) * 414 / 750;
        } else {
            layoutParams.height = ConvertUtils.getPhoneWidth(mContext) * 400 / 750;
        }
        ivBanner.setLayoutParams(layoutParams);

        tvCode.setStrokeColor(isAgriculture ? ContextCompat.getColor(this, R.color.button_color) : ContextCompat.getColor(this, R.color.cultivate_button_color));
        tvCode.setTextColor(isAgriculture ? ContextCompat.getColor(this, R.color.button_color) : ContextCompat.getColor(this, R.color.cultivate_button_color));

    }

    private void initView() {
        tvTitle.setVisibility(View.GONE);
        // On API 19 and above, the spacer viewTop is given the status bar's height. The cast
        // requires viewTop's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = ConvertUtils.getStatusBarHeight(getResources());
            viewTop.setLayoutParams(layoutParams);
        }

        // mLoginPhone is a TextView filled only here, so both the code request and the reset use
        // the number held by UserUtil.
        mLoginPhone.setText(UserUtil.getInstance().getPhone());
    }


    @OnClick({R.id.img_hide_psw, R.id.img_hide_new_psw, R.id.tvCode, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_hide_psw:
                hidePsw();
                break;

            case R.id.img_hide_new_psw:
                hideNewPsw();
                break;
            case R.id.tvCode:
                String phone = mLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    // The number is empty only when UserUtil has none. The error is shown on the
                    // view itself rather than as a toast.
                    mLoginPhone.setError("手机号不能为空");
                    return;
                }
                sendSMS(phone, "reset");
                break;
            case R.id.tvSure:
                String phone1 = mLoginPhone.getText().toString().trim();
                String psw = mLoginPsw.getText().toString().trim();
                String newPsw = mLoginNewPsw.getText().toString().trim();
                String verCode = mVerCode.getText().toString().trim();

                // Checks run in order: phone, code, first password present and valid, second
                // present and valid, then equality. The first failure shows a toast and stops. For
                // example, "abc123" and "abc124" can both pass the format check and still be
                // rejected as different.
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtil.showToastCenter("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(verCode)) {
                    ToastUtil.showToastCenter("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(psw)) {
                    ToastUtil.showToastCenter("请输入密码");
                    return;
                }
                if (!RegexUtils.isPassWord(psw)) {
                    ToastUtil.showToastCenter("密码必须为6-10位的字母和数字的组合");
                    return;
                }

                if (TextUtils.isEmpty(newPsw)) {
                    ToastUtil.showToastCenter("请再次输入密码");
                    return;
                }
                if (!RegexUtils.isPassWord(newPsw)) {
                    ToastUtil.showToastCenter("密码必须为6-10位的字母和数字的组合");

                    return;
                }
                if (!TextUtils.equals(newPsw, psw)) {
                    ToastUtil.showToastCenter("两次密码不一致");
                    return;
                }
                // psw equals newPsw at this point, so either one could be sent.
                resetPasswd(phone1, verCode, psw);
                break;
        }
    }

    /**
     * 切换确认密码的显示与隐藏
     */
    private void hideNewPsw() {
        // HideReturnsTransformationMethod shows the text as typed; PasswordTransformationMethod
        // masks it. The icon is swapped together with the flag so it always matches the field's
        // current mode.
        if (!isNewVisi) {
            isNewVisi = true;
            mImgHideNewPsw.setImageResource(R.drawable.kejian);
            mLoginNewPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            isNewVisi = false;
            mImgHideNewPsw.setImageResource(R.drawable.bukejian);
            mLoginNewPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }

    /**
     * 切换密码的显示与隐藏
     */
    private void hidePsw() {
        // Same toggle as hideNewPsw, applied to the first password field and its icon.
        if (!isVisi) {
            isVisi = true;
            mImgHidePsw.setImageResource(R.drawable.kejian);
            mLoginPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            isVisi = false;
            mImgHidePsw.setImageResource(R.drawable.bukejian);
            mLoginPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
    }

    /**
     * 获取短信验证码
     */
    public void sendSMS(String phone, String requestType) {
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
                    // A missing or empty "err" counts as success; a body that is not JSON goes to
                    // the catch.
                    String error = jsonObject.optString("err");
                    if (error.isEmpty()) {
                        mDialogLoading.setLockedSuccess("获取验证码成功");
                        // The button is disabled before the timer null check. If the timer has
                        // been cleared in onDestroy, nothing re-enables the button.
                        tvCode.setEnabled(false);
                        if (countDownTimer != null) {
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
     * 重置密码
     */
    public void resetPasswd(String phone, String code, String password) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // requestSuccess receives the numeric result from CustomCallback. Only code 0 is treated
        // as a successful reset; otherwise the server's error text is shown.
        OKHttpUtil.resetPasswd(phone, code, password, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("修改密码");
                mDialogLoading.show();
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("修改密码成功");
                    // logoutCleanInfo runs with this activity as context before finish, so the
                    // stored user info is cleared before the screen closes.
                    UserUtil.getInstance().logoutCleanInfo(ChangePswActivity.this);
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(error);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("修改密码onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("修改密码失败");

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from touching tvCode. Nulling the field makes a late SMS
        // success skip starting the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_psw;
    }
}

/*
 * Runs the phone-number registration screen: the user enters a phone number, requests an SMS code,
 * enters the code and a password, ticks the agreement box and submits. Clicks on the four bound
 * views all reach onViewClicked, which validates input and then calls sendSMS or register. Both
 * calls check connectivity first and report progress through the inherited mDialogLoading. A
 * successful code request starts the shared 60-second countDownTimer, which keeps tvCode disabled,
 * and a successful registration goes through loginSuccess to store the user and open MainActivity.
 * The isVisi and isAgree flags hold the password-visibility and agreement states that clicks
 * toggle.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.utils.NoLineCllikcSpan;
import com.common.utils.RegexUtils;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.base.view.EditTextWithDel;
import com.dorsavio.agriculture.jpush.PushHelper;
import com.dorsavio.agriculture.mine.bean.UserData;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseFragmentActivity {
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
    @BindView(R.id.tvCode)
    ShapeTextView tvCode;
    @BindView(R.id.img_hide_psw)
    ImageView mImgHidePsw;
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
    @BindView(R.id.ivXY)
    ImageView ivXY;
    @BindView(R.id.tvXY)
    TextView tvXY;
    /**
     * Starts false (masked) and is flipped only by hidePsw.
     */
    private boolean isVisi = false;//记录是否可见
    /**
     * Agreement checkbox state, toggled by ivXY clicks; the tvSure branch refuses to register
     * while it is false.
     */
    private boolean isAgree = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Picks one of two asset sets by the flag and sizes the banner from screen width in 750-unit
     * proportions. On a 1080 px wide screen the true branch gives 1080 * 414 / 750 = 596 px after
     * integer division, and the false branch gives 1080 * 400 / 750 = 576 px.
     */
    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        ivBanner.setImageResource(isAgriculture ? R.drawable.banner_login : R.drawable.cultivate_banner_login);
        ivPhone.setImageResource(isAgriculture ? R.drawable.login_phone : R.drawable.cultivate_login_phone);
        ivCode.setImageResource(isAgriculture ? R.drawable.ver_code : R.drawable.cultivate_ver_code);
        ivPassword.setImageResource(isAgriculture ? R.drawable.login_psw : R.drawable.cultivate_login_psw);
        tvSure.setSolid(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
        // The cast relies on ivBanner's parent being a FrameLayout; any other parent makes it
        // throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivBanner.getLayoutParams();
        if (isAgriculture) {
            params.height = ConvertUtils.getPhoneWidth(mContext) * 414 / 750;
        } else {
            params.height = ConvertUtils.getPhoneWidth(mContext) * 400 / 750;
        }
        ivBanner.setLayoutParams(params);
        tvCode.setStrokeColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
        tvCode.setTextColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
    }

    private void initView() {
        tvTitle.setVisibility(View.GONE);
        // From API 19 the top spacer is set to the status bar's height; the cast requires the
        // spacer's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT >= 19) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) (viewTop.getLayoutParams());
            params.height = ConvertUtils.getStatusBarHeight(getResources());
            viewTop.setLayoutParams(params);
        }
        initRead();
    }

    /**
     * 初始化服务协议
     */
    private void initRead() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String str = "我已阅读并同意" + "《用户协议》" + "及" + "《隐私政策》";
        sb.append(str);
        NoLineCllikcSpan clickableSpan1 = new NoLineCllikcSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewA.star(mContext, "用户协议", "https://portal.example/service.html");
            }
        };
        NoLineCllikcSpan clickableSpan2 = new NoLineCllikcSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewA.star(mContext, "隐私政策", Constants.getPrivateUrl());
            }
        };
        // Offsets count characters of str. The 7-character lead-in covers 0–7, 《用户协议》 covers 7–13,
        // 及 covers 13–14 and 《隐私政策》 covers 14–20, so any change to the text means recomputing
        // every range here and below.
        sb.setSpan(clickableSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The plain parts are grey and the two bracketed titles take the theme colour, using the
        // same ranges as the click spans.
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ThemUtil.getThemColor());
        ForegroundColorSpan span3 = new ForegroundColorSpan(Color.parseColor("#999999"));
        ForegroundColorSpan span4 = new ForegroundColorSpan(ThemUtil.getThemColor());
        sb.setSpan(span1, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(span2, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(span3, 13, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(span4, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to the click spans; without it the text would
        // show the colours but not react.
        tvXY.setMovementMethod(LinkMovementMethod.getInstance());
        tvXY.setText(sb);
    }

    /**
     * One handler serves all four bound clickable views, dispatched by view id.
     */
    @OnClick({R.id.tvSure, R.id.ivXY,R.id.tvCode,R.id.img_hide_psw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivXY:
                isAgree = !isAgree;

                if (isAgree) {
                    ivXY.setImageResource(AApplication.getInstance().isAgriculture()?R.drawable.ic_checked_green:R.drawable.ic_checked_blue);
                } else {
                    ivXY.setImageResource(R.drawable.ic_check);
                }
                break;
            case R.id.img_hide_psw:
                hidePsw();
                break;
            case R.id.tvCode:
                // Only emptiness is checked before requesting a code, and the error is shown on
                // the phone field rather than as a toast.
                String phoneNum = mLoginPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    mLoginPhone.setError("手机号不能为空");
                    return;
                }

                sendSMS(phoneNum,"default");
                break;
            case R.id.tvSure:

                String phoneNumber = mLoginPhone.getText().toString().trim();
                String loginPsw = mLoginPsw.getText().toString().trim();
                String vercodePsw = mVerCode.getText().toString().trim();

                // Checks run in a fixed order: phone, code and password presence, then password
                // format via RegexUtils.isPassWord, then the agreement. The first failure shows a
                // centred toast and returns without sending any request.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showToastCenter( "请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(vercodePsw)) {
                    ToastUtil.showToastCenter("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(loginPsw)) {
                    ToastUtil.showToastCenter("请输入密码");
                    return;
                }
                if (!RegexUtils.isPassWord(loginPsw)){
                    ToastUtil.showToastCenter("密码必须为6-10位的字母和数字的组合");
                    return;
                }
                if (!isAgree){
                    ToastUtil.showToastCenter( "请先阅读用户协议及隐私政策并勾选");
                    return;
                }
                register(phoneNumber,loginPsw,vercodePsw);
                break;
        }
    }

    /**
     * Flips isVisi and swaps both the eye icon and the transformation method, so the icon and the
     * field stay in step. HideReturnsTransformationMethod shows the text plainly, while
     * PasswordTransformationMethod masks it.
     */
    private void hidePsw() {
        if (!isVisi) {
            //密码隐藏状态，要改成显示状态
            isVisi = true;
            //替换图片资源
            mImgHidePsw.setImageResource(R.drawable.kejian);
            //输入内容变成明文
            mLoginPsw.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {
            //显示状态，换成隐藏状态
            isVisi = false;
            //替换图片资源
            mImgHidePsw.setImageResource(R.drawable.bukejian);
            //输入内容变成暗文
            mLoginPsw.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
    }


    /**
     * 发送验证码
     */
    public void sendSMS(String phoneNumber,String strKeyName) {
        // Without a connection the dialog is shown straight in its failed state and no request is
        // made.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // onStart opens the loading dialog, and onError or onSuccess then moves it to a final
        // state.
        OKHttpUtil.sendSMS(phoneNumber,strKeyName, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取验证码");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取验证码onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("获取验证码失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("获取验证码onSuccess", response.body().toString());
                try {
                    JSONObject jo = new JSONObject(response.body().toString());
                    // optString yields an empty string when "err" is absent, so only a reply with
                    // no or empty err counts as success. Otherwise the err text itself becomes the
                    // failure message.
                    String error = jo.optString("err");
                    if (error.isEmpty()) {
                        mDialogLoading.setLockedSuccess("获取验证码成功");
                        // tvCode stays disabled until the timer's onFinish. The null check covers
                        // a reply that arrives after onDestroy has cleared the timer.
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

        });
    }

    /**
     * Field initialisers run at construction, so the timer exists before any click. It counts 60 s
     * in 1 s ticks, and onTick truncates, so 59,400 ms left shows "59s".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String timeStr = String.valueOf((int) (millisUntilFinished / 1000));
            tvCode.setText(timeStr + "s");
        }

        @Override
        public void onFinish() {
            // At the end the button shows a retry label and is enabled again for another request.
            tvCode.setText("重新获取");
            tvCode.setEnabled(true);
        }
    };

    /**
     * Follows the same connectivity check and dialog flow as sendSMS, but against the registration
     * call.
     */
    public void register(String phoneNumber,String loginPsw,String vercodePsw) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.register(phoneNumber,loginPsw,vercodePsw, new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("注册");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("注册onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("注册失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("注册onSuccess", response.body().toString());
                try {
                    JSONObject jo = new JSONObject(response.body().toString());
                    String error = jo.optString("err");
                    // On success the same body is parsed a second time, by Gson into UserData,
                    // before loginSuccess uses it.
                    if (error.isEmpty()) {
                        mDialogLoading.setLockedSuccess("注册成功");
                        UserData data = GsonUtils.parseJSON(response.body().toString(), UserData.class);
                       loginSuccess(data,phoneNumber);
                    } else {
                        mDialogLoading.setLockedFailed(error);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("注册失败");
                }
            }

        });
    }

    /**
     * Stores the phone and user through UserUtil, tags push delivery with the user's id, then
     * opens MainActivity. finish() removes this screen, so back navigation does not return to
     * registration. data.getUser() must be non-null, or the id lookup throws NullPointerException.
     */
    private void loginSuccess(UserData data,String phoneNumber) {
        UserUtil.getInstance().setPhone(phoneNumber);
        UserUtil.getInstance().setUser(data,true);
        PushHelper.setTag(mContext, data.getUser().getId()+"");
        Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        mContext.startActivity(intent);
        finish();
    }

    /**
     * Cancelling stops pending ticks from touching tvCode after the screen is gone. Setting the
     * field to null makes sendSMS's null check skip restarting it.
     */
    @Override
    protected void onDestroy() {
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        super.onDestroy();
    }
}

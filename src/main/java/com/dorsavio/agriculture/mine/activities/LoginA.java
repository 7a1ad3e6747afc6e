/*
 * Login screen that signs a user in by SMS code or by password, with the two modes sharing one
 * form. initBinding inflates the data-bound layout, obtains a UserViewModel, builds the agreement
 * text and subscribes to the view model's LiveData. The view model does the network work and
 * reports progress through loginStatus, codeStatus and inputErrorHint, which this screen turns
 * into a loading dialog and field errors. A status of 2 on loginStatus stores the user, tags the
 * device for push and replaces this screen with MainActivity. initView, onClick and
 * initPackageNameShow all read binding, so they need initBinding to have run first.
 */
package com.dorsavio.agriculture.mine.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.common.utils.ColorUtil;
import com.common.utils.ConvertUtils;
import com.common.utils.NoLineCllikcSpan;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.MainActivity;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseBindFragmentActivity;
import com.dorsavio.agriculture.base.WebViewA;
import com.dorsavio.agriculture.databinding.ActivityLoginBinding;
import com.dorsavio.agriculture.jpush.PushHelper;
import com.dorsavio.agriculture.mine.mvvm.viewmodel.UserViewModel;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.UserUtil;

public class LoginA extends BaseBindFragmentActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Launch argument read in getIntentData; it is 0 when the caller put no "flag" extra.
     */
    private int flag;
    /**
     * True while the password is shown as plain text; hidePsw flips it together with the eye icon
     * and the transformation method.
     */
    private boolean isVisi = false;
    // 1=验证码登录 2=密码登录
    private int loginType = 1;
    private UserViewModel viewModel;

    /**
     * Starts the screen with startActivityForResult, so the calling activity receives a result
     * under requestCode when this screen finishes.
     */
    public static void start(Activity activity, int flag, int requestCode) {
        Intent intent = new Intent(activity, LoginA.class);
        intent.putExtra("flag", flag);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the screen without a result callback, from any Context.
     */
    public static void start(Context context, int flag) {
        Intent intent = new Intent(context, LoginA.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        flag = getIntent().getIntExtra("flag", 0);
    }

    @Override
    protected void initBinding() {
        // The view model comes from ViewModelProvider, so it is kept across configuration changes.
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout refresh.
        // initRead and observeData come last because both use binding and viewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        initRead();
        observeData();
    }

    /**
     * 协议
     */
    private void initRead() {
        // Builds one string and marks its two clickable ranges by character offset. The prefix is
        // 7 characters, each bracketed title is 6, and the joiner "及" is 1, so the total is 20.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String agreePrefix = "我已阅读并同意";
        String userAgreement = "《用户协议》";
        String privacyPolicy = "《隐私政策》";
        String all = agreePrefix + userAgreement + "及" + privacyPolicy;
        spannableStringBuilder.append(all);
        NoLineCllikcSpan userSpan = new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                WebViewA.star(mContext, "用户协议", "https://service.example/agriculture/service.html");
            }
        };
        NoLineCllikcSpan privateSpan = new NoLineCllikcSpan() {
            @Override
            public void onClick(View widget) {
                WebViewA.star(mContext, "隐私政策", Constants.getPrivateUrl());
            }
        };
        // With those lengths, the user-agreement link covers [7, 13), the joiner sits at [13, 14),
        // and the privacy link covers [14, 20). The colour spans below reuse the same offsets:
        // grey for the prefix and joiner, theme colour for both links.
        spannableStringBuilder.setSpan(userSpan, agreePrefix.length(), agreePrefix.length() + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privateSpan, agreePrefix.length() + userAgreement.length() + 1,
                all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0,
                agreePrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ThemUtil.getThemColor()), agreePrefix.length(),
                agreePrefix.length() + userAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), agreePrefix.length() + userAgreement.length(),
                agreePrefix.length() + userAgreement.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ThemUtil.getThemColor()), agreePrefix.length() + userAgreement.length() + 1,
                all.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView would not reach the NoLineCllikcSpan
        // onClick handlers.
        binding.tvXY.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvXY.setText(spannableStringBuilder);
    }

    private void observeData() {
        // Sets the view model's codeType to "sign" before any request can be triggered from this
        // screen.
        viewModel.codeType.set("sign");
        viewModel.loginStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Status 1 shows the dialog in its busy state, and 0 shows it with a network
                // error. Values outside 0 to 4 are ignored.
                switch (status) {
                    case 0:
                        mDialogLoading.setLockedFailed("网络连接错误");
                        mDialogLoading.show();
                        break;
                    case 1:
                        mDialogLoading.setLocking("登录");
                        mDialogLoading.show();
                        break;
                    // Statuses 3 and 4 only change the dialog's text and do not call show(), so
                    // they update a dialog that is already showing.
                    case 3:
                        mDialogLoading.setLockedFailed("登录失败");
                        break;
                    case 4:
                        mDialogLoading.setLockedFailed("登录失败");
                        break;
                    // Only status 2 leaves the screen, through loginSuccess.
                    case 2:
                        mDialogLoading.setLockedSuccess("登录成功");
                        loginSuccess();
                        break;
                }
            }
        });
        viewModel.codeStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Same status scheme as loginStatus, except that success only updates the dialog
                // and the user stays on this screen.
                switch (status) {
                    case 0:
                        mDialogLoading.setLockedFailed("网络连接错误");
                        mDialogLoading.show();
                        break;
                    case 1:
                        mDialogLoading.setLocking("获取验证码");
                        mDialogLoading.show();
                        break;
                    case 3:
                        mDialogLoading.setLockedFailed("获取验证码失败");
                        break;
                    case 4:
                        mDialogLoading.setLockedFailed("获取验证码失败");
                        break;
                    case 2:
                        mDialogLoading.setLockedSuccess("获取验证码成功");
                        break;
                }
            }
        });
        viewModel.inputErrorHint.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorHint) {
                // Each hint code puts an error on exactly one field: 1 on phone, 2 on code, 3 on
                // password. Any other value sets no error.
                switch (errorHint) {
                    case 1:
                        binding.etPhone.setError("请输入手机号码");
                        break;
                    case 2:
                        binding.etCode.setError("请输入验证码");
                        break;
                    case 3:
                        binding.etPassword.setError("请输入密码");
                        break;
                }

            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The status bar height is only logged here. initView sizes the top spacer with a separate
        // helper.
        int statusBarHeight = ConvertUtils.getStatusBarHeight(getResources());
        Log.e("获取状态栏的高度", statusBarHeight + "");
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean flag) {
        // The parameter hides the field of the same name. True selects the first drawable and
        // colour set, and false selects the "cultivate" variants.
        binding.ivBanner.setImageResource(flag ? R.drawable.banner_login : R.drawable.cultivate_banner_login);
        binding.ivPhone.setImageResource(flag ? R.drawable.login_phone : R.drawable.cultivate_login_phone);
        binding.ivCode.setImageResource(flag ? R.drawable.ver_code : R.drawable.cultivate_ver_code);
        binding.ivPassword.setImageResource(flag ? R.drawable.login_psw : R.drawable.cultivate_login_psw);
        binding.tvSure.setSolid(ContextCompat.getColor(this, flag ? R.color.button_color : R.color.cultivate_button_color));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ivBanner.getLayoutParams();
        // The banner height scales with screen width; multiplying before dividing keeps integer
        // precision. For a 1080 px wide screen, 414 * 1080 / 750 = 596 px when true, and 400 *
        // 1080 / 750 = 576 px when false.
        if (flag)
            params.height = 414 * com.dorsavio.agriculture.base.utils.ConvertUtils.getPhoneWidth(mContext) / 750;
        else
            params.height = 400 * com.dorsavio.agriculture.base.utils.ConvertUtils.getPhoneWidth(mContext) / 750;
        binding.ivBanner.setLayoutParams(params);
        binding.tvCodeLogin.setTextColor(ContextCompat.getColorStateList(this, flag ? R.color.login_selected_color : R.color.login_selected_color_cultivate));
        binding.tvPasswordLogin.setTextColor(ContextCompat.getColorStateList(this, flag ? R.color.login_selected_color : R.color.login_selected_color_cultivate));
        binding.tvCode.setStrokeColor(ContextCompat.getColor(this, flag ? R.color.button_color : R.color.cultivate_button_color));
        binding.tvCode.setTextColor(ContextCompat.getColor(this, flag ? R.color.button_color : R.color.cultivate_button_color));
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The title bar is reused with only its right-hand text visible, and tapping that text
        // opens registration through onClick.
        binding.title.ivBack.setVisibility(View.GONE);
        binding.title.tvTitle.setVisibility(View.GONE);
        binding.title.tvRight.setText("注册");
        binding.title.tvRight.setVisibility(View.VISIBLE);
        initlinstener();
        // Sets the spacer under the title bar to the status bar height, so the content starts
        // below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.title.viewTop.getLayoutParams();
            params.height = com.dorsavio.agriculture.base.utils.ConvertUtils.getStatusBarHeight(getResources());
            binding.title.viewTop.setLayoutParams(params);
        }
        // Fills the phone field with the phone number saved by the last successful login, then
        // shows code-login mode to match loginType's initial value.
        binding.etPhone.setText(UserUtil.getInstance().getPhone());
        codeCheck();
    }

    /**
     * 点击监听
     */
    private void initlinstener() {
        binding.title.tvRight.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.llCodeLogin.setOnClickListener(this);
        binding.llPasswordLogin.setOnClickListener(this);
        binding.ivHidePassword.setOnClickListener(this);
        binding.ivXY.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHidePassword:
                hidePsw();
                break;
            case R.id.ivXY:
                // Toggles the agreement flag in the view model and swaps the checkbox image to
                // match; the checked image follows the same isAgriculture choice as the mode
                // underlines.
                viewModel.isAgree.setValue(!viewModel.isAgree.getValue());
                if (viewModel.isAgree.getValue())
                    binding.ivXY.setImageResource(AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green : R.drawable.ic_checked_blue);
                else
                    binding.ivXY.setImageResource(R.drawable.ic_check);
                break;
            case R.id.llCodeLogin:
                loginType = 1;
                codeCheck();
                break;
            case R.id.llPasswordLogin:
                loginType = 2;
                pswCheck();
                break;
            case R.id.tvForgetPassword:
                btnForget();
                break;
            case R.id.tvRight:
                register();
                break;

        }
    }

    /**
     * 隐藏密码
     */
    private void hidePsw() {
        if (isVisi == false) {
            isVisi = true;
            binding.ivHidePassword.setImageResource(R.drawable.kejian);
            binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            isVisi = false;
            binding.ivHidePassword.setImageResource(R.drawable.bukejian);
            binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 密码登录
     */
    private void pswCheck() {
        // Keeps the view model's mode in step with the visible panel. It shows the password row
        // and the forgot-password link, hides the code row, and moves the underline colour to the
        // password tab.
        viewModel.loginType.set(2);
        binding.llCode.setVisibility(View.GONE);
        binding.llPassword.setVisibility(View.VISIBLE);
        binding.tvCodeLogin.setSelected(false);
        binding.lineCodeLogin.setBackgroundColor(ColorUtil.getColor(mContext, R.color.grey_99));
        binding.tvPasswordLogin.setSelected(true);
        binding.linePasswordLogin.setBackgroundColor(ColorUtil.getColor(mContext, AApplication.getInstance().isAgriculture() ? R.color.green : R.color.blue));
        binding.tvForgetPassword.setVisibility(View.VISIBLE);
    }

    /**
     * 验证码登录
     */
    private void codeCheck() {
        // Mirror of pswCheck. It shows the code row, hides the password row and the
        // forgot-password link, and gives the code tab the highlighted underline.
        viewModel.loginType.set(1);
        binding.llCode.setVisibility(View.VISIBLE);
        binding.llPassword.setVisibility(View.GONE);
        binding.tvCodeLogin.setSelected(true);
        binding.lineCodeLogin.setBackgroundColor(ColorUtil.getColor(mContext, AApplication.getInstance().isAgriculture() ? R.color.green : R.color.blue));
        binding.tvPasswordLogin.setSelected(false);
        binding.linePasswordLogin.setBackgroundColor(ColorUtil.getColor(mContext, R.color.grey_99));
        binding.tvForgetPassword.setVisibility(View.GONE);
    }

    /**
     * 登录成功
     */
    private void loginSuccess() {
        // The phone and user are saved before the push tag is set and MainActivity is started, so
        // the next screen can read the stored user.
        UserUtil.getInstance().setPhone(viewModel.phone.get());
        UserUtil.getInstance().setUser(viewModel.userData.get(), true);

        PushHelper.setTag(
                mContext, viewModel.userData.get().getUser().getId());
        Intent intent = new Intent();
        intent.setClass(mContext, MainActivity.class);
        mContext.startActivity(intent);
        // Finishing removes the login screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }

    /**
     * 注册
     */
    private void register() {
        Intent intent = new Intent();
        intent.setClass(mContext, RegisterActivity.class);
        // Registration and forgot-password are started for a result under request codes 123 and
        // 124.
        startActivityForResult(intent, 123);
    }

    /**
     * 忘记密码
     */
    private void btnForget() {
        Intent intent = new Intent();
        intent.setClass(mContext, ForgetActivity.class);
        startActivityForResult(intent, 124);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The view model's onDestroy runs before the activity's own teardown.
        viewModel.onDestroy();
        super.onDestroy();
    }
}

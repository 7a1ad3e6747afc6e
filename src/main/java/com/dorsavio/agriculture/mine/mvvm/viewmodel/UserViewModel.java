/*
 * Backs a phone login screen with two modes, verification code or password. getCode and login
 * first check the bound fields and report the first missing input through inputErrorHint. They
 * then call UserModel and turn each callback into an integer on codeStatus or loginStatus. A
 * successful code request disables the code button and starts a 60-second countdown that writes
 * the remaining seconds into codeShow and re-enables the button at the end. onDestroy stops the
 * countdown.
 */
package com.dorsavio.agriculture.mine.mvvm.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.mine.bean.UserData;
import com.dorsavio.agriculture.mine.mvvm.base.RequestCallback;
import com.dorsavio.agriculture.mine.mvvm.model.UserModel;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UserUtil;

public class UserViewModel extends AndroidViewModel {

    private UserModel model;

    public final ObservableField<String> phone = new ObservableField<>("");
    public final ObservableField<String> code = new ObservableField<>("");
    /**
     * Sent unchanged with every code request; it is empty until the screen sets it.
     */
    public final ObservableField<String> codeType = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    // 1 = login with verification code, otherwise login with password
    public final ObservableInt loginType = new ObservableInt(1);
    public final ObservableField<UserData> userData = new ObservableField<>();
    /**
     * Code-request state: 0 network error, 1 started, 2 sent, 3 error, 4 failure. loginStatus uses
     * the same numbers for login.
     */
    public final MutableLiveData<Integer> codeStatus = new MutableLiveData<>();
    public final MutableLiveData<Integer> loginStatus = new MutableLiveData<>();
    /**
     * Names the missing input: 1 phone, 2 verification code, 3 password.
     */
    public final MutableLiveData<Integer> inputErrorHint = new MutableLiveData<>();
    public final MutableLiveData<String> codeShow = new MutableLiveData<>("验证码");
    public final MutableLiveData<Boolean> isCodeEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> isAgree = new MutableLiveData<>(false);

    public UserViewModel(Application application) {
        super(application);
        init();
    }

    private void init() {
        model = new UserModel();
        // Prefills the phone field from the stored user, so the phone check in getCode and login
        // can pass without typing.
        phone.set(UserUtil.getInstance().getPhone());
    }

    public void getCode() {
        // Whitespace-only input counts as empty, but the untrimmed value is what gets sent.
        if ("".equals(phone.get().trim())) {
            inputErrorHint.setValue(1);
            return;
        }
        model.getCode(phone.get(), codeType.get(), new RequestCallback<String>() {
            @Override
            public void onNetworkError() {
                codeStatus.setValue(0);
            }

            @Override
            public void onRequestStart() {
                codeStatus.setValue(1);
            }

            @Override
            public void onRequestSuccess(String result) {
                // The button lockout and countdown start only after the code is sent; after any
                // failure the button stays enabled for a retry.
                codeStatus.setValue(2);
                isCodeEnabled.setValue(false);

                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void onRequestError(String msg) {
                codeStatus.setValue(3);
            }

            @Override
            public void onRequestFali(String msg) {
                codeStatus.setValue(4);
            }

            @Override
            public void onRequestFinish() {
            }
        });
    }

    public void login() {
        if ("".equals(phone.get().trim())) {
            inputErrorHint.setValue(1);
            return;
        }

        if (loginType.get() == 1) {
            if ("".equals(code.get().trim())) {
                inputErrorHint.setValue(2);
                return;
            }
        } else {
            if ("".equals(password.get().trim())) {
                inputErrorHint.setValue(3);
                return;
            }
        }

        // Checked last, so with an empty phone and the box unticked the user gets inputErrorHint
        // 1, not the toast.
        if (!isAgree.getValue()) {
            ToastUtil.showToastCenter("请先阅读用户协议及隐私政策并勾选");
            return;
        }

        // Sends the code when loginType is 1 and the password otherwise, plus loginType itself.
        model.login(phone.get(), loginType.get() == 1 ? code.get() : password.get(), loginType.get(), new RequestCallback<String>() {
            @Override
            public void onNetworkError() {
                loginStatus.setValue(0);
            }

            @Override
            public void onRequestStart() {
                loginStatus.setValue(1);
            }

            @Override
            public void onRequestSuccess(String result) {
                UserData mUserData = GsonUtils.parseJSON(result,UserData.class);
                userData.set(mUserData );
                // userData is filled before loginStatus becomes 2, so an observer reacting to 2
                // can already read it.
                loginStatus.setValue(2);
            }

            @Override
            public void onRequestError(String msg) {
                loginStatus.setValue(3);
            }

            @Override
            public void onRequestFali(String msg) {
                loginStatus.setValue(4);
            }

            @Override
            public void onRequestFinish() {
            }
        });
    }

    /**
     * Sixty seconds in one-second ticks. As a field initializer it is created during construction,
     * before getCode can run.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, truncated: 59,400 ms left shows "59s".
            String time = String.valueOf((int) (millisUntilFinished / 1000));
            codeShow.setValue(time + "s");
        }

        @Override
        public void onFinish() {
            // Restores the button's text and enables it again, so another code can be requested.
            codeShow.setValue("重新获取");
            isCodeEnabled.setValue(true);
        }
    };

    public void onDestroy() {
        if (countDownTimer != null) {
            // Stops ticks from writing to codeShow after the screen is gone. The field is null
            // afterwards, so a later success in getCode skips starting this timer.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}

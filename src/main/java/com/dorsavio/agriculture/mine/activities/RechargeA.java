/*
 * Takes a recharge amount, submits it as a payment order and reacts to the payment result. An
 * input filter limits the amount to two decimal places. The confirm button scales it to hundredths
 * and calls getWXPayInfo, which checks the IWXAPI and the network before requesting the order. The
 * outcome arrives as a WXPayResultEvent while the activity is registered with EventUtil, between
 * onStart and onDestroy.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.NetworkUtil;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.even.WXPayResultEvent;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.WXUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeA extends BaseActivity {

    public static void star(Context context) {
        Intent intent = new Intent(context, RechargeA.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }


    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.tvWX)
    ImageView tvWX;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;

    private IWXAPI api;

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        tvSure.setSolid(ThemUtil.getThemColor());
        tvWX.setImageResource(isAgriculture?R.drawable.ic_checked_green:R.drawable.ic_checked_blue);
    }

    private void initView() {
        setTitleText("充值");
        // api must exist before getWXPayInfo passes it to WXUtil.canPay and to the order callback.
        api = WXAPIFactory.createWXAPI(mContext, Constants.getWXAPPID());
        etMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // A dot typed into an empty field becomes "0.", so the amount never starts with a
                // bare dot.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // mlength counts the dot and the digits after it. At 3 (for example "12.34"
                    // gives ".34"), every further insertion is rejected by returning an empty
                    // replacement, wherever the cursor is. Deletions still work because their
                    // source is already empty.
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                // Returning null keeps the typed input unchanged.
                return null;
            }
        }});
    }

    @OnClick(R.id.tvSure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                if ("".equals(etMoney.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入充值金额！");
                    return;
                }
                // The amount is scaled to hundredths: for example "12.5" gives 1250.0, whose
                // string form goes through StringUtil.to0 before the request.
                Double aDouble = Double.valueOf(etMoney.getText().toString().trim()) * 100;
                getWXPayInfo(StringUtil.to0(aDouble + ""));
                break;
        }
    }

    public void getWXPayInfo(String price) {
        if (!WXUtil.canPay(api, mContext)) {
            return;
        }
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.recharge(price, WXUtil.payOrderCallback(api, mDialogLoading, "充值"));
    }


    @Override
    public void onStart() {
        super.onStart();
        EventUtil.registerEvent(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtil.unregisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(WXPayResultEvent mWXPayResultEvent) {
        // Code 0 shows success, broadcasts the Recharge event name to other subscribers and closes
        // the screen. Codes -1 and -2 only show a toast and keep the screen open. Any other code
        // is ignored.
        switch (mWXPayResultEvent.getErrCode()) {
            case 0:
                ToastUtil.showToastCenter("支付成功");
                EventUtil.sentEvent(MessageEventEnum.Recharge.name());
                finish();
                break;
            case -1:
                ToastUtil.showToastCenter("支付失败");
                break;
            case -2:
                ToastUtil.showToastCenter("取消支付");
                break;
        }
    }
}

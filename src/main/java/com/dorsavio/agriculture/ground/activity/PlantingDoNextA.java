/*
 * Second step of recording a harvest: receives the values collected by PlantingDoA as string
 * extras and lets the user say whether this harvest takes everything or leaves a remainder. It
 * then submits everything in one request. check keeps the isAll flag and the two tick icons in
 * step, and initView starts in the keep-remainder state. On a zero response code it broadcasts a
 * RefreshRoom event, closes PlantingDoA through its static finishActivity and then finishes
 * itself. Any failure keeps the user here with the message shown in the loading dialog.
 */
package com.dorsavio.agriculture.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class PlantingDoNextA extends BaseFragmentActivity {

    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.ffBanner)
    FrameLayout ffBanner;
    @BindView(R.id.ivCheckAll)
    ImageView ivCheckAll;

    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;

    @BindView(R.id.ivCheckHave)
    ImageView ivCheckHave;
    /**
     * Submission values from PlantingDoA, all kept as the strings passed to start: room id,
     * planting history id, harvest time in seconds, weight, sale unit, grade id, destination id,
     * note, derived amount and unit price.
     */
    private String roomId;
    private String pid;
    private String endTime;
    private String weihgt;
    private String unit;
    private String grade;
    private String going;
    private String remark;
    private String money;
    /**
     * True for harvest-all and false for keep-remainder; it is sent with the request and changed
     * only through check.
     */
    private boolean isAll;
    private String unitPrice;

    @BindView(R.id.tvTitle)
    TextView tvTitle;


    /**
     * Each argument goes under its own extra key, which getIntentData reads back by the same name;
     * the "weight" extra ends up in the field weihgt.
     */
    public static void start(Context activity, String roomId, String pid, String endTime, String weight, String unit, String grade, String going, String remark, String money,String unitPrice) {
        Intent intent = new Intent(activity, PlantingDoNextA.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("pid", pid);
        intent.putExtra("endTime", endTime);
        intent.putExtra("weight", weight);
        intent.putExtra("unit", unit);
        intent.putExtra("grade", grade);
        intent.putExtra("going", going);
        intent.putExtra("remark", remark);
        intent.putExtra("money", money);
        intent.putExtra("unitPrice", unitPrice);
        activity.startActivity(intent);
    }


    @Override
    protected void getIntentData() {
        roomId = getIntent().getStringExtra("roomId");
        pid = getIntent().getStringExtra("pid");
        endTime = getIntent().getStringExtra("endTime");
        weihgt = getIntent().getStringExtra("weight");
        unit = getIntent().getStringExtra("unit");
        grade = getIntent().getStringExtra("grade");
        going = getIntent().getStringExtra("going");
        remark = getIntent().getStringExtra("remark");
        money = getIntent().getStringExtra("money");
        unitPrice = getIntent().getStringExtra("unitPrice");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_planting_do_next;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        tvTitle.setVisibility(View.GONE);
        // On KitKat and later the spacer view is sized to the status bar height, so the content
        // starts below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = ConvertUtils.getStatusBarHeight(getResources());
            viewTop.setLayoutParams(layoutParams);
        }

        tvStatus.setTextColor(ContextCompat.getColor(this, AApplication.getInstance().isAgriculture() ? R.color.button_color : R.color.cultivate_button_color));
        tvSure.setSolid(ContextCompat.getColor(this, !AApplication.getInstance().isAgriculture() ? R.color.cultivate_button_color : R.color.button_color));

        ivBanner.setImageResource(AApplication.getInstance().isAgriculture() ? R.drawable.banner_mine : R.drawable.cultivate_banner_mine);

        // The banner keeps a fixed height-to-width ratio for each flavour. On a 1080-pixel-wide
        // screen, integer division gives 1080*678/1125 = 650 and 1080*452/750 = 650.
        if (AApplication.getInstance().isAgriculture()) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ffBanner.getLayoutParams();
            linearParams.height = ConvertUtils.getPhoneWidth(mContext) * 678 / 1125;
            ffBanner.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ffBanner.getLayoutParams();
            linearParams.height = ConvertUtils.getPhoneWidth(mContext) * 452 / 750;
            ffBanner.setLayoutParams(linearParams);
        }
        // Starts with keep-remainder selected, so isAll stays false unless the user taps
        // harvest-all.
        check(false);
    }

    /**
     * Sends the harvest record, including isAll, through this overload of
     * OKHttpUtil.getPlantConfigs. Without network it only shows a failure and sends nothing.
     */
    public void getPlantConfigs() {
        //判断网络是否可用
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {

            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getPlantConfigs(roomId, pid, endTime, isAll, weihgt, unit, grade, going, remark, money,unitPrice, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("种植完成请求");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Logs the exception message; appending the empty string turns a null message into
                // the text "null".
                Log.e("地块种植完成onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("种植完成失败");
            }

            @Override
            public void requestSuccess(int code, String response, String msg) {
                Log.e("地块种植完成onSuccess", response);
                if (code == 0) {
                    // The RefreshRoom event is posted for listeners first. Then PlantingDoA and
                    // this activity close, so the user returns past both steps.
                    mDialogLoading.setLockedSuccess("种植完成成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshRoom.name());
                    PlantingDoA.finishActivity();
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.llAll, R.id.llHave, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack: {
                finish();
            }
            break;
            case R.id.llAll: {
                //全采
                check(true);
            }
            break;
            case R.id.llHave: {
                //剩余继续采收
                check(false);
            }
            break;
            case R.id.tvSure: {
                getPlantConfigs();
            }
            break;
        }
    }

    /**
     * Stores the choice and ticks the matching icon while clearing the other one, using green
     * ticks in the agriculture flavour and blue ones otherwise.
     */
    public void check(boolean is) {
        isAll = is;
        if (AApplication.getInstance().isAgriculture()) {
            ivCheckHave.setImageResource(!is ? R.drawable.ic_checked_green : R.drawable.ic_check);
            ivCheckAll.setImageResource((is ? R.drawable.ic_checked_green : R.drawable.ic_check));
        } else {
            ivCheckHave.setImageResource(!is ? R.drawable.ic_checked_blue : R.drawable.ic_check);
            ivCheckAll.setImageResource((is ? R.drawable.ic_checked_blue : R.drawable.ic_check));
        }
    }
}

/*
 * Detail screen for one planting history record passed in as a Parcelable. It binds the record to
 * the layout, relabels the title, time and weight by the variety type, and offers deletion. The
 * right title icon asks for confirmation; delPlanting then posts the room id and record id. On a
 * zero code it broadcasts a room refresh and closes.
 */
package com.dorsavio.agriculture.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.common.utils.NetworkUtil;
import com.common.widgets.DialogCommon;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityPlantingDetailBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.source.bean.PlantingHistory;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.SimpleDateFormat;

/**
 * 种养历史详情页面
 */
public class PlantingDetailA extends BaseBindActivity implements View.OnClickListener {
    private ActivityPlantingDetailBinding binding;
    private PlantingHistory plantingHistory;
    /**
     * Weight label text built from the record's type and unit; stays null if the type matches none
     * of the three known values.
     */
    private String unit;

    public static void start(Context context, PlantingHistory plantingHistory) {
        Intent intent = new Intent(context, PlantingDetailA.class);
        intent.putExtra("plantingHistory", plantingHistory);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        // initBinding hands this record to the layout, so it has to be read before binding.
        plantingHistory = getIntent().getParcelableExtra("plantingHistory");
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planting_detail);
        binding.setPlanting(plantingHistory);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        String type = "";
        // A missing extra or missing variety info leaves type empty, which matches no branch
        // below.
        if (plantingHistory != null && plantingHistory.getExtra() != null) {
            if (plantingHistory.getExtra().getVarietie_info() != null && plantingHistory.getExtra().getVarietie_info().getType() != null) {
                type = plantingHistory.getExtra().getVarietie_info().getType();
            }
        }

        // Each known type picks its own action word for the title, the time label and the weight
        // label, with the record's unit in parentheses: a unit of kg gives a weight label ending
        // in (kg).
        if ("aquiculture".equals(type)) {
            binding.title.tvTitle.setText("捕捞");
            binding.tvTimeName.setText("捕捞时间");
            unit = "捕捞重量(" + plantingHistory.getExtra().getUnit() + ")";
        } else if ("agricultural".equals(type)) {
            binding.title.tvTitle.setText("采收");
            binding.tvTimeName.setText("采收时间");
            unit = "采收重量(" + plantingHistory.getExtra().getUnit() + ")";
        } else if ("husbandry".equals(type)) {
            binding.title.tvTitle.setText("出栏");
            binding.tvTimeName.setText("出栏时间");
            unit = "出栏重量(" + plantingHistory.getExtra().getUnit() + ")";
        }

        binding.tvUnit.setText(unit);
        binding.title.ivRight.setImageResource(R.drawable.ic_del_whitle);
        binding.title.ivRight.setVisibility(View.VISIBLE);
        binding.title.ivRight.setOnClickListener(this);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // end_time is in seconds; multiplying by the long literal 1000l gives milliseconds in long
        // arithmetic, which SimpleDateFormat shows as yyyy-MM-dd.
        binding.tvTime.setText(format.format(plantingHistory.getEnd_time() * 1000l));
        // The count text colour follows the theme colour from ThemUtil.
        binding.tvNum.setTextColor(ThemUtil.getThemColor());
    }

    /**
     * 删除种养历史
     */
    public void delPlanting(String room_id, String pid) {
        // Without a connection no request is sent; a failure dialog is shown instead.
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.delPlanting(room_id, pid, new CustomCallback() {


            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                mDialogLoading.setLocking("删除种养历史");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("删除种养历史onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("删除种养历史失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("删除种养历史onSuccess", result);


                // Only code 0 broadcasts a refresh and closes the screen; otherwise the server
                // message is shown and the record stays.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("删除种养历史成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshRoom.name());
                    PlantingDetailA.this.finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }


            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRight:
                // Deletion runs only from the sure callback; cancel leaves everything as it is.
                DialogUtil.showDialog(mContext, "是否需要删除种植历史？", "取消", "确定", Gravity.CENTER, new DialogCommon.DialogListener() {
                    @Override
                    public void sure(DialogCommon mDialog) {
                        mDialog.dismiss();
                        // Both ids are turned into strings by concatenation before the call.
                        delPlanting("" + plantingHistory.getRoom_id(), "" + plantingHistory.getId());
                    }

                    @Override
                    public void cancle(DialogCommon mDialog) {

                    }
                });
                break;
        }
    }
}

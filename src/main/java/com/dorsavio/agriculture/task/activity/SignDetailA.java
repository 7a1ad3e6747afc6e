/*
 * Shows one saved check-in record received as a Parcelable Sign: its name, time, farm, plot,
 * remark, work type with unit price, quantity with unit, amount and photos. star is the entry
 * point that puts the record in the intent, getIntentData reads it back, and init fills the views
 * from it without any network call.
 */
package com.dorsavio.agriculture.task.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.base.PhotoShowFragment;
import com.dorsavio.agriculture.databinding.ActivitySignDetailBinding;
import com.dorsavio.agriculture.source.bean.Operate;
import com.dorsavio.agriculture.task.bean.Sign;
import com.dorsavio.agriculture.util.MoneyUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 打卡详情
 */
public class SignDetailA extends BaseBindActivity {
    ActivitySignDetailBinding binding;
    private Sign sign;
    private Operate firstType,secondType;

    /**
     * The record travels whole in the intent, so this screen needs no request to show it.
     */
    public static void star(Context context, Sign sign) {
        Intent intent = new Intent(context, SignDetailA.class);
        intent.putExtra("sign", sign);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        sign = getIntent().getParcelableExtra("sign");
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_detail);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        binding.title.tvTitle.setText("打卡详情");
        // initView assumes sign is non-null, but any missing extra is handled by showing empty
        // text.
        binding.tvTaskName.setText(sign.getExtra()!=null ? sign.getExtra().getName() : "");

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // created_at is treated as seconds and scaled to milliseconds, e.g. 60 becomes 60000
        // before formatting.
        binding.tvTime.setText(sdf.format(sign.getCreated_at() * 1000L));
        binding.tvHomeName.setText(sign.getHome().getName());
        binding.tvRoomName.setText(sign.getRoom().getName());

        // A null or empty remark shows "无" instead of a blank field.
        if (sign.getExtra()!=null && sign.getExtra().getRemark()!=null && !"".equals(sign.getExtra().getRemark())) {
            binding.tvDesc.setText(sign.getExtra().getRemark());
        } else {
            binding.tvDesc.setText("无");
        }
        firstType = sign.getExtra()!=null ? sign.getExtra().getFirst_operate() : null;
        secondType = sign.getExtra()!=null ? sign.getExtra().getSecond_operate() : null;

        // Filled only when the chosen type has both a unit price and a unit; it is appended to the
        // quantity.
        String unit="";
        if (firstType!=null && secondType!=null) {
            binding.tvTaskType.setText(firstType.getName() + "-" +secondType.getName());
            // The price line appears only when both unit price and unit are present and non-empty;
            // otherwise it is blanked.
            if (secondType.getExtra()!=null && secondType.getExtra().getUnit_price()!=null && !"".equals(secondType.getExtra().getUnit_price())
                    && secondType.getExtra().getUnit()!=null && !"".equals(secondType.getExtra().getUnit())) {
                binding.tvPrice.setText(MoneyUtil.dvideToYuan(secondType.getExtra().getUnit_price()) + "元/" + secondType.getExtra().getUnit());
                unit=secondType.getExtra().getUnit();
            } else {
                binding.tvPrice.setText("");
            }
        } else if (firstType!=null && secondType==null) {
            binding.tvTaskType.setText(firstType.getName());
            if (firstType.getExtra()!=null && firstType.getExtra().getUnit_price()!=null && !"".equals(firstType.getExtra().getUnit_price())
                    && firstType.getExtra().getUnit()!=null && !"".equals(firstType.getExtra().getUnit())) {
                binding.tvPrice.setText(MoneyUtil.dvideToYuan(firstType.getExtra().getUnit_price()) + "元/" + firstType.getExtra().getUnit());
                unit=firstType.getExtra().getUnit();
            } else {
                binding.tvPrice.setText("");
            }
        } else {
            binding.tvTaskType.setText("");
            binding.tvPrice.setText("");
        }
        // Quantity plus unit, e.g. num 5 and unit "kg" gives "5kg"; with no usable price data the
        // bare number is shown.
        binding.tvNum.setText(sign.getExtra()!=null ? sign.getExtra().getNum()+unit : "");
        // The stored money value is formatted by dvideToYuan and then followed by "元".
        binding.tvMoney.setText(sign.getExtra()!=null ? MoneyUtil.dvideToYuan(sign.getExtra().getMoney())+"元" : "");
        initPhoto();
    }

    private void initPhoto() {
        // Each stored image key becomes a full URL via Constants.getImageUrl; with no images the
        // viewer gets an empty list.
        ArrayList<String> picKeys = new ArrayList<>();
        if (sign.getExtra()!=null && sign.getExtra().getImages()!=null) {
            for (int i=0;i<sign.getExtra().getImages().size();i++) {
                picKeys.add(Constants.getImageUrl(sign.getExtra().getImages().get(i)));
            }
        }
        addFragment(this, R.id.photo, PhotoShowFragment.newInstance(3,90,picKeys));
    }
}

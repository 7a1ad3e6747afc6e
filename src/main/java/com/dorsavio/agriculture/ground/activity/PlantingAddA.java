/*
 * Form screen that adds a planting or breeding variety to a room. It collects a variety picked on
 * another screen, a start date, a count and a unit price, and posts them to the server. The count,
 * price and total fields are tied together by text watchers. The isPriceMain flag, set by
 * whichever field gains focus, decides whether the total is derived from count times price or the
 * price from total divided by count. Saving checks the fields in order, converts money to cents
 * and calls addPlant, which on a zero response code broadcasts a room refresh and closes this
 * screen.
 */
package com.dorsavio.agriculture.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.common.utils.KeybordUtil;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityPlantingAddBinding;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.BigDecimalUtil;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 添加种养品种
 */
public class PlantingAddA extends BaseBindActivity implements View.OnClickListener {
    private ActivityPlantingAddBinding binding;
    private String homeId;//家庭id
    private String roomId;//房间id
    /**
     * Empty until a variety is chosen on the list screen; the save check uses the empty string to
     * block submission.
     */
    private String varietieId = "";
    private String type;
    /**
     * Unit name returned with the chosen variety, sent with the request and shown beside the count
     * and price labels.
     */
    private String unit = "";
    /**
     * The chosen start date as epoch seconds in text form; empty means no date has been picked
     * yet.
     */
    private String startTime = "";
    /**
     * True while count or price was last focused, so the total follows them; false once the total
     * field gains focus, so the price follows the total. It also keeps the watchers from rewriting
     * each other in a loop.
     */
    private boolean isPriceMain = true;

    /**
     * Callers pass the home and room the variety is added to; type is forwarded to the variety
     * list and to the add request.
     */
    public static void start(Context context, String homeId, String roomId, String type) {
        Intent intent = new Intent(context, PlantingAddA.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        homeId = getIntent().getStringExtra("homeId");
        roomId = getIntent().getStringExtra("roomId");
        // A missing type extra leaves the field unset rather than overwriting it with null.
        String type = getIntent().getStringExtra("type");
        if (type != null) {
            this.type = type;
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planting_add);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    /**
     * 根据包名显示颜色
     */
    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // Every underline and the save button take one of two colours, chosen by isAgriculture.
        binding.lineType.setBackgroundColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
        binding.lineStartTime.setBackgroundColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
        binding.linePZ.setBackgroundColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
        binding.lineNum.setBackgroundColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
        binding.linePrice.setBackgroundColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
        binding.lineMoney.setBackgroundColor(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
        binding.tvSave.setSolid(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
    }

    private void initView() {
        binding.title.tvTitle.setText("添加种养品种");
        binding.tvType.setOnClickListener(this);
        binding.tvStartTime.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Count edits always recompute the total, whichever field is the driver. Setting
                // etMoney here re-enters its watcher, which does nothing while isPriceMain is
                // true.
                String money = BigDecimalUtil.multiplyString(binding.etNum.getText().toString().trim(), binding.etPrice.getText().toString().trim(), new DecimalFormat("#.00"));

                // An empty product hides tvMoneyS next to the total.
                if ("".equals(money)) {
                    binding.tvMoneyS.setVisibility(View.GONE);
                } else {
                    binding.tvMoneyS.setVisibility(View.VISIBLE);
                }
                binding.etMoney.setText(money);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skipped when the total drives, because etPrice is then being written by the
                // total watcher, and recomputing the total would overwrite what the user typed.
                if (isPriceMain) {
                    String money = BigDecimalUtil.multiplyString(binding.etNum.getText().toString().trim(), binding.etPrice.getText().toString().trim(), new DecimalFormat("#.00"));
                    if ("".equals(money)) {
                        binding.tvMoneyS.setVisibility(View.GONE);
                    } else {
                        binding.tvMoneyS.setVisibility(View.VISIBLE);
                    }
                    binding.etMoney.setText(money);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts only while the total is the driver: price becomes total divided by count,
                // and the etPrice watcher stays idle because isPriceMain is false.
                if (!isPriceMain) {
                    String nums = binding.etNum.getText().toString().trim();
                    String moneys = binding.etMoney.getText().toString().trim();
                    String price = BigDecimalUtil.divideString(moneys, nums, new DecimalFormat("#.00"));
                    // Visibility here follows the typed total, not the computed price.
                    if ("".equals(moneys)) {
                        binding.tvMoneyS.setVisibility(View.GONE);
                    } else {
                        binding.tvMoneyS.setVisibility(View.VISIBLE);
                    }
                    binding.etPrice.setText(price);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Focus picks the driver: gaining focus on count or price makes the total derived, and
        // gaining focus on the total makes the price derived.
        binding.etNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isPriceMain = true;
                }
            }
        });
        binding.etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isPriceMain = true;
                }
            }
        });

        binding.etMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    isPriceMain = false;
                }
            }
        });
    }

    /**
     * Sends count, unit price and total as given; the other values come from fields filled by the
     * intent, the variety result and the date picker. Without a connection it shows a failure
     * dialog and sends nothing.
     */
    public void addPlant(String varietie_count, String unit_price, String money) {
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.addPlant(homeId, roomId, type, varietieId, varietie_count, money, unit, unit_price, startTime, new CustomCallback() {


            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                // The loading dialog appears only once the request actually starts.
                mDialogLoading.setLocking("添加种养品种");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("添加种养品种onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("添加种养品种失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("添加种养品种onSuccess", result);


                // Code 0 means success; any other code shows the server message and keeps the form
                // open for another try.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("添加种养品种成功");
                    // Broadcasts a room refresh so listening screens can reload, then calls
                    // GroundCreateSuccessA.finishActivity and finishes this screen.
                    EventUtil.sentEvent(MessageEventEnum.RefreshRoom.name());
                    GroundCreateSuccessA.finishActivity();
                    PlantingAddA.this.finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }


            }
        });
    }

    private void showStartTime() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Date.getTime is in milliseconds, so dividing by 1000 gives seconds for the
                // request, while the label shows yyyy-MM-dd.
                startTime = date.getTime() / 1000 + "";

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                binding.tvStartTime.setText(format.format(date));
            }

        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").build()
                .show();//弹出时间选择器;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvType:
                // Closes the soft keyboard, if shown, before leaving the form for the list.
                if (KeybordUtil.isSoftInputShow(this)) {
                    KeybordUtil.closeKeybord(binding.etNum, this);
                }
                // Request code 1001 is matched in onActivityResult to read back the chosen
                // variety.
                RoomVarietieListA.star(PlantingAddA.this, "产品库", type, varietieId, 1001);
                overridePendingTransition(R.anim.abc_grow_fade_in_from_bottom, 0);
                break;
            case R.id.tvSave:


                // The checks run in order, and only the first missing item is reported; the total
                // field itself is never checked.
                if ("".equals(varietieId)) {
                    ToastUtil.showToastCenter("请选择种类");
                } else if ("".equals(startTime)) {
                    ToastUtil.showToastCenter("请选择种养时间");
                } else if ("".equals(binding.etNum.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请填写数量");
                } else if ("".equals(binding.etPrice.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请填写单价");
                } else {

                    String num = binding.etNum.getText().toString().trim();
                    String price = binding.etPrice.getText().toString().trim();
                    // When count or price drove the total, it is computed again from them. Price is
                    // in yuan and becomes cents: "2.5" gives 250.0, and with count "3" the "#"
                    // format gives "750". When the total was typed, the etMoney text is sent in
                    // cents. Non-numeric price text makes Float.valueOf throw NumberFormatException.
                    String money = "" + (Float.valueOf(price) * 100);
                    String moneys = isPriceMain
                            ? BigDecimalUtil.multiplyString(num, money, new DecimalFormat("#"))
                            : BigDecimalUtil.multiplyString(binding.etMoney.getText().toString().trim(), "100", new DecimalFormat("#"));
                    // Count and price go out as typed, with price still in yuan, while the total
                    // goes in cents.
                    addPlant(num, price, moneys);
                }
                break;
            case R.id.tvStartTime:
                if (KeybordUtil.isSoftInputShow(this)) {
                    KeybordUtil.closeKeybord(binding.etNum, this);
                }
                showStartTime();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and other request codes, so an earlier choice stays in place.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            //接受选择结果返回值
            if (data != null) {
                varietieId = data.getStringExtra("id");
                unit = data.getStringExtra("unit");
                String name = data.getStringExtra("name");
                binding.tvType.setText(name);
                binding.tvUnit.setText("" + unit);
                // The unit also relabels the price as yuan per unit.
                binding.tvPrice.setText("元/" + unit);
            }
        }
    }
}

/*
 * Records a harvest for a room's current planting. The screen shows the produce name, the operator
 * and today's date, and collects weight, unit price, date, grade, destination and a note before
 * handing them to PlantingDoNextA. Grade and destination lists are fetched over the network on the
 * first tap and cached in fields. They are then chosen in a bottom options picker that stores the
 * chosen id in grade or going. initView reads room and plantingHistory, so getIntentData must have
 * filled them first. A static reference to the running instance lets the next screen close this
 * one after a successful submit.
 */
package com.dorsavio.agriculture.ground.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.DialogEdit;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseBindActivity;
import com.dorsavio.agriculture.databinding.ActivityPlantingDoBinding;
import com.dorsavio.agriculture.ground.bean.PlantConfig;
import com.dorsavio.agriculture.ground.bean.PlantConfigData;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.source.bean.PlantingHistory;
import com.dorsavio.agriculture.util.BigDecimalUtil;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.DialogUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlantingDoA extends BaseBindActivity implements View.OnClickListener {

    private Room room;
    private ActivityPlantingDoBinding binding;
    /**
     * Static handle to the live instance, set in init and cleared in onDestroy, so that
     * finishActivity can close this screen from PlantingDoNextA.
     */
    private static PlantingDoA mPlantingDoA;
    /**
     * Selected grade and destination ids as strings; they stay empty until picked, and next()
     * refuses to continue while either is empty.
     */
    private String grade = "";
    private String going = "";
    /**
     * Cached option lists; null means not fetched yet, so onClick loads them from the server
     * instead of opening the picker straight away.
     */
    private List<PlantConfig> grades;
    private List<PlantConfig> goings;
    private PlantingHistory plantingHistory;
    /**
     * Planting start in milliseconds, used as the earliest date the harvest-date picker allows.
     */
    private long startTime;
    /**
     * Chosen harvest date in epoch seconds as a string; initView sets it to the current time and
     * the date picker overwrites it.
     */
    private String endTime = "";
    /**
     * Remaining count as text from the planting's extra data; next() parses it as a float to cap
     * the entered weight.
     */
    private String num;

    /**
     * Closes the instance stored in mPlantingDoA; PlantingDoNextA calls this after its submit
     * succeeds.
     */
    public static void finishActivity() {
        mPlantingDoA.finish();
    }

    /**
     * The room travels as a Parcelable extra under "room", the key getIntentData reads back.
     */
    public static void start(Context activity, Room room) {
        Intent intent = new Intent(activity, PlantingDoA.class);
        intent.putExtra("room", room);
        activity.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        room = getIntent().getParcelableExtra("room");
        plantingHistory = room.getPlanting_history();
        // Start time arrives in seconds, and multiplying by 1000L in long arithmetic gives
        // milliseconds without int overflow; for example 86400 becomes 86400000.
        startTime = plantingHistory.getStart_time() * 1000L;
        num = plantingHistory.getExtra().getLeft_count();
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_planting_do);
    }

    @Override
    protected void init(final Bundle savedInstanceState) {
        mPlantingDoA = this;
        initView();
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        binding.tvSure.setSolid(ContextCompat.getColor(this, isAgriculture ? R.color.button_color : R.color.cultivate_button_color));
    }

    private void initView() {

        // The variety type chooses the screen title and whether the remaining-count line shows,
        // which is hidden for agricultural produce. A missing or unknown type keeps the layout's
        // default title and visibility.
        String type = "";
        if (plantingHistory != null && plantingHistory.getExtra() != null && plantingHistory.getExtra().getVarietie_info() != null && plantingHistory.getExtra().getVarietie_info().getType() != null) {
            type = plantingHistory.getExtra().getVarietie_info().getType();
        }
        if ("aquiculture".equals(type)) {
            binding.title.tvTitle.setText("捕捞");
            binding.tvSYNum.setVisibility(View.VISIBLE);
        } else if ("agricultural".equals(type)) {
            binding.title.tvTitle.setText("采收");
            binding.tvSYNum.setVisibility(View.GONE);

        } else if ("husbandry".equals(type)) {
            binding.title.tvTitle.setText("出栏");
            binding.tvSYNum.setVisibility(View.VISIBLE);
        }

        binding.tvSYNum.setText("当前剩余：" + plantingHistory.getExtra().getLeft_count() + "只");

        // Dates are shown as year-month-day, the same pattern the date picker uses when it returns
        // a date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        binding.tvTime.setText(format.format(System.currentTimeMillis()));
        // Defaulting the harvest time to now, in seconds, means the user only opens the date
        // picker to change it.
        endTime = (System.currentTimeMillis() / 1000) + "";
        binding.tvPeople.setText(room.getUser().getExtra().getNick_name());
        binding.tvName.setText(plantingHistory.getExtra().getProduct_varieties());

        binding.llTime.setOnClickListener(this);
        binding.llLevel.setOnClickListener(this);
        binding.llGo.setOnClickListener(this);
        binding.llDesc.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
    }

    /**
     * 选项选择器
     * grade-等级
     * going-去向
     */
    private void initOptionPicker(final String type, int posiition) {

        // The listener uses the captured type to decide which list the index options1 refers to.
        // It stores that entry's id in grade or going and shows its name. Every caller passes 0 as
        // posiition, so the picker opens on the first entry rather than on a previous choice.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if ("grade".equals(type)) {
                    grade = grades.get(options1).getId() + "";
                    binding.tvLevel.setText(grades.get(options1).getName());
                } else if ("going".equals(type)) {
                    going = goings.get(options1).getId() + "";
                    binding.tvGo.setText(goings.get(options1).getName());
                }
            }
        })
                .setTitleText("选择地块")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(posiition)//默认选中项
                .build();

        // The data list is attached after build, and the same type string picks which cached list
        // to use.
        if ("grade".equals(type)) {
            pvOptions.setPicker(grades);
        } else if ("going".equals(type)) {
            pvOptions.setPicker(goings);
        }

        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

            // The container is stretched to full width along the bottom edge, and the window gets
            // a slide animation and 0.3 dim, so the picker rises from the bottom of the screen.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvOptions.show();

    }

    /**
     * Loads options of one kind, "grade" or "going", and on success fills the matching cache and
     * opens the picker, so the first tap on each row costs one request. Without network it shows a
     * failure and sends nothing. A non-zero code or an empty list leaves the server message in the
     * dialog and the cache stays null, so the next tap retries.
     */
    public void getPlantConfigs(final String type) {
        //判断网络是否可用
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {

            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getPlantConfigs(0, 1000, type, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取种养配置信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取种养配置信息失败");
            }

            @Override
            public void requestSuccess(int code, String response, String msg) {
                AApplication.getInstance().printLog("获取种养配置信息", response);
                if (code == 0) {
                    PlantConfigData data = GsonUtils.parseJSON(response, PlantConfigData.class);
                    if (data != null && data.getPlant_configs() != null && data.getPlant_configs().size() > 0) {
                        // The loading dialog is dismissed before the picker is opened over the
                        // screen.
                        mDialogLoading.dismiss();
                        if ("grade".equals(type)) {
                            grades = new ArrayList<>();
                            grades.addAll(data.getPlant_configs());

                            initOptionPicker(type, 0);
                        } else if ("going".equals(type)) {
                            goings = new ArrayList<>();
                            goings.addAll(data.getPlant_configs());
                            initOptionPicker(type, 0);
                        }
                    } else {
                        mDialogLoading.setLockedFailed(msg);
                    }
                } else {
                    AApplication.getInstance().printLog("获取种养配置信息列表", msg);
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }


    /**
     * Shows a year-month-day picker whose range starts at the planting start, with null passed as
     * the end of the range. A pick updates the shown date and endTime in seconds.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出

        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        date.setTime(startTime);
        calendar.setTime(date);
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                binding.tvTime.setText(format.format(date.getTime()));
                endTime = date.getTime() / 1000 + "";
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})

                .isDialog(true)
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)

                .setRangDate(calendar, null)
                .build();

        // Same full-width bottom placement, animation and dim as in initOptionPicker.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

        mDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llTime: {
                //选择采收时间
                initTimePicker();
            }
            break;
            case R.id.llLevel: {
                //选择产品等级
                if (grades == null) {
                    getPlantConfigs("grade");
                } else {
                    initOptionPicker("grade", 0);
                }
            }
            break;
            case R.id.llGo: {
                //选择产品去向
                if (goings == null) {
                    getPlantConfigs("going");
                } else {
                    initOptionPicker("going", 0);
                }
            }
            break;
            case R.id.llDesc: {
                //备注
                DialogUtil.showEditDialog(mContext, "备注", "请输入备注", "", 1, new DialogEdit.DialogListener() {
                    @Override
                    public void cancle(final DialogEdit meditDialog) {

                    }

                    @Override
                    public void sure(DialogEdit meditDialog, String content) {
                        if ("".equals(content)) {
                            ToastUtil.showToastCenter("请输入备注");
                        } else {
                            meditDialog.dismiss();
                            binding.tvDesc.setText(content);
                        }
                    }
                });

            }
            break;
            case R.id.tvSure: {
                //完成
                next();
            }
            break;
        }
    }

    /**
     * Validates in order and stops at the first failure with a toast. A weight or price that does not
     * parse as a float is rejected with a toast; num must parse as a float, otherwise Float.valueOf throws.
     */
    public void next() {
        String weight = binding.etNum.getText().toString().trim();
        if ("".equals(weight)) {
            ToastUtil.showToastCenter("请输入重量数值");
            return;
        }
        float weightValue;
        try {
            weightValue = Float.valueOf(weight);
        } catch (NumberFormatException e) {
            ToastUtil.showToastCenter("请输入重量数值");
            return;
        }
        // Weight may not exceed the remaining count; with num "50", an entry of 50 passes and 50.5
        // is rejected.
        if (weightValue > Float.valueOf(num)) {
            ToastUtil.showToastCenter("重量数值超过剩余量");
            return;
        }
        String priceS = binding.etPrice.getText().toString().trim();
        if ("".equals(priceS)) {
            ToastUtil.showToastCenter("请输入单价");
            return;
        }
        float price;
        try {
            price = Float.valueOf(priceS);
        } catch (NumberFormatException e) {
            ToastUtil.showToastCenter("请输入单价");
            return;
        }
        if ("".equals(endTime)) {
            ToastUtil.showToastCenter("请选择捕捞时间");
            return;
        }
        if ("".equals(grade)) {
            ToastUtil.showToastCenter("请选择产品等级");
            return;
        }
        if ("".equals(going)) {
            ToastUtil.showToastCenter("请选择产品去向");
            return;
        }
        // The sale unit falls back to the stocking unit when the planting has none set, and that
        // unit is what PlantingDoNextA submits.
        String unit = plantingHistory.getExtra().getUnit();//进的单位
        String endUnit = plantingHistory.getExtra().getEnd_unit();//销售的单位


        if (endUnit == null || "".equals(endUnit)) {//为空的话，还是用进的单位
            endUnit = unit;
        }

        String remark = binding.tvDesc.getText().toString().trim();
        //0.2*100-》20--》20.0
        String money = BigDecimalUtil.multiplyString(weight, 100 * price + "", new DecimalFormat("#"));
        // Weight and unit price go on as the trimmed text the user typed, while money is the
        // derived amount; both the room id and the planting history id are passed.
        PlantingDoNextA.start(mContext, room.getId(), room.getPlanting_history().getId(), endTime, weight, endUnit, grade, going, remark, money, priceS);


    }

    @Override
    protected void onDestroy() {
        // Clears the static handle so it does not keep the destroyed activity; finishActivity
        // depends on it being set while this screen is alive.
        mPlantingDoA = null;
        super.onDestroy();
    }
}

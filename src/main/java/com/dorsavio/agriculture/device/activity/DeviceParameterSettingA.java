/*
 * Lets the user set a threshold condition for a device and returns it to the calling screen. A
 * caller starts it with starForResult, which packs the device, the allowed bounds, a key and any
 * prior setting into the Intent. getIntentData reads them back, and init then runs initView, which
 * builds the option lists and may prefill the form. The screen has two modes: a single value
 * compared below or above, and a range matched inside or outside. page_type and the picker-chosen
 * modelType or modelType2 record the choice, and the save button runs saveData, which validates
 * the fields and finishes with result code 999.
 */
package com.dorsavio.agriculture.device.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.device.bean.Device;
import com.dorsavio.agriculture.device.bean.DeviceAuto;
import com.dorsavio.agriculture.mine.bean.CommonType;
import com.dorsavio.agriculture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceParameterSettingA extends BaseActivity {
    @BindView(R.id.llType1Set)
    LinearLayout llType1Set;
    @BindView(R.id.llType2Set)
    LinearLayout llType2Set;
    @BindView(R.id.ivType1)
    ImageView ivType1;
    @BindView(R.id.ivType2)
    ImageView ivType2;
    @BindView(R.id.etMin)
    EditText etMin;
    @BindView(R.id.etMax)
    EditText etMax;
    @BindView(R.id.etMin1)
    EditText etMin1;
    @BindView(R.id.etMax1)
    EditText etMax1;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvTip2)
    TextView tvTip2;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvType2)
    TextView tvType2;

    private Device device;
    /**
     * Inclusive bounds shown in the tip and enforced by saveData; both fall back to 0 when the
     * Intent lacks them, and then 0 is the only value that passes.
     */
    private float defaultMin;
    private float defaultMax;
    /**
     * "0" selects the single-value mode and "1" the range mode; onViewClicked switches it and
     * saveData branches on it.
     */
    private String page_type = "0";
    /**
     * saveData overwrites this on every successful save before sending it, so the starting value
     * is never returned.
     */
    private String set_type = "out";
    /**
     * Picker options, indexed 0 and 1: type1 below and type2 above for the single mode, type3
     * inside and type4 outside for the range mode; initView appends them.
     */
    private List<CommonType> types = new ArrayList<>();
    private List<CommonType> types2 = new ArrayList<>();
    /**
     * Codes chosen in each mode's picker; an empty string means no choice yet, and saveData
     * refuses to save the active mode without one.
     */
    private String modelType = "";
    private String modelType2 = "";
    private DeviceAuto.Extra.SourceInfo sourceInfo;
    /**
     * initView compares this with the device's id, card id and uuid joined by underscores; only on
     * a match is sourceInfo used to prefill the form.
     */
    private String uuid = "";
    /**
     * Packs the extras that getIntentData reads back under the same keys; a successful save
     * answers with result code 999.
     */
    public static void starForResult(Activity context, float defaultMin, float defaultMax, Device device, int requestCode, String uuid, DeviceAuto.Extra.SourceInfo sourceInfo) {
        Intent intent = new Intent(context, DeviceParameterSettingA.class);
        intent.putExtra("DEVICE_BEAN", device);
        intent.putExtra("defaultMin", defaultMin);
        intent.putExtra("defaultMax", defaultMax);
        intent.putExtra("uuid", uuid);
        intent.putExtra("source_info", sourceInfo);
        context.startActivityForResult(intent, requestCode);
    }
    @Override
    protected void getIntentData() {
        device = getIntent().getParcelableExtra("DEVICE_BEAN");
        defaultMin = getIntent().getFloatExtra("defaultMin", 0);
        defaultMax = getIntent().getFloatExtra("defaultMax", 0);
        uuid = getIntent().getStringExtra("uuid");
        sourceInfo = getIntent().getParcelableExtra("source_info");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_device_attribute_value;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setTitleText("设置阈值");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        ivType1.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green :R.drawable.ic_checked_blue);
        ivType2.setBackgroundResource(R.drawable.ic_check);
        tvTip.setText("输入数值范围(" + defaultMin + "～" + defaultMax + ")");
        tvTip2.setText(device.getMonitor().getName() + "设备执行条件：");
        types.add(new CommonType(0,"低于阈值触发", "type1"));
        types.add(new CommonType(0,"高于阈值触发", "type2"));

        types2.add(new CommonType(0,"区间阈值内触发", "type3"));
        types2.add(new CommonType(0,"区间阈值外触发", "type4"));
        // Prefill applies only to the device the prior setting belongs to; calling onViewClicked
        // with the real row views reuses its mode-switch logic.
        if (uuid.equals(device.getId() + "_" + device.getCard_id() + "_" + device.getUuid())) {
            if (sourceInfo != null) {
                // In single mode a stored max means the above option and goes into etMax;
                // otherwise the stored min goes into etMax with the below option.
                if ("0".equals(sourceInfo.getExtra().getPage_type())) {
                    onViewClicked(findViewById(R.id.llType1));
                    if (!TextUtils.isEmpty(sourceInfo.getExtra().getMax())) {
                        etMax.setText(sourceInfo.getExtra().getMax());
                        modelType = types.get(1).getType();
                        tvType.setText(types.get(1).getName());
                    } else {
                        etMax.setText(sourceInfo.getExtra().getMin());
                        modelType = types.get(0).getType();
                        tvType.setText(types.get(0).getName());
                    }
                } else {
                    onViewClicked(findViewById(R.id.llType2));
                    // Both bounds are restored either way; only set_type "in" selects the inside
                    // option, anything else the outside one.
                    if ("in".equals(sourceInfo.getExtra().getSet_type())) {
                        etMin1.setText(sourceInfo.getExtra().getMin());
                        etMax1.setText(sourceInfo.getExtra().getMax());
                        modelType2 = types2.get(0).getType();
                        tvType2.setText(types2.get(0).getName());
                    } else {
                        etMin1.setText(sourceInfo.getExtra().getMin());
                        etMax1.setText(sourceInfo.getExtra().getMax());
                        modelType2 = types2.get(1).getType();
                        tvType2.setText(types2.get(1).getName());
                    }
                }
            }
        }
    }

    /**
     * Turns the visible fields into a max/min string pair, where an empty string marks an unused
     * side, checks it and returns it to the caller; every failed check shows a toast and leaves
     * the screen open.
     */
    private void saveData() {
        String min = "";
        String max = "";
        if ("0".equals(page_type)) {
            set_type = "out";
            // Single mode reads only etMax, whichever option is chosen.
            min = etMax.getText().toString().trim();
            if (TextUtils.isEmpty(min)) {
                ToastUtil.showToastCenter("阈值不能为空");
                return;
            }
            if (TextUtils.isEmpty(modelType)) {
                ToastUtil.showToastCenter("请选择执行模式");
                return;
            } else {
                // type1 sends the value as min; any other code moves it into max and leaves min
                // empty, so 30 with the above option yields max "30", min "".
                if (!"type1".equals(modelType)) {
                    String temp = min;
                    min = max;
                    max = temp;
                }
            }
        } else {
            // Read crosswise, checked, then swapped back, so afterwards max holds etMax1 and min
            // holds etMin1.
            max = etMin1.getText().toString().trim();
            min = etMax1.getText().toString().trim();

            if (TextUtils.isEmpty(modelType2)) {
                ToastUtil.showToastCenter("请选择执行模式");
                return;
            }
            if (TextUtils.isEmpty(max)) {
                ToastUtil.showToastCenter("请输入区间最小值");
                return;
            }
            if (TextUtils.isEmpty(min)) {
                ToastUtil.showToastCenter("请输入区间最大值");
                return;
            }
            String temp = max;
            max = min;
            min = temp;

        }
        // Runs before any parseFloat below, so a non-numeric entry gets a toast instead of a
        // NumberFormatException.
        if ((!TextUtils.isEmpty(max) && !isNumber(max)) || (!TextUtils.isEmpty(min) && !isNumber(min))) {
            ToastUtil.showToastCenter("请输入有效数值");
            return;
        }
        if ("0".equals(page_type)) {
            // Exactly one side is filled in single mode, so this takes that value: with bounds
            // 0～100, 30 passes while 120 or -5 fails.
            float value = Float.parseFloat(TextUtils.isEmpty(max) ? min : max);
            if (value < defaultMin || value > defaultMax) {
                ToastUtil.showToastCenter("阈值不在范围区间内");
                return;
            }
        }
        // Empty sides are skipped; in single mode the value was already checked against both
        // bounds above. With bounds 0～100, a max of 120 is rejected.
        if(max != null && !TextUtils.isEmpty(max) && Float.parseFloat(max) > defaultMax){
            ToastUtil.showToastCenter("最大值不在范围区间内");
            return;
        }

        if(min != null && !TextUtils.isEmpty(min) && Float.parseFloat(min) < defaultMin){
            ToastUtil.showToastCenter("最小值不在范围区间内");
            return;
        }

        // Only the range mode fills both sides; entering 20 as the lower and 10 as the upper bound
        // gives max 10, min 20 and is rejected here.
        if (!TextUtils.isEmpty(max) && !TextUtils.isEmpty(min) && Float.parseFloat(max) < Float.parseFloat(min)){
            ToastUtil.showToastCenter("最大值不能小于最小值");
            return;

        }
        // Only the range mode with the inside option yields "in"; every other case yields "out".
        if ("1".equals(page_type) && "type3".equals(modelType2)) {
            set_type = "in";
        } else {
            set_type = "out";
        }
        Intent intent = new Intent();
        intent.putExtra("max", max);
        intent.putExtra("min", min);
        intent.putExtra("set_type", set_type);
        intent.putExtra("page_type", page_type);
        intent.putExtra("DEVICE_BEAN", device);
        // Result code 999 signals a saved setting; page_type tells the receiver which of max and
        // min apply.
        setResult(999, intent);
        finish();
    }

    /**
     * Accepts whatever Float.parseFloat accepts, so entries like "1e3" or "NaN" count as numbers.
     */
    private static boolean isNumber(String value) {
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Handles all five bound clicks, and initView also calls it with the two mode rows to
     * preselect a mode. Switching mode only toggles visibility and check icons, so values typed in
     * the hidden mode and both model types are kept.
     */
    @OnClick({R.id.llType1, R.id.llType2, R.id.llType, R.id.llmodelType2,R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llType1:
                page_type = "0";
                llType1Set.setVisibility(View.VISIBLE);
                llType2Set.setVisibility(View.GONE);
                ivType1.setBackgroundResource( AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green :R.drawable.ic_checked_blue);
                ivType2.setBackgroundResource(R.drawable.ic_check);
                break;
            case R.id.llType2:
                page_type = "1";
                llType1Set.setVisibility(View.GONE);
                llType2Set.setVisibility(View.VISIBLE);

                ivType1.setBackgroundResource(R.drawable.ic_check);
                ivType2.setBackgroundResource(AApplication.getInstance().isAgriculture() ? R.drawable.ic_checked_green :R.drawable.ic_checked_blue);
                break;
            case R.id.llType:
                // The keyboard is hidden first because the picker opens as a bottom-anchored
                // dialog.
                hideSoftKeyboard(this);
                initOptionPicker();
                break;
            case R.id.llmodelType2:
                hideSoftKeyboard(this);
                initOptionPicker2();
                break;
            case R.id.tvRight:
                saveData();
                break;
        }
    }


    /**
     * Builds a new picker on every tap; the selected index maps straight into types, updating
     * modelType and its label.
     */
    private void initOptionPicker() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                modelType = types.get(options1).getType();
                tvType.setText(types.get(options1).getName());
            }
        }).setTitleText("执行模式").setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .build();
        pickerView.setPicker(types);


        // When getDialog returns null the picker still shows, only without the full-width bottom
        // layout, slide animation and 30% dim set here.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }

        pickerView.show();
    }

    /**
     * Same as initOptionPicker, but over types2, writing modelType2 and tvType2.
     */
    private void initOptionPicker2() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                modelType2 = types2.get(options1).getType();
                tvType2.setText(types2.get(options1).getName());
            }
        }).setTitleText("执行模式").setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .build();
        pickerView.setPicker(types2);


        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }

        pickerView.show();
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Only a focused view supplies the window token needed to close the keyboard; with no
        // focus nothing happens.
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            // 如果不为空,则隐藏软键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

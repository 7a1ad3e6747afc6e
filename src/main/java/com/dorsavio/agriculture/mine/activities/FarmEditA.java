/*
 * Form screen for creating or editing a farm: it fills the fields from an optional Home passed in
 * by star(), lets the user change each field through sub-screens or bottom pickers, and on submit
 * validates the input and sends it as a JSON extra. Name and summary come back from EditContentA
 * and photos from PictureActivity through onActivityResult. Farm types are fetched from the server
 * once and cached in homeTypes, while the province/city/county lists are parsed from a bundled
 * province.json on first use. The picked type code and region parts live in the fields type,
 * province, city and area, not in the TextViews, and those fields are what get submitted.
 */
package com.dorsavio.agriculture.mine.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.common.utils.ConvertUtils;
import com.common.utils.EditTextUtil;
import com.common.utils.GetJsonDataUtil;
import com.common.utils.GsonUtils;
import com.common.utils.KeybordUtil;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.tools.ToolsText;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.bean.Home;
import com.dorsavio.agriculture.ground.bean.HomeType;
import com.dorsavio.agriculture.ground.bean.HomeTypeData;
import com.dorsavio.agriculture.mine.bean.FarmEditData;
import com.dorsavio.agriculture.mine.bean.Province;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 农场编辑
 */
public class FarmEditA extends BaseActivity {

    /**
     * Intent extra keys shared by star() and getIntentData().
     */
    private static final String HOME = "home";
    private static final String ISADD = "isAdd";
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvPhoto)
    TextView tvPhoto;
    @BindView(R.id.llPhoto)
    LinearLayout llPhoto;
    @BindView(R.id.etAddress)
    EditText etAddress;

    /**
     * Farm being edited; null in add mode, and then the form starts empty.
     */
    private Home home;
    private boolean isAdd;

    /**
     * Server-side type code picked in the type picker. Submit checks this, not the displayed type
     * name, so it must be non-empty before saving.
     */
    private String type = ""; //农场类型
    /**
     * Image paths passed to Constants.getImageUrl for display. This list is sent as-is in the save
     * payload.
     */
    private ArrayList<String> farmImages = new ArrayList<>();
    /**
     * Stays null until a non-empty type list has loaded, so a null here makes the type click fetch
     * from the server again.
     */
    private List<HomeType> homeTypes;

    //省份
    private ArrayList<Province> provinces = new ArrayList<>();
    //城市
    private ArrayList<ArrayList<String>> citys = new ArrayList<>();
    //地区也就是区县
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    /**
     * Region parts picked in the address picker or read from the existing farm. tvAddress only
     * shows them joined together.
     */
    private String province;
    private String city;
    private String area;


    /**
     * Starts this screen. Pass home = null with isAdd = true to create a farm.
     */
    public static void star(Context context, Home home, boolean isAdd) {
        Intent intent = new Intent(context, FarmEditA.class);
        intent.putExtra(HOME, home);
        intent.putExtra(ISADD, isAdd);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farm_edit;
    }

    @Override
    protected void getIntentData() {
        home = getIntent().getParcelableExtra(HOME);
        // A missing flag defaults to add mode.
        isAdd = getIntent().getBooleanExtra(ISADD, true);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Title and right button text depend on isAdd. Fields are only filled when a Home was passed
     * in.
     */
    private void initView() {

        setTitleText(isAdd ? "创建农场" : "农场详情");
        tvRight.setText(isAdd ? "创建" : "保存");
        tvRight.setVisibility(View.VISIBLE);

        if (home != null) {
            tvName.setText(home.getName());
            // Copies the stored type code and region parts into the fields, so that saving without
            // touching the pickers keeps the existing values.
            type = home.getExtra().getType();
            province = home.getExtra().getProvince();
            city = home.getExtra().getCity();
            area = home.getExtra().getCounty();
            tvAddress.setText(ToolsText.getText(province) + ToolsText.getText(city) + ToolsText.getText(area));
            etAddress.setText(home.getExtra().getAddress());
            EditTextUtil.setSelection(etAddress); //光标在后面
            tvType.setText(home.getExtra().getType_name());
            tvDesc.setText(home.getExtra().getSummary());
            // Copies the images instead of keeping the Home's list, so later edits replace only
            // this screen's copy.
            if (home.getExtra().getFarm_images() != null && home.getExtra().getFarm_images().size() > 0) {
                farmImages.addAll(home.getExtra().getFarm_images());
            }
            showFarmImage();
        }
    }

    /**
     * 显示农场图片
     */
    private void showFarmImage() {
        // Clearing first lets this run again after a photo result without doubling the thumbnails.
        llPhoto.removeAllViews();
        // Each image becomes a 40dp square, center-cropped thumbnail with a 10dp left gap. With no
        // images the strip is hidden and the prompt text is shown in its place.
        if (farmImages.size() > 0) {
            llPhoto.setVisibility(View.VISIBLE);
            tvPhoto.setVisibility(View.GONE);
            for (int i = 0; i < farmImages.size(); i++) {

                ImageView imageView = new ImageView(FarmEditA.this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.width = ConvertUtils.dp2px(getResources(), 40);
                lp.height = ConvertUtils.dp2px(getResources(), 40);
                lp.setMargins(ConvertUtils.dp2px(getResources(), 10), 0, 0, 0);
                imageView.setLayoutParams(lp);
                imageView.setPadding(0, 0, 0, 0);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String imageUrl = Constants.getImageUrl(farmImages.get(i)); //图片地址
                GlideUtil.displayImage(mContext, imageUrl, imageView);
                llPhoto.addView(imageView);
            }
        } else {
            // INVISIBLE rather than GONE, so the strip keeps its layout space.
            llPhoto.setVisibility(View.INVISIBLE);
            tvPhoto.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the farm type picker with entry i preselected. homeTypes must already be filled,
     * because it is both the picker data and the lookup in the callback.
     */
    private void initOptionPicker(int i) {
        // 条件选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Stores the display name in the TextView and the type code in type; both end up
                // in the payload.
                tvType.setText(homeTypes.get(options1).getName());
                type = homeTypes.get(options1).getType();
            }
        })
                .setTitleText("养殖类型")
                .setContentTextSize(20)
                .setDividerColor(0xffcccccc)
                .setSelectOptions(i)
                .build();
        pickerView.setPicker(homeTypes);
        // Anchors the picker dialog full-width at the bottom, with a slide animation and a 0.3
        // dim.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f); //设置灰度
            }
        }
        pickerView.show();
    }


    /**
     * 获取农场类型列表
     */
    public void getGroundList() {
        // With no connection, a failure message is shown and no request is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.geLandtType(0, 1000, "1", new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取农场类型");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取农场类型表失败");
            }

            @Override
            public void requestSuccess(int status, String data, String message) {
                // Status 0 means success; any other status shows the server's message.
                if (status == 0) { //请求成功
                    AApplication.getInstance().printLog("获取农场类型", data);
                    HomeTypeData homeData1 = GsonUtils.parseJSON(data, HomeTypeData.class);
                    if (homeData1 != null && homeData1.getLand_types() != null && homeData1.getLand_types().size() > 0) {
                        mDialogLoading.dismiss();
                        // A fresh list is built, so a later reload never keeps stale entries.
                        homeTypes = new ArrayList<>();
                        homeTypes.addAll(homeData1.getLand_types());
                        initOptionPicker(0);
                    } else {
                        mDialogLoading.setLockedFailed(message);
                    }
                } else {
                    AApplication.getInstance().printLog("获取农场类型", message);
                    mDialogLoading.setLockedFailed(message);
                }
            }
        });
    }

    /**
     * 编辑农场
     */
    public void editHome(String name, String extra) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.editHome(home != null ? home.getId() + "" : "", name, extra, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("保存农场信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("保存农场信息onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("保存农场信息失败");
            }

            @Override
            public void requestSuccess(int status, String data, String message) {
                Log.e("保存农场信息onSuccess", data);
                // On success, posts RefreshHome so other screens can reload, then closes this
                // screen.
                if (status == 0) { //请求成功
                    mDialogLoading.setLockedSuccess("保存农场信息成功");
                    EventUtil.sentEvent(MessageEventEnum.RefreshHome.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(message);
                }
            }
        });
    }

    @OnClick({R.id.tvRight, R.id.cvName, R.id.llAddress, R.id.cvType, R.id.cvDesc, R.id.cvPhoto})
    public void onViewClicked(View view) {
        // Hides the keyboard from the detail-address field before any action or sub-screen opens.
        if (KeybordUtil.isSoftInputShow(this)) {
            KeybordUtil.closeKeybord(etAddress, mContext);
        }
        switch (view.getId()) {
            case R.id.tvRight:
                // Checks fields in this order and stops at the first problem with a centered
                // toast: name, region text, detail address, type code, then at least one photo.
                // The summary is optional.
                final String name = tvName.getText().toString().trim();
                if ("".equals(name)) {
                    ToastUtil.showToastCenter("请输入农场名称");
                    return;
                }
                // Only the displayed region text is checked. The province, city and area fields
                // are what gets sent.
                if ("".equals(tvAddress.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请选择农场地址");
                    return;
                }
                String detailAddress = etAddress.getText().toString().trim();
                if ("".equals(detailAddress)) {
                    ToastUtil.showToastCenter("请输入详细地址");
                    return;
                }
                String type_name = tvType.getText().toString().trim();
                if ("".equals(type)) {
                    ToastUtil.showToastCenter("请选择农场类型");
                    return;
                }
                String summary = tvDesc.getText().toString().trim();
                if (farmImages.size() == 0) {
                    ToastUtil.showToastCenter("请上传环境照片");
                    return;
                }
                // Builds the extra payload from the stored fields, so picker choices are taken
                // from province/city/area/type rather than from screen text.
                FarmEditData farmEditData = new FarmEditData();
                farmEditData.setName(name);
                farmEditData.setProvince(province);
                farmEditData.setCity(city);
                farmEditData.setCounty(area);
                farmEditData.setAddress(detailAddress);
                farmEditData.setType(type);
                farmEditData.setType_name(type_name);
                farmEditData.setSummary(summary);
                farmEditData.setFarm_images(farmImages);
                String extra = GsonUtils.toJSON(farmEditData);
                editHome(name, extra);

                break;
            case R.id.cvName:
                // Request code 1000 returns through onActivityResult under the "content" key.
                EditContentA.star(this, "农场名称", tvName.getText().toString(), "请输入农场名称(20字内)", "farmName", 1000);
                break;
            case R.id.llAddress:
                // The region lists are parsed on first use. getProvincCity opens the picker itself
                // once parsing is done.
                if (provinces.size() <= 0) {
                    getProvincCity();
                } else {
                    showPickerView();
                }

                break;
            case R.id.cvType:  //选择农场类型
                // The type list is fetched only while it is not cached. Once cached, the picker
                // opens right away with the first entry selected.
                if (homeTypes == null) {
                    getGroundList();
                } else {
                    initOptionPicker(0);
                }
                break;
            case R.id.cvDesc:
                EditContentA.star(this, "农场简介", tvDesc.getText().toString(), "请输入农场简介(100字内)", "farmDesc", 1002);
                break;
            case R.id.cvPhoto:
                // Opens the photo screen with the current list and 3 as an argument. Its result
                // comes back in request 1003 under "urls".
                PictureActivity.star(this, farmImages, 3, "农场环境照片", "FarmEditEP", 1003);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            String stringExtra = null;

            switch (requestCode) {
                case 1000: //农场名称
                    stringExtra = data.getStringExtra("content");
                    tvName.setText(stringExtra);
                    break;
                case 1001: //农场地址
                    stringExtra = data.getStringExtra("content");
                    // This case only sets the displayed text; province, city and area stay
                    // unchanged.
                    tvAddress.setText(stringExtra);
                    break;
                case 1002: //农场简介
                    stringExtra = data.getStringExtra("content");
                    tvDesc.setText(stringExtra);
                    break;
                case 1003: //农场图片列表
                    ArrayList<String> images = data.getStringArrayListExtra("urls");
                    // The returned list replaces the old photos entirely, then the strip is
                    // redrawn.
                    farmImages.clear();
                    farmImages.addAll(images);
                    showFarmImage();
                    break;
            }
        }
    }

    /**
     * 地址三级联动
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(FarmEditA.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = provinces.size() > 0 ?
                        provinces.get(options1).getPickerViewText()
                        : "";

                city = citys.size() > 0 && citys.get(options1).size() > 0
                        ? citys.get(options1).get(option2)
                        : "";

                area = citys.size() > 0 && areas.get(options1).size() > 0
                        && areas.get(options1).get(option2).size() > 0
                        ? areas.get(options1).get(option2).get(options3)
                        : "";

                // When the province and city names match, the city is left out of the display. For
                // example, province "P", city "P" and area "A" show "PA", while differing names
                // show all three parts joined.
                if (province.equals(city)) { //如果省份和城市相同，只显示省份和区县
                    tvAddress.setText(province + area);
                } else {
                    tvAddress.setText(province + city + area);
                }
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)

                .build();

        // The three lists must keep the same outer sizes for the picker's cascading to line up.
        pvOptions.setPicker(provinces, citys, areas);
        pvOptions.show();
    }

    /**
     * Parses the bundled province.json into provinces, builds the parallel citys/areas lists, then
     * opens the picker. If parsing yields null, nothing is shown.
     */
    public void getProvincCity() {
        String json = new GetJsonDataUtil().getJson(this, "province.json");
        Type type = new TypeToken<ArrayList<Province>>() {
        }.getType();
        provinces = (ArrayList<Province>) GsonUtils.parseJSONArray(json, type);

        if (provinces != null) {
            for (int j = 0; j < provinces.size(); j++) {
                ArrayList<String> city = new ArrayList<>();
                // The locals city and areas shadow the fields, which is why the appends use
                // FarmEditA.this.
                ArrayList<ArrayList<String>> areas = new ArrayList<>();
                for (int b = 0; b < provinces.get(j).getCity().size(); b++) {
                    city.add(provinces.get(j).getCity().get(b).getName());
                    ArrayList<String> area = new ArrayList<>();
                    // A city with no counties gets a single "" entry, so the third column still
                    // has index 0 to select and the area becomes "".
                    if (provinces.get(j).getCity().get(b).getArea() == null
                            || provinces.get(j).getCity().get(b).getArea().size() == 0) {
                        area.add("");
                    } else {
                        area.addAll(provinces.get(j).getCity().get(b).getArea());
                    }
                    areas.add(area);
                }
                // The lists are appended to, not replaced. This only holds up because the caller
                // runs this while provinces is still empty.
                FarmEditA.this.citys.add(city);
                FarmEditA.this.areas.add(areas);
            }
            showPickerView();
        }
    }
}

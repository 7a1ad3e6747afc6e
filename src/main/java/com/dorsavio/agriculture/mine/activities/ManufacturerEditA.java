/*
 * Lets the user create or edit a production enterprise record and, when a trace source id is
 * passed in, link an existing enterprise to that source. The screen has two modes chosen by
 * sourceId: with an empty id it edits company fields (summary, company photos, region and
 * address), and with any other id it shows farm fields and lets the user pick an enterprise from a
 * list fetched from the server. Each field is edited in a child screen opened for a result, and
 * onActivityResult writes the value back into the views or the image lists. Saving reads those
 * views and lists, checks them, and sends one edit request. In source mode a successful save is
 * followed by a second request that links the enterprise to the source.
 */
package com.dorsavio.agriculture.mine.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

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
import com.dorsavio.agriculture.mine.bean.Manufacturer;
import com.dorsavio.agriculture.mine.bean.ManufacturerAddressData;
import com.dorsavio.agriculture.mine.bean.ManufacturerData;
import com.dorsavio.agriculture.mine.bean.Province;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生产企业详细
 */
public class ManufacturerEditA extends BaseActivity {

    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvPhoto)
    TextView tvPhoto;
    @BindView(R.id.llPhoto)
    LinearLayout llPhoto;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvHomePhoto)
    TextView tvHomePhoto;
    @BindView(R.id.llHomePhoto)
    LinearLayout llHomePhoto;
    @BindView(R.id.tvHomeDesc)
    TextView tvHomeDesc;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.tvQualification)
    TextView tvQualification;
    @BindView(R.id.llQualification)
    LinearLayout llQualification;

    @BindView(R.id.cvDesc)
    CardView cvDesc;
    @BindView(R.id.cvAddress)
    CardView cvAddress;
    @BindView(R.id.cvPhoto)
    CardView cvPhoto;
    @BindView(R.id.cvHomePhoto)
    CardView cvHomePhoto;
    @BindView(R.id.cvHomeDesc)
    CardView cvHomeDesc;


    /**
     * Intent extra keys shared by star and getIntentData; the source id key is written as a
     * literal in both places, so both must change together.
     */
    private static final String MANUFACTURER = "manufacturer";
    private static final String ISADD = "isAdd";
    /**
     * Only changes the title and the right button text; the save request is the same in both
     * cases.
     */
    private boolean isAdd;
    /**
     * Working copies of the image lists: initViewShow fills them from the record, child screens
     * replace them, and the save reads them.
     */
    private ArrayList<String> farmImages = new ArrayList<>();
    private ArrayList<String> companyImages = new ArrayList<>();
    private ArrayList<Manufacturer.Extra.Qualifications> qualificationImages = new ArrayList<>();
    /**
     * Null when creating; in source mode it is replaced by whatever the user picks from the
     * enterprise list.
     */
    private Manufacturer manufacturer;
    /**
     * Chooses the mode: the empty string means company mode, and any other value means source
     * mode.
     */
    private String sourceId = "";
    /**
     * Extras written here must match the keys read in getIntentData; the result comes back to the
     * caller's onActivityResult under requestCode.
     */
    public static void star(Activity context, Manufacturer manufacturer, boolean isAdd, String sourceId, int requestCode) {
        Intent intent = new Intent(context, ManufacturerEditA.class);
        intent.putExtra(MANUFACTURER, manufacturer);
        intent.putExtra(ISADD, isAdd);
        intent.putExtra("sourceId", sourceId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void getIntentData() {
        manufacturer = getIntent().getParcelableExtra(MANUFACTURER);
        // Defaults to add mode when the caller left the flag out.
        isAdd = getIntent().getBooleanExtra(ISADD, true);
        // A missing extra gives null, and "".equals(null) is false, so a caller that omits it
        // lands in source mode rather than company mode.
        sourceId= getIntent().getStringExtra("sourceId");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Card visibility must be set before initViewShow fills the fields, because both modes share
     * the same name, phone and qualification views.
     */
    private void initView() {
        setTitleText(isAdd ? "创建生产企业" : "生产企业");
        tvRight.setText(isAdd ? "创建" : "保存");
        tvRight.setVisibility(View.VISIBLE);

        // Source mode shows only the farm summary and farm photos; company mode shows the company
        // summary, company photos and address cards.
        if(!"".equals(sourceId)) {
            cvHomeDesc.setVisibility(View.VISIBLE);
            cvHomePhoto.setVisibility(View.VISIBLE);
            cvDesc.setVisibility(View.GONE);
            cvPhoto.setVisibility(View.GONE);
            cvAddress.setVisibility(View.GONE);
        }else{
            cvHomeDesc.setVisibility(View.GONE);
            cvHomePhoto.setVisibility(View.GONE);
            cvDesc.setVisibility(View.VISIBLE);
            cvPhoto.setVisibility(View.VISIBLE);
            cvAddress.setVisibility(View.VISIBLE);
        }

        this.initViewShow();
    }

    /**
     * Copies the current record into the views. It runs once at startup and again each time the
     * enterprise picker replaces manufacturer, so every selection overwrites what was shown.
     */
    private void initViewShow() {
        if(manufacturer!=null) {
            tvName.setText(manufacturer.getName());
            tvDesc.setText(manufacturer.getCompany_summary());
            tvHomeDesc.setText(manufacturer.getFarm_summary());
            tvPhone.setText(manufacturer.getTel());
            // Without an extra object the region, address and image lists keep their previous
            // contents, so a record with no extra can leave values from an earlier pick on screen.
            if(manufacturer.getExtra()!=null) {
                if(manufacturer.getExtra().getProvince()!=null) {
                    // Region fields are replaced only by non-null values; otherwise the last
                    // picked or loaded value stays and is sent on save.
                    province = manufacturer.getExtra().getProvince();
                }
                if(manufacturer.getExtra().getCity()!=null){
                    city = manufacturer.getExtra().getCity();
                }
                if(manufacturer.getExtra().getCounty()!=null){
                    area = manufacturer.getExtra().getCounty();
                }
                // Builds the region label by joining the three parts, each passed through
                // ToolsText.getText.
                tvAddress.setText(ToolsText.getText(province)+ToolsText.getText(city)+ToolsText.getText(area));

                etAddress.setText(manufacturer.getAddress());
                EditTextUtil.setSelection(etAddress);
                // Lists are cleared before copying so that a second pick replaces the images
                // instead of appending to them.
                farmImages.clear();
                if(manufacturer.getExtra().getFarm_images()!=null&&manufacturer.getExtra().getFarm_images().size()>0){
                    farmImages.addAll(manufacturer.getExtra().getFarm_images());
                }

                companyImages.clear();
                if(manufacturer.getExtra().getCompany_images()!=null&&manufacturer.getExtra().getCompany_images().size()>0){
                    companyImages.addAll(manufacturer.getExtra().getCompany_images());
                }

                qualificationImages.clear();
                if(manufacturer.getExtra().getQualifications()!=null&&manufacturer.getExtra().getQualifications().size()>0){
                    qualificationImages.addAll(manufacturer.getExtra().getQualifications());
                }

                showFarmImage();
                showCompanyImages();
                showQualificationImages();
            }
        }
    }

    //显示农场图片
    private void showFarmImage() {
        // The row is rebuilt from scratch on each call; without removeAllViews a repeat call after
        // a pick or a result would duplicate the thumbnails.
        llHomePhoto.removeAllViews();
        if(farmImages.size()>0){
            llHomePhoto.setVisibility(View.VISIBLE);
            tvHomePhoto.setVisibility(View.GONE);

            for(int i=0;i<farmImages.size();i++){
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each thumbnail is a 40 dp square with a 10 dp left margin, so three images take
                // 3 × (40 + 10) = 150 dp of width.
                layoutParams.width = ConvertUtils.dp2px(getResources(), 40);
                layoutParams.height = ConvertUtils.dp2px(getResources(), 40);
                layoutParams.setMargins(ConvertUtils.dp2px(getResources(), 10), 0, 0, 0);
                imageView.setLayoutParams(layoutParams);
                imageView.setPadding(0, 0, 0, 0);

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // Stored entries are turned into loadable addresses by Constants.getImageUrl
                // before Glide loads them.
                String imgUrl = Constants.getImageUrl(farmImages.get(i));
                GlideUtil.displayImage(mContext, imgUrl, imageView);

                llHomePhoto.addView(imageView);
            }
        }else{
            // INVISIBLE rather than GONE keeps the row's space, so the card height does not jump
            // when the placeholder text is shown instead.
            llHomePhoto.setVisibility(View.INVISIBLE);
            tvHomePhoto.setVisibility(View.VISIBLE);
        }
    }

    //显示公司图片
    private void showCompanyImages() {
        // Same rebuild as the farm row, but for the company photo list and its own placeholder.
        llPhoto.removeAllViews();
        if(companyImages.size()>0){
            llPhoto.setVisibility(View.VISIBLE);
            tvPhoto.setVisibility(View.GONE);

            for(int i=0;i<companyImages.size();i++){
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = ConvertUtils.dp2px(getResources(), 40);
                layoutParams.height = ConvertUtils.dp2px(getResources(), 40);
                layoutParams.setMargins(ConvertUtils.dp2px(getResources(), 10), 0, 0, 0);
                imageView.setLayoutParams(layoutParams);
                imageView.setPadding(0, 0, 0, 0);

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                String imgUrl = Constants.getImageUrl(companyImages.get(i));
                GlideUtil.displayImage(mContext, imgUrl, imageView);

                llPhoto.addView(imageView);
            }
        }else{
            llPhoto.setVisibility(View.INVISIBLE);
            tvPhoto.setVisibility(View.VISIBLE);
        }
    }

    //显示资质图片
    private void showQualificationImages() {
        // Same rebuild again; qualification entries are objects, so the image path comes from
        // getImage.
        llQualification.removeAllViews();
        if(qualificationImages.size()>0){
            llQualification.setVisibility(View.VISIBLE);
            tvQualification.setVisibility(View.GONE);

            for(int i=0;i<qualificationImages.size();i++){
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = ConvertUtils.dp2px(getResources(), 40);
                layoutParams.height = ConvertUtils.dp2px(getResources(), 40);
                layoutParams.setMargins(ConvertUtils.dp2px(getResources(), 10), 0, 0, 0);
                imageView.setLayoutParams(layoutParams);
                imageView.setPadding(0, 0, 0, 0);

                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                String imgUrl = Constants.getImageUrl(qualificationImages.get(i).getImage());
                GlideUtil.displayImage(mContext, imgUrl, imageView);

                llQualification.addView(imageView);
            }
        }else{
            llQualification.setVisibility(View.INVISIBLE);
            tvQualification.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 编辑生产厂家
     */
    public void editManufacturer(String name, String farmSummary,String desc,String companyImages,String qualificationImages,String extra,String address, String phone) {
        // Without a connection it shows a failure in the loading dialog and sends nothing.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        // An empty id goes with a newly created record; an existing record sends its id as text.
        String manufactorId = manufacturer!=null?(manufacturer.getId()+""):"";
        OKHttpUtil.editManufacturer(manufactorId, name, farmSummary,desc,companyImages,qualificationImages,extra,address, phone, new CustomCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("保存企业信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("保存企业信息onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("保存企业信息失败");
            }

            @Override
            public void requestSuccess(int errno, String desc, String data) {
                Log.e("保存企业信息onSuccess", desc);
                if (errno == 0) {
                    mDialogLoading.setLockedSuccess("保存企业信息成功");
                    // In source mode the dialog first reports the save succeeded and then
                    // editSources runs; the screen closes only after that second request succeeds.
                    if(!"".equals(sourceId)){
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // The link payload is a JSON object holding only the enterprise id
                            // under the key the source request expects.
                            jsonObject.put("manufactur_id", manufacturer.getId());
                            editSources(jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        // Company mode tells other screens to reload their enterprise list and
                        // then closes without setting a result.
                        EventUtil.sentEvent(MessageEventEnum.RefreshManufacturer.name());
                        finish();
                    }
                } else {
                    // On a non-zero errno the data string is shown as the failure text.
                    mDialogLoading.setLockedFailed(data);
                }
            }

        });
    }

    /**
     * 设置溯源的生产企业
     */
    public void editSources(String extra) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Links the enterprise to sourceId. On success onBackPressed returns RESULT_OK to the
        // caller; on failure the dialog reports it and the screen stays open.
        OKHttpUtil.editSources(sourceId,extra, new CustomCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("设置生产企业");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("权威检测操作onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("设置生产企业失败");
            }

            @Override
            public void requestSuccess(int errno, String desc, String data) {
                Log.e("权威检测操作onSuccess", desc);
                if (errno == 0) {
                    mDialogLoading.setLockedSuccess("设置生产企业成功");
                    onBackPressed();
                } else {
                    mDialogLoading.setLockedFailed("设置生产企业失败");
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.cvName,R.id.cvPhoto, R.id.cvHomePhoto,R.id.cvDesc, R.id.cvHomeDesc,R.id.llAddress,R.id.cvPhone,R.id.cvEnterpriseQualification, R.id.tvRight})
    public void onViewClicked(View view) {

        // Closes the keyboard opened by the address field first, so it does not stay over a picker
        // or the next screen.
        if (KeybordUtil.isSoftInputShow(this)) {
            KeybordUtil.closeKeybord(etAddress, mContext);
        }

        switch (view.getId()) {
            case R.id.cvName:
                // In source mode the name is picked, not typed: the list is fetched on the first
                // tap and cached in manufacturers for later taps.
                if(!"".equals(sourceId)) {
                    if(manufacturers==null){
                        getManufacturers();
                    }else{
                        initOptionPicker(0);
                    }
                }else {
                    // Each EditContentA launch uses its own request code, which onActivityResult
                    // uses to route the returned text to the matching view.
                    EditContentA.star(this, "企业名称", tvName.getText().toString(), "请输入企业名称(20字内)", "ManufacturerName", 1000);
                }
                break;
            case R.id.cvDesc:
                // In source mode every field except the name is blocked until an enterprise has
                // been picked, which is detected by an empty name view.
                if(!"".equals(sourceId)&&"".equals(tvName.getText().toString().trim())){
                    ToastUtil.showToastCenter("请先选择企业");
                    return;
                }
                EditContentA.star(this, "公司简介", tvDesc.getText().toString(), "请输入公司简介(100字内)", "ManufacturerDesc", 1001);
                break;
            case R.id.cvHomeDesc:
                if(!"".equals(sourceId)&&"".equals(tvName.getText().toString().trim())){
                    ToastUtil.showToastCenter("请先选择企业");
                    return;
                }
                // The farm summary reuses the company summary's tag and hint but has its own
                // request code, 2001, so its result goes to tvHomeDesc.
                EditContentA.star(this, "农场简介", tvHomeDesc.getText().toString(), "请输入公司简介(100字内)", "ManufacturerDesc", 2001);
                break;
            case R.id.ivBack:
                this.onBackPressed();
                break;
            case R.id.llAddress:
                if(!"".equals(sourceId)&&"".equals(tvName.getText().toString().trim())){
                    ToastUtil.showToastCenter("请先选择企业");
                    return;
                }
                // The region data is loaded from the asset only on the first tap; later taps reuse
                // the lists built by getProvincCity.
                if (this.provinces.size() <= 0) {
                    getProvincCity();
                } else {
                    showPickerView();
                }
                break;
            case R.id.cvPhone:
                if(!"".equals(sourceId)&&"".equals(tvName.getText().toString().trim())){
                    ToastUtil.showToastCenter("请先选择企业");
                    return;
                }
                EditContentA.star(this, "客服电话", tvPhone.getText().toString(), "请输入客服电话", "ManufacturerPhone", 1003);
                break;
            case R.id.cvPhoto:
                if(!"".equals(sourceId)&&"".equals(tvName.getText().toString().trim())){
                    ToastUtil.showToastCenter("请先选择企业");
                    return;
                }
                // Passes the live list; the edited list comes back under request code 1004 and
                // replaces it.
                PictureActivity.star(this, companyImages, 3, "公司照片",  "FarmEditEP",1004);
                break;
            case R.id.cvHomePhoto:
                if(!"".equals(sourceId)&&"".equals(tvName.getText().toString().trim())){
                    ToastUtil.showToastCenter("请先选择企业");
                    return;
                }
                PictureActivity.star(this, farmImages, 3, "环境照片", "FarmEditEP", 2004);
                break;
            case R.id.tvRight:

                // Values are read from the views, so they reflect both the loaded record and any
                // results returned by child screens.
                String name = tvName.getText().toString().trim();
                String desc = tvDesc.getText().toString().trim();
                String farmDesc = tvHomeDesc.getText().toString().trim();
                String phone = tvPhone.getText().toString().trim();

                if(TextUtils.isEmpty(name)){
                    ToastUtil.showToastCenter("请输入企业名称");
                    return;
                }
                // Checks depend on the mode: company mode needs the company summary and photos,
                // source mode needs the farm summary and photos.
                if("".equals(sourceId)){
                    if(TextUtils.isEmpty(desc)){
                        ToastUtil.showToastCenter("请输入公司简介");
                        return;
                    }
                    if(companyImages.size()==0) {
                        ToastUtil.showToastCenter("请上传公司照片");
                        return;
                    }
                }else{
                    if(TextUtils.isEmpty(farmDesc)){
                        ToastUtil.showToastCenter("请输入农场简介");
                        return;
                    }
                    if(farmImages.size()==0) {
                        ToastUtil.showToastCenter("请上传环境照片");
                        return;
                    }
                }

                // The remaining checks apply in both modes and run in order; the first empty field
                // shows a toast and stops the save.
                if(qualificationImages.size()==0){
                    ToastUtil.showToastCenter("请上传企业资质照片");
                    return;
                }

                // The region is checked through its label, which initViewShow or the region picker
                // fills.
                if("".equals(tvAddress.getText().toString().trim())){
                    ToastUtil.showToastCenter("请选择公司地址");
                    return;
                }

                String address = etAddress.getText().toString().trim();
                if("".equals(address)){
                    ToastUtil.showToastCenter("请输入详细地址");
                    return;
                }

                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showToastCenter("请输入客服电话");
                    return;
                }


                // Region parts and farm images go into the extra JSON; company images and
                // qualifications are sent as separate JSON arrays.
                ManufacturerAddressData manufacturerEditData = new ManufacturerAddressData();

                manufacturerEditData.setProvince(province);
                manufacturerEditData.setCity(city);
                manufacturerEditData.setCounty(area);
                manufacturerEditData.setFarm_images(farmImages);

                // Both summaries are always sent, so the summary of the mode that is not shown
                // goes out with whatever it held.
                this.editManufacturer(name, farmDesc, desc, GsonUtils.toJSON(companyImages),GsonUtils.toJSON(qualificationImages),GsonUtils.toJSON(manufacturerEditData), address, phone);
                break;
            case R.id.cvEnterpriseQualification:
                if(!"".equals(sourceId)&&"".equals(tvName.getText().toString().trim())){
                    ToastUtil.showToastCenter("请先选择企业");
                    return;
                }
                ManufacturerQualificationA.star(this, qualificationImages, 1005,false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and empty results leave the current values unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1000:
                    tvName.setText(data.getStringExtra("content"));
                    break;
                case 1001:
                    tvDesc.setText(data.getStringExtra("content"));
                    break;
                case 2001:
                    tvHomeDesc.setText(data.getStringExtra("content"));
                    break;
                case 1002:
                    tvAddress.setText(data.getStringExtra("content"));
                    break;
                case 1003:
                    tvPhone.setText(data.getStringExtra("content"));
                    break;
                case 1004:
                    // The returned list fully replaces the company photos before the row is
                    // redrawn.
                    ArrayList<String> sourceImages = data.getStringArrayListExtra("urls");
                    companyImages.clear();
                    companyImages.addAll(sourceImages);
                    showCompanyImages();
                    break;
                case 2004:
                    ArrayList<String> ffarmImgs = data.getStringArrayListExtra("urls");
                    farmImages.clear();
                    farmImages.addAll(ffarmImgs);
                    showFarmImage();
                    break;
                case 1005:
                    // Qualifications come back as parcelables under their own key and replace the
                    // list in the same way.
                    ArrayList<Manufacturer.Extra.Qualifications> sourceQualificationImages = data.getParcelableArrayListExtra("qualificationImages");
                    qualificationImages.clear();
                    qualificationImages.addAll(sourceQualificationImages);
                    showQualificationImages();
                    break;

            }
        }
    }

    /**
     * Region parts chosen in the picker or loaded from the record; they are sent on save inside
     * the extra JSON.
     */
    private String province;//省
    private String city;//市
    private String area;//区
    /**
     * Three levels for the picker, kept at the same indexes: citys.get(i) and areas.get(i) belong
     * to provinces.get(i), and areas.get(i).get(j) belongs to city j of that province.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> citys = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                // Each level falls back to an empty string when its list is empty, so the label
                // can still be built from a partial selection.
                city = citys.size() > 0 && citys.get(options1).size() > 0 ? citys.get(options1).get(option2) : "";
                area = citys.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(option2).size() > 0 ? areas.get(options1).get(option2).get(options3) : "";

                // When the province and city names are the same, the city is left out to avoid
                // repeating it: province P, city P and area A give "PA" instead of "PPA".
                if (province.equals(city)) {
                    tvAddress.setText(province + area);
                } else {
                    tvAddress.setText(province + city + area);
                }
            }
        }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // The three lists must be aligned as getProvincCity builds them, or the picker's linked
        // levels would not match.
        pvOptions.setPicker(provinces, citys, areas);
        pvOptions.show();
    }

    public void getProvincCity() {
        // Reads the bundled province.json through GetJsonDataUtil and parses it into Province
        // objects.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//读取province.json数据
        provinces = (ArrayList<Province>) GsonUtils.parseJSONArray(JsonData, new TypeToken<ArrayList<Province>>() {
        }.getType());
        // The picker opens only when parsing gives a list; otherwise nothing is shown.
        if (provinces != null) {
            for (int i = 0; i < provinces.size(); i++) {//遍历省份
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

                // For each city it adds the name to the second level and a matching area list to
                // the third, keeping the indexes aligned.
                for (int c = 0; c < provinces.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                    String cityName = provinces.get(i).getCity().get(c).getName();
                    cityList.add(cityName);//添加城市
                    ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                    //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                    if (provinces.get(i).getCity().get(c).getArea() == null || provinces.get(i).getCity().get(c).getArea().size() == 0) {
                        // A city with no areas gets one empty entry, so its third-level list is
                        // never empty and the picker lists keep the same length.
                        city_AreaList.add("");
                    } else {
                        city_AreaList.addAll(provinces.get(i).getCity().get(c).getArea());
                    }
                    province_AreaList.add(city_AreaList);//添加该省所有地区数据
                }
                citys.add(cityList);//添加城市数据
                areas.add(province_AreaList);//添加地区数据
            }
            // Opens the picker right away, so the first tap on the address both loads the data and
            // shows the choices.
            showPickerView();
        }
    }

    /**
     * 获取生产企业列表
     *
     */
    public void getManufacturers() {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Asks the server for the enterprise list in one call, which feeds the source-mode name
        // picker.
        OKHttpUtil.getManufacturers(0, 1000,  new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取生产企业列表");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("获取生产企业列表失败");
            }

            @Override
            public void requestSuccess(int errno, String desc, String data) {
                if (errno == 0) {
                    AApplication.getInstance().printLog("获取生产企业列表", desc);
                    // The list is parsed from the desc argument of the callback, not from data.
                    ManufacturerData allMessageData = GsonUtils.parseJSON(desc, ManufacturerData.class);
                    if (allMessageData != null && allMessageData.getManufacturs() != null && allMessageData.getManufacturs().size() > 0) {
                        mDialogLoading.dismiss();
                        // Caches the list so later taps on the name open the picker without
                        // another request.
                        manufacturers = new ArrayList<>();
                        manufacturers.addAll(allMessageData.getManufacturs());
                        initOptionPicker(0);
                    } else {
                        // An empty or unreadable list counts as a failure, and the data string is
                        // shown as the message.
                        mDialogLoading.setLockedFailed(data);
                    }
                } else {
                    AApplication.getInstance().printLog("获取生产企业列表", data);
                    mDialogLoading.setLockedFailed(data);
                }
            }
        });
    }
    private List<Manufacturer> manufacturers;

    /**
     * Single-level picker over the cached enterprises, opened with the entry at posiition
     * selected; picking one fills the whole form.
     */
    private void initOptionPicker(int posiition) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Replaces the record being edited, so the save sends the picked enterprise's id
                // and the link request uses the same id.
                manufacturer = manufacturers.get(options1);
                initViewShow();
            }
        }).setTitleText("选择地块").setContentTextSize(20).setDividerColor(0xffCCCCCC).setSelectOptions(posiition).build();

        pvOptions.setPicker(manufacturers);//单级选择器

        // getDialog gives null when the picker is not shown as a dialog; only in dialog mode is
        // the container stretched to full width and the window moved to the bottom.
        Dialog dialog = pvOptions.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the screen behind the picker to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvOptions.show();
    }


    @Override
    public void onBackPressed() {
        // Every back action and every successful source link returns RESULT_OK, so the caller
        // cannot tell from the result code whether anything changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every card and view bound above.
        return R.layout.activity_production_enterprise_company;
    }
}

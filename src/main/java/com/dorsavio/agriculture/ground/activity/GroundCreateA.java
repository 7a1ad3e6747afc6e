/*
 * Collects the details of a new plot of land and creates it on the server in two requests. The map
 * screenshot path, area, address and coordinates arrive as extras from star(), and initView fills
 * the form with them. The user can replace the image from the gallery and pick a province, city
 * and district from a picker that is built on first use from the province.json asset. Pressing
 * tvSure checks the form and uploads the image. Only when that upload returns code 0 is
 * createGround called, with a JSON extra that holds the returned file key. A created plot opens
 * GroundCreateSuccessA and closes this screen.
 */
package com.dorsavio.agriculture.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.utils.GetJsonDataUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.common.widgets.ShapeTextView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.view.GlideEngine;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.ground.bean.RoomData;
import com.dorsavio.agriculture.mine.bean.FileKey;
import com.dorsavio.agriculture.mine.bean.Province;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.dorsavio.agriculture.util.UserUtil;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GroundCreateA extends BaseActivity {

    @BindView(R.id.ivMap)
    ImageView ivMap;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvAddress)
    EditText tvAddress;
    @BindView(R.id.tvArea)
    EditText tvArea;
    @BindView(R.id.tvSure)
    ShapeTextView tvSure;
    @BindView(R.id.tvLandType)
    TextView tvLandType;
    @BindView(R.id.tvGroudAddress)
    TextView tvGroundAddress;

    /**
     * Set from the star() extra and replaced by the compressed path of a gallery pick; submission
     * is refused while it is empty.
     */
    private String mapScreenShotPath;//地图截屏路径
    private String area;
    private String address;
    /**
     * Coordinates default to 0 when the extras are missing, and they are sent unchanged in the
     * create request.
     */
    private double latitude;
    private double longitude;

    /**
     * Three lists kept index-parallel for the picker: citys.get(i) holds the city names of
     * provinces.get(i), and areas.get(i).get(c) holds the districts of city c in province i.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> citys = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

    /**
     * Filled only by the picker callback, so they stay null until a location is picked; country
     * receives the third-level district name.
     */
    private String country, province, city;

    /**
     * The extra keys written here must match the keys read back in getIntentData.
     */
    public static void star(Context context, String mapScreenShotPath, String area, String address, double latitude, double longitude) {
        Intent intent = new Intent(context, GroundCreateA.class);
        intent.putExtra("mapScreenShotPath", mapScreenShotPath);
        intent.putExtra("area", area);
        intent.putExtra("address", address);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        mapScreenShotPath = getIntent().getStringExtra("mapScreenShotPath");
        area = getIntent().getStringExtra("area");
        address = getIntent().getStringExtra("address");
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ground_create;
    }

    @Override
    protected void initPackageNameShow(boolean isAgriculture) {
        // The submit button takes the agriculture colour or the cultivate colour, depending on the
        // flag passed in.
        tvSure.setSolid(ContextCompat.getColor(GroundCreateA.this,isAgriculture?R.color.button_color :R.color.cultivate_button_color));
    }

    private void initView() {
        setTitleText("创建地块");
        // The land type label comes from the current home's extra; createGround later sends that
        // same extra's type code.
        tvLandType.setText(UserUtil.getInstance().getHome().getExtra().getType_name());
        tvAddress.setText(address);
        tvArea.setText(area);
        // The image is drawn only when a screenshot path was passed, so the view keeps its layout
        // default otherwise.
        if (!TextUtils.isEmpty(mapScreenShotPath)) {
            GlideUtil.displayImage(mContext, mapScreenShotPath, ivMap);
        }
    }

    /**
     * 上传地块关联的图片
     *
     * @param upLoadFilePath
     */
    public void upLoadRoomPhoto(String upLoadFilePath) {
        // Without a network connection, the failure state is shown in the loading dialog and
        // nothing is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        UpLoadFileHelper.upLoadRoomPhoto(UserUtil.getInstance().getHomeID(), upLoadFilePath, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("上传图片");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Appending an empty string means a null exception message is logged as the text
                // "null", not passed on as null.
                Log.e("上传图片onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("上传图片失败");
            }

            @Override
            public void requestSuccess(int code, String msg, String desc) {
                Log.e("上传图片", msg);
                // Only code 0 moves on to plot creation; any other code shows the server's desc
                // and stops the flow.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("上传图片成功");
                    // The server's file key for the uploaded image is stored in the extra JSON, so
                    // the plot refers to the uploaded copy, not a local path.
                    FileKey fileKey = GsonUtils.parseJSON(msg, FileKey.class);
                    String imgKey = fileKey.getFlie_key();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("latitude", latitude);
                    jsonObject.put("longitude", longitude);
                    jsonObject.put("address", address);
                    jsonObject.put("mu_area", area);
                    jsonObject.put("image", imgKey);
                    jsonObject.put("country", country);
                    jsonObject.put("province", province);
                    jsonObject.put("city", city);
                    // The name is read from the field when the upload finishes, so an edit made
                    // during the upload is the one sent.
                    createGround(etName.getText().toString().trim(), GsonUtils.toJSON(jsonObject));
                } else {
                    mDialogLoading.setLockedFailed(desc);
                }
            }
        });
    }

    //创建地块
    private void createGround(String name, String extra) {
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.createGround(UserUtil.getInstance().getHomeID(), name, extra,UserUtil.getInstance().getHome().getExtra().getType(), new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("创建地块");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                mDialogLoading.setLockedFailed("创建地块失败");
            }

            @Override
            public void requestSuccess(int code, String msg, String desc) {
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("创建地块成功");
                    // The refresh event goes out before navigation, so screens that listen for
                    // RefreshRoom reload while the success screen opens.
                    EventUtil.sentEvent(MessageEventEnum.RefreshRoom.name());
                    RoomData roomData = GsonUtils.parseJSON(msg, RoomData.class);
                    Room room = roomData.getRoom();

                    // The home id, room id and type all come from the server's reply, not from
                    // local state.
                    GroundCreateSuccessA.start(mContext, room.getHome_id(), room.getId(),room.getExtra().getType());
                    // Closing the form means Back from the success screen does not return to an
                    // already submitted form.
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(desc);
                }
            }
        });
    }

    @OnClick({R.id.ivMap, R.id.llAddress, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivMap:
                // Request code 188 must match the case in onActivityResult; at most one image is
                // picked, and it is compressed.
                PictureSelector.create(GroundCreateA.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.llAddress:
                // The region data is parsed on the first tap only, and getProvincCity opens the
                // picker itself once it has built the lists.
                if (provinces.size() <= 0) {
                    getProvincCity();
                } else {
                    showPickerView();
                }
                break;
            case R.id.tvSure:
                // Returns at once when AApplication reports a fast click, so quick repeat taps do
                // not start a second upload.
                if (AApplication.getInstance().isFastClick())
                    return;
                String toString = etName.getText().toString().trim();
                // The edited address and area overwrite the values from the extras, so the create
                // request sends what the user typed.
                address = tvAddress.getText().toString().trim();
                area = tvArea.getText().toString().trim();
                if (TextUtils.isEmpty(toString)) {
                    ToastUtil.showToastCenter("请输入地块名称");
                    return;
                }
                // length() counts UTF-16 chars, so a 13-character name such as thirteen CJK
                // characters is rejected.
                if (toString.length() > 12) {
                    ToastUtil.showToastCenter("请输入12字以内名称");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.showToastCenter("地块地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ToastUtil.showToastCenter("地块面积不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mapScreenShotPath)) {
                    ToastUtil.showToastCenter("地块图片不能为空");
                    return;
                }
                // Only the picker callback in this class writes this label, so this check means a
                // region must be chosen first.
                if ("".equals(tvGroundAddress.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请选择地块位置");
                    return;
                }
                //先将截屏上传上去
                upLoadRoomPhoto(mapScreenShotPath);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:// 本地图库
                if (resultCode == RESULT_OK) {
                    final List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia != null && localMedia.size() > 0 && localMedia.get(0) != null) {
                        // The compressed path is used, matching isCompress(true) in the request
                        // above.
                        mapScreenShotPath = localMedia.get(0).getCompressPath();
                        GlideUtil.displayImage(mContext, mapScreenShotPath, ivMap);
                    } else {
                        ToastUtil.showToastCenter("获取图片失败");
                    }
                }
                break;
        }
    }

    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                // Each level falls back to "" when its list is empty, so concatenation below never
                // meets a missing entry.
                city = citys.size() > 0 && citys.get(options1).size() > 0 ? citys.get(options1).get(options2) : "";
                country = citys.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(options2).size() > 0 ? areas.get(options1).get(options2).get(options3) : "";

                // When both levels carry the same name, it is shown once. For example, province
                // "X", city "X" and district "Y" give "XY" rather than "XXY".
                if (province.equals(city)) {
                    tvGroundAddress.setText(province + country);
                } else {
                    tvGroundAddress.setText(province + city + country);
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists must share their indices, otherwise the selected positions would point
        // at the wrong names.
        pvOptions.setPicker(provinces, citys, areas);//添加数据
        pvOptions.show();
    }

    public void getProvincCity() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        Type listType = new TypeToken<ArrayList<Province>>() {
        }.getType();
        // If parsing yields null, the lists are not built and no picker is shown.
        provinces = (ArrayList) GsonUtils.parseJSONArray(JsonData, listType);
        if (provinces != null) {
            for (int i = 0; i < provinces.size(); i++) {
                ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
                for (int c = 0; c < provinces.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                    String cityName = provinces.get(i).getCity().get(c).getName();
                    cityList.add(cityName);//添加城市
                    ArrayList<String> cityAreaList = new ArrayList<>();
                    /**
                     * 判断有无区域
                     */
                    if (provinces.get(i).getCity().get(c).getArea() == null
                            || provinces.get(i).getCity().get(c).getArea().size() == 0) {
                        // A city with no districts gets a single empty entry, so its third column
                        // still has one item and the callback's get(options3) with index 0
                        // succeeds.
                        cityAreaList.add("");
                    } else {
                        cityAreaList.addAll(provinces.get(i).getCity().get(c).getArea());
                    }
                    province_AreaList.add(cityAreaList);//该省的所有地区新增
                }
                citys.add(cityList);
                areas.add(province_AreaList);
            }
            // The picker opens right after the first build, so the tap that triggered loading also
            // shows the choices.
            showPickerView(); // 显示城市选择器
        }
    }
}

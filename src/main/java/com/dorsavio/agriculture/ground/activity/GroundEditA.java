/*
 * Edits an existing plot (a Room passed in through the launching Intent). The form is prefilled
 * from the room and its extra data, and the user can change the name, address and area, pick a
 * province/city/county from a three-level picker, and optionally choose a new photo. On submit, a
 * chosen photo is uploaded first and the returned key is stored in filekey before commit builds
 * the extra JSON; without a photo, commit runs directly. editRoom then sends the change, and on
 * result code 0 posts a RefreshRoom event and closes the screen. The province, city and area
 * fields are shared by the prefill, the picker callback and commit.
 */
package com.dorsavio.agriculture.ground.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.utils.GetJsonDataUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseFragmentActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.base.view.GlideEngine;
import com.dorsavio.agriculture.base.tools.ToolsText;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.ground.bean.Room;
import com.dorsavio.agriculture.mine.bean.FileKey;
import com.dorsavio.agriculture.mine.bean.Province;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.StringUtil;
import com.dorsavio.agriculture.util.ThemUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

public class GroundEditA extends BaseFragmentActivity {

    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.etAddress)
    EditText tvAddress;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvLnt)
    TextView tvLnt;
    @BindView(R.id.etArea)
    EditText tvArea;
    @BindView(R.id.tvGroudAddress)
    TextView tvGroundAddress;
    @BindView(R.id.btCommit)
    Button btCommit;
    @BindView(R.id.iv_upimg)
    ImageView ivUpImg;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    /**
     * Picker data built by getProvincCity, with citys and areas index-aligned to provinces:
     * citys.get(i) holds the city names of provinces.get(i), and areas.get(i).get(j) holds the
     * districts of city j in that province. The lists stay empty until the address row is first
     * tapped.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> citys = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

    /**
     * Set only from the gallery result, using the compressed image path. A non-null value makes
     * submit upload the image before committing.
     */
    private String mapScreenShotPath;//地图截图存放路径

    /**
     * Read from the Intent; the prefill, editRoom and upLoadRoomPhoto take the home id, room id
     * and extra type from it.
     */
    private Room room;

    /**
     * province, city and area start from the room's extra, are replaced by a picker selection, and
     * are sent in commit's JSON. filekey stays null until an upload succeeds and only then adds an
     * image entry.
     */
    private String province, city, area,filekey;

    /**
     * Puts the room in as a Parcelable extra under the key "room", which getIntentData reads back
     * with getParcelableExtra.
     */
    public static void star(Context context, Room room) {
        Intent intent = new Intent(context, GroundEditA.class);
        intent.putExtra("room", room);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        room = getIntent().getParcelableExtra("room");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();

    }

    private void initView() {
        // Sizes the status-bar spacer to the status bar height on KITKAT and later; the cast
        // requires the spacer's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewTop.getLayoutParams();
            layoutParams.height = ConvertUtils.getStatusBarHeight(getResources());
            viewTop.setLayoutParams(layoutParams);
        }
        btCommit.setTextColor(ThemUtil.getThemColor());
        initViewShow();
    }

    private void initViewShow() {
        // With no room, nothing is prefilled and the fields keep their layout values.
        if (room != null) {
            if (room.getExtra() != null && room.getExtra().getType_name() != null) {
                tvType.setText(room.getExtra().getType_name());
            }
            if (room.getExtra() != null) {
                tvAddress.setText(room.getExtra().getAddress());
            }
            etName.setText(room.getName());
            // An empty string goes to Constants.getImageUrl when the room has no image, and the
            // same URL feeds both the icon and the upload preview.
            String imageUrl = "";
            if (room.getExtra() != null && room.getExtra().getImage() != null) {
                imageUrl = room.getExtra().getImage();
            }
            GlideUtil.displayImage(mContext, Constants.getImageUrl(imageUrl), ivIcon);
            GlideUtil.displayImage(mContext, Constants.getImageUrl(imageUrl), ivUpImg);
            if (room.getExtra() != null) {
                // Any exception while formatting the coordinates, area or region blanks all three
                // of those text views together, so a half-filled set is not left on screen.
                // Coordinates are shown as latitude then longitude, each through StringUtil.to6.
                try {
                    tvLnt.setText(StringUtil.to6(room.getExtra().getLatitude()) + "°，" + StringUtil.to6(room.getExtra().getLongitude()) + "°");
                    tvArea.setText(StringUtil.to2(room.getExtra().getMu_area()));
                    province = room.getExtra().getProvince();
                    city = room.getExtra().getCity();
                    area = room.getExtra().getCounty();
                    tvGroundAddress.setText(ToolsText.getText(province) + ToolsText.getText(city) + ToolsText.getText(area));
                } catch (Exception e) {
                    tvLnt.setText("");
                    tvArea.setText("");
                    tvGroundAddress.setText("");
                }
            } else {
                tvLnt.setText("");
                tvArea.setText("");
                tvGroundAddress.setText("");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ground_edit;
    }


    //解析数据省市区
    private void showPickerView() {// 弹出选择器
        // options1, options2 and options3 index provinces, citys.get(options1) and
        // areas.get(options1).get(options2). Each level falls back to an empty string when its
        // list is empty. When the province and city names are equal, for example both "X" with
        // area "Y", the label is "XY" instead of "XXY".
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                city = citys.size() > 0 && citys.get(options1).size() > 0 ? citys.get(options1).get(options2) : "";
                area = citys.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(options2).size() > 0 ? areas.get(options1).get(options2).get(options3) : "";
                if (province.equals(city)) {
                    tvGroundAddress.setText(province + area);
                } else {
                    tvGroundAddress.setText(province + city + area);
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        // The three lists must stay index-aligned, which getProvincCity ensures by adding exactly
        // one city list and one area list per province.
        pvOptions.setPicker(provinces, citys, areas);//三级选择器

        pvOptions.show();
    }

    /**
     * Parses the province.json data into provinces, builds the parallel citys and areas lists from
     * it, and opens the picker. If parsing yields null, it returns without showing anything. It
     * appends without clearing, so it relies on onViewClicked calling it only while provinces is
     * empty.
     */
    public void getProvincCity() {// 解析省市区的Json数据
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String jsonData = getJsonDataUtil.getJson(this, "province.json");// 获取json文件数据
        provinces = (ArrayList<Province>) GsonUtils.parseJSONArray(jsonData, new TypeToken<ArrayList<Province>>() {
        }.getType());
        if (provinces == null) {
            return;
        }
        /**
         * 添加城市数据
         */
        for (int i = 0; i < provinces.size(); i++) {// 遍历省份
            ArrayList<String> city = new ArrayList<>();// 该省份的所有城市
            ArrayList<ArrayList<String>> areass = new ArrayList<>();// 该省的所有地区
            for (int j = 0; j < provinces.get(i).getCity().size(); j++) {// 遍历该省份的所有城市
                city.add(provinces.get(i).getCity().get(j).getName());// 添加城市
                ArrayList<String> area = new ArrayList<>();// 该城市的所有地区集合
                // A city with no districts gets a single empty string, so the third column still
                // has one entry to select and index 0 exists.
                if (provinces.get(i).getCity().get(j).getArea() != null && provinces.get(i).getCity().get(j).getArea().size() != 0) {
                    area.addAll(provinces.get(i).getCity().get(j).getArea());
                } else {
                    area.add("");
                }
                areass.add(area);
            }
            citys.add(city);
            areas.add(areass);
        }
        //三级联动
        showPickerView();
    }


    /**
     * Sends the edited name and extra JSON together with the room's home id, room id and extra
     * type. Without a connection it only shows a failure in the loading dialog and sends nothing.
     * The dialog is shown in onStart and resolved in onError or requestSuccess.
     */
    public void editRoom(final String name, final String extra) {
        if (!NetworkUtil.isConnected(getApplication())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.editRoom(room.getHome_id() + "",room.getId() + "", name, extra, room.getExtra().getType(), new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("修改地块");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("修改地块onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("修改地块失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("修改地块onSuccess", data);
                // Only code 0 counts as success; any other code shows the server's msg in the
                // dialog and keeps the screen open.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("修改地块成功");
                    // Listeners are told to reload rooms before this activity finishes, so the
                    // edited values appear there.
                    EventUtil.sentEvent(MessageEventEnum.RefreshRoom.name());
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @OnClick({R.id.ivBack, R.id.llAddress, R.id.btCommit, R.id.iv_upimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llAddress:
                // The JSON is parsed only on the first tap; later taps reuse the cached lists.
                if (provinces.size() > 0) {
                    showPickerView();
                } else {
                    getProvincCity();
                }
                break;
            case R.id.btCommit:
                // The same four checks run again in commit, because commit is also reached from
                // the upload callback.
                if ("".equals(etName.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入地块名称");
                    return;
                }
                if ("".equals(tvAddress.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入详细地址");
                    return;
                }
                if ("".equals(tvArea.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入地块面积");
                    return;
                }
                if ("".equals(tvGroundAddress.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请选择地块位置");
                    return;
                }
                //上传文件
                if(mapScreenShotPath!=null){
                    upLoadRoomPhoto(mapScreenShotPath);
                }else{
                    commit();
                }
                break;
            case R.id.iv_upimg:
                // Request code 188 ties this gallery launch to the check in onActivityResult. At
                // most one compressed image can be selected.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            if (selected != null && selected.size() > 0 && selected.get(0) != null) {
                // The compressed path is used because isCompress(true) was set. It becomes both
                // the preview and the file that submit uploads.
                mapScreenShotPath = selected.get(0).getCompressPath();
                GlideUtil.displayImage(mContext, mapScreenShotPath, ivUpImg);
            } else {
                ToastUtil.showToastCenter("获取图片失败");
            }
        }
    }

    /**
     * Re-validates the form and builds the extra JSON with address, mu_area, province, city and
     * area (under the key "country"), then passes it to editRoom. Example: with no new photo,
     * filekey is null and the JSON carries those five keys with no image entry.
     */
    private void commit(){
        String inputName = etName.getText().toString().trim();
        if ("".equals(inputName)) {
            ToastUtil.showToastCenter("请输入地块名称");
            return;
        }
        String address = tvAddress.getText().toString().trim();
        if ("".equals(address)) {
            ToastUtil.showToastCenter("请输入详细地址");
            return;
        }
        String mu_area = tvArea.getText().toString().trim();
        if ("".equals(mu_area)) {
            ToastUtil.showToastCenter("请输入地块面积");
            return;
        }

        if ("".equals(tvGroundAddress.getText().toString().trim())) {
            ToastUtil.showToastCenter("请选择地块位置");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("address", address);
        jsonObject.put("mu_area", mu_area);
        jsonObject.put("country", area);
        jsonObject.put("province", province);
        jsonObject.put("city", city);

        // filekey is set only after a successful upload, so a plain edit leaves the image key out
        // entirely.
        if(filekey!=null){
            jsonObject.put("image",filekey);
        }
        String extra = GsonUtils.toJSON(jsonObject);
        editRoom(inputName, extra);
    }

    /**
     * 上传地块照片
     *
     * @param upLoadFilePath 上传图片路径
     */
    public void upLoadRoomPhoto(String upLoadFilePath) {
        // The connectivity check uses the application instance. When offline, nothing is uploaded
        // and commit is not reached.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The upload is made under the room's home id. On code 0, the response data is parsed as
        // FileKey and its key is kept in filekey, then commit sends it as image. An error or a
        // non-zero code stops here, so no edit is sent.
        UpLoadFileHelper.upLoadRoomPhoto(room.getHome_id(),upLoadFilePath, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("上传图片");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("上传图片onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("上传图片失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("上传图片", data);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("上传图片成功");
                    FileKey fileKey = GsonUtils.parseJSON(data, FileKey.class);
                    filekey = fileKey.getFlie_key();
                    commit();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }
}

/*
 * Lets the user view, and when not in source mode replace, three qualification images: business
 * license, operation permit and production. The list of typed entries is then returned to the
 * caller. star launches it for a result with the current list and an isSource flag, and
 * getIntentData reads both back. Tapping a slot opens the gallery with request code 1000, 1001 or
 * 1002. onActivityResult previews the picked image and uploads its compressed file, and the upload
 * callback writes the returned file key into the list entry of the matching type. Saving returns
 * the list only once a business image exists.
 */
package com.dorsavio.agriculture.mine.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.view.GlideEngine;
import com.dorsavio.agriculture.mine.bean.FileKey;
import com.dorsavio.agriculture.mine.bean.Manufacturer;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

//企业资质
public class ManufacturerQualificationA extends BaseActivity {

    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.ivLicenseAdd)
    ImageView ivLicenseAdd;
    @BindView(R.id.ivLicense)
    ImageView ivLicense;
    @BindView(R.id.ivPermitAdd)
    ImageView ivPermitAdd;
    @BindView(R.id.ivPermit)
    ImageView ivPermit;
    @BindView(R.id.ivProductionAdd)
    ImageView ivProductionAdd;
    @BindView(R.id.ivProduction)
    ImageView ivProduction;

    /**
     * True when opened for viewing only: the save button and add placeholders are hidden, and slot
     * taps return early.
     */
    private boolean isSource;
    /**
     * Set once a business image is loaded from the intent or successfully uploaded; save is
     * refused until it is true.
     */
    private boolean isBusiness;
    private boolean isProduction;
    private boolean isOperation;
    /**
     * Entries with a type string and an image key; uploads change them in place or append to them,
     * and save sends the whole list back.
     */
    private ArrayList<Manufacturer.Extra.Qualifications> qualificationImages = new ArrayList<>();

    /**
     * The caller picks requestCode and must match it in its own onActivityResult; the list travels
     * as a parcelable array extra.
     */
    public static void star(Activity context, ArrayList<Manufacturer.Extra.Qualifications> qualificationImages, int requestCode, boolean isSource) {
        Intent intent = new Intent(context, ManufacturerQualificationA.class);
        intent.putExtra("qualificationImages", qualificationImages);
        intent.putExtra("isSource", isSource);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_qualification;
    }

    @Override
    protected void getIntentData() {
        // Replaces the empty default field; this is the list that uploads modify and save returns.
        qualificationImages = getIntent().getParcelableArrayListExtra("qualificationImages");
        isSource = getIntent().getBooleanExtra("isSource", false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setTitleText("企业资质");
        tvRight.setText("保存");
        // Hidden in source mode, so the list can only be returned while editing is allowed.
        tvRight.setVisibility(isSource ? View.GONE : View.VISIBLE);
        initShowQualificationImages();
    }


    public void initShowQualificationImages() {
        // Source mode hides both the placeholder and the image of every slot; the loop below then
        // reveals only the images that exist. For example, a list holding just a business entry
        // shows only ivLicense.
        if (isSource) {
            ivLicenseAdd.setVisibility(View.GONE);
            ivLicense.setVisibility(View.GONE);
            ivPermitAdd.setVisibility(View.GONE);
            ivPermit.setVisibility(View.GONE);
            ivProductionAdd.setVisibility(View.GONE);
            ivProduction.setVisibility(View.GONE);
        } else {
            ivLicenseAdd.setVisibility(View.VISIBLE);
            ivLicense.setVisibility(View.GONE);
            ivPermitAdd.setVisibility(View.VISIBLE);
            ivPermit.setVisibility(View.GONE);
            ivProductionAdd.setVisibility(View.VISIBLE);
            ivProduction.setVisibility(View.GONE);
        }
        // For each known type, the placeholder is swapped for the stored image, whose key
        // Constants.getImageUrl turns into a URL; entries of other types are ignored. If a type
        // appears twice, the later entry's image is the one shown.
        for (int i = 0; i < qualificationImages.size(); i++) {
            Manufacturer.Extra.Qualifications qualifications = qualificationImages.get(i);
            if ("business".equals(qualifications.getType())) {
                isBusiness = true;
                ivLicenseAdd.setVisibility(View.GONE);
                ivLicense.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(mContext, Constants.getImageUrl(qualifications.getImage()), ivLicense);
            }
            if ("operation".equals(qualifications.getType())) {
                isOperation = true;
                ivPermitAdd.setVisibility(View.GONE);
                ivPermit.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(mContext, Constants.getImageUrl(qualifications.getImage()), ivPermit);
            }
            if ("production".equals(qualifications.getType())) {
                isProduction = true;
                ivProductionAdd.setVisibility(View.GONE);
                ivProduction.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(mContext, Constants.getImageUrl(qualifications.getImage()), ivProduction);
            }
        }
    }


    /**
     * 上传企业证照
     */
    public void upLoadFileList(List<String> list, int requestCode) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // Sends the paths both as the file list and as a JSON array string.
        UpLoadFileHelper.upLoadManufacturs(list, GsonUtils.toJSON(list), new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("上传图片");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("上传图片onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("上传图片失败");
            }

            @Override
            public void requestSuccess(int code, String result, String error) {
                Log.e("上传图片", result);
                // Code 0 means the upload succeeded; the first key in FileKey becomes the image of
                // this request's slot.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("上传图片成功");
                    FileKey fileKey = GsonUtils.parseJSON(result, FileKey.class);
                    String type = "";
                    // Maps request code to type: 1000 is business, 1001 operation, 1002
                    // production. Any other code leaves type as "".
                    if (requestCode == 1000) {
                        isBusiness=true;
                        type = "business";
                    }
                    if (requestCode == 1001) {
                        isOperation=true;
                        type = "operation";
                    }
                    if (requestCode == 1002) {
                        isProduction=true;
                        type = "production";
                    }
                    // The first existing entry of this type gets the new key in place, so
                    // re-uploading a slot doesn't add a second entry; only if none matches is a
                    // new entry appended.
                    boolean flag = true;
                    for (int i = 0; i < qualificationImages.size(); i++) {
                        Manufacturer.Extra.Qualifications qualifications = qualificationImages.get(i);
                        if (type.equals(qualifications.getType())) {
                            qualifications.setImage(fileKey.getFile_keys().get(0));
                            qualificationImages.set(i, qualifications);
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        Manufacturer.Extra.Qualifications qualifications = new Manufacturer.Extra.Qualifications();
                        qualifications.setType(type);
                        qualifications.setImage(fileKey.getFile_keys().get(0));
                        qualificationImages.add(qualifications);
                    }
                } else {
                    // On failure the preview already swapped in by onActivityResult stays visible,
                    // but the list is unchanged and the slot's flag is not set.
                    mDialogLoading.setLockedFailed(error);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code handles its slot the same way: show the picked image's real path at
        // once, then upload its compressed path. Only the first selection is used.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0 && selectList.get(0) != null) {
                ivLicenseAdd.setVisibility(View.GONE);
                ivLicense.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(mContext, selectList.get(0).getRealPath(), ivLicense);
                List<String> files = new ArrayList<>();
                files.add(selectList.get(0).getCompressPath());
                upLoadFileList(files, requestCode);
            }
        }
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0 && selectList.get(0) != null) {
                ivPermitAdd.setVisibility(View.GONE);
                ivPermit.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(mContext, selectList.get(0).getRealPath(), ivPermit);
                List<String> files = new ArrayList<>();
                files.add(selectList.get(0).getCompressPath());
                upLoadFileList(files, requestCode);
            }
        }
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0 && selectList.get(0) != null) {
                ivProductionAdd.setVisibility(View.GONE);
                ivProduction.setVisibility(View.VISIBLE);
                GlideUtil.displayImage(mContext, selectList.get(0).getRealPath(), ivProduction);
                List<String> files = new ArrayList<>();
                files.add(selectList.get(0).getCompressPath());
                upLoadFileList(files, requestCode);
            }
        }

    }

    @OnClick({R.id.cbLicense, R.id.cbPermit, R.id.cbProduction, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbLicense:
                // In source mode, slot taps do nothing.
                if (isSource) {
                    return;
                }
                // Opens the gallery for a single compressed image; request code 1000 routes the
                // result to the license slot and its business type.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(1000);
                break;
            case R.id.cbPermit:
                if (isSource) {
                    return;
                }
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(1001);
                break;
            case R.id.cbProduction:
                if (isSource) {
                    return;
                }
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(1002);
                break;
            case R.id.tvRight:
                // Only the business license is required; the permit and production images are
                // optional.
                if (!isBusiness) {
                    ToastUtil.showToastCenter("请上传营业执照");
                    return;
                }
                Intent intent = new Intent();
                // The result carries the whole list, including entries from the intent that were
                // never changed.
                intent.putExtra("qualificationImages", qualificationImages);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}

/*
 * Edits the product details of one traceability record: the summary, the variety and a single
 * photo. The record id and its current values come from the intent, and initView copies them into
 * the form and shows the dates read-only. Picking a photo opens the gallery, uploads the
 * compressed file and keeps the first returned file key as the icon. Saving sends summary, variety
 * and icon as one JSON string. A successful save broadcasts a refresh event and closes the screen
 * with RESULT_OK. Every network step first checks connectivity and reports progress through the
 * shared loading dialog.
 */
package com.dorsavio.agriculture.source.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.EditTextUtil;
import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.view.GlideEngine;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.bean.FileKey;
import com.dorsavio.agriculture.source.bean.Source;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SourceProductInfoA extends BaseActivity {

    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.etType)
    EditText etType;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvPlantTime)
    TextView tvPlantTime;
    @BindView(R.id.tvCollectTime)
    TextView tvCollectTime;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.rlDel)
    RelativeLayout rlDel;

    /**
     * The id of the record being edited; it is sent with every save request.
     */
    private String sourceId;
    /**
     * Read only in initView, which dereferences it without a null check, so callers must always
     * pass a record.
     */
    private Source source;
    /**
     * Holds a file key, not a displayable address; Constants.getImageUrl turns it into one for
     * Glide. An empty string means no photo, and that value is what gets saved.
     */
    private String iconUrl = "";

    /**
     * The caller gets onActivityResult with its own request code once this screen finishes.
     */
    public static void star(Activity mContext, String sourceId, Source source, int requestCode) {
        Intent starter = new Intent(mContext, SourceProductInfoA.class);
        starter.putExtra("sourceId", sourceId);
        starter.putExtra("source", source);
        mContext.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void getIntentData() {
        // The record arrives as a Parcelable under "source", alongside its id under "sourceId".
        sourceId = getIntent().getStringExtra("sourceId");
        source = getIntent().getParcelableExtra("source");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setTitleText("产品信息");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvName.setText(source.getName());
        // Each optional field is checked on its own, so a record missing its extra data or one of
        // its values leaves that view as the layout defines it.
        if (source.getExtra() != null && source.getExtra().getSummary() != null) {
            etDesc.setText(source.getExtra().getSummary());
            EditTextUtil.setSelection(etDesc);
        }
        if (source.getExtra() != null && source.getExtra().getProduct_varieties() != null) {
            etType.setText(source.getExtra().getProduct_varieties());
            EditTextUtil.setSelection(etType);
        }
        // The address is nested two extras deep, so both levels and the room itself are checked
        // before reading it.
        if (source.getExtra() != null && source.getExtra().getRoom() != null && source.getExtra().getRoom().getExtra() != null) {
            tvAddress.setText(source.getExtra().getRoom().getExtra().getAddress());
        }
        // The record's times are Unix seconds and the formatter takes milliseconds. The long
        // literal forces long arithmetic, so 1600000000 seconds becomes 1600000000000 ms instead
        // of overflowing an int. Dates are formatted in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        tvPlantTime.setText(format.format(source.getPlanting_time() * 1000L));
        tvCollectTime.setText(format.format(source.getCollect_time() * 1000L));
        // An existing icon shows the remote image and the delete overlay; without one, the
        // add-image placeholder shows and the overlay is hidden.
        if (source.getExtra() != null && source.getExtra().getIcon() != null) {
            iconUrl = source.getExtra().getIcon();
            rlDel.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(mContext, Constants.getImageUrl(iconUrl), ivPhoto);
        } else {
            rlDel.setVisibility(View.GONE);
            GlideUtil.displayImage(mContext, R.drawable.source_add_img, ivPhoto);
        }
    }

    /**
     * Takes the JSON string built in onClick. When offline it only shows a failure dialog and
     * sends nothing. Code 0 shows success, posts RefreshSource so list screens can reload, and
     * leaves through onBackPressed. Any other code or a transport error shows a failure and keeps
     * the form open.
     */
    public void editSources(String extra) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
        } else {
            OKHttpUtil.editSources(sourceId, extra, new CustomCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);
                    mDialogLoading.setLocking("修改信息");
                    mDialogLoading.show();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    Log.e("修改信息onError", "" + response.getException().getMessage());
                    mDialogLoading.setLockedFailed("修改信息失败");
                }

                @Override
                public void requestSuccess(int code, String result, String msg) {
                    Log.e("修改信息onSuccess", result);
                    if (code == 0) {
                        mDialogLoading.setLockedSuccess("修改信息成功");
                        EventUtil.sentEvent(MessageEventEnum.RefreshSource.name());
                        // Closing here, rather than calling finish, sets RESULT_OK first.
                        onBackPressed();
                    } else {
                        mDialogLoading.setLockedFailed("修改信息失败");
                    }
                }
            });
        }
    }

    /**
     * Uploads the picked file paths. On code 0 the reply is parsed as FileKey and its first key
     * replaces iconUrl, so a reply with no keys leaves the previous photo in place. A non-zero
     * code shows the server's message.
     */
    public void upLoadFileList(List<String> upLoadFilePathList) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
        } else {
            UpLoadFileHelper.upLoadDetections(upLoadFilePathList, new CustomCallback() {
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
                public void requestSuccess(int code, String result, String msg) {
                    Log.e("上传图片", result);
                    if (code == 0) {
                        mDialogLoading.setLockedSuccess("上传图片成功");
                        FileKey fileKey = GsonUtils.parseJSON(result, FileKey.class);
                        if (fileKey != null && fileKey.getFile_keys() != null && fileKey.getFile_keys().size() > 0) {
                            // The picker allows only one image, so the first key is the uploaded
                            // photo. The new icon is kept only locally until the user saves.
                            iconUrl = fileKey.getFile_keys().get(0);
                            rlDel.setVisibility(View.VISIBLE);
                            GlideUtil.displayImage(mContext, Constants.getImageUrl(iconUrl), ivPhoto);
                        }
                    } else {
                        mDialogLoading.setLockedFailed(msg);
                    }
                }
            });
        }
    }

    /**
     * Click entry point wired by the view binding for back, save, photo and delete-photo.
     */
    @OnClick({R.id.ivBack, R.id.tvRight, R.id.ivPhoto, R.id.rlDel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivPhoto:
                // Request code 188 must match the case in onActivityResult. Compression is
                // switched on so the result's compress path is set, and that path is what gets
                // uploaded.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.rlDel:
                // Clearing only resets local state; the empty icon is sent to the server on the
                // next save.
                iconUrl = "";
                rlDel.setVisibility(View.GONE);
                GlideUtil.displayImage(mContext, R.drawable.source_add_img, ivPhoto);
                break;
            case R.id.tvRight:
                JSONObject jsonObject;
                try {
                    // Produces an object such as
                    // {"summary":"fresh","product_varieties":"A1","icon":""}, with the text
                    // trimmed of surrounding spaces.
                    jsonObject = new JSONObject();
                    jsonObject.put("summary", etDesc.getText().toString().trim());
                    jsonObject.put("product_varieties", etType.getText().toString().trim());
                    jsonObject.put("icon", iconUrl);
                    editSources(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Only the gallery request 188 with RESULT_OK is handled. The first picked item's compressed
     * path is wrapped in a one-element list and uploaded at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia != null && localMedia.size() > 0 && localMedia.get(0) != null) {
                        String photoUrl = localMedia.get(0).getCompressPath();
                        List<String> upLoadFilePathList = new ArrayList<>();
                        upLoadFilePathList.add(photoUrl);
                        upLoadFileList(upLoadFilePathList);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Always reports RESULT_OK, whether the user saved or just went back, so callers cannot tell
     * the two apart from the result code.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info;
    }
}

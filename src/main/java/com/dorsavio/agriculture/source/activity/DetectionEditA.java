/*
 * Lets the user add or edit one detection record, either a certificate or a pesticide or
 * environment report, chosen by the type extra. star puts the extras in the Intent, getIntentData
 * reads them and turns any saved image URLs into remote photo entries, and initView sets titles,
 * labels and field values before PhotoFragment takes over the shared photos list. On save,
 * onViewClicked validates the form and splits photos into local paths and remote URLs. Local files
 * go through upLoadFileList, which then calls editDetection with the returned keys plus the URLs;
 * with no local files editDetection is called directly. On success a refresh event is posted and
 * the screen closes.
 */
package com.dorsavio.agriculture.source.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.common.utils.GsonUtils;
import com.common.utils.KeybordUtil;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.PhotoFragment;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.mine.bean.FileKey;
import com.dorsavio.agriculture.mine.bean.PictureData;
import com.dorsavio.agriculture.source.bean.Detection;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DetectionEditA extends BaseActivity {

    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.tvOffice)
    TextView tvOffice;
    @BindView(R.id.etOffice)
    EditText etOffice;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.etNo)
    EditText etNo;
    @BindView(R.id.tvTimeTag)
    TextView tvTimeTag;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvImage)
    TextView tvImage;

    /**
     * Null means add mode: the title says add and an empty id is sent to the server.
     */
    private Detection detection;
    /**
     * Mixes remote entries (isLocal false, only url used) and local picks (path used). The same
     * instance is handed to PhotoFragment and refilled in place by its listener.
     */
    private ArrayList<PictureData> photos = new ArrayList<>();
    private String sourceId;
    /**
     * Issue date in epoch seconds, shared by the prefill, the date picker and the save request. It
     * stays 0 until one of those sets it.
     */
    private long time;
    /**
     * Picks the title and field labels and is also passed to the server with the save request.
     */
    private String type;

    /**
     * Entry point for this screen; detection may be null to open in add mode.
     */
    public static void star(Context context, String sourceId, Detection detection,String type) {
        Intent intent = new Intent(context, DetectionEditA.class);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("detection", detection);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        sourceId = getIntent().getStringExtra("sourceId");
        detection = getIntent().getParcelableExtra("detection");
        type = getIntent().getStringExtra("type");
        // Each level may be null. Every stored image URL becomes a non-local entry, so a save
        // sends it back as a URL without uploading it again.
        if (detection!=null&&detection.getExtra()!=null&&detection.getExtra().getImages()!=null){
            for (int i=0;i<detection.getExtra().getImages().size();i++){
                PictureData pictureData = new PictureData();
                pictureData.setUrl(detection.getExtra().getImages().get(i));
                pictureData.setLocal(false);
                photos.add(pictureData);
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pesticide_report;
    }

    private void initView() {
        // Only the three known types set a title; any other value leaves the title as it is.
        if (TextUtils.equals("certificate",type)){
            setTitleText(detection == null ? "添加认证证书" : "编辑认证证书");
        }else if (TextUtils.equals("pesticide",type)){
            setTitleText(detection == null ? "添加检测报告" : "编辑检测报告");
        }else if (TextUtils.equals("environment",type)){
            setTitleText(detection == null ? "添加产品环境监测报告" : "编辑产品环境监测报告");
        }
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        // Any type other than "certificate" gets the report labels.
        if (TextUtils.equals("certificate",type)){
            tvName.setText("证书名称");
            tvOffice.setText("颁证机构");
            tvNo.setText("证书编号");
            tvTimeTag.setText("颁证日期");
            tvImage.setText("证书图片");
        }else {
            tvName.setText("检测项目");
            tvOffice.setText("检测机构");
            tvNo.setText("报告编号");
            tvTimeTag.setText("颁发日期");
            tvImage.setText("报告图片");
        }

        if (detection != null) {
            etName.setText(detection.getName());
            etNo.setText(detection.getNo());
            etOffice.setText(detection.getOffice());
            // The stored date is in seconds and the formatter takes milliseconds. For example,
            // 1,600,000,000 s becomes 1,600,000,000,000 ms; time is a long, so the product does
            // not overflow. The date is shown in the device's default time zone.
            time = detection.getIssue_date();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            tvTime.setText(sdf.format(time * 1000));
        }
        initPhoto();
    }

    private void initPhoto() {
        // Receives the current photos list so existing images appear when editing.
        PhotoFragment photoFragment = PhotoFragment.newInstance(8, 4, 90, photos);
        photoFragment.setPhotoListener(new PhotoFragment.PhotoListener() {
            @Override
            public void onResult(ArrayList<PictureData> pictureDatas) {
                // A null result keeps the previous photos. clear plus addAll replaces the contents
                // while keeping the list instance the fragment was given.
                if (pictureDatas != null) {
                    photos.clear();
                    photos.addAll(pictureDatas);
                }
            }
        });
        addFragment(this, R.id.photo, photoFragment);
    }

    private void showTimeDialog() {
        // The picker shows only year, month and day columns. The selected date is stored as
        // seconds: 1,600,000,000,123 ms divides to 1,600,000,000.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                time = date.getTime() / 1000;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tvTime.setText(sdf.format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").isDialog(true).build();
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the picker container to full width and pins it to the bottom of the
            // dialog.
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

    /**
     * Sends the final form to the server, with images as a JSON array string. With no network it
     * shows a failure in the loading dialog and sends nothing.
     */
    private void editDetection(String name, String office, String no, String time, String images) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The id is the record's id as a string when editing, and "" when adding.
        OKHttpUtil.editDetection(detection == null ? "" : detection.getId() + "", sourceId,type, name, office, no, time, images, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("保存信息");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("保存检测信息onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("保存信息失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("保存检测信息onSuccess", result);
                // Code 0 means success; any other code shows the server's message.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("保存信息成功");
                    // Tells listeners to reload detection data before this screen closes.
                    EventUtil.sentEvent(MessageEventEnum.RefreshDetection.name());
                    DetectionEditA.this.finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    /**
     * 上传文件列表
     */
    public void upLoadFileList(List<String> upLoadFilePathList, List<String> urlFiles) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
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
                Log.e("上传图片onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("上传图片失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("上传图片", result);
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("上传图片成功");
                    FileKey fileKey = GsonUtils.parseJSON(result, FileKey.class);
                    List<String> list = new ArrayList<>();
                    list.addAll(fileKey.getFile_keys());
                    list.addAll(urlFiles);
                    // Field values are read when the upload succeeds, not when save was tapped.
                    editDetection(etName.getText().toString().trim(),
                            etOffice.getText().toString().trim(),
                            etNo.getText().toString().trim(),
                            time + "",
                            GsonUtils.toJSON(list));

                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @OnClick({R.id.tvRight, R.id.tvTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // Checks run in order, and the first empty field shows a toast and stops the save.
                // The date check looks at the shown text, not at time.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入证书名称");
                    return;
                }
                if (TextUtils.isEmpty(etOffice.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入颁证机构");
                    return;
                }
                if (TextUtils.isEmpty(etNo.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入证书编号");
                    return;
                }
                if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请选择颁证日期");
                    return;
                }
                // At least one photo, local or remote, is required.
                if (photos.size() == 0) {
                    ToastUtil.showToastCenter("请选择图片");
                    return;
                }

                List<String> upLoadFilePathList = new ArrayList<>();
                List<String> urlfiles = new ArrayList<>();
                // Local picks need uploading; remote entries already have URLs and are passed
                // straight through.
                for (int i = 0; i < photos.size(); i++) {
                    PictureData pictureData = photos.get(i);
                    if (pictureData.isLocal()) {
                        upLoadFilePathList.add(pictureData.getPath());
                    } else {
                        urlfiles.add(pictureData.getUrl());
                    }
                }
                // The upload step runs only when there is at least one new local file.
                if (upLoadFilePathList.size() > 0) {
                    upLoadFileList(upLoadFilePathList, urlfiles);
                } else {
                    editDetection(etName.getText().toString().trim(),
                            etOffice.getText().toString().trim(),
                            etNo.getText().toString().trim(),
                            time + "",
                            GsonUtils.toJSON(urlfiles));
                }

                break;
            case R.id.tvTime:
                // Hides the keyboard before the date picker opens at the bottom.
                if (KeybordUtil.isSoftInputShow(DetectionEditA.this)) {
                    KeybordUtil.closeKeybord(etName, DetectionEditA.this);
                }
                showTimeDialog();
                break;
        }
    }

}

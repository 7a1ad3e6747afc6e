/*
 * Collects a feedback report made of a type chosen from four fixed options in a bottom picker, a
 * description, one photo and a contact. The picker callback and the photo fragment store the
 * chosen type key and the photo path in fields, and submit reads them later. Submit checks every
 * input and uploads the photo first. Only after that upload returns a file key does it post the
 * feedback with the current text fields, and a successful post closes the activity. If either
 * request fails, the form stays as it was for another attempt.
 */
package com.dorsavio.agriculture.mine.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.utils.GsonUtils;
import com.common.utils.KeybordUtil;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.PhotoFragment;
import com.dorsavio.agriculture.mine.bean.CommonType;
import com.dorsavio.agriculture.mine.bean.FileKey;
import com.dorsavio.agriculture.mine.bean.PictureData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:反馈
 */
public class FeedBackA extends BaseActivity {
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.llType)
    LinearLayout llType;

    private ArrayList<PictureData> pictureDatas = new ArrayList<>();

    private List<CommonType> types = new ArrayList<>();
    /**
     * Local path of the attached photo. It stays empty until PhotoFragment reports one, and an
     * empty path blocks submission.
     */
    private String upLoadFilePath = "";//上传图片地址
    /**
     * Holds the server key of the chosen type (for example advice), not its display name. It stays
     * empty until the picker is used.
     */
    private String feedType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initData() {
        // Each picker row shows the Chinese name, while the third argument is the key sent as the
        // feedback type. The order of this list fixes each option's picker index.
        types.add(new CommonType(0, "功能异常", "dysfunction"));
        types.add(new CommonType(0, "体验问题", "experience"));
        types.add(new CommonType(0, "新功能建议", "advice"));
        types.add(new CommonType(0, "其他问题", "other"));
    }


    private void initView() {
        setTitleText("反馈");
        tvRight.setText("提交");
        tvRight.setVisibility(View.VISIBLE);
        initPhoto();
    }

    private void initPhoto() {
        // The fragment is hosted in the R.id.photo container, and only the first picture it
        // returns is used.
        PhotoFragment photoFragment = PhotoFragment.newInstance(1, 4, 90);
        photoFragment.setPhotoListener(new PhotoFragment.PhotoListener() {
            @Override
            public void onResult(ArrayList<PictureData> data) {
                // A null or empty result leaves any earlier path in place.
                if (data != null && data.size() > 0 && data.get(0) != null) {
                    upLoadFilePath = data.get(0).getPath();
                }
            }
        });
        addFragment(this, R.id.photo, photoFragment);
    }

    //反馈意见
    private void feedback(String content, String imgId, String contact, String type) {
        // When offline, the failure dialog is shown directly and nothing is sent.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        OKHttpUtil.feedback(content, imgId, contact, type, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("提交反馈");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("提交反馈onError", "" + response.getException().getMessage());
                mDialogLoading.setLockedFailed("提交反馈失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("提交反馈onSuccess", data);
                // Code 0 shows success and closes the form. Any other code shows the server
                // message and keeps the input.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("提交反馈成功");
                    finish();
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }


    //上传反馈图片，成功后提交反馈
    public void upLoadFileList(String filePath) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        // The upload is the first step of submission; the feedback request is sent only from this
        // upload's success callback.
        UpLoadFileHelper.upLoadFeedBackPhoto(filePath, new CustomCallback() {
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
                    // The feedback request references the file key returned by the upload, not the
                    // local path.
                    FileKey headFile = GsonUtils.parseJSON(data, FileKey.class);
                    // Content and phone are read again at this point, so they reflect the fields
                    // as they are when the upload completes, trimmed in the same way as during
                    // validation.
                    feedback(etContent.getText().toString().trim(), headFile.getFile_key(), etPhone.getText().toString().trim(), feedType);
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }

        });
    }

    /**
     * Picker选择器
     */
    private void initOptionPicker() {
        // 条件选择器初始化，问题类型选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                feedType = types.get(options1).getType();
                // options1 indexes types directly because setPicker below is given that same list.
                // The key goes into feedType and the name into the label.
                tvType.setText(types.get(options1).getName());

            }
        })
                .setTitleText("问题类型")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .build();

        // This is a single-level picker, so only options1 carries a meaningful value in the
        // callback.
        pvOptions.setPicker(types);//一级选择器

        // When a dialog is available, its container is made full width and anchored to the bottom,
        // with a slide animation and 30% dimming.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {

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
        // A new picker is built on every tap of llType.
        pvOptions.show();

    }

    @OnClick({R.id.tvRight, R.id.llType})
    public void onViewClicked(View view) {
        // The keyboard is closed first so that it does not cover the picker.
        if (KeybordUtil.isSoftInputShow(this)) {
            KeybordUtil.closeKeybord(etContent, this);
        }
        switch (view.getId()) {

            case R.id.llType:
                initOptionPicker();
                break;
            case R.id.tvRight:
                // The checks run in the order type, content, photo, contact and stop at the first
                // missing one. Because the text is trimmed, whitespace-only input counts as empty.
                if ("".equals(feedType)) {
                    ToastUtil.showToastCenter("请选择反馈类型");
                    return;
                }
                if ("".equals(etContent.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入反馈意见");
                    return;
                }
                if ("".equals(upLoadFilePath)) {
                    ToastUtil.showToastCenter("请添加反馈图片");
                    return;
                }
                if ("".equals(etPhone.getText().toString().trim())) {
                    ToastUtil.showToastCenter("请输入联系方式");
                    return;
                }
                // Only the upload starts here; it sends the feedback itself once it succeeds.
                upLoadFileList(upLoadFilePath);
                break;
        }
    }
}

/*
 * Shows the signed-in user's profile (display name, phone, avatar) read from UserUtil, and lets
 * the user change each item. Taps on the rows open a one-image gallery picker, a name editor, a
 * phone binding screen or a password screen. onActivityResult matches the results by request code:
 * 188 for the picker, 9000 for the name and 8000 for the phone. A picked image is previewed at
 * once and its compressed file is uploaded. The inherited mDialogLoading shows upload progress,
 * offline errors and the final result, and a RefreshUser event is sent after the server accepts
 * the new avatar.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.NetworkUtil;
import com.common.widgets.CommonLinearLayout;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.view.GlideEngine;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.MessageEventEnum;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.dorsavio.agriculture.util.UserUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.List;

/**
 * Describe: 个人资料
 */
public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.llPhoto)
    CommonLinearLayout llPhoto;
    @BindView(R.id.llName)
    CommonLinearLayout llName;
    @BindView(R.id.llPhone)
    CommonLinearLayout llPhone;

    /**
     * Base-class setup hook; here it only fills the rows from the cached user data.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        setTitleText("个人资料");

        // The nickname from the user's extra data wins; when it is null or empty the row shows the
        // account name instead.
        String nickName = UserUtil.getInstance().getUser().getExtra().getNick_name();
        if (nickName != null && !TextUtils.isEmpty(nickName)) {
            llName.setContentText("" + nickName);
        } else {
            llName.setContentText("" + UserUtil.getInstance().getUser().getName());
        }
        llPhone.setContentText(UserUtil.getInstance().getPhone());

        //设置头像
        String avatar = UserUtil.getInstance().getUser().getExtra().getAvatar();
        // The avatar is stored as a bare file name and resolved under an "avatar/" prefix, e.g.
        // "a.jpg" is loaded from Constants.getImageUrl("avatar/a.jpg").
        GlideUtil.displayImage(mContext, Constants.getImageUrl("avatar/" + avatar), llPhoto.ivContentCircle);
    }

    //上传用户头像
    public void upLoadUserPhoto(String currentPicture) {
        // Checked before any request is built, so when offline the dialog shows the failure and no
        // upload starts.
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }

        // The callback drives the loading dialog: onStart shows it as locking, onError switches it
        // to failure, and requestSuccess picks success or failure from the server's code.
        UpLoadFileHelper.upLoadUserPhoto(currentPicture, new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("修改用户头像");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Appending "" turns a null exception message into the text "null" before logging.
                Log.e("修改用户头像onError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("修改用户头像失败");
            }

            @Override
            public void requestSuccess(int code, String data, String msg) {
                Log.e("修改用户头像", data);
                // Only code 0 counts as success; any other code shows the server's msg as the
                // failure text.
                if (code == 0) {
                    mDialogLoading.setLockedSuccess("修改用户头像成功");
                    // The event is sent by the enum's name, so other screens listening for
                    // RefreshUser can reload the user.
                    EventUtil.sentEvent(MessageEventEnum.RefreshUser.name());
                } else {
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @OnClick({R.id.llPhoto, R.id.llName, R.id.llPhone, R.id.llChangePassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llPhoto:
                // Request code 188 ties this picker to the first branch of onActivityResult;
                // isCompress(true) is what gives the result a compressed path for the upload.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .isCompress(true)// 是否压缩
                        .maxSelectNum(1)// 最大图片选择数量
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .forResult(188);
                break;
            case R.id.llName:
                Intent intentName = new Intent(this, ChangeUserNameActivity.class);
                // The current name goes along as the "name" extra; the edited name comes back
                // under the same key with request code 9000.
                intentName.putExtra("name", UserUtil.getInstance().getUserName());
                startActivityForResult(intentName, 9000);
                break;
            case R.id.llPhone:
                Intent intentPhone = new Intent(this, BindingPhoneA.class);
                startActivityForResult(intentPhone, 8000);
                break;
            case R.id.llChangePassword:
                startActivity(new Intent(this, ChangePswActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview uses the original path while the upload uses the compressed one. An empty or
        // null selection only shows a toast.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> obtainMultipleResult = PictureSelector.obtainMultipleResult(data);
            if (obtainMultipleResult != null && obtainMultipleResult.size() > 0 && obtainMultipleResult.get(0) != null) {
                // 图片选择结果回调
                List<LocalMedia> selectList = obtainMultipleResult;
                GlideUtil.displayImage(mContext, selectList.get(0).getPath(), llPhoto.ivContentCircle);
                //调用服务器接口修改用户头像
                upLoadUserPhoto(selectList.get(0).getCompressPath());
            } else {
                ToastUtil.showToastCenter("获取图片失败");
            }
        }
        // Name and phone results only update the row text, and a null result Intent is ignored.
        if (requestCode == 9000 && resultCode == RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                llName.setContentText("" + name);
            }
        }
        if (requestCode == 8000 && resultCode == RESULT_OK) {
            if (data != null) {
                String phone = data.getStringExtra("phone");
                llPhone.setContentText("" + phone);
            }
        }
    }
}

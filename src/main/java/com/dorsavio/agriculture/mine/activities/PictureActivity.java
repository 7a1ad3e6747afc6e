/*
 * Lets the user edit a set of pictures and returns them to the calling activity as a list of URL
 * strings. star packs existing URLs, a maximum count, a title and a flag into the intent.
 * getIntentData turns each URL into a non-local PictureData in photos, and initPhoto hands that
 * same list to a PhotoFragment whose listener refills it. Tapping the right title button splits
 * photos into local paths and remote URLs, uploads any local ones, and finishes with RESULT_OK.
 */
package com.dorsavio.agriculture.mine.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.GsonUtils;
import com.common.utils.NetworkUtil;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.PhotoFragment;
import com.dorsavio.agriculture.mine.bean.FileKey;
import com.dorsavio.agriculture.mine.bean.PictureData;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.UpLoadFileHelper;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

public class PictureActivity extends BaseActivity {


    private int maxNum;
    private String title;
    private String flag;
    /**
     * Shared with the PhotoFragment and refilled by its listener, so it holds the latest list the
     * fragment reported when save is tapped.
     */
    private ArrayList<PictureData> photos = new ArrayList<>();

    public static void star(Activity context, ArrayList<String> urls, int maxNum, String title, String flag, int requestCode) {
        Intent intent = new Intent(context, PictureActivity.class);
        intent.putExtra("urls", urls);
        intent.putExtra("maxNum", maxNum);
        intent.putExtra("title", title);

        intent.putExtra("flag", flag);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    protected void getIntentData() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                PictureData pictureData = new PictureData();
                pictureData.setUrl(urls.get(i));
                pictureData.setLocal(false);
                photos.add(pictureData);
            }
        }
        // Defaults to 1 when the caller passed no maxNum extra.
        maxNum = getIntent().getIntExtra("maxNum", 1);
        title = getIntent().getStringExtra("title");
        flag = getIntent().getStringExtra("flag");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    @BindView(R.id.tvRight)
    TextView tvRight;

    private void initView() {
        setTitleText(title);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        initPhoto();
    }

    private void initPhoto() {
        // photos itself is passed, so the fragment starts from the pictures built in
        // getIntentData.
        PhotoFragment photoFragment = PhotoFragment.newInstance(maxNum, 3, 80, photos);
        photoFragment.setPhotoListener(new PhotoFragment.PhotoListener() {
            @Override
            public void onResult(ArrayList<PictureData> pictures) {
                // A null result is ignored and the previous selection kept. Otherwise the list is
                // emptied and refilled in place, so photos stays the same object that was passed
                // to the fragment.
                if (pictures != null) {
                    photos.clear();
                    photos.addAll(pictures);
                }
            }
        });

        addFragment(this, R.id.photo, photoFragment);

    }

    /**
     * Uploads only the local paths. urls carries the entries that are already remote so they can
     * be added after the upload returns. Without a connection it shows the failure dialog and
     * returns without uploading.
     */
    public void upLoadFileList(final List<String> upLoadFilePathList, final ArrayList<String> urls) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        // The JSON form of the path list is passed to the helper as its key title.
        final String filekey_title = GsonUtils.toJSON(upLoadFilePathList);
        UpLoadFileHelper.upLoadManufacturs(upLoadFilePathList, filekey_title, new CustomCallback() {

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
            public void requestSuccess(int flag, String result, String msg) {
                Log.e("上传图片", result);
                if (flag == 0) {
                    mDialogLoading.setLockedSuccess("上传图片成功");
                    FileKey fileKey = GsonUtils.parseJSON(result, FileKey.class);
                    // Uploaded keys come first and existing URLs after them, so the mixed order is
                    // not kept. For example, photos [remote A, local p1, remote B] yields [key of
                    // p1, A, B].
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.addAll(fileKey.getFile_keys());
                    urlList.addAll(urls);
                    Intent intent = new Intent();
                    intent.putExtra("urls", urlList);
                    setResult(RESULT_OK, intent);
                    finish();

                } else {

                    // On a non-zero flag the activity stays open and shows the message from the
                    // response.
                    mDialogLoading.setLockedFailed(msg);
                }
            }
        });
    }

    @OnClick(R.id.tvRight)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                List<String> upLoadFilePathList = new ArrayList<>();
                ArrayList<String> urls = new ArrayList<>();
                // Each entry is routed by isLocal: local ones contribute their path for upload,
                // and remote ones their URL.
                for (int i = 0; i < photos.size(); i++) {
                    PictureData pictureData = photos.get(i);
                    if (pictureData.isLocal()) {
                        upLoadFilePathList.add(pictureData.getPath());
                    } else {
                        urls.add(pictureData.getUrl());
                    }


                }
                // With nothing local to upload, the remote URLs are returned at once. An empty
                // photos list returns an empty list.
                if (upLoadFilePathList.size() > 0) {
                    upLoadFileList(upLoadFilePathList, urls);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("urls", urls);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

        }
    }
}

/*
 * Gets a pest photo either from the preview view or from the gallery, and hands its file path to
 * PestPicDtailActivity. All clicks go through onViewClicked. The capture button saves the preview
 * frame to the cache directory. The gallery button starts PictureSelector with request code 188,
 * and its result comes back in onActivityResult. Both paths end in toDetail, which passes the path
 * and a source tag of camera or pic.
 */
package com.dorsavio.agriculture.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.view.GlideEngine;
import com.dorsavio.agriculture.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Pest recognition: take the camera picture or pick one from the gallery, then open it in
 * PestPicDtailActivity. No camera implementation is in the build, so the preview stays empty
 * and a capture takes nothing.
 */
public class PestIdentificationActivity extends BaseActivity {

    @BindView(R.id.mPreviewView)
    PreviewView mPreviewView;
    @BindView(R.id.ivCapture)
    ImageView ivCapture;

    public static void star(Context context) {
        context.startActivity(new Intent(context, PestIdentificationActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pest_identification;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }

    /**
     * Butter Knife binds these three ids to this method, so a new button needs its id both here
     * and in the switch.
     */
    @OnClick({R.id.ivCapture, R.id.ivSwitch, R.id.ivPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivCapture://拍照
                capture();
                break;
            case R.id.ivSwitch://切换前后摄像头
                // no camera in the build, so there is nothing to switch
                break;
            case R.id.ivPhoto://相册
                // Compression is on and only one image is allowed, which is why the result handler
                // reads only the first item and its compressed path.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(true)
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
        }
    }

    /**
     * Saves the frame the preview shows. Without a running preview there is no frame.
     */
    private void capture() {
        // getBitmap yields null until a preview is displayed; returning here means no file is
        // written and no screen opens.
        Bitmap bitmap = mPreviewView.getBitmap();
        if (bitmap == null) {
            return;
        }
        // The file is named by the current time in milliseconds, so each capture gets a new file
        // in the cache directory.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        // Try-with-resources closes the stream even when the write fails; the JPEG quality is 90
        // out of 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtil.showToastCenter("拍照失败");
            return;
        }
        toDetail(file.getAbsolutePath(), "camera");
    }

    private void toDetail(String path, String type) {
        Intent intent = new Intent(this, PestPicDtailActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the code given to forResult above; a cancelled pick returns here without any
        // message.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selected = PictureSelector.obtainMultipleResult(data);
            if (selected != null && selected.size() > 0 && selected.get(0) != null) {
                toDetail(selected.get(0).getCompressPath(), "pic");
            } else {
                ToastUtil.showToastCenter("获取图片失败");
            }
        }
    }
}

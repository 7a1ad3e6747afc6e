/*
 * Shows a picked or captured pest image and, once the user confirms, uploads it for recognition
 * and lists the returned articles in a dialog. init reads the image path and a type flag from the
 * intent, displays the image, and wires the cancel and confirm buttons. Confirm hides the button
 * row and calls getPestData. Its callback either restores the row on failure or opens a PestDialog
 * whose listener finishes the activity.
 */
package com.dorsavio.agriculture.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.http.ToolsHttp;
import com.dorsavio.agriculture.base.http.ToolsHttpMap;
import com.dorsavio.agriculture.base.http.callback.HttpCallback;
import com.dorsavio.agriculture.mine.bean.InfoPestPic;
import com.dorsavio.agriculture.util.GlideUtil;
import com.dorsavio.agriculture.util.ToastUtil;

import java.io.File;

public class PestPicDtailActivity extends BaseActivity {
    private PestDialog mDialog;
    private FrameLayout mFlButton;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pest_pic_dtail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitleText("虫害识别");
        String path = getIntent().getStringExtra("path");
        String type = getIntent().getStringExtra("type");
        ImageView img = findViewById(R.id.img_pic);
        mFlButton= findViewById(R.id.fl_button);
        mFlButton.setVisibility(View.VISIBLE);
        // The "pic" type keeps the image's aspect ratio. Any other value, including a missing
        // extra, stretches the image to fill the view.
        if (TextUtils.equals("pic", type)) {
            img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }else img.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.displayImage(mContext, path, img);
        findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.img_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the buttons while the upload runs stops a second confirm. Both failure
                // paths below make them visible again.
                mFlButton.setVisibility(View.GONE);
                getPestData(path);
            }
        });
    }

    private void getPestData(String path) {
        ToolsHttpMap mParams = new ToolsHttpMap();
        // Sends the image as a file under the form key "file", so path must point to a local file.
        mParams.put("file", new File(path).getAbsoluteFile());
        ToolsHttp.post(this, "https://iot.farm-service.example/api/images/recognition/articles", mParams, new HttpCallback<InfoPestPic>() {
            @Override
            public void onSuccess(int code, String msg, InfoPestPic data) {
                // A successful call with no data is treated as a failed recognition and lets the
                // user retry.
                if (data == null) {
                    ToastUtil.showToastCenter("识别失败");
                    mFlButton.setVisibility(View.VISIBLE);
                    return;
                }
                // Keeps to one dialog: a result that arrives while a dialog is already showing is
                // dropped.
                if (mDialog != null && mDialog.isShowing()) {
                    return;
                }
                mDialog = new PestDialog(PestPicDtailActivity.this);
                mDialog.setData(data.getArticles(), new PestDialog.ITListener() {
                    @Override
                    public void listener() {
                        // Closing through the dialog's listener also closes this screen, which
                        // returns the user past the image preview.
                        finish();
                    }
                });
                mDialog.show();
            }

            @Override
            public void onError(int code, String msg, Throwable e) {
                super.onError(code, msg, e);
                ToastUtil.showToastCenter("图片上传失败！请重试\n" + msg);
                mFlButton.setVisibility(View.VISIBLE);
            }
        });
    }
}

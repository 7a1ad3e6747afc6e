/*
 * A QR scanning screen that turns a scanned code into device credentials and opens
 * ProductsInfoActivity. The camera runs from onStart to onStop, and a single gallery image can
 * also be decoded through onActivityResult. onScanQRCodeSuccess sorts results by their content. A
 * code with device_key and device_token query parameters is forwarded at once. A JSON code with SN
 * and DT uses SN as the token and first fetches a key through getDeviceKey, then forwards with
 * isCameraDH set. Both paths pass along the roomId from the launching intent; any other result
 * restarts detection with a toast.
 */
package com.dorsavio.agriculture.device.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.NetworkUtil;
import com.common.zxing.ZXingView;
import com.common.zxing.code.QRCodeView;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.view.GlideEngine;
import com.dorsavio.agriculture.util.CustomCallback;
import com.dorsavio.agriculture.util.OKHttpUtil;
import com.dorsavio.agriculture.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫描二维码
 */
public class ScanBaseActivity extends BaseActivity implements QRCodeView.Delegate {
    @BindView(R.id.mZXingView)
    ZXingView mZXingView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvPhoto)
    TextView tvPhoto;
    @BindView(R.id.tvLight)
    TextView tvLight;
    /**
     * Remembers the torch state so onStart can switch the flashlight back on after the camera
     * restarts.
     */
    public boolean isOpenFlashlight = false;
    /**
     * Defaults to an empty string, so the intents always carry a non-null roomId.
     */
    private String roomId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.wannoo_activity_scan_base;
    }

    @Override
    protected void getIntentData() {
        String roomId = getIntent().getStringExtra("roomId");
        if (roomId != null) this.roomId = roomId;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mZXingView.setDelegate(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Detection restarts before the request code is checked, so scanning resumes even when the
        // picker is cancelled.
        mZXingView.startSpotAndShowRect();
        // 188 matches forResult(188) in the tvPhoto branch; only the first selected image is
        // decoded, using its real path.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                mZXingView.decodeQRCode(selectList.get(0).getRealPath());
            }
        }
    }

    @OnClick({R.id.ivBack, R.id.tvPhoto, R.id.tvLight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvPhoto:
                // One image is picked, without compression, so the decoder sees the original
                // pixels.
                PictureSelector.create(ScanBaseActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCompress(false)
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(188);
                break;
            case R.id.tvLight:
                // Each tap flips the torch and changes the label to the action the next tap will
                // take.
                if (isOpenFlashlight) {
                    mZXingView.closeFlashlight();
                    isOpenFlashlight = false;
                    tvLight.setText("开灯");
                } else {
                    mZXingView.openFlashlight();
                    isOpenFlashlight = true;
                    tvLight.setText("关灯");
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera starts each time the screen becomes visible; onStop stops it and onDestroy
        // releases the view.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
        if (isOpenFlashlight) {
            mZXingView.openFlashlight();
        }
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e("扫描结果", "result=" + result);
        // A null or empty result, one in neither format, or invalid JSON restarts detection and
        // shows a toast. Matched results do not restart scanning here.
        if ((result != null && !"".equals(result))) {
            // These are plain substring checks. For "...?device_key=a&device_token=b" the
            // parameters give key "a" and token "b".
            if (result.contains("device_key") && result.contains("device_token")) {
                Uri url = Uri.parse(result);
                String device_key = url.getQueryParameter("device_key");
                String device_token = url.getQueryParameter("device_token");

                Intent intent = new Intent(ScanBaseActivity.this, ProductsInfoActivity.class);
                intent.putExtra("key", device_key);
                intent.putExtra("token", device_token);
                intent.putExtra("roomId", roomId);
                startActivity(intent);
                finish();
                return;
            }
            // 大华
            if (result.contains("SN") && result.contains("DT")) {
                // JSON format: the SN field is used as the device token, and the key is fetched
                // from the server. Invalid JSON restarts detection and shows a toast.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString returns "" when SN is absent, and that empty token is still passed
                    // on.
                    String deviceToken = jsonObject.optString("SN");
                    getDeviceKey(deviceToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mZXingView.startSpotAndShowRect();
                    ToastUtil.showToastCenter("链接错误，请重新扫描");
                }
            } else {
                mZXingView.startSpotAndShowRect();
                ToastUtil.showToastCenter("链接错误，请重新扫描");
            }
        } else {
            mZXingView.startSpotAndShowRect();
            ToastUtil.showToastCenter("链接错误，请重新扫描");
        }
    }


    /**
     * The request sends the fixed type "dh_camera", not the token; the token only travels on to
     * the next screen. With no network, the failure dialog is shown and no request is made.
     */
    public void getDeviceKey(String device_token) {
        if (!NetworkUtil.isConnected(AApplication.getInstance())) {
            mDialogLoading.setLockedFailed("网络连接错误");
            mDialogLoading.show();
            return;
        }
        OKHttpUtil.getDeviceKey("dh_camera", new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                mDialogLoading.setLocking("获取设备Key");
                mDialogLoading.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取设备KeyonError", response.getException().getMessage() + "");
                mDialogLoading.setLockedFailed("获取设备Key失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                Log.e("获取设备KeyonSuccess", result);
                // A non-zero code is a refusal, shown with the server's text; no key comes with it.
                if (code != 0) {
                    mDialogLoading.setLockedFailed(msg);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing device_key becomes "" through optString, and the flow still
                    // forwards it.
                    String device_key = jsonObject.optString("device_key");
                    Intent intent = new Intent(ScanBaseActivity.this, ProductsInfoActivity.class);
                    intent.putExtra("key", device_key);
                    intent.putExtra("token", device_token);
                    intent.putExtra("roomId", roomId);
                    // The extra marks the JSON SN/DT path, as opposed to the query-parameter path.
                    intent.putExtra("isCameraDH", true);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    mDialogLoading.setLockedFailed("获取设备Key失败");
                }
            }
        });
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // When the scene is dark, the hint is appended once, and the contains check stops
        // duplicates on repeated callbacks. When it is bright again, the tip is cut back to the
        // text before the hint, so "A" becomes "A\n…" and then "A" again.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

}

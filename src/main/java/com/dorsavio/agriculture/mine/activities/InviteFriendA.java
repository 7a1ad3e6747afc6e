/*
 * Invite screen that shows a QR code for the app's download link and offers two WeChat share
 * actions. init sizes the background image, sets the texts, creates the IWXAPI and starts
 * CreateQRCodeAsyncTask. The task encodes the URL off the main thread and hands the bitmap back to
 * postExecute through a weak reference. The two share items call shareWebpage, which passes url
 * and api to WXUtil. onDestroy cancels the task.
 */
package com.dorsavio.agriculture.mine.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.utils.AppUtil;
import com.common.zxing.QRCodeEncoder;
import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.R;
import com.dorsavio.agriculture.base.BaseActivity;
import com.dorsavio.agriculture.base.utils.ConvertUtils;
import com.dorsavio.agriculture.util.ToastUtil;
import com.dorsavio.agriculture.util.WXUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class InviteFriendA extends BaseActivity {

    public static void star(Context context) {
        context.startActivity(new Intent(context, InviteFriendA.class));
    }

    @BindView(R.id.ivBg)
    ImageView ivBg;

    @BindView(R.id.ivQR)
    ImageView ivQR;

    @BindView(R.id.tvName)
    TextView tvName;

    private CreateQRCodeAsyncTask createQRCodeAsyncTask;
    private Bitmap qrCodeBitmap; //二维码
    public IWXAPI api;
    private String url;

    @Override
    protected void init(Bundle savedInstanceState) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivBg.getLayoutParams();
        // Sets the height so the image keeps a width:height ratio of 555:769 across the screen
        // width minus 40dp. For example, a 1080px screen at density 3 gives (1080-120)*769/555 =
        // 1330 after integer truncation. Multiplying before dividing keeps that precision.
        layoutParams.height = (ConvertUtils.getPhoneWidth(this) - ConvertUtils.dp2px(getResources(), 40.0F)) * 769 / 555;
        ivBg.setLayoutParams(layoutParams);

        setTitleText("邀请好友");
        tvName.setText("下载" + AppUtil.getAppName(this));
        url = Constants.getAPKUrl();
        //微信api
        api = WXAPIFactory.createWXAPI(this, Constants.getWXAPPID(), false);
        // The task copies url when it is built, so url must be assigned first.
        createQRCodeAsyncTask = new CreateQRCodeAsyncTask(this, url);
        createQRCodeAsyncTask.execute();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    /**
     * which is passed straight to WXUtil. onViewClicked sends 0 for llShareWX and 1 for
     * llSharePYQ.
     */
    public void shareWebpage(int which) {
        WXUtil.shareWebpage(mContext, url, AppUtil.getAppName(mContext), "快来下载应用，和我一起管理农场！", Constants.getAppIconId(), which, api);
    }

    @OnClick({R.id.llShareWX, R.id.llSharePYQ})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llShareWX:
                shareWebpage(0);
                break;
            case R.id.llSharePYQ:
                shareWebpage(1);
                break;
            default:
                break;
        }
    }

    /**
     * Static, with only a weak reference to the activity, so the task does not keep a finished
     * activity alive. If the activity has been collected, the result is dropped.
     */
    private static class CreateQRCodeAsyncTask extends AsyncTask<Void, Void, Bitmap> {
        private WeakReference<InviteFriendA> weakReference;
        private String url = "";

        public CreateQRCodeAsyncTask(InviteFriendA mContext, String url) {
            weakReference = new WeakReference<>(mContext);
            this.url = url;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // 150 is the size passed to the encoder. postExecute treats a null result as failure.
            return QRCodeEncoder.syncEncodeQRCode(url, 150);
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Runs on the main thread and is skipped if the activity is gone.
            if (weakReference.get() != null) {
                weakReference.get().postExecute(bitmap);
            }
        }

        @Override
        protected void onCancelled() {

        }
    }


    /**
     * Keeps the bitmap and shows it; a null bitmap shows a failure toast instead.
     */
    public void postExecute(Bitmap bitmap) {
        if (bitmap != null) {
            qrCodeBitmap = bitmap;
            //二维码生成
            ivQR.setImageBitmap(qrCodeBitmap);
        } else {
            ToastUtil.showToastCenter("生成二维码失败");
        }
    }

    @Override
    protected void onDestroy() {
        if (qrCodeBitmap != null) {
            qrCodeBitmap = null;
        }
        // After cancel, AsyncTask calls onCancelled, which is empty, instead of onPostExecute, so
        // postExecute never touches a destroyed activity's views. Passing true may also interrupt
        // the background encoding.
        createQRCodeAsyncTask.cancel(true);
        super.onDestroy();
    }

}

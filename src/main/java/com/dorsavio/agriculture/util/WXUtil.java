package com.dorsavio.agriculture.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.Constants;
import com.common.widgets.DialogLoading;
import com.dorsavio.agriculture.mine.bean.PayInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * WeChat sharing and payment through the WeChat SDK.
 */
public class WXUtil {

    public static boolean isWeChatAppInstalled(IWXAPI api, Context context) {
        return api != null && api.isWXAppInstalled();
    }

    /**
     * Whether WeChat can take a payment: installed, new enough and the app registered with it.
     * When it cannot, the user is told why and no pay order should be asked of the server.
     */
    public static boolean canPay(IWXAPI api, Context context) {
        if (!isWeChatAppInstalled(api, context)) {
            ToastUtil.showToastCenter("手机未安装微信，无法进行微信支付！");
            return false;
        }
        // minimum WeChat SDK version that supports payment
        if (api.getWXAppSupportAPI() < 570425345) {
            ToastUtil.showToastCenter("手机安装的微信版本不支持微信支付！");
            return false;
        }
        if (!api.registerApp(Constants.getWXAPPID())) {
            ToastUtil.showToastCenter("app注册到微信失败");
            return false;
        }
        return true;
    }

    /**
     * The reply to a pay-order request. The loading dialog follows it ("获取" + what + "信息") and is
     * switched to success or failure rather than dismissed; only a code of 0 with a pay order that
     * parses reaches WeChat, anything else shows the failure.
     */
    public static CustomCallback payOrderCallback(IWXAPI api, DialogLoading dialog, String what) {
        return new CustomCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                dialog.setLocking("获取" + what + "信息");
                dialog.show();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Log.e("获取" + what + "信息onError", "" + response.getException().getMessage());
                dialog.setLockedFailed("获取" + what + "信息失败");
            }

            @Override
            public void requestSuccess(int code, String result, String msg) {
                PayInfo payInfo = code == 0 ? GsonUtils.parseJSON(result, PayInfo.class) : null;
                if (payInfo != null) {
                    dialog.setLockedSuccess("获取" + what + "信息成功");
                    //弹起微信客户端
                    pay(api, payInfo);
                } else {
                    dialog.setLockedFailed("获取" + what + "信息失败");
                }
            }
        };
    }

    /**
     * Hands the server's pay order to WeChat. Every field, the signature included, comes unchanged
     * from the server; the result comes back later as a WXPayResultEvent.
     */
    public static void pay(IWXAPI api, PayInfo payInfo) {
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.packageValue = payInfo.getPackageX();
        req.nonceStr = payInfo.getNoncestr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }

    /**
     * Shares a web link with the app icon as thumbnail. type 1 posts to Moments, any other value
     * to a chat. Without WeChat installed the user is told so and nothing is sent.
     */
    public static void shareWebpage(Context context, String url, String title, String description, int iconId,
                                    int type, IWXAPI api) {
        if (!isWeChatAppInstalled(api, context)) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), iconId);
        if (icon != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(icon, 120, 120, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}

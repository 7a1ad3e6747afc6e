package com.dorsavio.agriculture.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * WeChat sharing through the WeChat SDK.
 */
public class WXUtil {

    public static boolean isWeChatAppInstalled(IWXAPI api, Context context) {
        return api != null && api.isWXAppInstalled();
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

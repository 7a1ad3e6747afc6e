/*
 * Fetches the unread-message count from the server and broadcasts the parsed result as an event. A
 * single lazily created instance is reached through getInstance.
 */
package com.dorsavio.agriculture.util;

import com.common.utils.GsonUtils;
import com.dorsavio.agriculture.base.AApplication;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.mine.bean.UnReadMessageCount;
import com.lzy.okgo.OkGo;

public class MessageCountModel {

    public static MessageCountModel getInstance() {
        if (modelInstance == null) {
            synchronized (MessageCountModel.class) {
                if (modelInstance == null) {
                    modelInstance = new MessageCountModel();
                }
            }
        }
        return modelInstance;
    }

    private static MessageCountModel modelInstance;

    private MessageCountModel() {

    }

    public void getUnReadMessageCount() {
        // Cancels any pending OkGo request tagged getUnReadMessageCount before starting another.
        OkGo.getInstance().cancelTag("getUnReadMessageCount");
        OKHttpUtil.getUnReadMessageCount("", new CustomCallback() {
            @Override
            public void requestSuccess(int what, String result, String msg) {
                AApplication.getInstance().printLog("获取未读消息", result);
                UnReadMessageCount bean = GsonUtils.parseJSON(result, UnReadMessageCount.class);
                // Only a parsed count is posted through EventUtil, and listeners receive the
                // UnReadMessageCount object; nothing is sent when parsing returns null.
                if (bean != null)
                    EventUtil.sentEvent(bean);
            }
        });
    }


}

/*
 * Receives a WeChat callback intent and lets the WeChat API parse it. On a response, it posts the
 * response's error code and type as a WXPayResultEvent through EventUtil and then closes.
 */
package com.dorsavio.agriculture.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorsavio.agriculture.Constants;
import com.dorsavio.agriculture.even.EventUtil;
import com.dorsavio.agriculture.even.WXPayResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this with the result of a payment; the screens that asked get it as a WXPayResultEvent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API is made with the app id from Constants. handleIntent then calls back onResp or
        // onReq on this activity.
        api = WXAPIFactory.createWXAPI(this, Constants.getWXAPPID());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that a later getIntent returns this callback rather than the
        // one the activity started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        EventUtil.sentEvent(new WXPayResultEvent(resp.errCode, resp.getType()));
        // Every response finishes the activity once its event is posted.
        finish();
    }
}

/*
 * Activity WeChat opens after an in-app payment: it passes the intent to an IWXAPI created with
 * the app's WeChat id, which calls onResp, and onResp posts the pay result's error code on the
 * default EventBus for the pay screen, then finishes.
 */
package com.ellafen.direcruit.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ellafen.baselibrary.utils.ThirdPartyConfig;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import event.WXPayResultEvent;

/**
 * 微信支付结果回调：微信 App 支付完成后启动本页，把 PayResp 交给支付页（WXPayResultEvent）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ThirdPartyConfig.getWechatAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when the activity is reused, before the new intent is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are posted; any other response type just closes the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new WXPayResultEvent(resp.errCode));
        }
        finish();
    }
}

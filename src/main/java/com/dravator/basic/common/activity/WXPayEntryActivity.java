/*
 * Receives WeChat Pay results. The launching intent, or any later one delivered to the running
 * instance, is handed to the shared IWXAPI. Its onResp callback broadcasts a PayResult built from
 * errCode and errStr on the default EventBus, then closes the screen with no exit animation.
 */
package com.dravator.basic.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.dravator.basic.common.helper.pay.PayResult;

import app.util.WxApiManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String LOG_TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI mWeixinAPI = WxApiManager.getInstance().getApi();
        // If WxApiManager has no API, onResp never fires and this screen stays open.
        if (mWeixinAPI != null) {
            mWeixinAPI.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the intent being handled.
        setIntent(intent);
        IWXAPI mWeixinAPI = WxApiManager.getInstance().getApi();
        if (mWeixinAPI != null) {
            mWeixinAPI.handleIntent(intent, this);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new PayResult(resp.errCode, resp.errStr));//通知
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    public void onReq(BaseReq arg0) {
    }
}

/*
 * Receives callbacks from the WeChat SDK, on top of the Umeng share callback screen. Each intent
 * that reaches the running screen is passed to the shared IWXAPI from WxApiManager, which calls
 * back onReq or onResp. A message opened from WeChat is turned into an intent for this app's own
 * package, with the extension string as its data URI. A mini-program launch result just closes the
 * screen, and any other response goes to the Umeng parent.
 */
package com.dravator.basic.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import app.util.WxApiManager;

import java.util.Set;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before handleIntent, because onReq reads getIntent() and must copy
        // the action, extras and categories of this newer intent rather than the one that first
        // started the activity.
        setIntent(intent);
        IWXAPI mWeixinAPI = WxApiManager.getInstance().getApi();
        // With no API instance the intent is not dispatched, so neither onReq nor onResp runs for
        // it.
        if (mWeixinAPI != null) {
            mWeixinAPI.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Request types other than a message shown from WeChat fall through the switch and leave
        // the activity open.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                if (baseReq instanceof ShowMessageFromWX.Req) {
                    String param = ((ShowMessageFromWX.Req) baseReq).message.messageExt;
                    try {
                        Uri uri = Uri.parse(param);
                        Intent li = getIntent();
                        Intent intent = new Intent(li.getAction());
                        intent.putExtras(li);
                        // setPackage limits resolution to this app, so the URI built from
                        // messageExt can only open one of its own activities.
                        intent.setPackage(getPackageName());
                        intent.setData(uri);
                        Set<String> categories = li.getCategories();
                        if (categories != null && !categories.isEmpty()) {
                            for (String category : categories) {
                                intent.addCategory(category);
                            }
                        }
                        startActivity(intent);
                    } finally {
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 19: response of launching a WeChat mini program
        if (baseResp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            finish();
        } else {
            super.onResp(baseResp);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        IWXAPI mWeixinAPI = WxApiManager.getInstance().getApi();
        if (mWeixinAPI != null) {
            mWeixinAPI.handleIntent(getIntent(), this);
        }
    }
}

package com.dravator.uni;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.service.UniService;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uni.bridge.UniMPManager;

/**
 * The app's UniService (route /uniapp/UniService), fetched by UniAppUtils: hands each call to the app's
 * mini-program manager (uni.bridge.UniMPManager) over the uni-MP runtime, which this build does not hold,
 * so no mini-program is installed and none opens.
 */
@Route(path = "/uniapp/UniService")
public class UniServiceImpl implements UniService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public JSONObject parseJsonObject(@NonNull String text) {
        return UniMPManager.getInstance().getAppVersion(text);
    }

    @Override
    public void initialize() {
        UniMPManager.getInstance().init(context);
    }

    @Override
    public void openApp(Context context, String url) {
        UniMPManager.getInstance().openApp(context, url);
    }

    /** UniAppUtils opens a mini-program (app id) at a page path through this call. */
    @Override
    public void openWebView(Context context, String url, String title) {
        UniMPManager.getInstance().openAppWithPath(context, url, title);
    }

    @Override
    public void requestData(@NonNull String callType, @NonNull String text, @NonNull Function2<? super Integer, Object, Unit> onStatusChanged) {
        UniMPManager.getInstance().releaseWgtToRunPath2(callType, text, onStatusChanged);
    }

    @Override
    public boolean isSupported(@NonNull String callType) {
        return UniMPManager.getInstance().isAppExists(callType);
    }

    @Override
    public void clearUniCache() {
        UniMPManager.getInstance().clearOpenedApps();
    }
}

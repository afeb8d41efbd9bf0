// Stand-in for the DCloud uni-MP SDK, which is not served here: no mini-program runtime is present, so none opens.
package io.dcloud.feature.sdk;

import android.content.Context;

import org.json.JSONObject;

import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

/** Accepts its configuration; holds no installed mini-program, and opening or unpacking one fails. */
public class DCUniMPSDK {
    /** Stand-in's release code for failure (1 is success). */
    public static final int RELEASE_FAILED = -1;
    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();
    private boolean initialized;
    private IUniMPOnCloseCallBack closeCallBack;
    private IOnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config) {
        initialized = true;
    }

    public boolean isInitialize() {
        return initialized;
    }

    public void setUniMPOnCloseCallBack(IUniMPOnCloseCallBack callBack) {
        closeCallBack = callBack;
    }

    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    public boolean isExistsApp(String appId) {
        return false;
    }

    public JSONObject getAppVersionInfo(String appId) {
        return null;
    }

    public IUniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) throws Exception {
        throw new Exception("uni-MP runtime is not available in this build");
    }

    public void releaseWgtToRunPath(String appId, UniMPReleaseConfiguration configuration, IUniMPReleaseCallBack callBack) {
        if (callBack != null) {
            callBack.onCallBack(RELEASE_FAILED, null);
        }
    }
}

/*
 * Opens a mini program through the WeChat OpenSDK API held by WxApiManager. The release-type
 * launch delegates to the typed one, which fills a launch request with user name, path and type,
 * and sends it.
 */
package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 通过微信打开小程序（正式版或按类型）。
 */
public class MiniProgramLauncher {

    public static void launchWithPath(Context context, String userName, String path) {
        launchWithPathAndType(context, userName, path, WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE);
    }

    public static void launchWithPathAndType(Context context, String userName, String path, int type) {
        IWXAPI api = WxApiManager.getInstance().getApi();
        // A null API is taken to mean WeChat is not installed. The user gets a warning toast and
        // no request is sent.
        if (api == null) {
            ToastUtils2.showWarning("你尚未安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);
    }
}

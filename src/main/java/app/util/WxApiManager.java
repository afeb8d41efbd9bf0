/*
 * Holds one shared WeChat API object behind a singleton created on first getInstance call. Because
 * the api field is static, setApi on any instance changes what every getApi call returns.
 */
package app.util;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WxApiManager {

    public WxApiManager() {

    }

    public static class SingletonHolder {
        public static final WxApiManager INSTANCE = new WxApiManager();

        public static WxApiManager getInstance() {
            return INSTANCE;
        }
    }

    public static WxApiManager getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * Stays null until setApi is called.
     */
    public static IWXAPI api;

    public IWXAPI getApi() {
        return api;
    }

    public void setApi(IWXAPI api) {
        WxApiManager.api = api;
    }

}

/*
 * Builds server and H5 page addresses by appending fixed paths to the base and static URLs held by
 * RetrofitManager. It reads them on every call, so a changed setting applies at once. It also
 * reads the stored login token from UserManager, and it is used as a singleton through INSTANCE.
 */
package app.core;

import com.dravator.basic.common.http.RetrofitManager;

import app.user2.UserManager;

/**
 * 接口与 H5 页面地址：都以配置的服务地址（RetrofitManager 的 base / static 设置）为前缀。
 */
public final class ApiConstants {

    public static final ApiConstants INSTANCE = new ApiConstants();

    private ApiConstants() {
    }

    public String getBaseUrl() {
        return RetrofitManager.getBaseUrl();
    }

    public String getServerUrl() {
        return RetrofitManager.getBaseUrl();
    }

    public String getH5Url() {
        return RetrofitManager.getStaticUrl();
    }

    /** 电子卡支付页（单页应用，调用方在后面拼 #/ 路由） */
    public String getPayPageUrl() {
        // The path has no leading slash, so the static URL must end with one for the result to be
        // a valid address.
        return getH5Url() + "h5/ecard/index.html";
    }

    public String getSignInUrl() {
        return getBaseUrl() + "signapi/api/sign/signIn";
    }

    /** 我的积分页 */
    public String getUrl() {
        return getH5Url() + "h5/integral/index.html";
    }

    public String getToken() {
        return UserManager.getInstance().getStoredToken();
    }
}

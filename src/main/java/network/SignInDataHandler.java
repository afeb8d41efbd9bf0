/*
 * Hands out one shared instance; getClient asks RetrofitManager for its Retrofit on every call
 * instead of keeping one here.
 */
package network;

import com.dravator.basic.common.http.RetrofitManager;

import retrofit2.Retrofit;

/**
 * 问政(QMP)接口所用的客户端：应用共用的 Retrofit。
 */
public class SignInDataHandler {

    private static final SignInDataHandler INSTANCE = new SignInDataHandler();

    public static SignInDataHandler getInstance() {
        return INSTANCE;
    }

    public Retrofit getClient() {
        return RetrofitManager.getInstance().getRetrofit();
    }
}

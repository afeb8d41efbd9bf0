/*
 * Holds two static helpers for scanned and order flows. openOrderPayPage builds a query string and
 * opens the payment page of a mini-app through UniAppUtils. submitSignInInfo takes the sign-in
 * portion of a scanned link and posts it as a form body to the sign-in endpoint. If the server
 * answers with a non-empty URL, that URL is opened. The request runs on the io scheduler and its
 * result is handled on the Android main thread.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.http.RetrofitManager;

import app.user2.UserManager;

import app.core.ApiConstants;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Headers;
import retrofit2.http.Url;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 支付工具类
 */
public class PaymentSignInHelper {

    /**
     * 打开小程序支付页面
     * @param context 上下文
     * @param codeType 订单类型，为空时使用Order
     * @param userId 用户id，为空时使用当前登录用户
     * @param orderNum 订单号
     */
    public static void openOrderPayPage(Context context, String codeType, String userId, String orderNum) {
        //小程序原始id
        String appId = "__UNI__B130001";
        //页面路径
        String path = "pages/scan-result/order-pay";

        // Defaults are applied before the query is built, so codeType falls back to "Order" and
        // userId to the logged-in user.
        if (TextUtils.isEmpty(codeType))
            codeType = "Order";
        if (TextUtils.isEmpty(userId)) {
            userId = UserManager.getInstance().getUserId();
        }
        // Values are appended as they are, without URL encoding. Example: empty codeType, userId
        // "42", orderNum "A1" gives
        // "pages/scan-result/order-pay?codeType=Order&userId=42&orderNum=A1".
        path += "?codeType=" + codeType + "&userId=" + userId + "&orderNum=" + orderNum;
        UniAppUtils.INSTANCE.openMiniAppWithParams(context, appId, path);
    }

    /**
     * 解析扫码链接中的签到信息并上报
     * @param scanUrl 扫码得到的链接
     */
    public static void submitSignInInfo(Context context, String scanUrl) {
        // Keeps everything from "signInfo=" to the end, so later parameters come along.
        // "k=1&signInfo=abc&t=2" becomes "signInfo=abc&t=2". If the marker is absent, indexOf
        // gives -1 and substring throws StringIndexOutOfBoundsException.
        String signInfo = scanUrl.substring(scanUrl.indexOf("signInfo="));
        // The extracted text is sent as a form-encoded body, so it must already be in key=value
        // form.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), signInfo);
        RetrofitManager.getInstance().createService(SignInApi.class).postSignIn(ApiConstants.INSTANCE.getSignInUrl(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse3<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse3<String> stringBaseResponse3) {
                        // Only a non-empty data string is treated as a URL to open; an empty or
                        // missing result does nothing.
                        if (stringBaseResponse3!=null && !TextUtils.isEmpty(stringBaseResponse3.data)) {
                            String url = stringBaseResponse3.data;
                            AppNavigator.openUrl(context, url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are only printed; the user gets no feedback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public interface SignInApi {
        @Headers("filterSignature:true")
        @POST
        Observable<BaseResponse3<String>> postSignIn(@Url String url, @Body RequestBody body);
    }
}

/*
 * Opens links in an in-app web page reached through the router at
 * "/core/activity/O2OClientActivity", and can first swap a link for one returned by a login
 * request. The fetch methods send the link to LoginApi and keep the returned link only when it
 * passes their checks. The result then goes either to a UrlCallback or to the page, and a failed
 * request falls back to the original link. handleClientUrl uses "nory" markers, the site type, the
 * login state and the profile state to decide whether a link opens now, waits for login or phone
 * binding, or is left to the caller. buildAutoLoginUrl builds a signed auto-login link without any
 * request.
 */
package app.nav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.dravator.basic.common.ghost.Ghost;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.others.DuiBaLoginParams;
import com.dravator.basic.dao.model.others.DuiBaUrlData;
import com.dravator.basic.dao.model.others.O2OLoginParams;
import com.dravator.basic.dao.model.others.O2OUrlData;
import com.dravator.basic.dao.model.params.user.O2OBaseParams;
import com.dravator.basic.dao.model.response.user.O2oTokenResponse;
import com.dravator.client.ClientUtils;
import com.dravator.client.auto.AutoLoginParams;
import com.dravator.module_uar.bean.param.PageInfoBean;

import app.api.LoginApi;
import app.api.RemoteApi;
import app.channel.AppConfigHelper;
import app.user2.UserManager;
import app.util.Md5Util;

import router.RouterManager;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import io.reactivex.Observer;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * O2O中心化页面跳转构建类
 */

public class O2oNavigator {

    public interface UrlCallback {
        void onUrlResolved(String url);
    }

    public interface TokenCallback {
        void onTokenResolved(O2oTokenResponse data);
    }

    /**
     * Same as openO2OPageWithJudge with judge set to true. The flag only reaches the target page
     * as the "KEY_JUDGE" extra.
     */
    public static void openO2OPage(Context context, String url, NavCallback navCallback, PageInfoBean pageInfoBean) {
        openO2OPageWithJudge(context, url, navCallback, pageInfoBean, true);
    }

    /**
     * A null or empty url opens nothing. The page receives the url, the page info and the judge
     * flag as extras. With no NavCallback it navigates with the router's default transition and no
     * context; otherwise it uses the given context and zero enter and exit animations so that the
     * callback is reported.
     */
    public static void openO2OPageWithJudge(Context context, String url, NavCallback navCallback, PageInfoBean pageInfoBean, boolean judge) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Postcard card = RouterManager.getInstance()
                .build("/core/activity/O2OClientActivity")
                .withParcelable("page_info", pageInfoBean)
                .withString("KEY_O2O_URL", url)
                .withBoolean("KEY_JUDGE", judge);
        if (navCallback == null) {
            card.navigation();
        } else {
            card.withTransition(0, 0)
                    .navigation(context, navCallback);
        }
    }

    public static boolean isSameHost(String url) {
        String baseUrl = "";
        if (TextUtils.isEmpty(baseUrl)) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri baseUri = Uri.parse(baseUrl);
        Uri uri = Uri.parse(url);
        return TextUtils.equals(baseUri.getHost(), uri.getHost());
    }

    /**
     * Returns an empty string for null params. The signature is the MD5 of all parameter values,
     * sorted as strings and joined with no separator, taken before ryredirect is encoded: the
     * values "b2" and "a1" sign the text "a1b2". The query lists each entry as key=value& in the
     * map's iteration order and ends with signature=.
     */
    public static String buildAutoLoginUrl(AutoLoginParams params) {
        if (params == null) return "";
        O2OLoginParams loginParams = new O2OLoginParams();
        loginParams.setApplication(params.getApplication());
        loginParams.setRyredirect(params.getRyredirect());

        Map<String, String> paramMap = loginParams.getMap();
        Collection<String> collection = paramMap.values();
        List<String> list = new ArrayList<>(collection);

        Collections.sort(list);
        StringBuilder sb = new StringBuilder();
        for (String value : list) {
            sb.append(value);
        }
        String signature = Md5Util.md5(sb.toString());
        StringBuilder stringBuilder = new StringBuilder();
        for (Map.Entry<String, String> p : paramMap.entrySet()) {
            String key = p.getKey();
            String value = p.getValue();
            if ("ryredirect".equals(key)) {
                try {
                    // Only ryredirect is percent-encoded, because it is itself a URL whose ? and &
                    // would otherwise split this query. If encoding throws, the raw value is kept.
                    value = URLEncoder.encode(value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // If the map holds apiSign, its value still counts toward the signature above but is
            // not sent in the query.
            if (!"apiSign".equals(key)) {
                stringBuilder.append(key).append("=").append(value).append("&");
            }
        }
        return "https://shop.example/" + "shopapi/api/ryPlatform/autoLogin?" + stringBuilder.toString() + "signature=" + signature;
    }

    /**
     * O2O链接跳转
     *
     * @param url 需要跳转的O2O链接
     */
    public static void openO2o(Context context, String url) {
        openO2oWithNav(context, url, null, null);
    }

    public static void openO2oWithCallback(Context context, String url, UrlCallback urlCallback) {
        openO2oWithNav(context, url, urlCallback, null);
    }

    /**
     * Resolves without page info. With a UrlCallback nothing is opened here, and the caller
     * receives the resolved url instead.
     */
    public static void openO2oWithNav(Context context, String url, UrlCallback urlCallback, NavCallback navCallback) {
        fetchO2oUrlAndOpen(context, url, urlCallback, navCallback, null);
    }

    /**
     * The request carries the original url as ryredirect. Results are observed on the main thread,
     * so the callback or the navigation runs there.
     */
    public static void fetchO2oUrlAndOpen(Context context, String url, UrlCallback urlCallback, NavCallback navCallback, PageInfoBean pageInfoBean) {
        O2OLoginParams loginParams = new O2OLoginParams();
        loginParams.setRyredirect(url);
        RetrofitManager.getInstance()
                .createService(LoginApi.class)
                .getLoginUrl(loginParams.getMap())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> validateO2oResponse(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onO2oFinally())
                .subscribe(new Observer<O2OUrlData>() {
                    @Override
                    public void onNext(@NonNull O2OUrlData l2OUrlData) {
                        String openUrl;
                        if (l2OUrlData.isSuccess() && !TextUtils.isEmpty(l2OUrlData.getUrl()) && URLUtil.isNetworkUrl(l2OUrlData.getUrl())) {
                            openUrl = l2OUrlData.getUrl();
                        } else {
                            openUrl = url;
                        }

                        if (urlCallback != null) {
                            urlCallback.onUrlResolved(openUrl);
                        } else {
                            // Opened with judge false, unlike openO2OPage, and with the page info
                            // given to this method.
                            O2oNavigator.openO2OPageWithJudge(context, openUrl, navCallback, pageInfoBean, false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // A failed request still delivers or opens the unchanged url, so the
                        // caller gets a usable link either way.
                        if (urlCallback != null) {
                            urlCallback.onUrlResolved(url);
                        } else {
                            O2oNavigator.openO2OPageWithJudge(context, url, navCallback, pageInfoBean, false);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 兑吧免登链接获取与跳转
     *
     * @param url 链接
     */
    public static void openDuiBa(Context context, String url) {
        fetchDuiBaUrlAndOpen(context, url, null);
    }

    /**
     * Same flow as fetchO2oUrlAndOpen, but it uses dbredirect and getAutoLoginUrl. The returned
     * base URL only has to be non-empty, with no http or https check. The page opens through
     * openUrl, so judge is true and no page info is sent.
     */
    public static void fetchDuiBaUrlAndOpen(Context context, String url, UrlCallback urlCallback) {
        DuiBaLoginParams params = new DuiBaLoginParams();
        params.setDbredirect(url);
        RetrofitManager.getInstance()
                .createService(LoginApi.class)
                .getAutoLoginUrl(params.getMap())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> validateDuiBaResponse(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onDuiBaFinally())
                .subscribe(new Observer<DuiBaUrlData>() {
                    @Override
                    public void onNext(@NonNull DuiBaUrlData duiBaUrlData) {
                        String openUrl;
                        if (duiBaUrlData.isSuccess() && !TextUtils.isEmpty(duiBaUrlData.getBaseUrl())) {
                            openUrl = duiBaUrlData.getBaseUrl();
                        } else {
                            openUrl = url;
                        }

                        if (urlCallback != null) {
                            urlCallback.onUrlResolved(openUrl);
                        } else {
                            O2oNavigator.openUrl(context, openUrl);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        if (urlCallback != null) {
                            urlCallback.onUrlResolved(url);
                        } else {
                            O2oNavigator.openUrl(context, url);
                        }
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes each response to tokenCallback on the main thread; with a null callback the response
     * is dropped.
     */
    public static void fetchO2oToken(O2OBaseParams params, TokenCallback tokenCallback) {
        RetrofitManager.getInstance()
                .createService(RemoteApi.class)
                .getLoginTokenAsync(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> validateO2oTokenResponse(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onO2oTokenFinally())
                .subscribe(new Observer<O2oTokenResponse>() {
                    @Override
                    public void onNext(O2oTokenResponse data) {
                        if (tokenCallback != null) {
                            tokenCallback.onTokenResolved(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 处理链接
     */
    public static boolean handleUrl(Context context, String url) {
        return handleUrlWithCallback(context, url, null);
    }

    /**
     * 处理链接
     */
    public static boolean handleUrlWithCallback(Context context, String url, NavCallback navCallback) {
        return handleClientUrl(context, url, navCallback, null);
    }

    /**
     * 判断是否属于需要处理的链接，需要处理则跳转
     * 非标准站只处理 nory=4；nory=3 不处理
     * nory=1 直接进入中心化页面；未登录时 nory=2 直接进入，其余先登录
     * 积分商城链接需先绑定手机号
     *
     * @return 是否已处理
     */
    public static boolean handleClientUrl(Context context, String url, NavCallback navCallback, PageInfoBean pageInfoBean) {
        // The checks run in a fixed order and the first match decides. On a non-standard site a
        // url without nory=4 is refused first, and nory=3 is refused next even when nory=4 is also
        // present. Markers are matched as plain substrings anywhere in the url.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (!AppConfigHelper.isStandardSite() && !url.contains("nory=4")) {
            // 若非标准站，只处理风格4
            return false;
        }
        if (url.contains("nory=3")) {
            //若风格为3 则不处理
            return false;
        }
        // Only links that ClientUtils accepts are handled here; all others return false and are
        // left to the caller.
        if (ClientUtils.isClientUrl(url)) {
            if (url.contains("nory=1")) {
                //若风格为1， 则直接进入中心化页面
                openO2OPageWithJudge(context, url, navCallback, pageInfoBean, false);
                return true;
            }
            if (!UserManager.getInstance().isIdValid()) {
                //未登录：风格为2则直接进入，否则登录后再次校验
                if (url.contains("nory=2")) {
                    openO2OPageWithJudge(context, url, navCallback, pageInfoBean, false);
                } else {
                    // The callback reruns the whole check, so once the user is logged in the
                    // logged-in branch applies, including phone binding. true is returned at once,
                    // without waiting for the login.
                    AppNavigator.requireLogin(context, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            handleClientUrl(context, url, navCallback, pageInfoBean);
                            return null;
                        }
                    });
                }
                return true;
            } else {
                //已登录状态，积分商城链接需先绑定手机号
                if (url.contains("h5-integral-mall")) {
                    if (!UserManager.getInstance().isProfileComplete()) {
                        // Without a FragmentActivity the bind-phone route is opened on its own,
                        // and the url is not rechecked or opened afterwards.
                        if (context instanceof FragmentActivity) {
                            RouteMeta postCard = AppNavigator.buildPostcard("/me/bindPhone", null);
                            Intent intent = new Intent(context, postCard.getDestination());
                            // After the bind-phone screen returns, the URL is checked again only
                            // if the profile is now complete; otherwise nothing more is opened.
                            Ghost.INSTANCE.launch((FragmentActivity) context, intent, new Function1<Intent, Unit>() {
                                @Override
                                public Unit invoke(Intent intent) {
                                    if (UserManager.getInstance().isProfileComplete()) {
                                        handleClientUrl(context, url, navCallback, pageInfoBean);
                                    }
                                    return null;
                                }
                            });
                        } else {
                            AppNavigator.navigate("/me/bindPhone");
                        }
                        return true;
                    }
                }
                // Non-mall links, and mall links from users with a complete profile, reach the
                // page with judge true.
                openO2OPage(context, url, navCallback, pageInfoBean);
                return true;
            }
        }
        return false;
    }

    /**
     * 直接外链接跳转
     */
    public static void openUrl(Context context, String url) {
        openUrlWithCallback(context, url, null);
    }

    public static void openUrlWithCallback(Context context, String url, NavCallback navCallback) {
        // External links open in the same page as O2O links, with judge true and no page info.
        openO2OPage(context, url, navCallback, null);
    }

    /**
     * Called from doOnSubscribe in fetchO2oUrlAndOpen. An exception thrown here goes to that
     * observer's onError, which then uses the original url.
     */
    public static void validateO2oResponse(Disposable disposable) throws Exception {
    }

    /**
     * Runs from doFinally once the request ends or is disposed. An exception thrown here does not
     * reach the observer.
     */
    public static void onO2oFinally() throws Exception {

    }

    public static void validateDuiBaResponse(Disposable disposable) throws Exception {

    }

    public static void onDuiBaFinally() throws Exception {

    }

    public static void validateO2oTokenResponse(Disposable disposable) throws Exception {

    }

    public static void onO2oTokenFinally() throws Exception {

    }
}

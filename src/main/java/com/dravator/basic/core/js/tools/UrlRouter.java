package com.dravator.basic.core.js.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.stetho.common.LogUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.AppNavigator;
import com.dravator.basic.dao.model.others.WebBean;

import app.user2.UserManager;
import app.util.MiniProgramLauncher;
import router.RouterManager;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class UrlRouter {
    public static void openWithLoginCheck(Context context, String url) {
        // When the user id is already valid the target opens at once; otherwise the same route
        // call is handed to AppNavigator.requireLogin as a callback for it to run.
        if (UserManager.getInstance().isIdValid()) {
            route(context, "", url, "", null);
        } else {
            AppNavigator.requireLogin(context, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    route(context, "", url, "", null);
                    return null;
                }
            });
        }
    }

    public static String buildQueryString(Map<String, Object> params) {
        if (params == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Keys and values are appended without URL encoding, and a null value is written as the
        // text null. Once the trailing & is cut, {a=1, b=2} gives a=1&b=2 in the map's iteration
        // order.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        if (s.endsWith("&")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    public static void openUriIntent(Context c, String url) {
        try {
            // Any failure to start the view intent, such as no app handling the scheme, is caught
            // and logged as a warning instead of propagating.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            c.startActivity(i);
        } catch (Exception e) {
            LogUtil.w("SpecialGo2Util", "exception occurred when call goAlipayMiniProgram and error msg is " + e.getMessage());
        }
    }

    public static void route(Context context, String url, String redirectUrl, String path, Bundle bundle) {
        // With no redirectUrl the target is built from path, carrying over the query of url. For
        // url "a?x=1", path "b" becomes "b?x=1", "b?" becomes "b?x=1" and "b?y=2" becomes
        // "b?y=2&x=1". With neither a redirect nor a path, url itself is the target.
        if (TextUtils.isEmpty(redirectUrl)) {
            if (!TextUtils.isEmpty(path)) {
                String params = "";
                if (url.contains("?") && !url.endsWith("?")) {
                    params = url.substring(url.indexOf("?") + 1);
                }
                if (path.contains("?")) {
                    if (path.endsWith("?")) {
                        path = path + params;
                    } else if (!TextUtils.isEmpty(params)) {
                        path = path + "&" + params;
                    }
                } else if (!TextUtils.isEmpty(params)) {
                    path = path + "?" + params;
                }
                redirectUrl = normalizeUrl(path);
            } else {
                redirectUrl = url;
            }
        } else {
            // A redirect starting with vr? is dropped and nothing opens.
            if (redirectUrl.trim().startsWith("vr?")) {
                return;
            }
            redirectUrl = normalizeUrl(redirectUrl.trim());
        }

        boolean protocol = redirectUrl.startsWith("http://") || redirectUrl.startsWith("https://");
        // The goWXMini/ and goToLogin/ markers count at the start of the string, or anywhere
        // inside an http or https URL. The checks run in this order, so a URL holding both markers
        // goes to the mini program.
        boolean dealWithMini = redirectUrl.startsWith("goWXMini/") || protocol && redirectUrl.contains("goWXMini/");
        boolean dealWithLogin = redirectUrl.startsWith("goToLogin/") || protocol && redirectUrl.contains("goToLogin/");
        boolean dealWithRoute = redirectUrl.startsWith("hogeUrl://");
        boolean dealWithAppSchemes = redirectUrl.startsWith("alipays:") || redirectUrl.startsWith("alipay:");
        if (dealWithMini) {
            String q = redirectUrl.replace("goWXMini/", "");
            openWeChatMini(context, q);
        } else if (dealWithLogin) {
            String q = redirectUrl.replace("goToLogin/", "");
            openWithLoginCheck(context, q);
        } else if (dealWithRoute) {
            String q = redirectUrl.replace("hogeUrl://", "");
            route(context, "", q, "", null);
        } else if (dealWithAppSchemes) {// 跳转到第三方APP
            openUriIntent(context, redirectUrl);
        } else {
            if (redirectUrl.startsWith("www.")) {
                redirectUrl = "http://" + redirectUrl;
            }
            // Fixed targets open an inner module by code instead of a web page; home2 and home3
            // share the same code.
            if (redirectUrl.contains("my/RealNameVerification")) {//实名认证
                ParseUrl.Companion.openInnerModule(context, "4");
                return;
            } else if (TextUtils.equals("my2", redirectUrl)) {
                ParseUrl.Companion.openInnerModule(context, "5");
                return;
            } else if (TextUtils.equals("home2", redirectUrl)) {
                ParseUrl.Companion.openInnerModule(context, "6");
                return;
            } else if (TextUtils.equals("home3", redirectUrl)) {
                ParseUrl.Companion.openInnerModule(context, "6");
                return;
            } else if (TextUtils.equals("svlive", redirectUrl)) {
                ParseUrl.Companion.openInnerModule(context, "alias-shipin1");
                return;
            } else if (TextUtils.equals("harvest", redirectUrl)) {
                ParseUrl.Companion.openInnerModule(context, "3");
                return;
            } else if (TextUtils.equals("tgb", redirectUrl)) {
                ParseUrl.Companion.openInnerModule(context, "2");
                return;
            } else if (TextUtils.equals("newds", redirectUrl)) {
                ParseUrl.Companion.openInnerModule(context, "1");
                return;
            }
            openWebPage(context, url, redirectUrl, bundle);
        }
    }

    public static void openWeChatMini(Context context, String q) {
        // The target is expected to look like goWXMini?userName=...&path=...; the path value is
        // URI-decoded before launch, and nothing launches when parseQuery returns null.
        q = q.replace("goWXMini?", "");
        Map<String, String> params = parseQuery(q);
        if (params != null) {
            MiniProgramLauncher.launchWithPath(context, params.get("userName"), Uri.decode(params.get("path")));
        }
    }

    public static void openWebPage(Context context, String url, String redirectUrl, Bundle bundle) {
        WebBean webBean;
        // A push target marker is rewritten to _ddtarget=1 before the page is opened.
        if (redirectUrl.contains("_ddtarget=push")) {
            redirectUrl = redirectUrl.replace("_ddtarget=push", "_ddtarget=1");
        }
        String appendOpenType = "";
        webBean = new WebBean(4, appendOpenType, redirectUrl);

        // Navigation goes through the router to /main/url with the WebBean and a flag asking the
        // page to take its title from the HTML.
        RouterManager.getInstance().build("/main/url").withParcelable("web_bean", webBean)
                .withBoolean("getHtmlTitle", true)
                .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
                .navigation();
    }

    public static String normalizeUrl(String newUrl) {
        // Web URLs, alipay schemes and scan targets pass through untouched; other strings only
        // change when they contain #.
        if (newUrl.startsWith("http://") || newUrl.startsWith("https://") || newUrl.startsWith("alipays:") || newUrl.startsWith("alipay:") || newUrl.startsWith("qrScanList") || newUrl.contains("my/Scan")) {
            return newUrl;
        } else {
            try {
                if (newUrl.contains("#")) {
                    if (newUrl.endsWith("#")) {
                        String temp = newUrl.replace("#", "");
                        if (TextUtils.isEmpty(newUrl)) {
                            newUrl = temp;
                        } else if (newUrl.contains("/")) {
                            newUrl = newUrl.split("/")[0];
                        }
                    } else {
                        String[] strings = newUrl.split("#");
                        if (TextUtils.isEmpty(newUrl)) {
                            newUrl = strings[0];
                        } else {
                            newUrl += "?id=" + strings[1];
                        }
                    }
                }
            } catch (Exception e) {
                // Any error while splitting is logged, and the string as it stood is returned.
                com.facebook.stetho.common.LogUtil.e("e = " + e.getMessage());
                return newUrl;
            }
            return newUrl;
        }
    }

    public static Map<String, String> parseQuery(String query) {
        try {
            Map<String, String> queryMap = new HashMap<>();
            // Pairs without a value are skipped, and a value holding another = keeps only the text
            // up to it: a=1&b&c=x=y gives {a=1, c=x}. A null query throws inside the try, is
            // logged, and returns null.
            if (query.contains("&")) {
                String[] splits = query.split("&");
                for (String item : splits) {
                    String[] param = item.split("=");
                    if (param != null && param.length > 1) {
                        queryMap.put(param[0], param[1]);
                    }
                }
            } else {
                String[] param = query.split("=");
                if (param != null && param.length > 1) {
                    queryMap.put(param[0], param[1]);
                }
            }
            return queryMap;
        } catch (Exception e) {
            com.facebook.stetho.common.LogUtil.e(e.getMessage());
            return null;
        }
    }

}

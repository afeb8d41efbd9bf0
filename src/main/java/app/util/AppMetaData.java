/*
 * Reads a value from the app's manifest meta-data by key, using the package manager of the context
 * held by AppContextHolder. The public constants are key names for callers to pass in. Non-string
 * entries are turned into text, a fixed leading prefix is removed, and null comes back for an
 * empty key, a missing entry or any lookup failure.
 */
package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import javax.annotation.Nullable;

public class AppMetaData {

    public static final String UMENG_APPKEY = "UMENG_APPKEY";
    public static final String UMENG_CHANNEL = "UMENG_CHANNEL";
    public static final String WECHAT_APPID = "WECHAT_APPID";
    public static final String WECHAT_APPKEY = "WECHAT_APPKEY";
    public static final String QQ_APPID = "QQ_APPID";
    public static final String QQ_APPKEY = "QQ_APPKEY";
    public static final String WEIBO_APPKEY = "WEIBO_APPKEY";
    public static final String WEIBO_APPSECRET = "WEIBO_APPSECRET";
    public static final String WEIBO_REDIRECTURL = "WEIBO_REDIRECTURL";
    public static final String SPEECH_APPID = "SPEECH_APPID";
    public static final String MI_PUSH_APPID = "MI_PUSH_APPID";
    public static final String MI_PUSH_APPKEY = "MI_PUSH_APPKEY";
    public static final String MZ_PUSH_APPID = "MZ_PUSH_APPID";
    public static final String MZ_PUSH_APPKEY = "MZ_PUSH_APPKEY";
    public static final String MANA_ADSPOT = "MANA_ADSPOT";
    public static final String MANA_APPKEY = "MANA_APPKEY";
    public static final String PRIRALOR_ACCESS_ID = "PRIRALOR_ACCESS_ID";
    public static final String PRIRALOR_ACCESS_KEY = "PRIRALOR_ACCESS_KEY";
    public static final String AMAP_API_KEY = "AMAP_API_KEY";

    @Nullable
    public static String getMetaData(String key){
        // An empty or null key returns null without touching the package manager.
        if (TextUtils.isEmpty(key))
            return null;

        String result = null;
        try {
            PackageManager pm = AppContextHolder.getContext().getPackageManager();
            if (pm != null) {
                // GET_META_DATA is required, because without it the metaData bundle on the
                // returned ApplicationInfo is left null.
                ApplicationInfo appInfo = pm.getApplicationInfo(AppContextHolder.getContext().getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    Object value = appInfo.metaData.get(key);
                    // Numeric or boolean manifest values arrive as Integer, Float or Boolean, so
                    // String.valueOf gives their text form, e.g. 12345 becomes "12345".
                    result = value == null ? null : String.valueOf(value);
                    // values may carry a 9-character vendor prefix, strip it
                    if (result != null && result.startsWith("acmecorp_")) {
                        // The offset equals the prefix length, so only the text after the prefix
                        // is kept.
                        result = result.substring(9);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including NameNotFoundException from getApplicationInfo, is only
            // printed, so callers just see null.
            e.printStackTrace();
        }
        return result;
    }
}

/*
 * Collects device, app and display facts into a flat JSON object of string values for web pages
 * hosted in the app. The three shorter build helpers all call buildParams, passing empty strings
 * for the arguments they do not take. buildParams URL-encodes most values one at a time and adds
 * status bar, theme and optional error fields. It then serialises the map through
 * JsonUtils.mapToJson, so every value comes out quoted.
 */
package com.dravator.basic.core.js.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.utils.StatusBarUtils;

import app.channel.DeviceIdHelper;
import app.util.NightModeManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class DeviceInfoParams {
    /**
     * Null or empty input yields "" rather than an encoded form, so a missing app name or
     * coordinate still gives its key an empty value.
     */
    public static String urlEncode(String string) throws UnsupportedEncodingException {
        return TextUtils.isEmpty(string) ? "" : URLEncoder.encode(string, "UTF-8");
    }

    public static String buildDefaultParams(Context context) {
        return buildParams(context, "", "", "");
    }

    public static String buildParamsWithErrorCode(Context context, String errorCode) {
        return buildParams(context, "", "", errorCode);
    }

    public static String buildParamsWithLocation(Context context, String latitude, String longitude) {
        return buildParams(context, latitude, longitude, "");
    }

    public static String buildParams(Context context, String latitude, String longitude, String errorCode) {
        // Each value is fetched and encoded in its own try block, so a failure drops only that key
        // and the rest of the map is still built. HashMap gives no fixed key order in the output.
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("system", urlEncode(getSystemVersion()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("program_name", urlEncode(getAppName(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("types", urlEncode(getDeviceModel()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("debug", urlEncode(getDebugFlag()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("program_version", urlEncode(AppUtils.getAppVersionName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("device_token", urlEncode(DeviceIdHelper.getDeviceId3()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("long", urlEncode(longitude));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            map.put("lat", urlEncode(latitude));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (context instanceof Activity) {
            // Status bar height is added only for an Activity context, and it is converted from
            // pixels to dp before being written as text.
            map.put("appStatusBarHeight", String.valueOf(SizeUtils.px2dp(StatusBarUtils.getStatusBarHeight(context))));
        }
        map.put("systemThemeStyle", NightModeManager.getInstance().isNightMode() ? "1" : "0");
        // errorCode is added only when non-empty and, unlike the fields above, is not URL-encoded.
        if (!TextUtils.isEmpty(errorCode)) {
            map.put("errorCode", errorCode);
        }
        return JsonUtils.mapToJson(map);
    }

    public static String getAppName(Context context) {
        String apkName = null;
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            // Returns null when the package cannot be found; buildParams then stores an empty
            // program_name through urlEncode.
            apkName = (String) pm.getApplicationLabel(pm.getApplicationInfo(
                    context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return apkName;
    }

    public static String getSystemVersion() {
        String release = Build.VERSION.RELEASE;
        // The case-insensitive check keeps the prefix from doubling: a release of "13" becomes
        // "Android 13", while a value already containing "android" is returned as is.
        if (!release.toLowerCase().contains("android")) {
            release = "Android " + release;
        }
        return release;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDebugFlag() {
        return "0";
    }
}

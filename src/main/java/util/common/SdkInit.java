/*
 * Static helpers that keep the application Context and read process, package and device
 * information. init must run before getAppContext, and so before getUniqueDeviceId, or those calls
 * throw. The other methods take their Context as an argument. Several lookups catch their
 * exceptions and return null instead of throwing.
 */
package util.common;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * description:相关参数的初始化
 */
public class SdkInit {
    /**
     * init stores getApplicationContext() of its argument, so this static field does not keep an
     * Activity alive.
     */
    public static Context appContext;

    public SdkInit() {
        // Blocks instantiation, since the class holds only static methods.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static Context getAppContext() {
        if (appContext == null) throw new NullPointerException("u should init first");
        return appContext;
    }

    // 数据初始化
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * 当前进程是否是主进程
     * @return true是主进程
     */
    public static boolean isMainProcess(Application app) {
        // 通过getRunningAppProcesses获取正在运行的进程列表，如果某进程的pid与当前进程相同且进程名为包名，则为主进程
        ActivityManager am = ((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));

        List<ActivityManager.RunningAppProcessInfo> processInfo = am.getRunningAppProcesses();
        String mainProcessName = app.getPackageName();
        int myPid = android.os.Process.myPid();
        // getRunningAppProcesses may return null, and then the process is reported as not main.
        if (processInfo != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfo) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }


    //得到当前的时间
    public static String getCurrentTime() {
        Date currentTime = new Date(System.currentTimeMillis());
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // result stays null if formatting throws.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String dateString = null;
        try {
            dateString = formatter.format(currentTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Only a missing package is caught. The label is read as one of the app's string
            // resources.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getUniqueDeviceId() {
        String deviceId = "";
        try {
            String uuid;
            // deviceId starts empty, so this branch always runs.
            if (TextUtils.isEmpty(deviceId)) {
                uuid = "";
                String androidID = Settings.Secure.getString(getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(androidID)) {
                    // A name-based UUID built from the same ANDROID_ID gives the same result on
                    // every call.
                    uuid = UUID.nameUUIDFromBytes(androidID.getBytes(StandardCharsets.UTF_8)).toString();
                } else {
                    // 未获得READ_PHONE_STATE权限时读取设备号
                    if (ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        TelephonyManager telephonyManager = (TelephonyManager) getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
                        String deviceID = telephonyManager.getDeviceId();
                        if (!TextUtils.isEmpty(deviceID)) {
                            uuid = UUID.nameUUIDFromBytes(deviceID.getBytes(StandardCharsets.UTF_8)).toString();
                        }
                    }
                }
                if (TextUtils.isEmpty(uuid)) {
                    // Fallback when no id was read. A random UUID differs on each call, since
                    // nothing here stores it.
                    uuid = UUID.randomUUID().toString();
                }
                deviceId = uuid;
            }
        } catch (Exception e0) {
            e0.printStackTrace();
        }
        // Removing the dashes turns the 36-character UUID into 32 hex characters. If an exception
        // was caught above, the result is the empty string.
        deviceId = deviceId.replace("-", "");
        return deviceId;
    }

    public static String getImsi(Context ctx) {
        String imsi = null;
        try {
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
                imsi = tm.getSubscriberId();
            }
        } catch (Exception ex) {
            // A failure is logged through StatLog and null is returned.
            StatLog.logStat("getImsi ex=" + ex.getMessage());
        }
        return imsi;
    }

    /**
     * Returns null on any failure, including a missing package.
     */
    public static PackageInfo getPackageInfo2(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取VersionCode
     */
    public static int getVersionCode(Context context) {
        // Reads the field straight from getPackageInfo2, so it depends on that lookup succeeding.
        return getPackageInfo2(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo2(context).versionName;
    }
}

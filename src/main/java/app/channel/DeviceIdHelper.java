/*
 * Lazily loads or creates a random install id, caching it in memory and in private preferences.
 */
package app.channel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import app.util.AppContextHolder;

/**
 * 本机安装标识：首次使用时生成并保存，之后保持不变。
 */
public class DeviceIdHelper {

    private static final String PREFS = "device_id_prefs";
    private static final String KEY = "device_id";
    private static String deviceId;

    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            SharedPreferences sp = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            deviceId = sp.getString(KEY, null);
            if (TextUtils.isEmpty(deviceId)) {
                // A random UUID without hyphens, which is 32 hex characters. apply writes it
                // asynchronously, and the memory copy serves callers in the meantime.
                deviceId = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(KEY, deviceId).apply();
            }
        }
        return deviceId;
    }

    public static String getDeviceId3() {
        return getDeviceId();
    }
}

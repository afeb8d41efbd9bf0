/*
 * Keeps cookies in memory and in a private SharedPreferences file so they outlive the process. In
 * memory they sit in a map from host to a map keyed by name@domain; on disk each host maps to a
 * comma-joined list of those keys, and each key maps to hex text of a Java-serialized
 * SerializableOkHttpCookies. The constructor rebuilds memory from disk, saveCookie and
 * removeCookie change both sides, and the load methods read memory only.
 */
package app.net.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dravator.basic.common.http.okhttp.cookie.SerializableOkHttpCookies;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore {
    public static final String LOG_TAG = "PersistentCookieStore";
    public static final String PREFS_NAME = "Cookies_Prefs";
    public final SharedPreferences prefs;
    /**
     * Outer keys are URL hosts; inner keys come from buildCookieKey, so a cookie with the same
     * name and domain replaces the earlier one.
     */
    public final Map<String, ConcurrentHashMap<String, Cookie>> cookieMap;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        cookieMap = new HashMap<>();
        Map<String, ?> prefsMap = prefs.getAll();

        // Every stored entry is read as a comma list of keys; only names whose own entry exists
        // and decodes to a cookie are loaded, so the hex cookie entries themselves add nothing.
        for (Map.Entry<String, ?> entry : prefsMap.entrySet()) {
            String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");

            for (String name : cookieNames) {
                String encodedCookie = prefs.getString(name, null);

                if (encodedCookie != null) {
                    Cookie decodedCookie = decodeCookie(encodedCookie);

                    if (decodedCookie != null) {
                        if (!cookieMap.containsKey(entry.getKey())) {
                            cookieMap.put(entry.getKey(), new ConcurrentHashMap<>());
                        }
                        cookieMap.get(entry.getKey()).put(name, decodedCookie);
                    }
                }
            }
        }
    }

    public void saveCookie(HttpUrl url, Cookie cookie) {
        String name = buildCookieKey(cookie);

        // Only unexpired cookies are kept in memory. Expired ones are removed from the
        // host map, yet their encoded value is still written below.
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            if (!cookieMap.containsKey(url.host())) {
                cookieMap.put(url.host(), new ConcurrentHashMap<>());
            }
            cookieMap.get(url.host()).put(name, cookie);

        } else {
            if (cookieMap.containsKey(url.host()))
                cookieMap.get(url.host()).remove(name);
        }

        SharedPreferences.Editor prefsWriter = prefs.edit();
        Map<String, Cookie> map = cookieMap.get(url.host());
        // Nothing is written unless the host has a map. A first expired cookie for an unseen
        // host is not saved.
        if (map != null) {
            Set<String> keySet = map.keySet();
            if (keySet != null) {
                // The host's key list is rewritten in full from memory, so on disk it matches the
                // inner map after this change.
                prefsWriter.putString(url.host(), TextUtils.join(",", keySet));
                prefsWriter.putString(name, encodeCookie(new SerializableOkHttpCookies(cookie)));
                prefsWriter.apply();
            }
        }

    }

    /**
     * Each byte becomes two uppercase hex digits, with a leading zero below 16; bytes {10, -1}
     * give 0x0A and 0xFF, hence "0AFF".
     */
    public String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            int v = element & 0xff;
            if (v < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * Reverses encodeCookie: hex to bytes, then deserializes the wrapper and unwraps its Cookie.
     * Returns null when reading fails, which the constructor skips.
     */
    public Cookie decodeCookie(String cookieString) {
        byte[] bytes = hexToBytes(cookieString);
        ByteArrayInputStream byteArrayInputStream =
                new ByteArrayInputStream(bytes);
        Cookie cookie = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            cookie = ((SerializableOkHttpCookies) objectInputStream.readObject()).getCookie();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return cookie;
    }

    /**
     * Returns null for a null wrapper or when serialization throws; otherwise the hex form of the
     * serialized bytes.
     */
    public String encodeCookie(SerializableOkHttpCookies cookie) {
        if (cookie == null)
            return null;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            e.printStackTrace();
            return null;


        }

        return bytesToHex(os.toByteArray());
    }

    /**
     * Returns a new list, empty for an unknown host; hosts match only as exact strings, and expiry
     * is not checked here.
     */
    public List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        if (cookieMap.containsKey(url.host()))
            cookies.addAll(cookieMap.get(url.host()).values());
        return cookies;
    }

    public String buildCookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    public List<Cookie> getAllCookies() {
        List<Cookie> cookies = new ArrayList<>();
        for (String key : cookieMap.keySet())
            cookies.addAll(cookieMap.get(key).values());

        return cookies;
    }

    /**
     * Two characters make one byte, high digit first: "0AFF" gives 0x0A and (15 << 4) + 15 = 255,
     * stored as byte -1. Input is expected to have even length, as bytesToHex produces.
     */
    public byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }

        return data;
    }

    /**
     * Returns true only when the key is in memory for that host; otherwise disk is not touched
     * either.
     */
    public boolean removeCookie(HttpUrl url, Cookie cookie) {
        String name = buildCookieKey(cookie);

        if (cookieMap.containsKey(url.host()) && cookieMap.get(url.host()).containsKey(name)) {
            cookieMap.get(url.host()).remove(name);

            SharedPreferences.Editor prefsWriter = prefs.edit();
            if (prefs.contains(name)) {
                prefsWriter.remove(name);
            }
            // The list is rebuilt from the remaining keys, so it becomes an empty string once the
            // host's last cookie is removed.
            prefsWriter.putString(url.host(), TextUtils.join(",", cookieMap.get(url.host()).keySet()));
            prefsWriter.apply();
            return true;
        } else {
            return false;
        }

    }

    /**
     * Wipes every entry of the preference file and the memory map; the result is always true.
     */
    public boolean clearAll() {
        SharedPreferences.Editor prefsWriter = prefs.edit();
        prefsWriter.clear();
        prefsWriter.apply();
        cookieMap.clear();
        return true;
    }

}

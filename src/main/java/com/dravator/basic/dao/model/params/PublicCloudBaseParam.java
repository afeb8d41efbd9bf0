/*
 * Builds signed request parameters for a separate cloud API. getMap puts platform, an optional
 * timestamp, appKey, devId and an optional versionName into a reused map. It then adds an MD5
 * signature over the sorted values plus salt. appId, salt and versionName all feed the signature,
 * so callers set them before calling getMap. The parcel constructor reads fields in the order
 * writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.util.Md5Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.channel.DeviceIdHelper;

/**
 * <p>
 * Description:cloudParam
 * <pre>
 *   公共云
 *
 */
@SuppressLint("ParcelCreator")
public class PublicCloudBaseParam implements Parcelable {

    public HashMap<String, String> map;

    public String siteId;

    public String appId;

    public String versionName = null;

    public String platform;

    public long currentTimeMillis;

    /**
     * Defaults to the empty string and is joined with the values before sorting, so a non-empty
     * salt changes the signature, while an empty one adds nothing to the joined string.
     */
    public String salt = "";

    private boolean isAddTime = true;

    /**
     * Unlike BaseParam, this leaves appId and versionName unset and reads no user data.
     */
    public PublicCloudBaseParam() {
        map = new HashMap<>();
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        currentTimeMillis = System.currentTimeMillis();
    }

    public String getAppId() {
        return appId;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public HashMap<String, String> getMap() {
        // A null or empty appId becomes "", so appKey is always in the map, but createSignature
        // skips it as empty.
        if (TextUtils.isEmpty(appId)) {
            appId = "";
        }
        map.put("platform", "android");
        if (currentTimeMillis != -1) {
            // Same rule as BaseParam: -1 leaves out timestamp, and 0 sends the time of the call.
            map.put("timestamp", Long.toString(currentTimeMillis == 0 ? System.currentTimeMillis() : currentTimeMillis));
        }
        map.put("appKey", appId);
        // Read from DeviceIdHelper on every call rather than kept in a field, so it is not
        // parcelled.
        map.put("devId", DeviceIdHelper.getDeviceId3());
        if (!TextUtils.isEmpty(versionName)) {
            map.put("versionName", versionName);
        }
        // Signs after every other entry is in place. createSignature skips the signature key, so a
        // signature left from an earlier call does not feed into the new one.
        map.put("signature", createSignature(map));
        return map;
    }

    /**
     * Keys whose value is null are dropped. The map is rebuilt and re-signed once, and every copied
     * value comes from that single call.
     */
    public HashMap<String, String> getMapNotNull() {
        HashMap<String, String> newMap = new HashMap<>();
        HashMap<String, String> signedMap = this.getMap();
        for (String key : signedMap.keySet()) {
            if (signedMap.get(key) != null) {
                newMap.put(key, signedMap.get(key));
            }
        }
        return newMap;
    }

    public String getSiteId() {
        return siteId;
    }

    public boolean isAddTime() {
        return isAddTime;
    }

    public void setAddTime(boolean addTime) {
        isAddTime = addTime;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Signs values only, not keys. Null or empty values are skipped, salt is added, the list is
     * sorted in natural String order and joined without separators, and the MD5 of the result is
     * returned. For example, values android and k1 with salt s sort to [android, k1, s], and the
     * hash is taken over "androidk1s".
     */
    private String createSignature(HashMap<String, String> params) {
        List<String> paramsList = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "signature")) {
                continue;
            }
            if (TextUtils.isEmpty(params.get(entry.getKey()))) {
                continue;
            }
            paramsList.add(params.get(entry.getKey()));
        }
        paramsList.add(salt);
        // After sorting, key names and HashMap iteration order have no effect; any two maps
        // holding the same values get the same signature.
        Collections.sort(paramsList);
        StringBuffer stringBuffer = new StringBuffer();
        for (String value : paramsList) {
            stringBuffer.append(value);
        }
        return Md5Util.md5(stringBuffer.toString());
    }

    /**
     * salt is not parcelled, so after unparcelling the signature uses a null salt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.map);
        dest.writeString(this.siteId);
        dest.writeLong(this.currentTimeMillis);
        dest.writeString(this.versionName);
        dest.writeString(this.platform);
        dest.writeByte(this.isAddTime ? (byte) 1 : (byte) 0);
        dest.writeString(this.appId);
    }

    /**
     * Field initializers run before these reads, so salt, which is not parcelled, comes back as
     * the empty string rather than any salt set before writing.
     */
    public PublicCloudBaseParam(Parcel in) {
        this.map = (HashMap<String, String>) in.readSerializable();
        this.siteId = in.readString();
        this.currentTimeMillis = in.readLong();
        this.versionName = in.readString();
        this.platform = in.readString();
        this.isAddTime = in.readByte() != 0;
        this.appId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Builds the shared parameters for API requests. The constructor captures the site id, device id,
 * app version, api sign, a timestamp and the stored user's id. getMap copies these into one reused
 * HashMap, and subclasses extend it by calling super.getMap() before adding their own keys.
 * getMapNotNull gives a copy without null values. Subclasses append their fields after the base
 * ones in writeToParcel, the Parcel constructor and readFromParcel, so all three must keep the
 * same order.
 */
package com.dravator.basic.dao.model.params;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.util.AppContextHolder;
import app.util.DensityUtils;
import app.repository.LocalDataManager;

import java.util.HashMap;

import app.channel.DeviceIdHelper;

/**
 * <p>
 * Description: 接口统一传的参数类
 *
 */

@SuppressLint("ParcelCreator")
public class BaseParam implements Parcelable {

    /**
     * Protected, so Kotlin callers' param.map reads getMap(), which fills it.
     */
    protected HashMap<String, String> map;

    public String siteId;

    public String appId;

    public String userId;

    public String apiSign;

    public String versionName;

    public String platform;

    public long currentTimeMillis;

    /**
     * Reads theme, device, version and stored user data once, when the object is built, so each
     * field is a snapshot. A login after construction does not update userId.
     */
    public BaseParam() {
        map = new HashMap<>();
        siteId = AppThemeInstance.getInstance().getAppTheme().getSiteId();
        // Captured here; getMap sends this stored value, not the time of the call, unless it has
        // been set to 0.
        currentTimeMillis = System.currentTimeMillis();
        appId = DeviceIdHelper.getDeviceId3();
        platform = "android";
        versionName = DensityUtils.getVersionName(AppContextHolder.getContext());
        apiSign = AppThemeInstance.getInstance().getAppTheme().getApiSign();
        UserInfoBean userInfoBean = new LocalDataManager(AppContextHolder.getContext()).getUserInfo();
        // userId stays null when there is no stored user or the id is empty, and getMap then omits
        // the userId key.
        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getId())) {
            userId = userInfoBean.getId();
        }
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    /**
     * Writes into the same map instance on every call, so entries put by earlier calls or by
     * subclasses remain, and repeated calls overwrite the same keys.
     */
    public HashMap<String, String> getMap() {
        map.put("appId", appId);
        map.put("siteId", siteId);
        map.put("platform", platform);
        map.put("versionName", versionName);
        map.put("apiSign", apiSign);
        // A value of -1 turns the timestamp off and 0 means send the current time. After
        // setCurrentTimeMillis(0), the entry is the clock value at the moment of the call. After
        // -1, no new entry is written, but a key put by an earlier call stays in the reused map.
        if (currentTimeMillis != -1) {
            map.put("currentTimeMillis", Long.toString(currentTimeMillis == 0 ? System.currentTimeMillis() : currentTimeMillis));
        }
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        return map;
    }

    /**
     * The entries of getMap() without null values; a subclass's getMap() may return its own map.
     */
    public HashMap<String, String> getMapNotNull() {
        HashMap<String, String> newMap = new HashMap<>();
        HashMap<String, String> full = this.getMap();
        for (String key : full.keySet()) {
            if (full.get(key) != null) {
                newMap.put(key, full.get(key));
            }
        }
        return newMap;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. The Parcel constructor and readFromParcel read the same
        // fields in the same sequence, and subclasses write their own fields after these.
        dest.writeSerializable(this.map);
        dest.writeString(this.siteId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.apiSign);
        dest.writeLong(this.currentTimeMillis);
        dest.writeString(this.versionName);
        dest.writeString(this.platform);
    }

    public BaseParam(Parcel in) {
        // Restores the map with whatever entries it held when writeToParcel ran, including any put
        // by earlier getMap calls.
        this.map = (HashMap<String, String>) in.readSerializable();
        this.siteId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.apiSign = in.readString();
        this.currentTimeMillis = in.readLong();
        this.versionName = in.readString();
        this.platform = in.readString();
    }

    /**
     * The overrides in subclasses call this method first, then read their own fields.
     */
    public void readFromParcel(Parcel in) {
        this.map = (HashMap<String, String>) in.readSerializable();
        this.siteId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.apiSign = in.readString();
        this.currentTimeMillis = in.readLong();
        this.versionName = in.readString();
        this.platform = in.readString();
    }
}

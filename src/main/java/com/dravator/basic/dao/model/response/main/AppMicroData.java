/*
 * Describes one micro-app entry and moves it across Parcels. It holds name, code, id, path and
 * site id as strings, and override, state, type and version as ints. writeToParcel, the Parcel
 * constructor and readFromParcel use one interleaved order: appName, code, id, override, path,
 * siteId, state, type, version. readString and readInt consume different encodings, so changing
 * the order on only one side corrupts every field after the change.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class AppMicroData  implements Parcelable {

    private String appName;
    private String code;
    private String id;
    /**
     * override, state, type and version are plain ints with no range checks. This class attaches
     * no meaning to particular values, and each reads 0 until set.
     */
    private int override;
    private String path;
    private String siteId;
    private int state;
    private int type;
    private int version;

    public String getAppName() {
        return appName;
    }

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public int getOverride() {
        return override;
    }

    public String getPath() {
        return path;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Refills this instance in place with the same nine reads as the Parcel constructor. Keep both
     * in step with writeToParcel whenever a field is added or moved.
     */
    public void readFromParcel(Parcel parcel) {
        appName = parcel.readString();
        code = parcel.readString();
        id = parcel.readString();
        override = parcel.readInt();
        path = parcel.readString();
        siteId = parcel.readString();
        state = parcel.readInt();
        type = parcel.readInt();
        version = parcel.readInt();
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOverride(int override) {
        this.override = override;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static final Creator<AppMicroData> CREATOR = new Creator<AppMicroData>() {
        @Override
        public AppMicroData createFromParcel(Parcel in) {
            return new AppMicroData(in);
        }

        @Override
        public AppMicroData[] newArray(int size) {
            return new AppMicroData[size];
        }
    };

    public AppMicroData(Parcel in) {
        appName = in.readString();
        code = in.readString();
        id = in.readString();
        override = in.readInt();
        path = in.readString();
        siteId = in.readString();
        state = in.readInt();
        type = in.readInt();
        version = in.readInt();
    }

    /**
     * Leaves the strings null and the ints 0 for the setters to fill.
     */
    public AppMicroData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(code);
        dest.writeString(id);
        dest.writeInt(override);
        dest.writeString(path);
        dest.writeString(siteId);
        dest.writeInt(state);
        dest.writeInt(type);
        dest.writeInt(version);
    }
}

/*
 * Holds an app version string, a terminal type number and a JSON URL for a version-update check.
 * getMap sends only the version and the terminal type. The Parcel form also carries jsonUrl, so
 * jsonUrl survives being passed between components but is not part of the request map. Base-class
 * data goes first in both the map and the Parcel.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VersionUpdateParams extends BaseParam {
    private String version;
    private int terminalType;
    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("version", version);
        map.put("terminalType", String.valueOf(terminalType));
        return map;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public String getVersion() {
        return version;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base fields first, then version, terminalType and jsonUrl. The Parcel
        // constructor must read them in this same order, or the values shift into the wrong
        // fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.version);
        dest.writeInt(this.terminalType);
        dest.writeString(this.jsonUrl);
    }

    public VersionUpdateParams() {
    }

    public VersionUpdateParams(Parcel in) {
        super(in);
        this.version = in.readString();
        this.terminalType = in.readInt();
        this.jsonUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VersionUpdateParams> CREATOR = new Parcelable.Creator<VersionUpdateParams>() {
        @Override
        public VersionUpdateParams createFromParcel(Parcel source) {
            return new VersionUpdateParams(source);
        }

        @Override
        public VersionUpdateParams[] newArray(int size) {
            return new VersionUpdateParams[size];
        }
    };
}

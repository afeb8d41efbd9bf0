/*
 * Holds a default channel's code, name and id as strings, built from JSON and carried across
 * Parcels. writeToParcel, the Parcel constructor and readFromParcel share the order defaultCode,
 * defaultName, defaultId. ChannelDefaultJsonDeserializer builds instances only from JSON objects
 * and yields null for any other element.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelDefaultData implements Parcelable {

    private String defaultCode;
    private String defaultName;
    private String defaultId;

    public String getDefaultCode() {
        return defaultCode;
    }

    public String getDefaultId() {
        return defaultId;
    }

    public String getDefaultName() {
        return defaultName;
    }

    /**
     * Refills this instance in place, reading the three strings in the order writeToParcel wrote
     * them.
     */
    public void readFromParcel(Parcel parcel) {
        defaultCode = parcel.readString();
        defaultName = parcel.readString();
        defaultId = parcel.readString();
    }

    public void setDefaultCode(String defaultCode) {
        this.defaultCode = defaultCode;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }


    /**
     * Gson, as used by ChannelDefaultJsonDeserializer, can instantiate through this constructor
     * and then set fields. Any key missing from the JSON leaves its field null.
     */
    public ChannelDefaultData() {
    }

    public static final Parcelable.Creator<ChannelDefaultData> CREATOR = new Parcelable.Creator<ChannelDefaultData>() {
        @Override
        public ChannelDefaultData createFromParcel(Parcel in) {
            return new ChannelDefaultData(in);
        }

        @Override
        public ChannelDefaultData[] newArray(int size) {
            return new ChannelDefaultData[size];
        }
    };

    /**
     * Must read in the same order as writeToParcel; all three fields are strings, so a mismatch
     * would swap values silently instead of failing.
     */
    public ChannelDefaultData(Parcel in) {
        defaultCode = in.readString();
        defaultName = in.readString();
        defaultId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(defaultCode);
        dest.writeString(defaultName);
        dest.writeString(defaultId);
    }
}

/*
 * Holds a channel's id, name and code for the live page. It implements Parcelable directly, with
 * no superclass state. The Parcel constructor and writeToParcel handle the three strings in the
 * same order: id, name, code. The two-argument constructor fills name and code only.
 */
package com.dravator.basic.dao.model.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A channel of the full-screen live page.
 */
public class LiveChannelListBean implements Parcelable {

    private String id;
    private String name;
    private String code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Leaves id null. An instance built this way parcels a null id and reads it back as null.
     */
    public LiveChannelListBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public LiveChannelListBean() {
    }

    /**
     * Reads id, name and code in the order writeToParcel writes them. All three are strings, so a
     * reordering would swap values without any error.
     */
    public LiveChannelListBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveChannelListBean> CREATOR = new Parcelable.Creator<LiveChannelListBean>() {
        @Override
        public LiveChannelListBean createFromParcel(Parcel source) {
            return new LiveChannelListBean(source);
        }

        @Override
        public LiveChannelListBean[] newArray(int size) {
            return new LiveChannelListBean[size];
        }
    };
}

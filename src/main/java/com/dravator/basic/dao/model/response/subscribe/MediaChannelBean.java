/*
 * Carries one channel of a media's contents as five values that can cross Android components in a
 * Parcel. The Parcel constructor and writeToParcel walk the fields in the same order: id, name,
 * type, serviceCode, linkUrl. A mismatch between the two would shift every later value.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A category of the contents of a media.
 */
public class MediaChannelBean implements Parcelable {

    private String id;
    private String name;
    /**
     * type, serviceCode and linkUrl have getters but no setters, so within this class only the
     * Parcel constructor assigns them.
     */
    private int type;
    private String serviceCode;
    private String linkUrl;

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

    public int getType() {
        return type;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public MediaChannelBean() {
    }

    public MediaChannelBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // The int sits between two strings, and Parcel stores no field names. Reading it at any
        // other position would misread the rest of the stream.
        this.type = in.readInt();
        this.serviceCode = in.readString();
        this.linkUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.serviceCode);
        dest.writeString(this.linkUrl);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields are file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<MediaChannelBean> CREATOR = new Parcelable.Creator<MediaChannelBean>() {
        @Override
        public MediaChannelBean createFromParcel(Parcel source) {
            return new MediaChannelBean(source);
        }

        @Override
        public MediaChannelBean[] newArray(int size) {
            return new MediaChannelBean[size];
        }
    };
}

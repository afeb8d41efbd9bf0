/*
 * Holds one attachment as three strings, type, uri and thumbnailUrl, and implements Parcelable by
 * writing them in that order and reading them back in the same order.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture or video attached to an event.
 */
public class PriraLorAttachData implements Parcelable {

    private String type;
    private String uri;
    private String thumbnailUrl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public PriraLorAttachData() {
    }

    /**
     * Reads type, uri and thumbnailUrl in writeToParcel's order. All three are strings, so a
     * mismatch would not fail; it would silently put values in the wrong fields.
     */
    public PriraLorAttachData(Parcel in) {
        this.type = in.readString();
        this.uri = in.readString();
        this.thumbnailUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.uri);
        dest.writeString(this.thumbnailUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android and list helpers such as createTypedArrayList rebuild instances; newArray
     * returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<PriraLorAttachData> CREATOR = new Parcelable.Creator<PriraLorAttachData>() {
        @Override
        public PriraLorAttachData createFromParcel(Parcel source) {
            return new PriraLorAttachData(source);
        }

        @Override
        public PriraLorAttachData[] newArray(int size) {
            return new PriraLorAttachData[size];
        }
    };
}

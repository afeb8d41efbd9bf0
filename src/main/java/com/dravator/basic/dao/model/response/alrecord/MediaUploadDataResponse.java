/*
 * A plain holder for three strings, url, name and origName, used as the nested data of
 * MediaUploadResponse, with Android Parcel support. It implements Parcelable directly and has no
 * parent state. The Parcel therefore holds just the three strings in the order url, name,
 * origName, and writeToParcel, the Parcel constructor and readFromParcel all follow that order.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaUploadDataResponse implements Parcelable {
    private String url;
    private String name;
    private String origName;

    public MediaUploadDataResponse() {
    }

    public String getName() {
        return name;
    }

    public String getOrigName() {
        return origName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Overwrites all three fields of this instance in the Parcel constructor's order. This lets an
     * existing object be refilled, whereas CREATOR always builds a new one.
     */
    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.name = source.readString();
        this.origName = source.readString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrigName(String origName) {
        this.origName = origName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.origName);
    }

    /**
     * CREATOR calls this constructor. Null strings stay null, since writeString and readString
     * both carry null.
     */
    public MediaUploadDataResponse(Parcel in) {
        this.url = in.readString();
        this.name = in.readString();
        this.origName = in.readString();
    }

    public static final Parcelable.Creator<MediaUploadDataResponse> CREATOR = new Parcelable.Creator<MediaUploadDataResponse>() {
        @Override
        public MediaUploadDataResponse createFromParcel(Parcel source) {
            return new MediaUploadDataResponse(source);
        }

        @Override
        public MediaUploadDataResponse[] newArray(int size) {
            return new MediaUploadDataResponse[size];
        }
    };
}

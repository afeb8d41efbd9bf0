/*
 * Builds the request to remove collected items. contentIds is sent as one string, and a non-zero
 * contentType is added alongside it. Instances can be filled through the two-argument constructor
 * or through setters. They are Parcelable, with contentIds written before contentType after the
 * parent's fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelCollectParams extends BaseParam {
    // 稿件id
    private String contentIds;

    /**
     * Zero acts as not given and is dropped from the request map.
     */
    private int contentType;

    public CancelCollectParams() {
    }

    public CancelCollectParams(String contentIds, int contentType) {
        this.contentIds = contentIds;
        this.contentType = contentType;
    }

    public String getContentIds() {
        return contentIds;
    }

    public int getContentType() {
        return contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentIds", contentIds);
        // For example, ("id1", 0) yields only contentIds, while ("id1", 5) also yields contentType
        // "5".
        if (0 != contentType) map.put("contentType", String.valueOf(contentType));
        return map;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /*----------------Parcelable----------------*/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentIds);
        dest.writeInt(this.contentType);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads back after the parent's fields, in the order contentIds then contentType, matching
        // writeToParcel.
        super.readFromParcel(in);
        this.contentIds = in.readString();
        this.contentType = in.readInt();
    }

    public CancelCollectParams(Parcel in) {
        super(in);
        this.contentIds = in.readString();
        this.contentType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CancelCollectParams> CREATOR = new Parcelable.Creator<CancelCollectParams>
            () {
        @Override
        public CancelCollectParams createFromParcel(Parcel source) {
            return new CancelCollectParams(source);
        }

        @Override
        public CancelCollectParams[] newArray(int size) {
            return new CancelCollectParams[size];
        }
    };
}

/*
 * Carries the arguments for a request that removes news items from a user's saved collection, both
 * as a string map and as an Android Parcel. getMap lets the parent fill the shared map first and
 * then adds contentIds and userId. The parcel methods write and read all three fields in one fixed
 * order, after the parent's part.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 取消已收藏新闻
 */
public class CancelNewsCollectionParams extends BaseParam {

    private String contentIds;
    private String userId;
    /**
     * This field is parceled with the others, but getMap does not put it in the map.
     */
    private int contentType;

    public CancelNewsCollectionParams(){};
    public CancelNewsCollectionParams(String contentIds, String userId, int contentType) {
        this.contentIds = contentIds;
        this.userId = userId;
        this.contentType = contentType;
    }

    public String getContentIds() {
        return contentIds;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Runs first so the parent's entries are already in the shared map before this class adds
        // its keys. The same map instance is returned.
        super.getMap();
        map.put("contentIds", contentIds);
        map.put("userId", userId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // The read order must match writeToParcel exactly: contentIds, userId, then contentType,
        // all after the parent's data.
        contentIds = in.readString();
        userId = in.readString();
        contentType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(contentIds);
        dest.writeString(userId);
        dest.writeInt(contentType);
    }

    public CancelNewsCollectionParams(Parcel in) {
        super(in);
        contentIds = in.readString();
        userId = in.readString();
        contentType = in.readInt();
    }

    public static final Creator<CancelNewsCollectionParams> CREATOR = new Creator<CancelNewsCollectionParams>() {
        @Override
        public CancelNewsCollectionParams createFromParcel(Parcel in) {
            return new CancelNewsCollectionParams(in);
        }

        @Override
        public CancelNewsCollectionParams[] newArray(int size) {
            return new CancelNewsCollectionParams[size];
        }
    };
}

/*
 * Identifies a reporter-desk collection to cancel by contentId, mediaId and userId. An object is
 * built either empty and filled by setters, or through the three-argument constructor. getMap adds
 * the three ids to the base parameters, and the parcel stores them after the base fields in the
 * order contentId, mediaId, userId.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 取消记者台收藏
 *
 */
public class CancelMediaCollectionParams extends BaseParam {
    private String contentId;//内容id
    private String mediaId//记者id
            ;
    private String userId;//用户id

    public CancelMediaCollectionParams() {

    }

    /**
     * The argument order is contentId, userId, mediaId, unlike the field and parcel order. Since
     * all three are Strings, a call that passes them in field order still compiles and swaps
     * userId with mediaId.
     */
    public CancelMediaCollectionParams(String contentId, String userId, String mediaId) {
        this.contentId = contentId;
        this.userId = userId;
        this.mediaId = mediaId;
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("mediaId", mediaId);
        map.put("userId", userId);
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
    }

    /**
     * Reads contentId, mediaId, userId after the base fields, exactly as writeToParcel wrote them.
     */
    public CancelMediaCollectionParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.mediaId = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances: createFromParcel goes through the Parcel constructor
     * above, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<CancelMediaCollectionParams> CREATOR = new Parcelable
            .Creator<CancelMediaCollectionParams>() {
        @Override
        public CancelMediaCollectionParams createFromParcel(Parcel source) {
            return new CancelMediaCollectionParams(source);
        }

        @Override
        public CancelMediaCollectionParams[] newArray(int size) {
            return new CancelMediaCollectionParams[size];
        }
    };
}

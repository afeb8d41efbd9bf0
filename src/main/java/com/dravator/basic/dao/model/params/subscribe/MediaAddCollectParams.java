/*
 * Holds the content, media and optional user ids for a collect request and moves them through a
 * Parcel. getMap always sends contentId and mediaId but sends userId only when it is non-empty.
 * All three ids are parceled in the order contentId, mediaId, userId.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaAddCollectParams extends BaseParam {
    private String contentId;
    private String mediaId;
    private String userId;

    public String getContentId() {
        return contentId;
    }

    /**
     * A null or empty userId leaves its key out, so the request then carries only the two ids.
     * contentId and mediaId are put even when null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        map.put("mediaId", mediaId);
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
    }

    public MediaAddCollectParams() {
    }

    /**
     * Must read the three strings after the base data, in the order writeToParcel writes them.
     */
    public MediaAddCollectParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.mediaId = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<MediaAddCollectParams> CREATOR = new Parcelable.Creator<MediaAddCollectParams>() {
        @Override
        public MediaAddCollectParams createFromParcel(Parcel source) {
            return new MediaAddCollectParams(source);
        }

        @Override
        public MediaAddCollectParams[] newArray(int size) {
            return new MediaAddCollectParams[size];
        }
    };
}

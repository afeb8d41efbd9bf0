/*
 * Identifies a media item by its id, with an optional user id, for a request and for Parcel
 * transport. getMap always adds mediaId and adds userId only when it is non-empty. toString gives
 * a readable dump, and the parcel layout is the base fields, mediaId, then userId.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;


public class GetMediaInfoParams extends BaseParam {

    public String mediaId;
    public String userId;

    public GetMediaInfoParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);//媒体id
        // A null or "" userId is left out of the map, so the key is absent rather than blank.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        return map;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null.
        return "GetMediaInfoParams{" +
                "mediaId='" + mediaId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
    }

    /**
     * Reads mediaId and then userId, mirroring writeToParcel after the base fields.
     */
    public GetMediaInfoParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetMediaInfoParams> CREATOR = new Parcelable.Creator<GetMediaInfoParams>() {
        @Override
        public GetMediaInfoParams createFromParcel(Parcel source) {
            return new GetMediaInfoParams(source);
        }

        @Override
        public GetMediaInfoParams[] newArray(int size) {
            return new GetMediaInfoParams[size];
        }
    };

}

/*
 * Identifies a media item by its code, with an optional user id, for a request and for Parcel
 * transport. getMap always adds mediaCode and adds userId only when it is non-empty. toString
 * gives a readable dump, and the parcel layout is the base fields, mediaCode, then userId.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;


public class GetMediaInfoByCodeParams extends BaseParam {

    public String mediaCode;
    public String userId;

    public GetMediaInfoByCodeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaCode", mediaCode);
        // A null or "" userId is left out of the map entirely.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        return map;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null, so an unset code still yields
        // a readable line.
        return "GetMediaInfoParams{" +
                "mediaId='" + mediaCode + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaCode);
        dest.writeString(this.userId);
    }

    /**
     * Reads mediaCode and then userId, in the order writeToParcel wrote them.
     */
    public GetMediaInfoByCodeParams(Parcel in) {
        super(in);
        this.mediaCode = in.readString();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetMediaInfoByCodeParams> CREATOR = new Parcelable.Creator<GetMediaInfoByCodeParams>() {
        @Override
        public GetMediaInfoByCodeParams createFromParcel(Parcel source) {
            return new GetMediaInfoByCodeParams(source);
        }

        @Override
        public GetMediaInfoByCodeParams[] newArray(int size) {
            return new GetMediaInfoByCodeParams[size];
        }
    };

}

/*
 * Describes a subscribe or unsubscribe action on one media item, both for the request layer and
 * for Parcel transport. getMap sends only mediaId and the integer isSubscribe; userId and clear
 * stay on the object and are parceled, but they are not placed in the map. The parcel layout is
 * the base fields, mediaId, userId, isSubscribe, and then clear as a single byte. The Parcel
 * constructor reads back that same sequence.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;


public class FollowMediaParams extends BaseParam {
    /**
     * Kept as an int and sent as its decimal string, so a value of 1 goes out as "1".
     */
    private int isSubscribe;
    public String mediaId;
    public String userId;

    /**
     * Not part of the request map; it only travels with the object through the parcel.
     */
    private boolean clear;

    public FollowMediaParams() {
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("mediaId", mediaId);
        map.put("isSubscribe", String.valueOf(isSubscribe));

        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isClear() {
        return clear;
    }

    public void setClear(boolean clear) {
        this.clear = clear;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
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
        dest.writeString(this.mediaId);
        dest.writeString(this.userId);
        dest.writeInt(this.isSubscribe);
        // clear is encoded as byte 1 or 0 and decoded as true for any non-zero byte.
        dest.writeByte(this.clear ? (byte) 1 : (byte) 0);
    }

    public FollowMediaParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.userId = in.readString();
        this.isSubscribe = in.readInt();
        this.clear = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FollowMediaParams> CREATOR = new Parcelable.Creator<FollowMediaParams>() {
        @Override
        public FollowMediaParams createFromParcel(Parcel source) {
            return new FollowMediaParams(source);
        }

        @Override
        public FollowMediaParams[] newArray(int size) {
            return new FollowMediaParams[size];
        }
    };

}

/*
 * Builds the request map for entering a room: an optional user name, a content id and a fixed
 * channel type. It also parcels all three fields for passing between components. The parcel order
 * is base part, userName, contentId, channelType.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EnterIMRoomParams extends BaseParam{
    private String userName;
    private String contentId;
    private String channelType;

    public String getChannelType() {
        return channelType;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * userName is left out entirely when it is null or empty, per TextUtils.isEmpty. contentId is
     * always put, even when null.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(userName))
        map.put("userName", userName);
        map.put("contentId", contentId);
        // channelType 使用固定值，不取字段
        map.put("channelType", "1");
        return map;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The value set here is parcelled and restored, but getMap sends its own constant instead.
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userName);
        dest.writeString(this.contentId);
        dest.writeString(this.channelType);
    }

    public EnterIMRoomParams() {
    }

    /**
     * Reads back in writeToParcel's order after the base part. Changing one order without the
     * other shifts every later field.
     */
    public EnterIMRoomParams(Parcel in) {
        super(in);
        this.userName = in.readString();
        this.contentId = in.readString();
        this.channelType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<EnterIMRoomParams> CREATOR = new Parcelable.Creator<EnterIMRoomParams>() {
        @Override
        public EnterIMRoomParams createFromParcel(Parcel source) {
            return new EnterIMRoomParams(source);
        }

        @Override
        public EnterIMRoomParams[] newArray(int size) {
            return new EnterIMRoomParams[size];
        }
    };
}

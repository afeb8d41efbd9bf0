/*
 * Collects user and room details for a live-room messaging request. getMap() adds channelType,
 * userName, roomId and faceUrl after the BaseParam entries, and adds userId only when one is set.
 * writeToParcel and the Parcel constructor move all five fields in one shared order after the
 * superclass part.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveImAddrParams extends BaseParam {

    /**
     * 类型 0: web webRTC, 1.SDK 2.Web RTMP
     */
    private int channelType;
    /**
     * 用户昵称
     */
    private String userName;

    /**
     * 直播间id
     */
    private String roomId;
    /**
     * 用户头像
     */
    private String faceUrl;

    /**
     * 用户id
     */
    private String mUserId;

    public LiveImAddrParams() {
    }

    public int getChannelType() {
        return channelType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // TextUtils.isEmpty is true for null and for "", so in both cases the userId key is left
        // out rather than sent blank; the other values are put even when null.
        if (!TextUtils.isEmpty(mUserId)) {
            map.put("userId", mUserId);
        }
        // channelType is sent as a decimal string, e.g. 1 becomes "1"; an unset value is sent as
        // "0".
        map.put("channelType", String.valueOf(channelType));
        map.put("userName", userName);
        map.put("roomId", roomId);
        map.put("faceUrl", faceUrl);
        return map;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * This getter and setmUserId hold the value that getMap() sends under the userId key.
     */
    public String getmUserId() {
        return mUserId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.channelType);
        dest.writeString(this.userName);
        dest.writeString(this.roomId);
        dest.writeString(this.faceUrl);
        dest.writeString(this.mUserId);
    }

    /**
     * Reads channelType, userName, roomId, faceUrl and mUserId in the order writeToParcel wrote
     * them.
     */
    public LiveImAddrParams(Parcel in) {
        super(in);
        this.channelType = in.readInt();
        this.userName = in.readString();
        this.roomId = in.readString();
        this.faceUrl = in.readString();
        this.mUserId = in.readString();
    }

    public static final Parcelable.Creator<LiveImAddrParams> CREATOR = new Parcelable.Creator<LiveImAddrParams>() {
        @Override
        public LiveImAddrParams createFromParcel(Parcel source) {
            return new LiveImAddrParams(source);
        }

        @Override
        public LiveImAddrParams[] newArray(int size) {
            return new LiveImAddrParams[size];
        }
    };
}

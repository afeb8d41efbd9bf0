/*
 * Collects the data for a live user-signature request. getMap() sends type, headImg, userName and
 * channelType after the BaseParam entries, and sends myUserId under the userId key only when it is
 * non-empty. The userId field is parceled and has a getter, but getMap() never puts it.
 * writeToParcel and the Parcel constructor share one field order that differs from the declaration
 * order, so the two must be edited together.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveUserSignParams extends BaseParam {

    /**
     * 类型 0: web webRTC, 1.SDK 2.Web RTMP
     */
    private int channelType;
    /**
     * 用户昵称
     */
    private String userName;
    /**
     * 类型  hwlive
     */
    private String type;
    /**
     * 用户头像
     */
    private String headImg;
    /**
     * 用户id
     */
    private String userId;

    /**
     * sdk 用户id
     */
    private String myUserId;


    public LiveUserSignParams() {
    }

    public int getChannelType() {
        return channelType;
    }

    public String getHeadImg() {
        return headImg;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("type", type);
        map.put("headImg", headImg);
        map.put("userName", userName);
        // channelType goes out as a decimal string, e.g. 2 becomes "2".
        map.put("channelType", String.valueOf(channelType));
        // A null or empty myUserId leaves the userId key out, so the map never holds a blank
        // userId; the value under that key comes from myUserId, not from the userId field.
        if (!TextUtils.isEmpty(myUserId)) {
            map.put("userId", myUserId);
        }
        return map;
    }

    public String getMyUserId() {
        return myUserId;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMyUserId(String myUserId) {
        this.myUserId = myUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeInt(this.channelType);
        dest.writeString(this.myUserId);
        dest.writeString(this.userName);
        dest.writeString(this.headImg);
        dest.writeString(this.userId);
    }

    /**
     * Reads type, channelType, myUserId, userName, headImg and userId, which is the writeToParcel
     * order, not the declaration order.
     */
    public LiveUserSignParams(Parcel in) {
        super(in);
        this.type = in.readString();
        this.channelType = in.readInt();
        this.myUserId = in.readString();
        this.userName = in.readString();
        this.headImg = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<LiveUserSignParams> CREATOR = new Parcelable.Creator<LiveUserSignParams>() {
        @Override
        public LiveUserSignParams createFromParcel(Parcel source) {
            return new LiveUserSignParams(source);
        }

        @Override
        public LiveUserSignParams[] newArray(int size) {
            return new LiveUserSignParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

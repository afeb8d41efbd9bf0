/*
 * Carries a user id, token, room id and app id between Android components as a Parcelable.
 * writeToParcel writes the four strings in a fixed order. The Parcel constructor reads them back
 * in that same order, and CREATOR calls that constructor.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class AutherBean implements Parcelable {
    private String userId;
    private String token;
    private String roomId;
    private String appId;

    public AutherBean() {

    }

    public String getAppId() {
        return appId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The Android Parcelable machinery rebuilds instances through this field. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<AutherBean> CREATOR = new Creator<AutherBean>() {
        @Override
        public AutherBean createFromParcel(Parcel parcel) {
            return new AutherBean(parcel);
        }

        @Override
        public AutherBean[] newArray(int i) {
            return new AutherBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is userId, token, roomId, appId. If two lines are swapped here but not in
     * the constructor, values land in the wrong fields without any error, because all four are
     * strings.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
        parcel.writeString(token);
        parcel.writeString(roomId);
        parcel.writeString(appId);
    }

    public AutherBean(Parcel parcel) {
        userId = parcel.readString();
        token = parcel.readString();
        roomId = parcel.readString();
        appId = parcel.readString();
    }

}

/*
 * Carries one userId string, set only through the setter after the no-argument constructor, and is
 * Parcelable, writing and reading that single string.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 自媒体通知用户
 ********************/
public class RefreshUserInfoEvent implements Parcelable {

    private String userId;

    /**
     * Leaves userId null until setUserId is called; a null id still round-trips through the parcel
     * as null.
     */
    public RefreshUserInfoEvent() {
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userId);
    }

    /**
     * Reads back the one string that writeToParcel wrote.
     */
    public RefreshUserInfoEvent(Parcel in) {
        userId = in.readString();
    }

    public static final Creator<RefreshUserInfoEvent> CREATOR = new Creator<RefreshUserInfoEvent>() {
        @Override
        public RefreshUserInfoEvent createFromParcel(Parcel in) {
            return new RefreshUserInfoEvent(in);
        }

        @Override
        public RefreshUserInfoEvent[] newArray(int size) {
            return new RefreshUserInfoEvent[size];
        }
    };
}

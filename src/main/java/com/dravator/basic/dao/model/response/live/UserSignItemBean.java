/*
 * Holds one sign-in record (live id, sign time and title, all strings) and carries it across
 * Android Parcels. writeToParcel, the Parcel constructor and readFromParcel all use the order
 * liveId, signTime, title. A new field must go into all three at the same position, or every later
 * string lands in the wrong field.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSignItemBean implements Parcelable {

    private String liveId;
    private String signTime;
    private String title;

    public String getLiveId() {
        return liveId;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getTitle() {
        return title;
    }

    public UserSignItemBean() {
    }

    /**
     * Refills this existing instance rather than creating one, reading the three strings in the
     * same order writeToParcel wrote them.
     */
    public void readFromParcel(Parcel parcel) {
        liveId = parcel.readString();
        signTime = parcel.readString();
        title = parcel.readString();
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Android's Parcel machinery looks up this static CREATOR by name to rebuild instances;
     * newArray only allocates slots, each left null.
     */
    public static final Creator<UserSignItemBean> CREATOR = new Creator<UserSignItemBean>() {
        @Override
        public UserSignItemBean createFromParcel(Parcel in) {
            return new UserSignItemBean(in);
        }

        @Override
        public UserSignItemBean[] newArray(int size) {
            return new UserSignItemBean[size];
        }
    };

    public UserSignItemBean(Parcel in) {
        liveId = in.readString();
        signTime = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(liveId);
        dest.writeString(signTime);
        dest.writeString(title);
    }
}

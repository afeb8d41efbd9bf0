/*
 * Holds a string mediaId and an int isSubscribe and lets them pass through an Android Parcel.
 * writeToParcel writes mediaId then isSubscribe, and the Parcel constructor reads them in that
 * same order, which CREATOR relies on to rebuild an equal object.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class X5MediaFollowBean implements Parcelable {
    public X5MediaFollowBean() {
    }

    private String mediaId;
    /**
     * Stored as an int rather than a boolean; the class imposes no range, so any int set here is
     * written and read back unchanged.
     */
    private int isSubscribe;


    public int getIsSubscribe() {
        return isSubscribe;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeInt(this.isSubscribe);
    }


    public X5MediaFollowBean(Parcel in) {
        this.mediaId = in.readString();
        this.isSubscribe = in.readInt();
    }

    public static final Parcelable.Creator<X5MediaFollowBean> CREATOR = new Parcelable.Creator<X5MediaFollowBean>() {
        @Override
        public X5MediaFollowBean createFromParcel(Parcel source) {
            return new X5MediaFollowBean(source);
        }

        @Override
        public X5MediaFollowBean[] newArray(int size) {
            return new X5MediaFollowBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

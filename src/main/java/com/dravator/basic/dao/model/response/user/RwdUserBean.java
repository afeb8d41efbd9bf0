/*
 * Pairs a user id with a head image address and parcels the two strings in that order. It does not
 * extend BaseResponse, so its Parcel form holds just these two strings.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user who rewarded a media content.
 */
public class RwdUserBean implements Parcelable {

    private String userId;
    /**
     * Stored as given, with no check that it is a valid address.
     */
    private String headImg;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public RwdUserBean() {
    }

    /**
     * The order must mirror writeToParcel: userId first, then headImg. Either may be null, which
     * readString returns as null.
     */
    public RwdUserBean(Parcel in) {
        this.userId = in.readString();
        this.headImg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.headImg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RwdUserBean> CREATOR = new Parcelable.Creator<RwdUserBean>() {
        @Override
        public RwdUserBean createFromParcel(Parcel source) {
            return new RwdUserBean(source);
        }

        @Override
        public RwdUserBean[] newArray(int size) {
            return new RwdUserBean[size];
        }
    };
}

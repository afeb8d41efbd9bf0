/*
 * Holds four strings for one user: id, name, head image and price. It implements Parcelable
 * directly, with no parent state, so EnterIMRoomResponse can parcel a list of these; the parcel is
 * just the four strings in a fixed order.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class FansRankBean implements Parcelable {
    public static final Creator<FansRankBean> CREATOR = new Creator<FansRankBean>() {
        @Override
        public FansRankBean createFromParcel(Parcel in) {
            return new FansRankBean(in);
        }

        @Override
        public FansRankBean[] newArray(int size) {
            return new FansRankBean[size];
        }
    };
    private String userId;
    private String userName;
    private String headImg;
    /**
     * Price is a String, so numeric sorting or arithmetic needs parsing by the caller.
     */
    private String price;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public FansRankBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; this layout is also what EnterIMRoomResponse's
     * typed list relies on.
     */
    public FansRankBean(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        headImg = in.readString();
        price = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(headImg);
        dest.writeString(price);
    }
}

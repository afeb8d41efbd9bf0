/*
 * A list item holding an id, name, creation time and cover image, all strings, passed between
 * Android components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all
 * use the order id, name, createTime, coverImg. readFromParcel refills an existing instance, while
 * the constructor, used by CREATOR, makes a new one.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class CqljPolicyBean implements Parcelable {
    private String id;
    private String name;
    private String createTime;
    private String coverImg;//封面图

    public CqljPolicyBean() {
    }


    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }


    /**
     * Overwrites all four fields of this instance, and must read in the same order that
     * writeToParcel writes.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        name = in.readString();
        createTime = in.readString();
        coverImg = in.readString();
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(name);
        dest.writeString(createTime);
        dest.writeString(this.coverImg);
    }

    /**
     * Builds a new instance from a parcel in the same order as readFromParcel.
     */
    public CqljPolicyBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.createTime = in.readString();
        this.coverImg = in.readString();
    }

    public static final Parcelable.Creator<CqljPolicyBean> CREATOR = new Parcelable.Creator<CqljPolicyBean>() {
        @Override
        public CqljPolicyBean createFromParcel(Parcel source) {
            return new CqljPolicyBean(source);
        }

        @Override
        public CqljPolicyBean[] newArray(int size) {
            return new CqljPolicyBean[size];
        }
    };
}

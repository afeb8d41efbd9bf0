/*
 * Channel placement entry of an advert, moved through a Parcel as two strings followed by three
 * ints. writeToParcel, the Parcel constructor and readFromParcel all use the order channelId,
 * channelName, channelStation, priority, sort, and these must stay identical.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertChannelBean implements Parcelable {
    private String channelId;
    private String channelName;
    private int channelStation; //广告投放点
    private int priority; //优先级
    private int sort; //排序

    public AdvertChannelBean() {
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelStation() {
        return channelStation;
    }

    public int getPriority() {
        return priority;
    }

    public int getSort() {
        return sort;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelStation(int channelStation) {
        this.channelStation = channelStation;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written first and ints after; both readers depend on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelId);
        dest.writeString(this.channelName);
        dest.writeInt(this.channelStation);
        dest.writeInt(this.priority);
        dest.writeInt(this.sort);
    }

    /**
     * Reached through CREATOR, including when AdvertBean rebuilds its channelList with
     * createTypedArrayList.
     */
    public AdvertChannelBean(Parcel in) {
        this.channelId = in.readString();
        this.channelName = in.readString();
        this.channelStation = in.readInt();
        this.priority = in.readInt();
        this.sort = in.readInt();
    }

    /**
     * Factory that createTypedArrayList looks up to build each channel element.
     */
    public static final Creator<AdvertChannelBean> CREATOR = new Creator<AdvertChannelBean>() {
        @Override
        public AdvertChannelBean createFromParcel(Parcel source) {
            return new AdvertChannelBean(source);
        }

        @Override
        public AdvertChannelBean[] newArray(int size) {
            return new AdvertChannelBean[size];
        }
    };

    /**
     * Refills this existing object from the parcel in the writer's order, instead of creating a
     * new object.
     */
    public void readFromParcel(Parcel source) {
        this.channelId = source.readString();
        this.channelName = source.readString();
        this.channelStation = source.readInt();
        this.priority = source.readInt();
        this.sort = source.readInt();
    }


}

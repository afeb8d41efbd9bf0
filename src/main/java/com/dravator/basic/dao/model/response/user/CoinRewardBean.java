/*
 * Holds one coin reward entry (a price, a title, a content id, and start and end times kept as
 * strings) on top of the CreateTimeBean part, and parcels it. CoinRewardListResponse rebuilds its
 * list elements through CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinRewardBean extends CreateTimeBean implements Parcelable {

    /**
     * presentPrice is the only int; the other four fields are strings, and all five are written
     * and read in declaration order.
     */
    private int presentPrice;
    private String title;
    private String contentId;
    private String startTime;
    private String endTime;

    public String getContentId() {
        return contentId;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPresentPrice() {
        return presentPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPresentPrice(int presentPrice) {
        this.presentPrice = presentPrice;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CoinRewardBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writing the superclass part first matches the super(parcel) call at the top of the
        // Parcel constructor. Reversing either side would make each read take another field's
        // bytes.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.presentPrice);
        parcel.writeString(this.title);
        parcel.writeString(this.contentId);
        parcel.writeString(this.startTime);
        parcel.writeString(this.endTime);
    }

    /**
     * Reads the superclass part, then presentPrice, title, contentId, startTime and endTime, the
     * same order writeToParcel uses.
     */
    public CoinRewardBean(Parcel parcel) {
        super(parcel);
        this.presentPrice = parcel.readInt();
        this.title = parcel.readString();
        this.contentId = parcel.readString();
        this.startTime = parcel.readString();
        this.endTime = parcel.readString();
    }

    public static final Parcelable.Creator<CoinRewardBean> CREATOR = new Parcelable.Creator<CoinRewardBean>() {

        @Override
        public CoinRewardBean createFromParcel(Parcel source) {
            return new CoinRewardBean(source);
        }

        @Override
        public CoinRewardBean[] newArray(int size) {
            return new CoinRewardBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

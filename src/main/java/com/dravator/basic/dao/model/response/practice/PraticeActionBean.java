/*
 * Holds one practice activity entry (cover images, two time texts, an online flag, id, title and
 * end time) and lets Android pass it between components as a Parcelable. writeToParcel and the
 * Parcel constructor are mirror images: the base class data comes first, then the nine own fields
 * in one fixed order, which differs from the declaration order. CREATOR rebuilds instances through
 * the Parcel constructor. The no-argument constructor plus the setters serve code that fills the
 * bean one field at a time.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PraticeActionBean extends BaseResponse {


    private String coverImg;
    private String coverImg_s;
    /**
     * Kept as text exactly as received; nothing here computes these two values from publishTime or
     * endTime.
     */
    private String dayOfNowToEnd;
    private String sincePublishTime;

    private String endTime;
    private String id;
    /**
     * Plain int passed through unchanged; a bean built with the no-argument constructor and never
     * set holds 0.
     */
    private int isOnline;
    private String publishTime;
    private String title;

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getDayOfNowToEnd() {
        return dayOfNowToEnd;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getIsOnline() {
        return isOnline;
    }


    public String getPublishTime() {
        return publishTime;
    }

    public String getSincePublishTime() {
        return sincePublishTime;
    }

    public String getTitle() {
        return title;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setDayOfNowToEnd(String dayOfNowToEnd) {
        this.dayOfNowToEnd = dayOfNowToEnd;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSincePublishTime(String sincePublishTime) {
        this.sincePublishTime = sincePublishTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public PraticeActionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class state is written first so that super(in) in the Parcel constructor consumes
        // exactly those values before this class reads its own.
        super.writeToParcel(dest, flags);
        // Each write must sit at the same position as its read in the Parcel constructor. For
        // example, swapping only the publishTime and coverImg writes would load each value into
        // the other field after a round trip.
        dest.writeString(this.publishTime);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeString(this.dayOfNowToEnd);
        dest.writeString(this.sincePublishTime);
        dest.writeInt(this.isOnline);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.endTime);
    }

    public PraticeActionBean(Parcel in) {
        super(in);
        this.publishTime = in.readString();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.dayOfNowToEnd = in.readString();
        this.sincePublishTime = in.readString();
        // The int read sits in slot 6, as on the write side; reading it as a string there would
        // shift every later field.
        this.isOnline = in.readInt();
        this.id = in.readString();
        this.title = in.readString();
        this.endTime = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a bean; newArray returns an array of the given
     * size whose slots are all null.
     */
    public static final Creator<PraticeActionBean> CREATOR = new Creator<PraticeActionBean>() {
        @Override
        public PraticeActionBean createFromParcel(Parcel source) {
            return new PraticeActionBean(source);
        }

        @Override
        public PraticeActionBean[] newArray(int size) {
            return new PraticeActionBean[size];
        }
    };
}

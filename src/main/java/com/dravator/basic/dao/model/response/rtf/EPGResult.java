/*
 * Groups a channel's schedule entries with a channel name, a live start value and a date string,
 * on top of the base response. writeToParcel writes the base fields, then channelName, liveSt,
 * dateTime and the typed EPGBean list. The Parcel constructor reads in that same order, and
 * CREATOR calls the constructor. EPGBatchResult nests instances of this class through
 * writeParcelable.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class EPGResult extends BaseResponse {

    private String channelName;

    /**
     * Kept as a raw long; nothing here converts or compares it.
     */
    private long liveSt;

    private String dateTime;

    /**
     * Stays null until set; getList returns the stored reference itself, so changes to it are
     * visible here.
     */
    private List<EPGBean> list;

    public EPGResult() {
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public List<EPGBean> getList() {
        return list;
    }

    public long getLiveSt() {
        return liveSt;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setList(List<EPGBean> list) {
        this.list = list;
    }

    public void setLiveSt(long liveSt) {
        this.liveSt = liveSt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelName);
        dest.writeLong(this.liveSt);
        dest.writeString(this.dateTime);
        // Each bean is written through EPGBean.writeToParcel after an element count, and a null
        // list is written as -1.
        dest.writeTypedList(this.list);
    }

    public EPGResult(Parcel in) {
        super(in);
        this.channelName = in.readString();
        this.liveSt = in.readLong();
        this.dateTime = in.readString();
        // Rebuilds each entry through EPGBean.CREATOR, and yields null if -1 was written.
        this.list = in.createTypedArrayList(EPGBean.CREATOR);
    }

    public static final Creator<EPGResult> CREATOR = new Creator<EPGResult>() {
        @Override
        public EPGResult createFromParcel(Parcel source) {
            return new EPGResult(source);
        }

        @Override
        public EPGResult[] newArray(int size) {
            return new EPGResult[size];
        }
    };
}

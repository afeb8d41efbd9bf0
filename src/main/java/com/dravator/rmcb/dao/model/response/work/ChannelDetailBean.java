/*
 * Minimal Parcelable pair of a channel id and name plus a check mark. writeToParcel writes cid,
 * cname, then the check byte, and readFromParcel and the Parcel constructor read them back in that
 * same order.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelDetailBean implements Parcelable {
    private boolean isCheck;
    private String cid;
    private String cname;

    public boolean isCheck() {
        return isCheck;
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeString(this.cname);
        // Written last as one byte, 1 for true and 0 for false; readers treat any non-zero byte as
        // true.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites the fields of an existing instance, unlike the constructor, which builds a new
     * one; both must follow writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.cid = source.readString();
        this.cname = source.readString();
        this.isCheck = source.readByte() != 0;
    }

    public ChannelDetailBean() {
    }

    public ChannelDetailBean(Parcel in) {
        this.cid = in.readString();
        this.cname = in.readString();
        this.isCheck = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ChannelDetailBean> CREATOR = new Parcelable.Creator<ChannelDetailBean>() {
        @Override
        public ChannelDetailBean createFromParcel(Parcel source) {
            return new ChannelDetailBean(source);
        }

        @Override
        public ChannelDetailBean[] newArray(int size) {
            return new ChannelDetailBean[size];
        }
    };
}

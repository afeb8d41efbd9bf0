/*
 * Holds one grid entry and lets it travel between Android components in a Parcel. The Parcel
 * constructor reads back the three values that writeToParcel writes, in the same order, so the two
 * methods must always change together.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a function grid on the user page: icon, label and whether a red dot marks it.
 */
public class MeItemBean implements Parcelable {

    private int item_pic;
    private String item_txt;
    /**
     * Stays false unless set, so an entry built with the two-argument constructor shows no dot.
     */
    private boolean showRedDot;

    public int getItem_pic() {
        return item_pic;
    }

    public void setItem_pic(int item_pic) {
        this.item_pic = item_pic;
    }

    public String getItem_txt() {
        return item_txt;
    }

    public void setItem_txt(String item_txt) {
        this.item_txt = item_txt;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    public MeItemBean(int item_pic, String item_txt) {
        this.item_pic = item_pic;
        this.item_txt = item_txt;
    }

    public MeItemBean() {
    }

    public MeItemBean(Parcel in) {
        this.item_pic = in.readInt();
        this.item_txt = in.readString();
        // A boolean crosses the Parcel as one byte. writeToParcel sends 1 for true and 0 for
        // false, and any nonzero byte reads back as true.
        this.showRedDot = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.item_pic);
        dest.writeString(this.item_txt);
        dest.writeByte(this.showRedDot ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by its exact name to rebuild instances from a
     * Parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<MeItemBean> CREATOR = new Parcelable.Creator<MeItemBean>() {
        @Override
        public MeItemBean createFromParcel(Parcel source) {
            return new MeItemBean(source);
        }

        @Override
        public MeItemBean[] newArray(int size) {
            return new MeItemBean[size];
        }
    };
}

/*
 * Stores one row of the user's tip list as an id, title, area, creation time text and an int
 * state. It parcels these fields, so MyBurstResult can pass whole pages of them between Android
 * components.
 */
package com.dravator.basic.dao.model.response.burst;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One news tip sent by the user.
 */
public class BurstBean implements Parcelable {

    private String id;
    private String title;
    private String area;
    /**
     * createtime is kept as the text received, and nothing in this class parses it.
     */
    private String createtime;
    /**
     * state defaults to 0 when it is never set and is parcelled as a plain int.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public BurstBean() {
    }

    /**
     * Reads four strings and then the int, matching writeToParcel; swapping two string reads would
     * silently swap their values.
     */
    public BurstBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.area = in.readString();
        this.createtime = in.readString();
        this.state = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.area);
        dest.writeString(this.createtime);
        dest.writeInt(this.state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createTypedArrayList in MyBurstResult calls this CREATOR to rebuild each row.
     */
    public static final Parcelable.Creator<BurstBean> CREATOR = new Parcelable.Creator<BurstBean>() {
        @Override
        public BurstBean createFromParcel(Parcel source) {
            return new BurstBean(source);
        }

        @Override
        public BurstBean[] newArray(int size) {
            return new BurstBean[size];
        }
    };
}

/*
 * Holds the fields of one question listing: five strings, id, title, complainName, createtime and
 * handleUnitName, and three ints, handleState, isOpen and politicType. They pass through a Parcel
 * strings first and ints after. The Parcel constructor reads in the same order writeToParcel
 * writes, and since the Parcel keeps no names, both must change together.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One question asked to a unit: handleState 1 is waiting, 2 is answered.
 */
public class QaBean implements Parcelable {

    private String id;
    private String title;
    private String complainName;
    private String createtime;
    private String handleUnitName;
    /**
     * handleState, isOpen and politicType are plain ints; this class gives them no range check, so
     * any int round-trips unchanged.
     */
    private int handleState;
    private int isOpen;
    private int politicType;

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

    public String getComplainName() {
        return complainName;
    }

    public void setComplainName(String complainName) {
        this.complainName = complainName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getHandleUnitName() {
        return handleUnitName;
    }

    public void setHandleUnitName(String handleUnitName) {
        this.handleUnitName = handleUnitName;
    }

    public int getHandleState() {
        return handleState;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getPoliticType() {
        return politicType;
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    public QaBean() {
    }

    /**
     * The three ints are read with readInt after all five strings; handleState, for example, is
     * the sixth value in the Parcel, matching the sixth write in writeToParcel.
     */
    public QaBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.complainName = in.readString();
        this.createtime = in.readString();
        this.handleUnitName = in.readString();
        this.handleState = in.readInt();
        this.isOpen = in.readInt();
        this.politicType = in.readInt();
    }

    /**
     * Strings may be null and read back as null; the int fields always write a number, 0 if never
     * set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.complainName);
        dest.writeString(this.createtime);
        dest.writeString(this.handleUnitName);
        dest.writeInt(this.handleState);
        dest.writeInt(this.isOpen);
        dest.writeInt(this.politicType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QaBean> CREATOR = new Parcelable.Creator<QaBean>() {
        @Override
        public QaBean createFromParcel(Parcel source) {
            return new QaBean(source);
        }

        @Override
        public QaBean[] newArray(int size) {
            return new QaBean[size];
        }
    };
}

/*
 * Holds a label string, an int isSub value and two booleans for checked and header state as a
 * Parcelable. All four are parceled in declaration order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelBean implements Parcelable {
    private String label;
    private int isSub;
    private boolean isChecked;
    private boolean isHeader;

    public int getIsSub() {
        return isSub;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * The boolean setters drop the is prefix (setChecked, setHeader), while the getters keep it
     * (isChecked, isHeader).
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeInt(this.isSub);
        // Both booleans are written as single bytes, 1 or 0. The Parcel constructor reads each
        // back with != 0, and the order, isChecked before isHeader, must match there.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHeader ? (byte) 1 : (byte) 0);
    }

    public LabelBean() {
    }

    public LabelBean(Parcel in) {
        this.label = in.readString();
        this.isSub = in.readInt();
        this.isChecked = in.readByte() != 0;
        this.isHeader = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LabelBean> CREATOR = new Parcelable.Creator<LabelBean>() {
        @Override
        public LabelBean createFromParcel(Parcel source) {
            return new LabelBean(source);
        }

        @Override
        public LabelBean[] newArray(int size) {
            return new LabelBean[size];
        }
    };
}

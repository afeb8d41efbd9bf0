/*
 * Holds a politic type and a relay flag and moves them through a Parcel. writeToParcel writes the
 * int and then one byte, and the Parcel constructor reads them back in that same order, so both
 * must change together.
 */
package com.dravator.module_politics.event;

import android.os.Parcel;
import android.os.Parcelable;

public class AddPoliticEvent implements Parcelable {

    private int politicType;
    private boolean isRelay;


    public int getPoliticType() {
        return politicType;
    }

    public boolean isRelay() {
        return isRelay;
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    public void setRelay(boolean relay) {
        isRelay = relay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.politicType);
        // The boolean is stored as byte 1 or 0.
        dest.writeByte(this.isRelay ? (byte) 1 : (byte) 0);
    }

    public AddPoliticEvent() {
    }

    public AddPoliticEvent(Parcel in) {
        this.politicType = in.readInt();
        // Any nonzero byte reads back as true.
        this.isRelay = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AddPoliticEvent> CREATOR = new Parcelable.Creator<AddPoliticEvent>() {
        @Override
        public AddPoliticEvent createFromParcel(Parcel source) {
            return new AddPoliticEvent(source);
        }

        @Override
        public AddPoliticEvent[] newArray(int size) {
            return new AddPoliticEvent[size];
        }
    };
}

/*
 * Holds one string and makes it Parcelable: writeToParcel writes that string, and the Parcel
 * constructor, reached through CREATOR, reads it back, so the value survives a Parcel round trip.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class RyLoginEvent implements Parcelable {
    private String ryLogin;

    public RyLoginEvent() {
    }

    public String getRyLogin() {
        return ryLogin;
    }

    public void setRyLogin(String ryLogin) {
        this.ryLogin = ryLogin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ryLogin);
    }

    /**
     * Must read in the same order writeToParcel writes; with a single string field, that is one
     * readString call.
     */
    public RyLoginEvent(Parcel in) {
        this.ryLogin = in.readString();
    }

    public static final Creator<RyLoginEvent> CREATOR = new Creator<RyLoginEvent>() {
        @Override
        public RyLoginEvent createFromParcel(Parcel source) {
            return new RyLoginEvent(source);
        }

        @Override
        public RyLoginEvent[] newArray(int size) {
            return new RyLoginEvent[size];
        }
    };
}

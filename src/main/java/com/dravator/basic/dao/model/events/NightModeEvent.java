/*
 * Carries no data; the event's type alone is the message. Its Parcelable methods write and read
 * nothing, so a parcelled instance uses no bytes and comes back as a fresh empty object.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 切换夜间模式
 ********************/
public class NightModeEvent implements Parcelable {


    public NightModeEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    public NightModeEvent(Parcel in) {
    }

    public static final Creator<NightModeEvent> CREATOR = new Creator<NightModeEvent>() {
        @Override
        public NightModeEvent createFromParcel(Parcel in) {
            return new NightModeEvent(in);
        }

        @Override
        public NightModeEvent[] newArray(int size) {
            return new NightModeEvent[size];
        }
    };
}

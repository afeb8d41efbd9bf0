/*
 * Carries an int type code that tells a receiver what to reload, with RELOAD_USER_INFO (0) and
 * RELOAD_USER_UI (1) as the named values. It is Parcelable, writing and reading that one int.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 返回时  判断是否需要重载ui或当前用户信息
 ********************/
public class MediaCheckEvent implements Parcelable {

    /**
     * 重载个人信息
     */
    public static int RELOAD_USER_INFO = 0;

    /**
     * 重载个人信息ui
     */
    public static int RELOAD_USER_UI = 1;


    /**
     * Not checked against the two constants, so any int is accepted and passed through the parcel
     * unchanged.
     */
    private int type;

    public MediaCheckEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
    }

    /**
     * Reads the single int written by writeToParcel.
     */
    public MediaCheckEvent(Parcel in) {
        type = in.readInt();
    }

    public static final Creator<MediaCheckEvent> CREATOR = new Creator<MediaCheckEvent>() {
        @Override
        public MediaCheckEvent createFromParcel(Parcel in) {
            return new MediaCheckEvent(in);
        }

        @Override
        public MediaCheckEvent[] newArray(int size) {
            return new MediaCheckEvent[size];
        }
    };
}

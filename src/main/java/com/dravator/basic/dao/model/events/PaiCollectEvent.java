/*
 * Reports a collect or uncollect state for one item as an int state plus its id, and is
 * Parcelable. writeToParcel stores the int first and then the string, and the Parcel constructor
 * reads them back in that same order.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description:  收藏取消收藏
 ********************/
public class PaiCollectEvent implements Parcelable {

    /**
     * Any int is accepted; the class defines no named values for it.
     */
    private int state;
    private String id;


    public PaiCollectEvent(int state, String id) {
        this.state = state;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(state);
        parcel.writeString(id);
    }

    /**
     * Reading the string before the int would misalign the parcel and corrupt both values.
     */
    public PaiCollectEvent(Parcel in) {
        state = in.readInt();
        id = in.readString();
    }

    public static final Creator<PaiCollectEvent> CREATOR = new Creator<PaiCollectEvent>() {
        @Override
        public PaiCollectEvent createFromParcel(Parcel in) {
            return new PaiCollectEvent(in);
        }

        @Override
        public PaiCollectEvent[] newArray(int size) {
            return new PaiCollectEvent[size];
        }
    };
}

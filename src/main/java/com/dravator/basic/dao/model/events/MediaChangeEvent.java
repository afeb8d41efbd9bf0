/*
 * Carries one mediaId string and implements Parcelable so it can travel in a Bundle or Intent.
 * writeToParcel writes the id, the Parcel constructor reads it back, and CREATOR ties the two
 * together for the framework.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 自媒体切换， 重载当前用户信息， 更新ui
 ********************/
public class MediaChangeEvent implements Parcelable {


    private String mediaId;

    public MediaChangeEvent(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mediaId);
    }

    /**
     * Must read fields in the order writeToParcel wrote them; a null id round-trips as null.
     */
    public MediaChangeEvent(Parcel in) {
        mediaId = in.readString();
    }

    public static final Creator<MediaChangeEvent> CREATOR = new Creator<MediaChangeEvent>() {
        @Override
        public MediaChangeEvent createFromParcel(Parcel in) {
            return new MediaChangeEvent(in);
        }

        @Override
        public MediaChangeEvent[] newArray(int size) {
            return new MediaChangeEvent[size];
        }
    };
}

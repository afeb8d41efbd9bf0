/*
 * Carries one mediaId string and is Parcelable: writeToParcel writes that string, the Parcel
 * constructor reads it back, and CREATOR lets the framework rebuild single instances or arrays.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 发布成功消息
 ********************/
public class PublishSuccessEvent implements Parcelable {
    private String mediaId;

    public PublishSuccessEvent(String mediaId) {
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
     * Reads the one string written by writeToParcel; a null id comes back as null.
     */
    public PublishSuccessEvent(Parcel in) {
        mediaId = in.readString();
    }

    public static final Creator<PublishSuccessEvent> CREATOR = new Creator<PublishSuccessEvent>() {
        @Override
        public PublishSuccessEvent createFromParcel(Parcel in) {
            return new PublishSuccessEvent(in);
        }

        @Override
        public PublishSuccessEvent[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as the Creator contract
            // expects.
            return new PublishSuccessEvent[size];
        }
    };
}

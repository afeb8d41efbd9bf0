/*
 * Wraps a single string identifier on top of the BaseResponse state; it is parceled after the
 * superclass data and read back from that same position.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MediaIdCreateResponse extends BaseResponse {
    /**
     * Public as well as exposed through a getter and setter, so callers can assign it directly; it
     * may be null and round-trips through the parcel as null.
     */
    public String mediaId;

    public MediaIdCreateResponse() {
    }

    public MediaIdCreateResponse(Parcel in) {
        super(in);
        mediaId = in.readString();
    }

    public static final Parcelable.Creator<MediaIdCreateResponse> CREATOR = new Parcelable.Creator<MediaIdCreateResponse>() {
        @Override
        public MediaIdCreateResponse createFromParcel(Parcel in) {
            return new MediaIdCreateResponse(in);
        }

        @Override
        public MediaIdCreateResponse[] newArray(int size) {
            return new MediaIdCreateResponse[size];
        }
    };

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mediaId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries a mediaIds string on top of the BaseResponse fields and parcels it after them.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CanPaiPaiResponse extends BaseResponse {
    /**
     * Public, so it can be read or assigned directly. It can also be reached through the
     * singular-named getMediaId and setMediaId, which read and write this same field.
     */
    public String mediaIds;

    public CanPaiPaiResponse() {
    }

    public String getMediaId() {
        return mediaIds;
    }

    public void setMediaId(String mediaId) {
        this.mediaIds = mediaId;
    }

    public static final Creator<CanPaiPaiResponse> CREATOR = new Creator<CanPaiPaiResponse>() {
        @Override
        public CanPaiPaiResponse createFromParcel(Parcel source) {
            return new CanPaiPaiResponse(source);
        }

        @Override
        public CanPaiPaiResponse[] newArray(int size) {
            return new CanPaiPaiResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaIds);
    }

    public CanPaiPaiResponse(Parcel in) {
        // The base fields must be consumed first, matching writeToParcel, before the string is
        // read.
        super(in);
        this.mediaIds = in.readString();
    }
}

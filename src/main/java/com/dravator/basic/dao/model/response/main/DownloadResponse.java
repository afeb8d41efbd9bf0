/*
 * Adds a single exists flag to BaseResponse and carries it through a parcel after the parent's
 * state.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class DownloadResponse extends BaseResponse {


    /**
     * The field is public, so it can be read or set directly as well as through isExist() and
     * setExist.
     */
    public boolean isExist;

    public boolean isExist() {
        return isExist;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is written as one byte, 1 for true and 0 for false; the Parcel constructor
        // treats any nonzero byte as true.
        dest.writeByte(this.isExist ? (byte) 1 : (byte) 0);
    }

    public DownloadResponse() {
    }

    public DownloadResponse(Parcel in) {
        super(in);
        this.isExist = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DownloadResponse> CREATOR = new Parcelable.Creator<DownloadResponse>() {
        @Override
        public DownloadResponse createFromParcel(Parcel source) {
            return new DownloadResponse(source);
        }

        @Override
        public DownloadResponse[] newArray(int size) {
            return new DownloadResponse[size];
        }
    };
}

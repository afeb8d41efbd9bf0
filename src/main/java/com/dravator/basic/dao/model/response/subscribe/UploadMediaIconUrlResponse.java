/*
 * Carries a single string, the media icon URL, on top of the base response state, and can be
 * written to and restored from an Android Parcel through CREATOR. The base state is written and
 * read first, then the single string, so both sides stay aligned.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class UploadMediaIconUrlResponse extends BaseResponse {

    private String mediaIconUrl;

    /**
     * Leaves mediaIconUrl null until setMediaIconUrl is called.
     */
    public UploadMediaIconUrlResponse() {
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaIconUrl);
    }

    public UploadMediaIconUrlResponse(Parcel in) {
        super(in);
        this.mediaIconUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UploadMediaIconUrlResponse> CREATOR = new Parcelable
            .Creator<UploadMediaIconUrlResponse>() {
        @Override
        public UploadMediaIconUrlResponse createFromParcel(Parcel source) {
            return new UploadMediaIconUrlResponse(source);
        }

        @Override
        public UploadMediaIconUrlResponse[] newArray(int size) {
            return new UploadMediaIconUrlResponse[size];
        }
    };

}

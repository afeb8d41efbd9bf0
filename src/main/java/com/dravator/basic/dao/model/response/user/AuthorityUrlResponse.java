/*
 * Carries a page address through a Parcel, placed after the values of the base response.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Address of the page that authorises the payment account.
 */
public class AuthorityUrlResponse extends BaseResponse {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public AuthorityUrlResponse() {
    }

    public AuthorityUrlResponse(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the url only after the base values.
        // Reversing either side would hand base data to url.
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null url is written as a null string and reads back as null.
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AuthorityUrlResponse> CREATOR = new Parcelable.Creator<AuthorityUrlResponse>() {
        @Override
        public AuthorityUrlResponse createFromParcel(Parcel source) {
            return new AuthorityUrlResponse(source);
        }

        @Override
        public AuthorityUrlResponse[] newArray(int size) {
            return new AuthorityUrlResponse[size];
        }
    };
}

/*
 * Adds one url string to BaseResponse and parcels it after the inherited fields. It can be read
 * back in two ways: the Parcel constructor builds a new instance, and readFromParcel refills an
 * existing one, and both read the inherited fields before the url.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class JxxwServiceUrlResponse extends BaseResponse {

    private String url;


    public String getUrl() {
        return url;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The base fields must be consumed first, so that the next string in the Parcel is the one
        // writeToParcel wrote after them.
        super.readFromParcel(in);
        url = in.readString();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JxxwServiceUrlResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
    }

    public JxxwServiceUrlResponse(Parcel in) {
        super(in);
        // Reads the same trailing string as readFromParcel; a null url round-trips as null.
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JxxwServiceUrlResponse> CREATOR = new Creator<JxxwServiceUrlResponse>() {
        @Override
        public JxxwServiceUrlResponse createFromParcel(Parcel source) {
            return new JxxwServiceUrlResponse(source);
        }

        @Override
        public JxxwServiceUrlResponse[] newArray(int size) {
            return new JxxwServiceUrlResponse[size];
        }
    };
}

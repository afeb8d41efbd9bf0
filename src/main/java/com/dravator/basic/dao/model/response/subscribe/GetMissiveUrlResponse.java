/*
 * Adds an id and a url to the fields of BaseResponse and moves as a Parcel. It writes the
 * superclass part first, then id, then url, and the Parcel constructor reads them back in that
 * order. Either string stays null unless set, and null passes through the Parcel unchanged.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Address of a missive (or id of one uploaded).
 */
public class GetMissiveUrlResponse extends BaseResponse {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public GetMissiveUrlResponse() {
    }

    public GetMissiveUrlResponse(Parcel in) {
        // Reads the inherited fields first; moving it after the string reads would hand id and url
        // the bytes of the superclass fields.
        super(in);
        this.id = in.readString();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetMissiveUrlResponse> CREATOR = new Parcelable.Creator<GetMissiveUrlResponse>() {
        @Override
        public GetMissiveUrlResponse createFromParcel(Parcel source) {
            return new GetMissiveUrlResponse(source);
        }

        @Override
        public GetMissiveUrlResponse[] newArray(int size) {
            return new GetMissiveUrlResponse[size];
        }
    };
}

/*
 * Holds a response with an id and a pushUrl string on top of the BaseResponse fields, and moves
 * both through a Parcel. The base part is written and read first, then id, then pushUrl; since
 * both are strings, changing the sequence on one side only would silently swap them.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class CreateCastResponse extends BaseResponse {

    private String id;
    private String pushUrl;

    public String getId() {
        return id;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public CreateCastResponse() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(id);
        parcel.writeString(pushUrl);
    }

    public CreateCastResponse(Parcel in) {
        super(in);
        id = in.readString();
        pushUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild the type from a Parcel; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<CreateCastResponse> CREATOR = new Creator<CreateCastResponse>() {
        @Override
        public CreateCastResponse createFromParcel(Parcel in) {
            return new CreateCastResponse(in);
        }

        @Override
        public CreateCastResponse[] newArray(int size) {
            return new CreateCastResponse[size];
        }
    };
}

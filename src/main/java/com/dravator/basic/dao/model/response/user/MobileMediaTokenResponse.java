/*
 * Holds a token and a user id on top of BaseResponse and parcels them after the base fields.
 * writeToParcel writes token and then userId. readFromParcel and the Parcel constructor read them
 * in that order after the superclass has read its own part, so the three methods must stay in
 * step.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MobileMediaTokenResponse extends BaseResponse{
    private String token;
    private String userId;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Reads into this existing object rather than creating one; the order super, token, userId
     * mirrors writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel source)
    {
        super.readFromParcel(source);
        this.token = source.readString();
        this.userId = source.readString();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * If token and userId were swapped here but not in the two readers, each value would land in
     * the other field with no error, since both are strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(this.token);
        dest.writeString(this.userId);
    }

    public MobileMediaTokenResponse() {
    }

    /**
     * Used by CREATOR to build fresh instances; follows the same order as readFromParcel.
     */
    public MobileMediaTokenResponse(Parcel in)
    {
        super(in);
        this.token = in.readString();
        this.userId = in.readString();
    }

    public static final Parcelable.Creator<MobileMediaTokenResponse> CREATOR = new Parcelable.Creator<MobileMediaTokenResponse>() {
        @Override
        public MobileMediaTokenResponse createFromParcel(Parcel source)
        {
            return new MobileMediaTokenResponse(source);
        }

        @Override
        public MobileMediaTokenResponse[] newArray(int size)
        {
            return new MobileMediaTokenResponse[size];
        }
    };
}

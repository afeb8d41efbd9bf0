/*
 * Carries four token-related strings on top of BaseResponse and parcels them after the base
 * fields. writeToParcel writes utoken, lesseeCode, lesseeId and token in that order.
 * readFromParcel refills an existing instance and the Parcel constructor builds a new one. Both
 * read the same sequence after the superclass has read its part.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class O2oTokenResponse extends BaseResponse {

    public static final Parcelable.Creator<O2oTokenResponse> CREATOR = new Parcelable.Creator<O2oTokenResponse>() {
        @Override
        public O2oTokenResponse createFromParcel(Parcel source)
        {
            return new O2oTokenResponse(source);
        }

        @Override
        public O2oTokenResponse[] newArray(int size)
        {
            return new O2oTokenResponse[size];
        }
    };
    /**
     * utoken and token are separate strings with no link between them in this class; each is set
     * and read on its own.
     */
    private String utoken;
    private String lesseeCode;
    private String lesseeId;
    private String token;

    public O2oTokenResponse() {
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getToken() {
        return token;
    }

    public String getUtoken() {
        return utoken;
    }


    /**
     * All four fields are strings, so a mismatched order would not fail loudly: reading token
     * before utoken, for example, would silently swap their values.
     */
    @Override
    public void readFromParcel(Parcel source)
    {
        super.readFromParcel(source);

        this.utoken = source.readString();
        this.lesseeCode = source.readString();
        this.lesseeId = source.readString();
        this.token = source.readString();
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Base fields are written first so that super(in) and super.readFromParcel can read them
     * before the four strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
        dest.writeString(this.lesseeId);
        dest.writeString(this.token);
    }

    /**
     * Used by CREATOR; repeats the read order of readFromParcel.
     */
    public O2oTokenResponse(Parcel in)
    {
        super(in);

        this.utoken = in.readString();
        this.lesseeCode = in.readString();
        this.lesseeId = in.readString();
        this.token = in.readString();
    }
}

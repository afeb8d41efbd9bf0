/*
 * BaseResponse that adds two string fields, aac002 and aac003. On the parcel they always follow
 * the base fields.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VerifyCodeResponse extends BaseResponse {

    private String aac002;//身份证号
    private String aac003;//名字

    public String getAac002() {
        return aac002;
    }

    public String getAac003() {
        return aac003;
    }

    public void setAac002(String aac002) {
        this.aac002 = aac002;
    }

    public void setAac003(String aac003) {
        this.aac003 = aac003;
    }
    public VerifyCodeResponse() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Base fields come first, then aac002 and aac003, matching the order writeToParcel uses.
        // Reading them in another order would swap the two values.
        super.readFromParcel(source);
        aac002 = source.readString();
        aac003 = source.readString();

    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Any new field must be appended here and read at the same point in both readFromParcel
        // and the Parcel constructor.
        dest.writeString(aac002);
        dest.writeString(aac003);
    }

    /**
     * Used by CREATOR; super(in) reads the base fields before this class's strings.
     */
    public VerifyCodeResponse(Parcel in) {
        super(in);
        this.aac002 = in.readString();
        this.aac003 = in.readString();
    }

    public static final Parcelable.Creator<VerifyCodeResponse> CREATOR = new Parcelable.Creator<VerifyCodeResponse>() {
        @Override
        public VerifyCodeResponse createFromParcel(Parcel source) {
            return new VerifyCodeResponse(source);
        }

        @Override
        public VerifyCodeResponse[] newArray(int size) {
            return new VerifyCodeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

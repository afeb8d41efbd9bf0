/*
 * Adds a single string v to BaseResponse and parcels it after the superclass data. The Parcel
 * constructor used by CREATOR reads super(in) first and then v, matching writeToParcel.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class WebStyleVersionResult extends BaseResponse {

    private String v;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.v);
    }


    public WebStyleVersionResult() {
    }

    /**
     * No readFromParcel override exists here, so this constructor is the only reader and must
     * follow any change to writeToParcel.
     */
    public WebStyleVersionResult(Parcel in) {
        super(in);
        this.v = in.readString();
    }

    public static final Creator<WebStyleVersionResult> CREATOR = new Creator<WebStyleVersionResult>() {
        @Override
        public WebStyleVersionResult createFromParcel(Parcel source) {
            return new WebStyleVersionResult(source);
        }

        @Override
        public WebStyleVersionResult[] newArray(int size) {
            return new WebStyleVersionResult[size];
        }
    };
}

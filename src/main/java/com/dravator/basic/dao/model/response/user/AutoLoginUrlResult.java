/*
 * Response holding a single string, responseStr, on top of BaseResponse, made Parcelable. The
 * parent's data is written first and responseStr last, and the Parcel constructor reads them in
 * the same sequence.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AutoLoginUrlResult extends BaseResponse {


    private String responseStr;

    public String getResponseStr() {
        return responseStr;
    }

    public void setResponseStr(String responseStr) {
        this.responseStr = responseStr;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.responseStr);
    }

    public AutoLoginUrlResult() {
    }

    public AutoLoginUrlResult(Parcel in) {
        // super(in) must run first so the parent consumes its own values before responseStr is
        // read. Otherwise every value would be read from the wrong position.
        super(in);
        this.responseStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AutoLoginUrlResult> CREATOR = new Parcelable.Creator<AutoLoginUrlResult>() {
        @Override
        public AutoLoginUrlResult createFromParcel(Parcel source) {
            return new AutoLoginUrlResult(source);
        }

        @Override
        public AutoLoginUrlResult[] newArray(int size) {
            return new AutoLoginUrlResult[size];
        }
    };
}

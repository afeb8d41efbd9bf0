/*
 * Carries a runType string on top of the BaseResponse fields and moves both through an Android
 * Parcel.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class RunTypeJsonResponse extends BaseResponse {

    private String runType;

    public String getRunType() {
        return runType;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base part first and runType after it; the Parcel constructor reads them back in
     * that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.runType);
    }

    /**
     * Leaves runType null until setRunType is called.
     */
    public RunTypeJsonResponse() {
    }

    public RunTypeJsonResponse(Parcel in) {
        super(in);
        this.runType = in.readString();
    }

    /**
     * Android rebuilds instances through this field, which calls the Parcel constructor.
     */
    public static final Parcelable.Creator<RunTypeJsonResponse> CREATOR = new Parcelable.Creator<RunTypeJsonResponse>() {
        @Override
        public RunTypeJsonResponse createFromParcel(Parcel source) {
            return new RunTypeJsonResponse(source);
        }

        @Override
        public RunTypeJsonResponse[] newArray(int size) {
            return new RunTypeJsonResponse[size];
        }
    };
}

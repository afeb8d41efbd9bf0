/*
 * Holds a single StreetBean inside a BaseResponse. The base fields are parcelled first and the
 * street is nested after them as its own Parcelable.
 */
package com.dravator.basic.dao.model.response.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * The street chosen for the user (the nearest, or the one they follow).
 */
public class SpecifyStreetResponse extends BaseResponse {

    /**
     * Null when no street was set; readParcelable returns null when null was written.
     */
    private StreetBean info;

    public StreetBean getInfo() {
        return info;
    }

    public void setInfo(StreetBean info) {
        this.info = info;
    }

    public SpecifyStreetResponse() {
    }

    public SpecifyStreetResponse(Parcel in) {
        super(in);
        // StreetBean's class loader lets readParcelable resolve the class name written ahead of
        // the street's bytes.
        this.info = in.readParcelable(StreetBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields come first, mirroring super(in) in the constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.info, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unmarshalling looks this CREATOR up by name.
     */
    public static final Parcelable.Creator<SpecifyStreetResponse> CREATOR = new Parcelable.Creator<SpecifyStreetResponse>() {
        @Override
        public SpecifyStreetResponse createFromParcel(Parcel source) {
            return new SpecifyStreetResponse(source);
        }

        @Override
        public SpecifyStreetResponse[] newArray(int size) {
            return new SpecifyStreetResponse[size];
        }
    };
}

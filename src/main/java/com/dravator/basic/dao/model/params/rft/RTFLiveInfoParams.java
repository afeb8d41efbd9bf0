/*
 * Adds no fields of its own. The request map comes entirely from the inherited getMap(), and
 * parceling only passes the base state through.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Asks for the live channel information of the site.
 */
public class RTFLiveInfoParams extends BaseParam {

    public RTFLiveInfoParams() {
    }

    public RTFLiveInfoParams(Parcel in) {
        super(in);
    }

    /**
     * Only the base state is written, so the Parcel constructor reads back nothing beyond
     * super(in).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RTFLiveInfoParams> CREATOR = new Parcelable.Creator<RTFLiveInfoParams>() {
        @Override
        public RTFLiveInfoParams createFromParcel(Parcel source) {
            return new RTFLiveInfoParams(source);
        }

        @Override
        public RTFLiveInfoParams[] newArray(int size) {
            return new RTFLiveInfoParams[size];
        }
    };
}

/*
 * Adds no fields of its own, so its request map and Parcel content are exactly what BaseParam
 * gives. Only the type, with its own CREATOR, sets it apart.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * Counts one visit of a live.
 */
public class AddVisitCountParams extends BaseParam {

    public AddVisitCountParams() {
    }

    public AddVisitCountParams(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android unparcels by looking up a static field named CREATOR, so this type needs its own to
     * come back as AddVisitCountParams rather than as BaseParam.
     */
    public static final Parcelable.Creator<AddVisitCountParams> CREATOR = new Parcelable.Creator<AddVisitCountParams>() {
        @Override
        public AddVisitCountParams createFromParcel(Parcel source) {
            return new AddVisitCountParams(source);
        }

        @Override
        public AddVisitCountParams[] newArray(int size) {
            return new AddVisitCountParams[size];
        }
    };
}

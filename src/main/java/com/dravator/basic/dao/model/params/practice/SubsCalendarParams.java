/*
 * Adds nothing to BaseParam. The map comes from BaseParam, and Parcel writing and reading only
 * pass through to the base class.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

/**
 * A reservation to add or change.
 */
public class SubsCalendarParams extends BaseParam {

    public SubsCalendarParams() {
    }

    public SubsCalendarParams(Parcel in) {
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
     * Needed under this exact name so Android rebuilds the object from a Parcel as
     * SubsCalendarParams rather than as its base type.
     */
    public static final Parcelable.Creator<SubsCalendarParams> CREATOR = new Parcelable.Creator<SubsCalendarParams>() {
        @Override
        public SubsCalendarParams createFromParcel(Parcel source) {
            return new SubsCalendarParams(source);
        }

        @Override
        public SubsCalendarParams[] newArray(int size) {
            return new SubsCalendarParams[size];
        }
    };
}

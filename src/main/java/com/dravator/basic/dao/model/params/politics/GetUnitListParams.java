/*
 * Request parameters with no fields of their own. getMap is not overridden, so the base class's
 * map is used unchanged. Both parcel methods hand everything to the base class.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

public class GetUnitListParams extends BaseParam implements Parcelable {

    public GetUnitListParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base fields are written, so the Parcel constructor reads nothing beyond super(in).
        super.writeToParcel(dest, flags);
    }

    public GetUnitListParams(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from base state alone; newArray returns an array whose every slot is
     * null.
     */
    public static final Creator<GetUnitListParams> CREATOR = new Creator<GetUnitListParams>() {
        @Override
        public GetUnitListParams createFromParcel(Parcel source) {
            return new GetUnitListParams(source);
        }

        @Override
        public GetUnitListParams[] newArray(int size) {
            return new GetUnitListParams[size];
        }
    };
}

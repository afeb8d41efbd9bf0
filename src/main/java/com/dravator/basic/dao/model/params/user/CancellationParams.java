/*
 * Request arguments with no fields of their own: the map and the parcel content come wholly from
 * BaseParam. This class only adds the Parcelable creator so instances can be rebuilt from a
 * Parcel.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancellationParams extends BaseParam {
    public CancellationParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        return super.getMap();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

    }

    public CancellationParams(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this static field by name to unparcel instances; it delegates to the Parcel
     * constructor.
     */
    public static final Creator<CancellationParams> CREATOR = new Creator<CancellationParams>() {
        @Override
        public CancellationParams createFromParcel(Parcel source) {
            return new CancellationParams(source);
        }

        @Override
        public CancellationParams[] newArray(int size) {
            return new CancellationParams[size];
        }
    };
}

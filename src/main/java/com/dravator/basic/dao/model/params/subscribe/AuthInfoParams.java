/*
 * Adds no fields to BaseListParam and supplies only the Parcelable hooks. Its Parcel therefore
 * holds exactly what BaseListParam writes and reads, and CREATOR rebuilds an instance through the
 * Parcel constructor, which passes the Parcel straight to the superclass.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

public class AuthInfoParams extends BaseListParam {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public AuthInfoParams() {
    }

    public AuthInfoParams(Parcel in) {
        super(in);
    }

    public static final Creator<AuthInfoParams> CREATOR = new Creator<AuthInfoParams>() {
        @Override
        public AuthInfoParams createFromParcel(Parcel source) {
            return new AuthInfoParams(source);
        }

        @Override
        public AuthInfoParams[] newArray(int size) {
            return new AuthInfoParams[size];
        }
    };
}

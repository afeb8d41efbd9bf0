/*
 * Adds no fields to BaseParam and supplies only the Parcelable hooks. The parcelled form is
 * exactly BaseParam's, and any request map comes unchanged from BaseParam because getMap is not
 * overridden here.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

public class CommonParams extends BaseParam {
    public CommonParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public CommonParams(Parcel in) {
        super(in);
    }

    public static final Creator<CommonParams> CREATOR = new Creator<CommonParams>() {
        @Override
        public CommonParams createFromParcel(Parcel source) {
            return new CommonParams(source);
        }

        @Override
        public CommonParams[] newArray(int size) {
            return new CommonParams[size];
        }
    };
}

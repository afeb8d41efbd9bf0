/*
 * A list-parameter type that adds no fields of its own, so everything it carries comes from
 * PublicCloudListCommonParams; its CREATOR rebuilds instances through the Parcel constructor,
 * which only calls the parent's.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.PublicCloudListCommonParams;

public class CloudEntryListParams extends PublicCloudListCommonParams {

    public CloudEntryListParams() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the parent's fields are written, so the Parcel constructor reads nothing beyond
        // super(in).
        super.writeToParcel(dest, flags);
    }

    public CloudEntryListParams(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CloudEntryListParams> CREATOR = new Parcelable
            .Creator<CloudEntryListParams>() {
        @Override
        public CloudEntryListParams createFromParcel(Parcel source) {
            return new CloudEntryListParams(source);
        }

        @Override
        public CloudEntryListParams[] newArray(int size) {
            return new CloudEntryListParams[size];
        }
    };
}

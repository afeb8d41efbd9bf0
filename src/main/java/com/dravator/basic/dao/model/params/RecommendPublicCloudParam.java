/*
 * Parameter object that sets the inherited versionName, salt and appId to empty strings on
 * creation, and whose Parcel form carries no data.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;

public class RecommendPublicCloudParam extends PublicCloudBaseParam {

    public RecommendPublicCloudParam() {
        super();
        versionName = "";
        salt="";
        appId="";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing from the parcel, as writeToParcel writes nothing; the restored object gets the
     * same empty versionName, salt and appId as the no-argument constructor.
     */
    public RecommendPublicCloudParam(Parcel in) {
        versionName = "";
        salt="";
        appId="";
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Creator<RecommendPublicCloudParam> CREATOR = new Creator<RecommendPublicCloudParam>() {
        @Override
        public RecommendPublicCloudParam createFromParcel(Parcel source) {
            return new RecommendPublicCloudParam(source);
        }

        @Override
        public RecommendPublicCloudParam[] newArray(int size) {
            return new RecommendPublicCloudParam[size];
        }
    };
}

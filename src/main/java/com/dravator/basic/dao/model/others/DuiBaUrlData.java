/*
 * A BaseResponse subclass carrying one baseUrl string. It is parceled after the parent's fields,
 * and it can be read either by the Parcel constructor or by refilling an existing instance through
 * readFromParcel. CREATOR uses the constructor path.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class DuiBaUrlData extends BaseResponse {

    private String baseUrl;

    public DuiBaUrlData() {

    }
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Refills an existing instance. The parent reads first so that its fields come off the parcel
     * before baseUrl, in the same order writeToParcel used.
     */
    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        baseUrl = parcel.readString();
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }


    /**
     * baseUrl goes last, after the parent's data.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(baseUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DuiBaUrlData> CREATOR = new Parcelable.Creator<DuiBaUrlData>() {
        @Override
        public DuiBaUrlData createFromParcel(Parcel parcel) {
            return new DuiBaUrlData(parcel);
        }

        @Override
        public DuiBaUrlData[] newArray(int i) {
            return new DuiBaUrlData[i];
        }
    };

    /**
     * Same order as readFromParcel: parent fields first, then baseUrl.
     */
    public DuiBaUrlData(Parcel parcel) {
        super(parcel);
        baseUrl = parcel.readString();
    }
}

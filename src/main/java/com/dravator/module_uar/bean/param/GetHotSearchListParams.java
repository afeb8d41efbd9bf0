/*
 * Holds the platform, app and item count used to request a hot-search list, and round-trips them
 * through an Android Parcel after the base class's own data. writeToParcel and the Parcel
 * constructor keep the same layout: two strings, then one int.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class GetHotSearchListParams extends UarBaseParams {

    private String platformId;
    private String appId;
    private int itemNumber;

    public GetHotSearchListParams() {


    }

    public String getAppId() {
        return appId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data comes first; the Parcel constructor calls super(in) before reading these
        // fields, matching this layout.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeInt(this.itemNumber);
    }

    public GetHotSearchListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.itemNumber = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework finds this static field by name to rebuild instances from a parcel and to
     * allocate arrays of them.
     */
    public static final Parcelable.Creator<GetHotSearchListParams> CREATOR = new Parcelable.Creator<GetHotSearchListParams>() {
        @Override
        public GetHotSearchListParams createFromParcel(Parcel source) {
            return new GetHotSearchListParams(source);
        }

        @Override
        public GetHotSearchListParams[] newArray(int size) {
            return new GetHotSearchListParams[size];
        }
    };
}

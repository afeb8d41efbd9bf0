/*
 * Holds the identifiers and paging values for requesting a label list, and converts them to and
 * from an Android Parcel. The base class's data is written and read first. Then four strings and
 * two ints follow, in the order writeToParcel sets, and the Parcel constructor replays that order
 * exactly.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLabelListParams extends UarBaseParams {

    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private int pageNumber;
    private int itemNumber;

    /**
     * All strings start null and both counts start at 0 until the setters are called.
     */
    public GetLabelListParams() {


    }

    public String getAppId() {
        return appId;
    }

    public String getDevId() {
        return devId;
    }

    public int getItemNumber() {
        return itemNumber;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getPlatformId() {
        return platformId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setItemNumber(int itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        // pageNumber is written before itemNumber, the reverse of their declaration order. Both
        // are ints, so changing the order on only one side would raise no error and would silently
        // swap the two counts.
        dest.writeInt(this.pageNumber);
        dest.writeInt(this.itemNumber);
    }

    public GetLabelListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.pageNumber = in.readInt();
        this.itemNumber = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetLabelListParams> CREATOR = new Parcelable.Creator<GetLabelListParams>() {
        @Override
        public GetLabelListParams createFromParcel(Parcel source) {
            return new GetLabelListParams(source);
        }

        @Override
        public GetLabelListParams[] newArray(int size) {
            return new GetLabelListParams[size];
        }
    };
}

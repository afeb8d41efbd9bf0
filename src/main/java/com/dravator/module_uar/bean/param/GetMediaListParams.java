/*
 * Holds identifiers, two counts and a tag used to request a media list, and flattens them into an
 * Android Parcel after the base class's data. The Parcel constructor reads the same seven values
 * in the same order that writeToParcel writes them, so the two must be edited together.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class GetMediaListParams extends UarBaseParams {

    private String platformId;
    private String appId;
    private String userId;
    private String devId;
    private int itemNumber;
    private int pageNumber;
    private String tag;


    /**
     * Strings start null and counts start at 0; callers set them before the object is sent.
     */
    public GetMediaListParams() {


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

    public String getPlatformId() {
        return platformId;
    }

    public String getTag() {
        return tag;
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

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public void setTag(String tag) {
        this.tag = tag;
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
        // itemNumber then pageNumber, both ints: the reader must follow this exact order, because
        // a swap would not fail but would exchange the two values.
        dest.writeInt(this.itemNumber);
        dest.writeInt(this.pageNumber);
        // tag is written last; a new field added after it on both sides leaves the positions of
        // the earlier values unchanged.
        dest.writeString(this.tag);
    }

    public GetMediaListParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.itemNumber = in.readInt();
        this.pageNumber = in.readInt();
        this.tag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetMediaListParams> CREATOR = new Parcelable.Creator<GetMediaListParams>() {
        @Override
        public GetMediaListParams createFromParcel(Parcel source) {
            return new GetMediaListParams(source);
        }

        @Override
        public GetMediaListParams[] newArray(int size) {
            return new GetMediaListParams[size];
        }
    };
}

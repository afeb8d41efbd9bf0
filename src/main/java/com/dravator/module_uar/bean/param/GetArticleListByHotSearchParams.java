/*
 * Carries the request values for fetching an article list that matches a hot-search string, along
 * with paging values and a color value. It also flattens these values to and from an Android
 * Parcel so the object can be passed between components. The base class writes and reads its own
 * part first, and these eight fields follow in a fixed order. writeToParcel and the Parcel
 * constructor form a pair that must list the fields in the same order and with the same types.
 * CREATOR is how the framework reaches that constructor.
 */
package com.dravator.module_uar.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

public class GetArticleListByHotSearchParams extends UarBaseParams {

    private String platformId;

    private String appId;

    private String devId;
    private String hotSearchStr;
    private int itemNumber;

    private String userId;

    private int pageNumber;
    private String color;

    /**
     * Leaves every field at its default (null strings, zero counts), so callers fill it through
     * the setters before sending it.
     */
    public GetArticleListByHotSearchParams() {


    }

    public String getAppId() {
        return appId;
    }

    public String getColor() {
        return color;
    }

    public String getDevId() {
        return devId;
    }

    public String getHotSearchStr() {
        return hotSearchStr;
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

    public void setColor(String color) {
        this.color = color;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setHotSearchStr(String hotSearchStr) {
        this.hotSearchStr = hotSearchStr;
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
        // The base class's data sits at the front of the parcel, so it must be written before the
        // subclass fields, just as super(in) runs before the reads in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.platformId);
        dest.writeString(this.appId);
        // userId goes before devId here, which is not their declaration order; the Parcel
        // constructor mirrors this order, and any change must be made on both sides or later
        // values land in the wrong fields.
        dest.writeString(this.userId);
        dest.writeString(this.devId);
        dest.writeString(this.hotSearchStr);
        dest.writeInt(this.itemNumber);
        dest.writeInt(this.pageNumber);
        dest.writeString(this.color);
    }

    public GetArticleListByHotSearchParams(Parcel in) {
        super(in);
        this.platformId = in.readString();
        this.appId = in.readString();
        this.userId = in.readString();
        this.devId = in.readString();
        this.hotSearchStr = in.readString();
        this.itemNumber = in.readInt();
        this.pageNumber = in.readInt();
        this.color = in.readString();

    }

    @Override
    public int describeContents() {
        // Zero reports that the flattened form holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<GetArticleListByHotSearchParams> CREATOR = new Parcelable.Creator<GetArticleListByHotSearchParams>() {
        @Override
        public GetArticleListByHotSearchParams createFromParcel(Parcel source) {
            return new GetArticleListByHotSearchParams(source);
        }

        @Override
        public GetArticleListByHotSearchParams[] newArray(int size) {
            return new GetArticleListByHotSearchParams[size];
        }
    };
}

/*
 * Carries three integer display settings on top of the BaseResponse fields and parcels them after
 * the base fields. Each write and read calls the superclass first, so the three ints always follow
 * whatever BaseResponse writes, in the order isShowEnable, isShowMore, showStyle.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class LeaderConfigResponse extends BaseResponse {
    /**
     * Stored as an int; the boolean accessor below treats only the value 1 as true.
     */
    private int isShowEnable;
    /**
     * Like isShowEnable, it has no setter in this class and is read as a boolean.
     */
    private int  isShowMore;
    private int showStyle;

    public LeaderConfigResponse() {
    }

    public int getShowStyle() {
        return showStyle;
    }

    public boolean isShowEnable() {
        // Any value other than exactly 1, such as 0 or 2, yields false.
        return isShowEnable == 1;
    }

    public boolean isShowMore() {
        return isShowMore == 1;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isShowEnable);
        dest.writeInt(this.isShowMore);
        dest.writeInt(this.showStyle);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Must run before the three reads, since the base fields come first in the Parcel.
        super.readFromParcel(source);
        this.isShowEnable = source.readInt();
        this.isShowMore = source.readInt();
        this.showStyle = source.readInt();
    }

    public LeaderConfigResponse(Parcel in) {
        super(in);
        this.isShowEnable = in.readInt();
        this.isShowMore = in.readInt();
        this.showStyle = in.readInt();
    }

    public static final Parcelable.Creator<LeaderConfigResponse> CREATOR = new Parcelable.Creator<LeaderConfigResponse>() {
        @Override
        public LeaderConfigResponse createFromParcel(Parcel source) {
            return new LeaderConfigResponse(source);
        }

        @Override
        public LeaderConfigResponse[] newArray(int size) {
            return new LeaderConfigResponse[size];
        }
    };
}

/*
 * Extends BaseResponse with a list of RankModilarData and parcels that list after the base fields,
 * reading it back through RankModilarData.CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class TownListResponse extends BaseResponse {

    private List<RankModilarData> list;

    public List<RankModilarData> getList() {
        return list;
    }

    public void setList(List<RankModilarData> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public TownListResponse() {
    }

    public TownListResponse(Parcel in) {
        super(in);
        // Gives null when the writer had a null list, and otherwise a new ArrayList built element
        // by element through the creator.
        this.list = in.createTypedArrayList(RankModilarData.CREATOR);
    }

    public static final Parcelable.Creator<TownListResponse> CREATOR = new Parcelable.Creator<TownListResponse>() {
        @Override
        public TownListResponse createFromParcel(Parcel source) {
            return new TownListResponse(source);
        }

        @Override
        public TownListResponse[] newArray(int size) {
            return new TownListResponse[size];
        }
    };
}

/*
 * Carries one page of coin reward entries and a flag telling whether more pages exist. It parcels
 * the BaseResponse part, the flag and the list in that order and reads them back the same way.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CoinRewardListResponse extends BaseResponse {

    private boolean nextPage;
    private List<CoinRewardBean> list;

    public List<CoinRewardBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setList(List<CoinRewardBean> list) {
        this.list = list;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public CoinRewardListResponse() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The boolean is written as one byte, 1 or 0, and read as true for any nonzero byte.
        parcel.writeByte(this.nextPage ? (byte) 1 : (byte) 0);
        parcel.writeTypedList(this.list);
    }

    public CoinRewardListResponse(Parcel parcel) {
        super(parcel);
        this.nextPage = parcel.readByte() != 0;
        // createTypedArrayList rebuilds each element with CoinRewardBean.CREATOR, matching
        // writeTypedList, which wrote each one with CoinRewardBean.writeToParcel.
        this.list = parcel.createTypedArrayList(CoinRewardBean.CREATOR);
    }

    public static final Parcelable.Creator<CoinRewardListResponse> CREATOR = new Parcelable.Creator<CoinRewardListResponse>() {

        @Override
        public CoinRewardListResponse createFromParcel(Parcel source) {
            return new CoinRewardListResponse(source);
        }

        @Override
        public CoinRewardListResponse[] newArray(int size) {
            return new CoinRewardListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

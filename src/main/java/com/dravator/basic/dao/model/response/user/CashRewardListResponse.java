/*
 * Carries one page of cash reward records and a flag telling whether another page exists, on top
 * of the fields BaseResponse parcels. It parcels itself by writing the superclass part, then the
 * flag, then the list, and reads them back in that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * 现金打赏列表返回
 */
public class CashRewardListResponse extends BaseResponse {

    private boolean nextPage;
    private List<CashRewardBean> list;

    public List<CashRewardBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setList(List<CashRewardBean> list) {
        this.list = list;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    public CashRewardListResponse() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        parcel.writeByte(this.nextPage ? (byte) 1 : (byte) 0);
        // Each element is written by CashRewardBean.writeToParcel. createTypedArrayList in the
        // Parcel constructor rebuilds them through CashRewardBean.CREATOR.
        parcel.writeTypedList(this.list);
    }

    public CashRewardListResponse(Parcel parcel) {
        super(parcel);
        this.nextPage = parcel.readByte() != 0;
        this.list = parcel.createTypedArrayList(CashRewardBean.CREATOR);
    }

    public static final Parcelable.Creator<CashRewardListResponse> CREATOR = new Parcelable.Creator<CashRewardListResponse>() {

        @Override
        public CashRewardListResponse createFromParcel(Parcel source) {
            return new CashRewardListResponse(source);
        }

        @Override
        public CashRewardListResponse[] newArray(int size) {
            return new CashRewardListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

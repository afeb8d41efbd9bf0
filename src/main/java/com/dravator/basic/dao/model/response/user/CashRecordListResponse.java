/*
 * Holds one page of cash records plus a flag telling whether another page exists, on top of
 * BaseResponse's data. The page round-trips through a Parcel: superclass data, then the flag, then
 * the typed list whose elements are rebuilt through CashRecordBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CashRecordListResponse extends BaseResponse {

    private List<CashRecordBean> list;
    private boolean nextPage;

    public CashRecordListResponse() {
    }

    public List<CashRecordBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPage;
    }

    public void setList(List<CashRecordBean> list) {
        this.list = list;
    }

    public void setNextPage(boolean nextPage) {
        this.nextPage = nextPage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is stored as a byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte(this.nextPage ? (byte) 1 : (byte) 0);
        // writeTypedList writes the element count and then each element's writeToParcel output
        // without class names, so reading it back needs CashRecordBean.CREATOR. A null list is
        // written as count -1 and comes back as null.
        dest.writeTypedList(this.list);
    }

    public CashRecordListResponse(Parcel in) {
        super(in);
        this.nextPage = in.readByte() != 0;
        // Must come after the nextPage byte to match the write order.
        this.list = in.createTypedArrayList(CashRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<CashRecordListResponse> CREATOR = new Parcelable.Creator<CashRecordListResponse>() {
        @Override
        public CashRecordListResponse createFromParcel(Parcel source) {
            return new CashRecordListResponse(source);
        }

        @Override
        public CashRecordListResponse[] newArray(int size) {
            return new CashRecordListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

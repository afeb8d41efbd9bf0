/*
 * Carries one page of coin records and a more-pages flag, stored in the field nextPag but exposed
 * as isNextPage and setNextPage. It parcels the BaseResponse part, the flag and the list in that
 * order and reads them back the same way.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CoinRecordListResponse extends BaseResponse {

    private boolean nextPag;
    private List<CoinRecordBean> list;

    public List<CoinRecordBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPag;
    }

    public void setList(List<CoinRecordBean> list) {
        this.list = list;
    }

    public void setNextPage(boolean nextPag) {
        this.nextPag = nextPag;
    }

    public CoinRecordListResponse() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The flag is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        parcel.writeByte(this.nextPag ? (byte) 1 : (byte) 0);
        // Elements go out through CoinRecordBean.writeToParcel and come back through
        // CoinRecordBean.CREATOR in the Parcel constructor, so the list format depends on that
        // bean's own write and read order.
        parcel.writeTypedList(this.list);
    }

    public CoinRecordListResponse(Parcel parcel) {
        super(parcel);
        this.nextPag = parcel.readByte() != 0;
        this.list = parcel.createTypedArrayList(CoinRecordBean.CREATOR);
    }

    public static final Parcelable.Creator<CoinRecordListResponse> CREATOR = new Parcelable.Creator<CoinRecordListResponse>() {

        @Override
        public CoinRecordListResponse createFromParcel(Parcel source) {
            return new CoinRecordListResponse(source);
        }

        @Override
        public CoinRecordListResponse[] newArray(int size) {
            return new CoinRecordListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Wraps one page of DrawDetailBean entries and a flag saying whether another page exists, on top
 * of BaseResponse. It parcels the base fields, then the flag as one byte, then the typed list, and
 * the Parcel constructor reads them back in that sequence.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class DrawListResponse extends BaseResponse {

    /**
     * The field is named nextPag, while its accessors are isNextPage and setNextPage.
     */
    private boolean nextPag;
    private List<DrawDetailBean> list;

    public DrawListResponse() {

    }

    public List<DrawDetailBean> getList() {
        return list;
    }

    public boolean isNextPage() {
        return nextPag;
    }

    public void setList(List<DrawDetailBean> list) {
        this.list = list;
    }

    public void setNextPage(boolean nextPag) {
        this.nextPag = nextPag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Stores true as byte 1 and false as 0; the constructor treats any nonzero byte as true.
        parcel.writeByte((byte) (nextPag ? 1 : 0));
        parcel.writeTypedList(list);
    }

    public DrawListResponse(Parcel in) {
        super(in);
        nextPag = in.readByte() != 0;
        // Must follow the flag byte; each element is rebuilt through DrawDetailBean.CREATOR, and a
        // list written as null comes back null.
        list = in.createTypedArrayList(DrawDetailBean.CREATOR);
    }

    public static final Creator<DrawListResponse> CREATOR = new Creator<DrawListResponse>() {
        @Override
        public DrawListResponse createFromParcel(Parcel in) {
            return new DrawListResponse(in);
        }

        @Override
        public DrawListResponse[] newArray(int size) {
            return new DrawListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

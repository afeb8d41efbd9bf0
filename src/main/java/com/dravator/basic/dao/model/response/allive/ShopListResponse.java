/*
 * Carries a page of ShopBean items on top of the shared list-response fields, and parcels them as
 * the base data followed by one typed list.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class ShopListResponse extends BaseListResponse {

    private List<ShopBean> list;

    public ShopListResponse() {
    }

    public List<ShopBean> getList() {
        return list;
    }

    public void setList(List<ShopBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written by ShopBean.writeToParcel, so the list format follows that
        // class's field order.
        dest.writeTypedList(this.list);
    }

    public ShopListResponse(Parcel in) {
        super(in);
        // Must follow super(in) so the base fields are consumed first; a null list written earlier
        // is rebuilt as null.
        this.list = in.createTypedArrayList(ShopBean.CREATOR);
    }

    public static final Parcelable.Creator<ShopListResponse> CREATOR = new Parcelable.Creator<ShopListResponse>() {
        @Override
        public ShopListResponse createFromParcel(Parcel source) {
            return new ShopListResponse(source);
        }

        @Override
        public ShopListResponse[] newArray(int size) {
            return new ShopListResponse[size];
        }
    };
}

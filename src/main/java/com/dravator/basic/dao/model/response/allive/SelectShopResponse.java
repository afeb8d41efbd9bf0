/*
 * Carries a single ShopBean after the shared list-response fields, and passes it through a Parcel
 * as one nested Parcelable.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

public class SelectShopResponse extends BaseListResponse {

    private ShopBean data;

    public SelectShopResponse() {
    }

    public ShopBean getData() {
        return data;
    }

    public void setData(ShopBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its fields and accepts null,
        // which reads back as null.
        dest.writeParcelable(this.data, flags);
    }

    public SelectShopResponse(Parcel in) {
        super(in);
        // The ShopBean class loader lets readParcelable resolve that recorded class name and build
        // the object through ShopBean's CREATOR.
        this.data = in.readParcelable(ShopBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<SelectShopResponse> CREATOR = new Parcelable.Creator<SelectShopResponse>() {
        @Override
        public SelectShopResponse createFromParcel(Parcel source) {
            return new SelectShopResponse(source);
        }

        @Override
        public SelectShopResponse[] newArray(int size) {
            return new SelectShopResponse[size];
        }
    };
}

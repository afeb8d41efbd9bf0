/*
 * Carries one order number as a request parameter on top of the base parameters, and passes it
 * across parcels after the base data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OrderSnParams extends BaseParam {
    private String orderSn;

    @Override
    public HashMap<String, String> getMap() {
        // The result is ignored; the put below expects this call to have filled the inherited map.
        super.getMap();
        // The order number is put as set; if it was never set, the key maps to null.
        map.put("orderSn", orderSn);
        return map;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public OrderSnParams() {
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public OrderSnParams(Parcel in) {
        super(in);
        // Read after the base data, matching the order in writeToParcel.
        orderSn = in.readString();
    }

    public static final Parcelable.Creator<OrderSnParams> CREATOR = new Parcelable.Creator<OrderSnParams>() {
        @Override
        public OrderSnParams createFromParcel(Parcel in) {
            return new OrderSnParams(in);
        }

        @Override
        public OrderSnParams[] newArray(int size) {
            return new OrderSnParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(orderSn);
    }
}

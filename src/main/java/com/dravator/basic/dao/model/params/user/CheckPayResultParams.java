/*
 * Packs an order number and a payment type for a payment-result query into the request map and
 * into a Parcel.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CheckPayResultParams extends BaseParam {
    /**
     * This field is public and has no getter or setter of its own. It is sent under the key
     * "orderSn", not "orderNo".
     */
    public String orderNo;
    public String payTypeEnum;

    public CheckPayResultParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The map key differs from the field name: renaming the field leaves the request
        // unchanged, but changing this key changes what the map carries.
        map.put("orderSn", orderNo);
        map.put("payTypeEnum", payTypeEnum);
        return map;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.orderNo);
        dest.writeString(this.payTypeEnum);
    }

    public CheckPayResultParams(Parcel in) {
        super(in);
        // Must stay in step with writeToParcel: orderNo first, then payTypeEnum.
        this.orderNo = in.readString();
        this.payTypeEnum = in.readString();
    }

    public static final Creator<CheckPayResultParams> CREATOR = new Creator<CheckPayResultParams>() {
        @Override
        public CheckPayResultParams createFromParcel(Parcel source) {
            return new CheckPayResultParams(source);
        }

        @Override
        public CheckPayResultParams[] newArray(int size) {
            return new CheckPayResultParams[size];
        }
    };
}

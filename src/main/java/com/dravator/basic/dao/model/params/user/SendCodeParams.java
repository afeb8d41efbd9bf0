/*
 * Wraps a single phone number as request parameters and as a Parcelable, adding it to the
 * inherited map under the key "phone".
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SendCodeParams extends BaseParam {

    private String phone;

    public SendCodeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value is discarded. The entry goes into the inherited map field, which is
        // then returned, and a phone that was never set is put as a null value, which HashMap
        // accepts.
        super.getMap();
        map.put("phone",phone);
        return map;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.phone);
    }

    /**
     * Reads the base data first and then phone, mirroring writeToParcel.
     */
    public SendCodeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SendCodeParams> CREATOR = new Parcelable.Creator<SendCodeParams>() {
        public SendCodeParams createFromParcel(Parcel source) {
            return new SendCodeParams(source);
        }

        public SendCodeParams[] newArray(int size) {
            return new SendCodeParams[size];
        }
    };
}

/*
 * Carries a phone number as request parameters and as a Parcelable. getMap layers the phone entry
 * on top of the base parameters, while writeToParcel and the Parcel constructor move the same
 * fields in the same order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class IsNeedMergeParams extends BaseParam {

    private String phone;

    public IsNeedMergeParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Called only for its effect on the inherited map, and its return value is discarded. The
        // phone entry is then added to that same map, so a null phone still produces a phone key
        // with a null value.
        super.getMap();
        map.put("phone", phone);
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

    public IsNeedMergeParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IsNeedMergeParams> CREATOR = new Creator<IsNeedMergeParams>() {
        @Override
        public IsNeedMergeParams createFromParcel(Parcel source) {
            return new IsNeedMergeParams(source);
        }

        @Override
        public IsNeedMergeParams[] newArray(int size) {
            return new IsNeedMergeParams[size];
        }
    };
}

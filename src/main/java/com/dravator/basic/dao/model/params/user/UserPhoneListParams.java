/*
 * Adds a phone number to the parameters inherited from BaseListParam, rather than BaseParam like
 * its neighbours, both in the request map and in the parcel.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class UserPhoneListParams extends BaseListParam {

    private String phone;

    public UserPhoneListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is dropped. phone is added to the inherited map field, so the entries
        // already in that field are returned along with it.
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

    /**
     * Reads the base list data first and then phone, in the order writeToParcel writes them.
     */
    public UserPhoneListParams(Parcel in) {
        super(in);
        this.phone = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserPhoneListParams> CREATOR = new Parcelable.Creator<UserPhoneListParams>() {
        public UserPhoneListParams createFromParcel(Parcel source) {
            return new UserPhoneListParams(source);
        }

        public UserPhoneListParams[] newArray(int size) {
            return new UserPhoneListParams[size];
        }
    };
}

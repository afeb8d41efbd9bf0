/*
 * Extends BaseResponse with the new account's id, username, phone and an int sex field, and
 * parcels them after the base fields in a fixed order: id, username, phone, sex.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * The account just registered.
 */
public class RegisterResult extends BaseResponse {

    private String id;
    private String username;
    private String phone;
    /**
     * No range is checked here; when never set it is 0.
     */
    private int sex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public RegisterResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two readString calls would
     * silently exchange their values, and moving readInt would misalign every later field.
     */
    public RegisterResult(Parcel in) {
        super(in);
        this.id = in.readString();
        this.username = in.readString();
        this.phone = in.readString();
        this.sex = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, so the Parcel constructor's super(in) reads them before this
        // class's four fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.username);
        dest.writeString(this.phone);
        dest.writeInt(this.sex);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RegisterResult> CREATOR = new Parcelable.Creator<RegisterResult>() {
        @Override
        public RegisterResult createFromParcel(Parcel source) {
            return new RegisterResult(source);
        }

        @Override
        public RegisterResult[] newArray(int size) {
            return new RegisterResult[size];
        }
    };
}

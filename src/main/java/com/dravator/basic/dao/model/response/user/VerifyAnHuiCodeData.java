/*
 * Carries five string fields from an identity verification result and moves them across Android
 * parcels. The Parcel constructor, readFromParcel and writeToParcel all handle the fields in one
 * fixed order. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyAnHuiCodeData implements Parcelable {

    private String userCardNo;

    private String userPhone;

    private String userPlace;

    private String authField;

    private String userName;

    public String getAuthField() {
        return authField;
    }

    public String getUserCardNo() {
        return userCardNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPlace() {
        return userPlace;
    }

    public VerifyAnHuiCodeData() {
    }

    /**
     * Not part of the Parcelable interface, so the framework never calls it; a caller uses it to
     * refill an existing object from a parcel positioned at these five strings.
     */
    public void readFromParcel(Parcel source) {
        userCardNo = source.readString();
        userPhone = source.readString();
        userPlace = source.readString();
        authField = source.readString();
        userName = source.readString();
    }

    public void setAuthField(String authField) {
        this.authField = authField;
    }

    public void setUserCardNo(String userCardNo) {
        this.userCardNo = userCardNo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPlace(String userPlace) {
        this.userPlace = userPlace;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: the Parcel constructor and readFromParcel read strings
        // back in exactly this sequence. Reordering or adding a field in one place without the
        // other two shifts every later value into the wrong field.
        dest.writeString(userCardNo);
        dest.writeString(userPhone);
        dest.writeString(userPlace);
        dest.writeString(authField);
        dest.writeString(userName);
    }

    public VerifyAnHuiCodeData(Parcel in) {
        this.userCardNo = in.readString();
        this.userPhone = in.readString();
        this.userPlace = in.readString();
        this.authField = in.readString();
        this.userName = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when unparcelling, for example through
     * readParcelable in VerifyAnHuiCodeResponse; newArray is used for typed arrays.
     */
    public static final Parcelable.Creator<VerifyAnHuiCodeData> CREATOR = new Parcelable.Creator<VerifyAnHuiCodeData>() {
        @Override
        public VerifyAnHuiCodeData createFromParcel(Parcel source) {
            return new VerifyAnHuiCodeData(source);
        }

        @Override
        public VerifyAnHuiCodeData[] newArray(int size) {
            return new VerifyAnHuiCodeData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}

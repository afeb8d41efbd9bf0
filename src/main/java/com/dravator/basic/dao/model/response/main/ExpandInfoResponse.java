/*
 * Holds a dark-mode int, a start and end time, two int flags, a slogan string and an SMS-login
 * hiding flag as a Parcelable that does not extend BaseResponse. Its equals compares all seven
 * fields, so two instances are equal only when every one of them matches. The parcel layout writes
 * the same seven fields in declaration order.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringUtils2;

public class ExpandInfoResponse implements Parcelable {

    private int darkMode;
    private long startTime;
    private long endTime;
    private int androidChecked;
    private int isExpire;
    private String appSlogan;
    private boolean hideSmsLogin;

    /**
     * The primitive fields are compared with ==, so a difference of 1 in startTime alone makes the
     * result false. appSlogan is compared through StringUtils2.isEqual.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass() instead of instanceof means an instance of a subclass never
        // equals an ExpandInfoResponse, even when the fields are identical.
        if (o == null || getClass() != o.getClass()) return false;
        ExpandInfoResponse response = (ExpandInfoResponse) o;
        return darkMode == response.darkMode &&
                startTime == response.startTime &&
                androidChecked == response.androidChecked &&
                endTime == response.endTime &&
                isExpire == response.isExpire &&
                StringUtils2.isEqual(appSlogan, response.appSlogan) &&
                hideSmsLogin == response.hideSmsLogin;
    }

    public int getAndroidChecked() {
        return androidChecked;
    }

    public String getAppSlogan() {
        return appSlogan;
    }

    public int getDarkMode() {
        return darkMode;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isHideSmsLogin() {
        return hideSmsLogin;
    }

    public void setAndroidChecked(int androidChecked) {
        this.androidChecked = androidChecked;
    }

    public void setAppSlogan(String appSlogan) {
        this.appSlogan = appSlogan;
    }

    public void setDarkMode(int darkMode) {
        this.darkMode = darkMode;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHideSmsLogin(boolean hideSmsLogin) {
        this.hideSmsLogin = hideSmsLogin;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.darkMode);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.androidChecked);
        dest.writeInt(this.isExpire);
        dest.writeString(this.appSlogan);
        // hideSmsLogin is stored as one byte, and readByte() != 0 maps it back, so only the zero
        // byte reads as false.
        dest.writeByte((byte) (this.hideSmsLogin ? 1 : 0));
    }

    public ExpandInfoResponse() {
    }

    /**
     * Reads the values in the order writeToParcel wrote them: int, long, long, int, int, string,
     * byte. Reordering either side shifts every later value.
     */
    public ExpandInfoResponse(Parcel in) {
        this.darkMode = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.androidChecked = in.readInt();
        this.isExpire = in.readInt();
        this.appSlogan = in.readString();
        this.hideSmsLogin = in.readByte() != 0;
    }

    public static final Creator<ExpandInfoResponse> CREATOR = new Creator<ExpandInfoResponse>() {
        @Override
        public ExpandInfoResponse createFromParcel(Parcel source) {
            return new ExpandInfoResponse(source);
        }

        @Override
        public ExpandInfoResponse[] newArray(int size) {
            return new ExpandInfoResponse[size];
        }
    };

}

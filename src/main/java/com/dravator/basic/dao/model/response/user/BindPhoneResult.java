/*
 * Phone-binding response: an isMerge flag kept as a string, a nested UserInfoBean and a string us,
 * parcelled after the BaseResponse data. writeToParcel and the Parcel constructor share the
 * sequence isMerge, userInfo, us, and CREATOR links them.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class BindPhoneResult extends BaseResponse implements Parcelable {

    /**
     * isMerge is a String, not a boolean, so callers compare its text. It is null when unset.
     */
    private String   isMerge;
    private UserInfoBean userInfo;
    private String   us;

    public String getIsMerge() {
        return isMerge;
    }

    public void setIsMerge(String isMerge) {
        this.isMerge = isMerge;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getUs() {
        return us;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public BindPhoneResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.isMerge);
        // writeParcelable records the class name ahead of the data, and a null userInfo is written
        // as a null marker that reads back as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.us);
    }

    public BindPhoneResult(Parcel in) {
        super(in);
        this.isMerge = in.readString();
        // UserInfoBean's class loader is passed so that the class named in the parcel can be found
        // when the nested object is rebuilt.
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.us = in.readString();
    }

    public static final Creator<BindPhoneResult> CREATOR = new Creator<BindPhoneResult>() {
        @Override
        public BindPhoneResult createFromParcel(Parcel source) {
            return new BindPhoneResult(source);
        }

        @Override
        public BindPhoneResult[] newArray(int size) {
            return new BindPhoneResult[size];
        }
    };
}

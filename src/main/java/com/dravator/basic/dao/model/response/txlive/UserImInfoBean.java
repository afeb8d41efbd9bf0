/*
 * Holds a user's instant-messaging identity (id, name, type, userId, signature string and SDK app
 * ID) and parcels it after the base response fields, with type as the only int among five strings.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * 类描述：IM用户信息
 */

public class UserImInfoBean extends BaseResponse {

    private String id;
    private String name;               //没有昵称
    private int type;                  //1
    private String userId;
    /**
     * Stored as received; nothing here checks or refreshes it.
     */
    private String userSig;

    /**
     * Written last and read last in the parcel, after userSig.
     */
    private String SDKAppID;

    public UserImInfoBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSDKAppID() {
        return SDKAppID;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSDKAppID(String SDKAppID) {
        this.SDKAppID = SDKAppID;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public UserImInfoBean(Parcel parcel) {
        super(parcel);
        this.id = parcel.readString();
        this.name = parcel.readString();
        // type sits third, between name and userId; the read must follow writeToParcel exactly, or
        // the later strings land in the wrong fields.
        this.type = parcel.readInt();
        this.userId = parcel.readString();
        this.userSig = parcel.readString();
        this.SDKAppID = parcel.readString();
    }

    public static final Parcelable.Creator<UserImInfoBean> CREATOR = new Parcelable.Creator<UserImInfoBean>() {
        @Override
        public UserImInfoBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, the only read path.
            return new UserImInfoBean(in);
        }

        @Override
        public UserImInfoBean[] newArray(int size) {
            return new UserImInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userSig);
        // The last value written; the reader ends on it too.
        dest.writeString(this.SDKAppID);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }
}

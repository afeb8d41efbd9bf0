/*
 * Holds two groups of fields, prefixed ali and wechat, plus an int named hasPwd, after the
 * BaseResponse fields. The ali group is two strings and an int status, and the wechat group has
 * the same shape. It is Parcelable: the base fields go first, then the seven fields in the order
 * writeToParcel lists them, and the Parcel constructor has to keep that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class AccountSettingResponse extends BaseResponse {

    private String aliAccount;
    private String aliPayee;
    private int aliStatus;
    private String wechatName;
    private String wechatOpenId;
    private int wechatStatus;
    /**
     * hasPwd is an int, not a boolean, and no setter limits it to 0 and 1, so whatever number is
     * given is kept.
     */
    private int hasPwd;

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public String getAliPayee() {
        return aliPayee;
    }

    public void setAliPayee(String aliPayee) {
        this.aliPayee = aliPayee;
    }

    public int getAliStatus() {
        return aliStatus;
    }

    public void setAliStatus(int aliStatus) {
        this.aliStatus = aliStatus;
    }

    public String getWechatName() {
        return wechatName;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    public int getWechatStatus() {
        return wechatStatus;
    }

    public void setWechatStatus(int wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(int hasPwd) {
        this.hasPwd = hasPwd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings and ints are mixed in an irregular pattern here (string, string, int, string,
        // string, int, int). Parcel records carry no tags, so a field added or moved on only one
        // side is not detected. It is simply misread from that point on.
        super.writeToParcel(dest, flags);
        dest.writeString(this.aliAccount);
        dest.writeString(this.aliPayee);
        dest.writeInt(this.aliStatus);
        dest.writeString(this.wechatName);
        dest.writeString(this.wechatOpenId);
        dest.writeInt(this.wechatStatus);
        dest.writeInt(this.hasPwd);
    }

    public AccountSettingResponse() {
    }

    public AccountSettingResponse(Parcel in) {
        // Reads the base fields first, then the seven fields in write order. Strings written as
        // null come back as null.
        super(in);
        this.aliAccount = in.readString();
        this.aliPayee = in.readString();
        this.aliStatus = in.readInt();
        this.wechatName = in.readString();
        this.wechatOpenId = in.readString();
        this.wechatStatus = in.readInt();
        this.hasPwd = in.readInt();
    }

    public static final Parcelable.Creator<AccountSettingResponse> CREATOR = new Parcelable.Creator<AccountSettingResponse>() {
        @Override
        public AccountSettingResponse createFromParcel(Parcel source) {
            return new AccountSettingResponse(source);
        }

        @Override
        public AccountSettingResponse[] newArray(int size) {
            return new AccountSettingResponse[size];
        }
    };
}

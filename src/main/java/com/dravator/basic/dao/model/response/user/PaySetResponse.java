/*
 * Carries the user's payment-account settings: WeChat and Alipay binding status, account, identity
 * and name, plus whether a payment password exists, with getters, setters and Parcelable support.
 * writeToParcel writes the base fields, then three ints and four strings interleaved in
 * declaration order. The Parcel constructor reads them back with the matching readInt or
 * readString at each position. A type mismatch at any slot would shift every later value.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class PaySetResponse extends BaseResponse {
    private int wechatStatus;//(int, optional): 微信 0 未绑定 1 已绑定 ,
    private String wechatOpenId;//(string, optional): 微信openid ,
    private String aliAccount;//(string, optional): 支付宝账号 ,
    /**
     * Stored as an int, 0 or 1 per its note, not a boolean, so any other value passes through
     * unchecked.
     */
    private int hasPwd;//(int, optional): 是否有支付密码 0否 1是 ,
    private String wechatName;//(string, optional): 微信名称 ,
    private int aliStatus;//(int, optional): 支付宝 0 未绑定 1 已绑定 ,
    private String aliPayee;//(string, optional): 支付宝真实姓名

    public String getAliAccount() {
        return aliAccount;
    }

    public String getAliPayee() {
        return aliPayee;
    }

    public int getAliStatus() {
        return aliStatus;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    /**
     * msg is not declared here; it is the field inherited from BaseResponse, so this getter and
     * setMsg share the base class's value.
     */
    public String getMsg() {
        return msg;
    }

    public String getWechatName() {
        return wechatName;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public int getWechatStatus() {
        return wechatStatus;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public void setAliPayee(String aliPayee) {
        this.aliPayee = aliPayee;
    }

    public void setAliStatus(int aliStatus) {
        this.aliStatus = aliStatus;
    }

    public void setHasPwd(int hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
    }

    public void setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
    }

    public void setWechatStatus(int wechatStatus) {
        this.wechatStatus = wechatStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The int and string writes must keep this exact sequence, matching the reads in the
        // Parcel constructor.
        dest.writeInt(this.wechatStatus);
        dest.writeString(this.wechatOpenId);
        dest.writeString(this.aliAccount);
        dest.writeInt(this.hasPwd);
        dest.writeString(this.wechatName);
        dest.writeInt(this.aliStatus);
        dest.writeString(this.aliPayee);
    }

    public PaySetResponse() {
    }

    public PaySetResponse(Parcel in) {
        super(in);
        this.wechatStatus = in.readInt();
        this.wechatOpenId = in.readString();
        this.aliAccount = in.readString();
        this.hasPwd = in.readInt();
        this.wechatName = in.readString();
        this.aliStatus = in.readInt();
        this.aliPayee = in.readString();
    }

    public static final Parcelable.Creator<PaySetResponse> CREATOR = new Parcelable.Creator<PaySetResponse>() {
        @Override
        public PaySetResponse createFromParcel(Parcel source) {
            return new PaySetResponse(source);
        }

        @Override
        public PaySetResponse[] newArray(int size) {
            return new PaySetResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

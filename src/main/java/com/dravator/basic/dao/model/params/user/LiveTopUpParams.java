/*
 * Builds the signed parameter set for a top-up request and makes it Parcelable. getMap copies the
 * base parameters, adds the user, recharge, payment and phone entries, signs a copy of the result
 * with RsaSignUtil and stores the signature under "un". The Parcel constructor must read the six
 * fields in exactly the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.channel.RsaSignUtil;

public class LiveTopUpParams extends BaseParam {
    /**
     * userName : 用户名
     * rechargeSetId : 充值编号
     * payType : 支付类型
     * clientType : 客户端
     * un : 签名
     */

    private String userName;
    private String rechargeSetId;
    private String payType;
    private String clientType;
    private String channel;
    private String phone;

    public LiveTopUpParams() {
    }


    public String getChannel() {
        return channel;
    }

    public String getClientType() {
        return clientType;
    }


    @Override
    public HashMap<String, String> getMap() {
        // Starts from a new map holding the base entries, so the map returned by the base call is
        // left unchanged by the puts below.
        HashMap<String, String> requestMap = new HashMap<>(super.getMap());
        requestMap.put("userName", userName);
        requestMap.put("rechargeSetId", rechargeSetId);
        requestMap.put("payType", payType);
        // The client type is always sent as the literal "2"; the clientType field does not feed
        // into the request map.
        requestMap.put("clientType", "2");
        requestMap.put("phone", phone);
        // buildSignature receives its own copy, so nothing it does to its argument can alter
        // requestMap. The signature is built from every entry put so far.
        HashMap<String, String> tempMap = new HashMap<>(requestMap);
        String unSgin = RsaSignUtil.buildSignature(tempMap);
        // Added after signing, so the signature never covers itself; any entry put after this line
        // would be sent but not signed.
        requestMap.put("un", unSgin);
        return requestMap;
    }


    public String getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public String getRechargeSetId() {
        return rechargeSetId;
    }

    public String getUserName() {
        return userName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRechargeSetId(String rechargeSetId) {
        this.rechargeSetId = rechargeSetId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // channel is written first here although it is declared after the other fields. The Parcel
        // constructor reads channel first too, and the two orders must stay identical.
        dest.writeString(this.channel);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.rechargeSetId);
        dest.writeString(this.payType);
        dest.writeString(this.clientType);

    }

    public LiveTopUpParams(Parcel in) {
        super(in);
        this.channel=in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.rechargeSetId = in.readString();
        this.payType = in.readString();
        this.clientType = in.readString();


    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveTopUpParams> CREATOR = new Creator<LiveTopUpParams>() {
        @Override
        public LiveTopUpParams createFromParcel(Parcel source) {
            return new LiveTopUpParams(source);
        }

        @Override
        public LiveTopUpParams[] newArray(int size) {
            return new LiveTopUpParams[size];
        }
    };
}

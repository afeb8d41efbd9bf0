/*
 * Carries six values for a request involving a money amount and a payment platform: a type code,
 * media id, client type, amount, platform and a virtual coin count. getMap turns the numeric
 * fields into strings with String.valueOf and puts them beside the string fields in the inherited
 * map. The Parcel stores each field with its native type, in declaration order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DrawOutParams extends BaseParam {
    private int type;
    private String mediaId;
    private int clientType;
    /**
     * Stored as a double and sent as its Java string form: 12.5 becomes "12.5", and a whole amount
     * such as 10 becomes "10.0".
     */
    private double money;
    private String payPlatform;
    private int virtualCoin;

    public DrawOutParams() {
    }

    public int getClientType() {
        return clientType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        // Unset ints default to 0 and are sent as "0", so each numeric key is put on every call.
        map.put("clientType", String.valueOf(clientType));
        map.put("type", String.valueOf(type));
        map.put("money", String.valueOf(money));
        map.put("payPlatform", payPlatform);
        map.put("virtualCoin",String.valueOf(virtualCoin));
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public double getMoney() {
        return money;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public int getType() {
        return type;
    }

    public int getVirtualCoin() {
        return virtualCoin;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVirtualCoin(int virtualCoin) {
        this.virtualCoin = virtualCoin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.mediaId);
        dest.writeInt(this.clientType);
        // The double is written as its full binary value, so a parcel round trip keeps the exact
        // amount. The read side must call readDouble at this same position.
        dest.writeDouble(this.money);
        dest.writeString(this.payPlatform);
        dest.writeInt(this.virtualCoin);
    }

    public DrawOutParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.mediaId = in.readString();
        this.clientType = in.readInt();
        this.money = in.readDouble();
        this.payPlatform = in.readString();
        this.virtualCoin = in.readInt();
    }

    public static final Creator<DrawOutParams> CREATOR = new Creator<DrawOutParams>() {
        @Override
        public DrawOutParams createFromParcel(Parcel source) {
            return new DrawOutParams(source);
        }

        @Override
        public DrawOutParams[] newArray(int size) {
            return new DrawOutParams[size];
        }
    };
}

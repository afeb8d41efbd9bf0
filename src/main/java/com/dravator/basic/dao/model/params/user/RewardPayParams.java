/*
 * Builds the signed parameter set for a payment request: the user, the amount, the target object,
 * the channel and the payment kinds. getMap copies the inherited parameters into a fresh map and
 * adds this class's entries under the key names sent in the request. It then signs the result with
 * RsaSignUtil and appends the signature as "un". The instance fields also travel through a Parcel,
 * written and read in one fixed order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.channel.RsaSignUtil;

public class RewardPayParams extends BaseParam {

    private String userId;

    /**
     * This fixed value is sent as payClient in every map. Because it is static, it is never
     * written to or read from the parcel.
     */
    private final static String payClient = "2";

    private String price;

    private String channel;

    private String objectId;

    private String objectType;

    private String cashType;

    private String payTypeEnum;

    public RewardPayParams() {
    }

    public String getCashType() {
        return cashType;
    }

    public String getChannel() {
        return channel;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Because the inherited map is copied, the entries added here, including the signature, go
        // into a new map rather than into the object that super.getMap() returned.
        HashMap<String, String> paramMap = new HashMap<>(super.getMap());
        paramMap.put("userId", userId);
        paramMap.put("payClient", payClient);
        // Two keys differ from the field names: objectId is sent as objId and price as money.
        paramMap.put("objId", objectId);
        paramMap.put("money", price);
        paramMap.put("payTypeEnum", payTypeEnum);
        paramMap.put("cashType", cashType);
        paramMap.put("channel" , channel);
        paramMap.put("objectType", objectType);
        // The signature is computed before "un" is added, so it covers only the entries above.
        // Passing a copy keeps anything buildSignature does to its argument away from paramMap.
        String un = RsaSignUtil.buildSignature(new HashMap<>(paramMap));
        paramMap.put("un", un);
        return paramMap;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public String getPrice() {
        return price;
    }

    public String getUserId() {
        return userId;
    }

    public void setCashType(String cashType) {
        this.cashType = cashType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base data, the order is userId, price, channel, objectId, objectType,
        // cashType, payTypeEnum. The Parcel constructor reads in the same order, so both must
        // change together.
        super.writeToParcel(dest, flags);
        dest.writeString(userId);
        dest.writeString(price);
        dest.writeString(channel);
        dest.writeString(objectId);
        dest.writeString(objectType);
        dest.writeString(cashType);
        dest.writeString(payTypeEnum);
    }

    public RewardPayParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.price = in.readString();
        this.channel = in.readString();
        this.objectId = in.readString();
        this.objectType = in.readString();
        this.cashType = in.readString();
        this.payTypeEnum = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RewardPayParams> CREATOR = new Parcelable.Creator<RewardPayParams>() {
        public RewardPayParams createFromParcel(Parcel source) {
            return new RewardPayParams(source);
        }

        public RewardPayParams[] newArray(int size) {
            return new RewardPayParams[size];
        }
    };
}

/*
 * Holds one coin record (a coin count, the balance, an order reference and payment details) on top
 * of the CreateTimeBean part, and moves it through a Parcel. writeToParcel writes the superclass
 * part and then each field in declaration order. The Parcel constructor reads them back in that
 * same order. CoinRecordListResponse uses CREATOR to rebuild its list elements.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CoinRecordBean extends CreateTimeBean implements Parcelable {

    /**
     * Every field here is written by writeToParcel and read by the Parcel constructor, so a new
     * field needs a matching write and read at the same position in both.
     */
    private int clientType;
    private int coinNumber;
    private String des;
    private String orderSn;
    private int coinBalance;
    private String objId;
    private int objValue;
    private String id;
    private String userName;
    private String userId;
    /**
     * money is the only double and is handled with writeDouble and readDouble; the other numeric
     * fields are ints.
     */
    private double money;
    private String payPlatform;
    private String payTypeEnum;

    public int getClientType() {
        return clientType;
    }

    public int getCoinBalance() {
        return coinBalance;
    }

    public int getCoinNumber() {
        return coinNumber;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getObjId() {
        return objId;
    }

    public int getObjValue() {
        return objValue;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPayTypeEnum() {
        return payTypeEnum;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCoinBalance(int coinBalance) {
        this.coinBalance = coinBalance;
    }

    public void setCoinNumber(int coinNumber) {
        this.coinNumber = coinNumber;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setObjId(String objId) {
        this.objId = objId;
    }

    public void setObjValue(int objValue) {
        this.objValue = objValue;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPayTypeEnum(String payTypeEnum) {
        this.payTypeEnum = payTypeEnum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public CoinRecordBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The superclass writes first because the Parcel constructor calls super(parcel) before
        // reading any field of this class.
        super.writeToParcel(parcel, i);
        // A Parcel stores values by position only. Swapping the first two writes without swapping
        // the reads, for example, would make coinNumber read the value written for clientType, and
        // clientType read coinNumber's value.
        parcel.writeInt(this.clientType);
        parcel.writeInt(this.coinNumber);
        parcel.writeString(this.des);
        parcel.writeString(this.orderSn);
        parcel.writeInt(this.coinBalance);
        parcel.writeString(this.objId);
        parcel.writeInt(this.objValue);
        parcel.writeString(this.id);
        parcel.writeString(this.userName);
        parcel.writeString(this.userId);
        parcel.writeDouble(this.money);
        parcel.writeString(this.payPlatform);
        parcel.writeString(this.payTypeEnum);
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same int, string and double sequence,
     * leaving no field unset.
     */
    public CoinRecordBean(Parcel parcel) {
        super(parcel);
        this.clientType = parcel.readInt();
        this.coinNumber = parcel.readInt();
        this.des = parcel.readString();
        this.orderSn = parcel.readString();
        this.coinBalance = parcel.readInt();
        this.objId = parcel.readString();
        this.objValue = parcel.readInt();
        this.id = parcel.readString();
        this.userName = parcel.readString();
        this.userId = parcel.readString();
        this.money = parcel.readDouble();
        this.payPlatform = parcel.readString();
        this.payTypeEnum = parcel.readString();
    }

    public static final Parcelable.Creator<CoinRecordBean> CREATOR = new Parcelable.Creator<CoinRecordBean>() {

        @Override
        public CoinRecordBean createFromParcel(Parcel source) {
            return new CoinRecordBean(source);
        }

        @Override
        public CoinRecordBean[] newArray(int size) {
            return new CoinRecordBean[size];
        }
    };

    /**
     * Returns 0 since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}

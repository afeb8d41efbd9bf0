/*
 * Holds one entry of a DrawListResponse: account, order and trade identifiers, examine fields,
 * amounts and several integer codes, stacked on CreateTimeBean's fields and made Parcelable. The
 * getters and setters only store and return values, with no checks. writeToParcel writes the
 * superclass block and then the 24 own fields in a fixed sequence, and the Parcel constructor
 * reads them back in the same sequence with matching types. A Parcel has no field names, so one
 * mismatch shifts every later value.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Both writeToParcel and the Parcel constructor call into CreateTimeBean first, so that class's
 * own write and read must match for the fields here to line up.
 */
public class DrawDetailBean extends CreateTimeBean implements Parcelable {
    private String reason;
    private String accountName;
    private String orderSn;
    private int type;
    private int examineStatus;
    private int flatCharge;
    private int clientType;
    private String examineUserName;
    private String accountNo;
    private String examineUserId;
    private String id;
    private String examineTime;
    private int virtualCoin;
    private String finishTime;
    private String tradeNo;
    private String userName;
    private String userId;
    /**
     * money is the only floating-point field and is parceled with writeDouble/readDouble;
     * entryMoney, flatCharge, virtualCoin and ratio are ints.
     */
    private double money;
    private int entryMoney;
    private String siteId;
    private String payChannel;
    private int userType;
    private int ratio;
    private int status;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public int getClientType() {
        return clientType;
    }

    public int getEntryMoney() {
        return entryMoney;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public String getExamineUserId() {
        return examineUserId;
    }

    public String getExamineUserName() {
        return examineUserName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getFlatCharge() {
        return flatCharge;
    }

    public String getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public int getRatio() {
        return ratio;
    }

    public String getReason() {
        return reason;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getStatus() {
        return status;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public int getVirtualCoin() {
        return virtualCoin;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setEntryMoney(int entryMoney) {
        this.entryMoney = entryMoney;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public void setExamineUserId(String examineUserId) {
        this.examineUserId = examineUserId;
    }

    public void setExamineUserName(String examineUserName) {
        this.examineUserName = examineUserName;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFlatCharge(int flatCharge) {
        this.flatCharge = flatCharge;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVirtualCoin(int virtualCoin) {
        this.virtualCoin = virtualCoin;
    }

    /**
     * Leaves every String field null and every number zero until the setters fill them.
     */
    public DrawDetailBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The superclass block goes first because the Parcel constructor calls super(in) before
        // reading anything of its own.
        super.writeToParcel(parcel, flags);
        // From here on the sequence must equal the reads in DrawDetailBean(Parcel): reason is the
        // first string after the superclass block, and status is the last int.
        parcel.writeString(reason);
        parcel.writeString(accountName);
        parcel.writeString(orderSn);
        parcel.writeInt(type);
        parcel.writeInt(examineStatus);
        parcel.writeInt(flatCharge);
        parcel.writeInt(clientType);
        parcel.writeString(examineUserName);
        parcel.writeString(accountNo);
        parcel.writeString(examineUserId);
        parcel.writeString(id);
        parcel.writeString(examineTime);
        parcel.writeInt(virtualCoin);
        parcel.writeString(finishTime);
        parcel.writeString(tradeNo);
        parcel.writeString(userName);
        parcel.writeString(userId);
        // Eight bytes go in here; reading this slot with readInt would consume only part of it and
        // misalign entryMoney and everything after it.
        parcel.writeDouble(money);
        parcel.writeInt(entryMoney);
        parcel.writeString(siteId);
        parcel.writeString(payChannel);
        parcel.writeInt(userType);
        parcel.writeInt(ratio);
        parcel.writeInt(status);
    }

    /**
     * Rebuilds an object from data made by writeToParcel, reading in write order; strings that
     * were null when written come back null.
     */
    public DrawDetailBean(Parcel in) {
        super(in);
        reason = in.readString();
        accountName = in.readString();
        orderSn = in.readString();
        type = in.readInt();
        examineStatus = in.readInt();
        flatCharge = in.readInt();
        clientType = in.readInt();
        examineUserName = in.readString();
        accountNo = in.readString();
        examineUserId = in.readString();
        id = in.readString();
        examineTime = in.readString();
        virtualCoin = in.readInt();
        finishTime = in.readString();
        tradeNo = in.readString();
        userName = in.readString();
        userId = in.readString();
        money = in.readDouble();
        entryMoney = in.readInt();
        siteId = in.readString();
        payChannel = in.readString();
        userType = in.readInt();
        ratio = in.readInt();
        status = in.readInt();
    }

    /**
     * Returns 0, reporting no file descriptors among the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DrawDetailBean> CREATOR = new Creator<DrawDetailBean>() {
        @Override
        public DrawDetailBean createFromParcel(Parcel in) {
            return new DrawDetailBean(in);
        }

        @Override
        public DrawDetailBean[] newArray(int size) {
            // Only allocates an array of the requested size, with every slot null.
            return new DrawDetailBean[size];
        }
    };
}

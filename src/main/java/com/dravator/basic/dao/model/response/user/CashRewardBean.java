/*
 * Holds one cash reward record from a response and lets it move between Android components through
 * a Parcel. writeToParcel writes the CreateTimeBean part first and then each field in declaration
 * order. The Parcel constructor reads them back in that same order. CREATOR is how Android
 * rebuilds instances, and CashRewardListResponse also uses it for its list elements.
 * getCashTypeStr turns the numeric cashType into a display label.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 现金打赏bean
 */
public class CashRewardBean extends CreateTimeBean implements Parcelable {

    /**
     * Every field is written by writeToParcel and read by the Parcel constructor, so a new field
     * needs a matching write and read at the same position in both methods.
     */
    private int income;
    private int cashType;
    private String tradeNo;
    private String orderSn;
    private String refundTime;
    private String contentId;
    private String payPlatform;
    private int refundStatus;
    private String contentTitle;
    private String mediaId;
    private String userName;
    private int thirdFee;
    private String userId;
    private String userHeadImg;
    private String des;
    /**
     * money is held as a double while income and thirdFee are ints. It is written with writeDouble
     * and read with readDouble, so changing its type means changing both calls together.
     */
    private double money;
    private String refundNo;
    private String phone;
    private String siteId;
    private String id;
    private int contentType;
    private int status;

    public int getCashType() {
        return cashType;
    }

    /**
     * Maps cashType to a Chinese display label through the switch. Codes 1, 2 and 3 each get their
     * own label, and 4 and 5 share one. Any other value, including the 0 of a bean built with the
     * no-argument constructor, returns an empty string.
     */
    public String getCashTypeStr() {
        String typeStr = "";
        switch (cashType) {
            case 1:
                typeStr = "内容阅读";
                break;
            case 2:
                typeStr = "付费问答";
                break;
            case 3:
                typeStr = "付费围观";
                break;
            // Case 4 has no break and falls through to case 5, which is why both codes return the
            // same label.
            case 4:
            case 5:
                typeStr = "赞赏";
                break;
        }
        return typeStr;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public int getIncome() {
        return income;
    }

    public String getMediaId() {
        return mediaId;
    }

    public double getMoney() {
        return money;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getStatus() {
        return status;
    }

    public int getThirdFee() {
        return thirdFee;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCashType(int cashType) {
        this.cashType = cashType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThirdFee(int thirdFee) {
        this.thirdFee = thirdFee;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public CashRewardBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The superclass part is written before any field of this class, to match the
        // super(parcel) call that the Parcel constructor makes before its own reads.
        super.writeToParcel(parcel, i);
        // A Parcel carries values by position only, with no field names. The Parcel constructor
        // reads in this same sequence, so swapping or skipping one write would shift every later
        // read onto the wrong value.
        parcel.writeInt(this.income);
        parcel.writeInt(this.cashType);
        parcel.writeString(this.tradeNo);
        parcel.writeString(this.orderSn);
        parcel.writeString(this.refundTime);
        parcel.writeString(this.contentId);
        parcel.writeString(this.payPlatform);
        parcel.writeInt(this.refundStatus);
        parcel.writeString(this.contentTitle);
        parcel.writeString(this.mediaId);
        parcel.writeString(this.userName);
        parcel.writeInt(this.thirdFee);
        parcel.writeString(this.userId);
        parcel.writeString(this.userHeadImg);
        parcel.writeString(this.des);
        parcel.writeDouble(this.money);
        parcel.writeString(this.refundNo);
        parcel.writeString(this.phone);
        parcel.writeString(this.siteId);
        parcel.writeString(this.id);
        parcel.writeInt(this.contentType);
        parcel.writeInt(this.status);
    }

    /**
     * Rebuilds a bean from a Parcel produced by writeToParcel. It reads the superclass part first,
     * then each field with the same int, String or double reader type that wrote it.
     */
    public CashRewardBean(Parcel parcel) {
        super(parcel);
        this.income = parcel.readInt();
        this.cashType = parcel.readInt();
        this.tradeNo = parcel.readString();
        this.orderSn = parcel.readString();
        this.refundTime = parcel.readString();
        this.contentId = parcel.readString();
        this.payPlatform = parcel.readString();
        this.refundStatus = parcel.readInt();
        this.contentTitle = parcel.readString();
        this.mediaId = parcel.readString();
        this.userName = parcel.readString();
        this.thirdFee = parcel.readInt();
        this.userId = parcel.readString();
        this.userHeadImg = parcel.readString();
        this.des = parcel.readString();
        this.money = parcel.readDouble();
        this.refundNo = parcel.readString();
        this.phone = parcel.readString();
        this.siteId = parcel.readString();
        this.id = parcel.readString();
        this.contentType = parcel.readInt();
        this.status = parcel.readInt();
    }

    /**
     * Android uses this creator to rebuild beans from a Parcel, and CashRewardListResponse passes
     * it to createTypedArrayList to rebuild its list elements.
     */
    public static final Parcelable.Creator<CashRewardBean> CREATOR = new Parcelable.Creator<CashRewardBean>() {

        @Override
        public CashRewardBean createFromParcel(Parcel source) {
            return new CashRewardBean(source);
        }

        @Override
        public CashRewardBean[] newArray(int size) {
            return new CashRewardBean[size];
        }
    };

    /**
     * Returns 0 because the bean holds only ints, a double and strings, so its marshalled form
     * contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}

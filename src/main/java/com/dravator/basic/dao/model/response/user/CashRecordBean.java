/*
 * Holds one cash record (an amount, its type, refund details, order and trade numbers, user info)
 * and gets its create time from CreateTimeBean. getCashTypeStr turns the numeric cashType into a
 * display label. The object round-trips through a Parcel: CreateTimeBean's data first, then this
 * class's fields in a fixed order that is not their declaration order. CashRecordListResponse
 * rebuilds lists of these through CREATOR, and CashRecordResponse.castToCashBean builds them from
 * a response.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class CashRecordBean extends CreateTimeBean implements Parcelable {

    private String des;
    private String id;
    private String objId;
    private String objType;
    /**
     * Amount held as a double; it crosses the Parcel with writeDouble and readDouble.
     */
    private double money;
    private int cashType;
    private String originSys;//原始系统
    private String siteId;
    private int status;
    private int refundStatus;
    /**
     * refundTime and refundMoney are kept as strings, not as a time type or a number, and are
     * parcelled with writeString.
     */
    private String refundTime;
    private String refundMoney;
    private String payPlatform;
    private String orderSn;
    private String userName;
    private String tradeNo;
    private String phone;
    private String userId;
    private int thirdFee;//第三方手续费

    public CashRecordBean() {
    }

    public int getCashType() {
        return cashType;
    }

    /**
     * Maps cashType codes 1 to 5 to fixed labels; for example, cashType 4 returns "赞赏". Zero,
     * negative values and any code above 5 fall to default and return an empty string, never null.
     */
    public String getCashTypeStr() {
        switch (cashType) {
            case 1:
                return "付费阅读";
            case 2:
                return "付费问答";
            case 3:
                return "付费围观";
            case 4:
                return "赞赏";
            case 5:
                return "退款";
            default:
                return "";
        }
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

    public String getObjType() {
        return objType;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOriginSys() {
        return originSys;
    }

    public String getPayPlatform() {
        return payPlatform;
    }

    public String getPhone() {
        return phone;
    }

    public String getRefundMoney() {
        return refundMoney;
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

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setCashType(int cashType) {
        this.cashType = cashType;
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

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOriginSys(String originSys) {
        this.originSys = originSys;
    }

    public void setPayPlatform(String payPlatform) {
        this.payPlatform = payPlatform;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CreateTimeBean writes its data first, and the Parcel constructor's super(in) reads it
        // first. The field order that follows is the layout the constructor depends on, with
        // cashType first and status last.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.cashType);
        dest.writeString(this.tradeNo);
        dest.writeString(this.orderSn);
        dest.writeString(this.payPlatform);
        dest.writeInt(this.refundStatus);
        dest.writeString(this.userName);
        dest.writeString(this.refundMoney);
        dest.writeString(this.refundTime);
        dest.writeInt(this.thirdFee);
        dest.writeString(this.userId);
        dest.writeString(this.des);
        // money is the only double in the layout. Writing it with a different width, such as
        // writeFloat, would break every later read unless the constructor changed too.
        dest.writeDouble(this.money);
        dest.writeString(this.phone);
        dest.writeString(this.objId);
        dest.writeString(this.originSys);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeString(this.objType);
        dest.writeInt(this.status);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For example, the third
     * writeString (orderSn) must be the third readString here, or values land in the wrong fields.
     */
    public CashRecordBean(Parcel in) {
        super(in);
        this.cashType = in.readInt();
        this.tradeNo = in.readString();
        this.orderSn = in.readString();
        this.payPlatform = in.readString();
        this.refundStatus = in.readInt();
        this.userName = in.readString();
        this.refundMoney = in.readString();
        this.refundTime = in.readString();
        this.thirdFee = in.readInt();
        this.userId = in.readString();
        this.des = in.readString();
        this.money = in.readDouble();
        this.phone = in.readString();
        this.objId = in.readString();
        this.originSys = in.readString();
        this.siteId = in.readString();
        this.id = in.readString();
        this.objType = in.readString();
        this.status = in.readInt();
    }

    /**
     * Besides Android's own lookup, CashRecordListResponse passes this CREATOR to
     * createTypedArrayList to rebuild each list element.
     */
    public static final Creator<CashRecordBean> CREATOR = new Creator<CashRecordBean>() {
        @Override
        public CashRecordBean createFromParcel(Parcel source) {
            return new CashRecordBean(source);
        }

        @Override
        public CashRecordBean[] newArray(int size) {
            return new CashRecordBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

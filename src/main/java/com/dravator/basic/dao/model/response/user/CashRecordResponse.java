/*
 * Carries a single cash record as a response, with the same fields as CashRecordBean plus its own
 * createTime, on top of BaseResponse's data. getCashTypeStr repeats CashRecordBean's label
 * mapping. castToCashBean copies part of the record into a new CashRecordBean. The object
 * round-trips through a Parcel using CashRecordBean's field order, with createTime appended last.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class CashRecordResponse extends BaseResponse implements Parcelable {

    /**
     * Held directly here, whereas CashRecordBean gets its create time through CreateTimeBean's
     * setter.
     */
    private String createTime;
    private String des;
    private String id;
    private String objId;
    private String objType;
    private double money;
    private int cashType;
    private String originSys;//原始系统
    private String siteId;
    private int status;
    private int refundStatus;
    private String refundTime;
    private String refundMoney;
    private String payPlatform;
    private String orderSn;
    private String userName;
    private String tradeNo;
    private String phone;
    private String userId;
    private int thirdFee;//第三方手续费

    public CashRecordResponse() {
    }

    /**
     * Builds a fresh CashRecordBean on each call. It copies cashType, des, id, money, objType,
     * orderSn, objId, refundStatus, refundMoney, refundTime, createTime and payPlatform.
     * originSys, siteId, status, thirdFee, tradeNo, phone, userId and userName are not copied, so
     * in the new bean they keep their defaults: null for strings and 0 for ints.
     */
    public CashRecordBean castToCashBean(){
        CashRecordBean cash = new CashRecordBean();
        cash.setCashType(cashType);
        cash.setDes(des);
        cash.setId(id);
        cash.setMoney(money);
        cash.setObjType(objType);
        cash.setOrderSn(orderSn);
        cash.setObjId(objId);
        cash.setRefundStatus(refundStatus);
        cash.setRefundMoney(refundMoney);
        cash.setRefundTime(refundTime);
        // setCreateTime is not declared in CashRecordBean, so this call reaches the setter it
        // inherits from CreateTimeBean.
        cash.setCreateTime(createTime);
        cash.setPayPlatform(payPlatform);
        return cash;
    }

    public int getCashType() {
        return cashType;
    }

    /**
     * Same code-to-label mapping as CashRecordBean.getCashTypeStr. For example, cashType 5 gives
     * "退款", and any code outside 1 to 5 gives an empty string. The two copies must be edited
     * together to keep labels the same.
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


    public String getCreateTime() {
        return createTime;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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
        // After BaseResponse's data, the fields follow the same order as
        // CashRecordBean.writeToParcel, from cashType through status.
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
        dest.writeDouble(this.money);
        dest.writeString(this.phone);
        dest.writeString(this.objId);
        dest.writeString(this.originSys);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeString(this.objType);
        dest.writeInt(this.status);
        // createTime is written last, so the Parcel constructor must read it last. Any field added
        // later has to go on the same side of it in both methods.
        dest.writeString(this.createTime);
    }

    /**
     * Mirrors writeToParcel read for read. super(in) runs first, and createTime is read at the
     * end.
     */
    public CashRecordResponse(Parcel in) {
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
        this.createTime = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays.
     */
    public static final Creator<CashRecordResponse> CREATOR = new Creator<CashRecordResponse>() {
        @Override
        public CashRecordResponse createFromParcel(Parcel source) {
            return new CashRecordResponse(source);
        }

        @Override
        public CashRecordResponse[] newArray(int size) {
            return new CashRecordResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

/*
 * Holds one entry of the list that AccountDetailListResponse carries: an amount, two business
 * strings, a creation time, two int codes and an info text. It has no base class, so its parcel
 * layout is exactly these seven fields in declaration order. AccountDetailListResponse rebuilds
 * each entry through CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountDetailBean implements Parcelable {

    /**
     * Written with writeFloat and read with readFloat. Changing it to double means changing both
     * sides together, because a double takes 8 bytes in the parcel and a float takes 4.
     */
    private float amount;
    private String businessCode;
    private String businessSn;
    private String createTime;
    /**
     * flow and fundsType are plain ints that this class never interprets. They pass through
     * setters and parcelling unchanged.
     */
    private int flow;
    private int fundsType;
    private String info;

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessSn() {
        return businessSn;
    }

    public void setBusinessSn(String businessSn) {
        this.businessSn = businessSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public int getFundsType() {
        return fundsType;
    }

    public void setFundsType(int fundsType) {
        this.fundsType = fundsType;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: float, three strings, two ints, one string. The Parcel
        // constructor reads in exactly this order. Adding a field on one side only shifts every
        // later read; for example, an extra int written before info would make info be read from
        // the wrong position.
        dest.writeFloat(this.amount);
        dest.writeString(this.businessCode);
        dest.writeString(this.businessSn);
        dest.writeString(this.createTime);
        dest.writeInt(this.flow);
        dest.writeInt(this.fundsType);
        dest.writeString(this.info);
    }

    /**
     * Leaves every field at its default, 0 or null, for code that fills it through the setters.
     */
    public AccountDetailBean() {
    }

    public AccountDetailBean(Parcel in) {
        this.amount = in.readFloat();
        this.businessCode = in.readString();
        this.businessSn = in.readString();
        this.createTime = in.readString();
        this.flow = in.readInt();
        this.fundsType = in.readInt();
        this.info = in.readString();
    }

    /**
     * The framework looks up this field by the name CREATOR to rebuild instances.
     * AccountDetailListResponse uses it directly for its typed list, and newArray lets callers
     * allocate typed arrays of this bean.
     */
    public static final Parcelable.Creator<AccountDetailBean> CREATOR = new Parcelable.Creator<AccountDetailBean>() {
        @Override
        public AccountDetailBean createFromParcel(Parcel source) {
            return new AccountDetailBean(source);
        }

        @Override
        public AccountDetailBean[] newArray(int size) {
            return new AccountDetailBean[size];
        }
    };
}

/*
 * Describes a paged query for account detail entries, extending the list base parameters with
 * user, organization, account, month, business and flow values. getMap adds month, businessCode
 * and accountId to the base map, and adds flow only when it is non-zero. utoken and lesseeCode are
 * held, exposed and parceled, but getMap does not put them. The parcel order is base fields, then
 * the five strings as declared, then flow.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class AccountDetailListParams extends BaseListParam {
    private String utoken;          //用户token

    private String lesseeCode;      //组织code

    private String accountId;       //当前账户id

    private String month;           //月份

    private String businessCode;    //业务code

    /**
     * Example: flow 0 leaves the "flow" key out, flow 1 sends "1" and flow -1 sends "-1".
     */
    private int flow;               //收入或支出，0时不传

    /**
     * Must stay in step with writeToParcel: after the base class's own fields come five strings,
     * then one int.
     */
    public AccountDetailListParams(Parcel in) {
        super(in);
        this.utoken = in.readString();
        this.lesseeCode = in.readString();
        this.accountId = in.readString();
        this.month = in.readString();
        this.businessCode = in.readString();
        this.flow = in.readInt();
    }

    public String getAccountId() {
        return accountId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public int getFlow() {
        return flow;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("month", month);
        map.put("businessCode", businessCode);
        map.put("accountId", accountId);
        // The field defaults to 0, so an object whose setFlow was never called sends no flow key.
        if (flow != 0) {
            map.put("flow", String.valueOf(flow));
        }
        return map;
    }

    public String getMonth() {
        return month;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
        dest.writeString(this.accountId);
        dest.writeString(this.month);
        dest.writeString(this.businessCode);
        dest.writeInt(this.flow);
    }

    public AccountDetailListParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this, and each createFromParcel call runs the Parcel
     * constructor above.
     */
    public static final Parcelable.Creator<AccountDetailListParams> CREATOR = new Parcelable
            .Creator<AccountDetailListParams>() {
        @Override
        public AccountDetailListParams createFromParcel(Parcel source) {
            return new AccountDetailListParams(source);
        }

        @Override
        public AccountDetailListParams[] newArray(int size) {
            return new AccountDetailListParams[size];
        }
    };
}

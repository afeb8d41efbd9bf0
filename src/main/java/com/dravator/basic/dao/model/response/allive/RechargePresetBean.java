/*
 * Holds one preset recharge entry: numeric settings such as presetMoney, presetNumber,
 * presetGiveNumber and the isGive and isShow codes, string ids and a creation time, plus a select
 * flag. The Parcel form carries nine fields in an order unlike the declaration order, so
 * writeToParcel and the Parcel constructor must list them identically.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

public class RechargePresetBean implements Parcelable {

    private int clientType;
    private String createTime;
    private String id;
    /**
     * An int code, not a boolean; nothing in this class interprets its values.
     */
    private int isGive;
    private int presetGiveNumber;
    private int presetMoney;
    private int presetNumber;
    private String siteId;
    /**
     * Not among the nine parceled fields, so a copy built from a Parcel starts with select false
     * whatever the source held.
     */
    private boolean select;
    private int isShow;

    public RechargePresetBean() {
    }

    public int getClientType() {
        return clientType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIsGive() {
        return isGive;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getPresetGiveNumber() {
        return presetGiveNumber;
    }

    public int getPresetMoney() {
        return presetMoney;
    }

    public int getPresetNumber() {
        return presetNumber;
    }

    public String getSiteId() {
        return siteId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsGive(int isGive) {
        this.isGive = isGive;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setPresetGiveNumber(int presetGiveNumber) {
        this.presetGiveNumber = presetGiveNumber;
    }

    public void setPresetMoney(int presetMoney) {
        this.presetMoney = presetMoney;
    }

    public void setPresetNumber(int presetNumber) {
        this.presetNumber = presetNumber;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence, starting with clientType then presetMoney, is the wire order; a new field
        // has to be added at the same position here and in the Parcel constructor.
        dest.writeInt(this.clientType);
        dest.writeInt(this.presetMoney);
        dest.writeString(this.createTime);
        dest.writeInt(this.presetNumber);
        dest.writeInt(this.isGive);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeInt(this.presetGiveNumber);
        dest.writeInt(this.isShow);
    }

    public RechargePresetBean(Parcel in) {
        // Reads the nine values back in exactly the write order; the int and String slots must
        // line up, or this value and every later one is misread.
        this.clientType = in.readInt();
        this.presetMoney = in.readInt();
        this.createTime = in.readString();
        this.presetNumber = in.readInt();
        this.isGive = in.readInt();
        this.siteId = in.readString();
        this.id = in.readString();
        this.presetGiveNumber = in.readInt();
        this.isShow = in.readInt();
    }

    public static final Parcelable.Creator<RechargePresetBean> CREATOR = new Parcelable.Creator<RechargePresetBean>() {
        @Override
        public RechargePresetBean createFromParcel(Parcel source) {
            return new RechargePresetBean(source);
        }

        @Override
        public RechargePresetBean[] newArray(int size) {
            return new RechargePresetBean[size];
        }
    };
}

/*
 * Holds a user profile with ids, contact fields, account flags and two balances, and parcels all
 * 25 fields in one fixed order. writeToParcel writes each field with the Parcel call matching its
 * type. The Parcel constructor, reached through CREATOR, reads them back in the same order.
 * O2OObjResponse embeds this bean through writeParcelable. Apart from those two methods, the
 * fields are touched only by the plain getters and setters.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class O2oUserInfoBean implements Parcelable {

    /**
     * Found by readParcelable, through this class's loader, when an enclosing response is
     * unparceled.
     */
    public static final Parcelable.Creator<O2oUserInfoBean> CREATOR = new Parcelable.Creator<O2oUserInfoBean>() {
        @Override
        public O2oUserInfoBean createFromParcel(Parcel source)
        {
            return new O2oUserInfoBean(source);
        }

        @Override
        public O2oUserInfoBean[] newArray(int size)
        {
            return new O2oUserInfoBean[size];
        }
    };
    /**
     * A float keeps about seven significant digits. Setting 123456.78 stores 123456.78125, because
     * floats of that size step by 1/128.
     */
    private float cardAccountBalance;
    private String id;
    private String thirdId;
    private String userSn;
    private String name;
    private String portrait;
    private int isVisitor;
    private int points;
    private String appId;
    private String phone;
    private String userType;
    private int isTemporary;
    /**
     * A long, written with writeLong, which takes eight bytes in the parcel.
     */
    private long timeStamp;
    private long accountId;
    private String leessCode;
    private String unionid;
    private String lesseeId;
    private String deliver;
    private int tokenType;
    private String cs;
    private String us;
    private int hasPaySecret;
    private int hasCashAccount;
    private int hasCardAccount;
    /**
     * Has the same float precision as cardAccountBalance; it is written last and read last.
     */
    private float cashAccountBalance;

    public O2oUserInfoBean() {
    }

    public long getAccountId() {
        return accountId;
    }

    public String getAppId() {
        return appId;
    }

    public float getCardAccountBalance() {
        return cardAccountBalance;
    }

    public float getCashAccountBalance() {
        return cashAccountBalance;
    }

    public String getCs() {
        return cs;
    }

    public String getDeliver() {
        return deliver;
    }

    public int getHasCardAccount() {
        return hasCardAccount;
    }

    public int getHasCashAccount() {
        return hasCashAccount;
    }

    public int getHasPaySecret() {
        return hasPaySecret;
    }

    public String getId() {
        return id;
    }

    public int getIsTemporary() {
        return isTemporary;
    }

    public int getIsVisitor() {
        return isVisitor;
    }

    public String getLeessCode() {
        return leessCode;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getPoints() {
        return points;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getThirdId() {
        return thirdId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTokenType() {
        return tokenType;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUs() {
        return us;
    }

    public String getUserSn() {
        return userSn;
    }

    public String getUserType() {
        return userType;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCardAccountBalance(float cardAccountBalance) {
        this.cardAccountBalance = cardAccountBalance;
    }

    public void setCashAccountBalance(float cashAccountBalance) {
        this.cashAccountBalance = cashAccountBalance;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

    public void setHasCardAccount(int hasCardAccount) {
        this.hasCardAccount = hasCardAccount;
    }

    public void setHasCashAccount(int hasCashAccount) {
        this.hasCashAccount = hasCashAccount;
    }

    public void setHasPaySecret(int hasPaySecret) {
        this.hasPaySecret = hasPaySecret;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsTemporary(int isTemporary) {
        this.isTemporary = isTemporary;
    }

    public void setIsVisitor(int isVisitor) {
        this.isVisitor = isVisitor;
    }

    public void setLeessCode(String leessCode) {
        this.leessCode = leessCode;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTokenType(int tokenType) {
        this.tokenType = tokenType;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUs(String us) {
        this.us = us;
    }

    public void setUserSn(String userSn) {
        this.userSn = userSn;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Types must match the constructor read for read: 2 floats, 2 longs, 7 ints and 14 strings.
     * Reading a long with readInt would take only four of its eight bytes and shift every later
     * field. timeStamp and accountId would then corrupt leessCode and everything after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // cardAccountBalance is written first and cashAccountBalance last. The constructor follows
        // this order, not the pairing of the two names.
        dest.writeFloat(this.cardAccountBalance);
        dest.writeString(this.id);
        dest.writeString(this.thirdId);
        dest.writeString(this.userSn);
        dest.writeString(this.name);
        dest.writeString(this.portrait);
        dest.writeInt(this.isVisitor);
        dest.writeInt(this.points);
        dest.writeString(this.appId);
        dest.writeString(this.phone);
        dest.writeString(this.userType);
        dest.writeInt(this.isTemporary);
        dest.writeLong(this.timeStamp);
        dest.writeLong(this.accountId);
        dest.writeString(this.leessCode);
        dest.writeString(this.unionid);
        dest.writeString(this.lesseeId);
        dest.writeString(this.deliver);
        dest.writeInt(this.tokenType);
        dest.writeString(this.cs);
        dest.writeString(this.us);
        dest.writeInt(this.hasPaySecret);
        dest.writeInt(this.hasCashAccount);
        dest.writeInt(this.hasCardAccount);
        dest.writeFloat(this.cashAccountBalance);
    }

    /**
     * Reads all fields in writeToParcel's order; a string written as null comes back as null.
     */
    public O2oUserInfoBean(Parcel in)
    {
        this.cardAccountBalance = in.readFloat();
        this.id = in.readString();
        this.thirdId = in.readString();
        this.userSn = in.readString();
        this.name = in.readString();
        this.portrait = in.readString();
        this.isVisitor = in.readInt();
        this.points = in.readInt();
        this.appId = in.readString();
        this.phone = in.readString();
        this.userType = in.readString();
        this.isTemporary = in.readInt();
        // Both longs are read back to back, matching the two writeLong calls.
        this.timeStamp = in.readLong();
        this.accountId = in.readLong();
        this.leessCode = in.readString();
        this.unionid = in.readString();
        this.lesseeId = in.readString();
        this.deliver = in.readString();
        this.tokenType = in.readInt();
        this.cs = in.readString();
        this.us = in.readString();
        this.hasPaySecret = in.readInt();
        this.hasCashAccount = in.readInt();
        this.hasCardAccount = in.readInt();
        this.cashAccountBalance = in.readFloat();
    }
}

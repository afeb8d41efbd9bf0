/*
 * Holds one gift record as sixteen plain fields and lets it be flattened into an Android Parcel
 * and rebuilt from one. The getters and setters only store and return values, with no checks, so
 * the strings may be null and the int fields read 0 until they are set. writeToParcel writes the
 * fields in one fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order. LiveCommentBean nests an instance of this class through writeParcelable and
 * readParcelable.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftRecordEntity implements Parcelable {
    private String giftName;
    private String liveTitle;
    private int giftCount;
    private int giftType;
    private int giftUnitCost;
    private String liveId;
    private String presentIcon;
    private String userId;
    private String giftId;
    private String createTime;
    private String phone;
    private String siteId;
    private String currency;
    private int totalConsumption;
    private String id;
    private String username;

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGiftUnitCost() {
        return giftUnitCost;
    }

    public String getId() {
        return id;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getPhone() {
        return phone;
    }

    public String getPresentIcon() {
        return presentIcon;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getTotalConsumption() {
        return totalConsumption;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiftUnitCost(int giftUnitCost) {
        this.giftUnitCost = giftUnitCost;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPresentIcon(String presentIcon) {
        this.presentIcon = presentIcon;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTotalConsumption(int totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only case this Parcelable
     * mask flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and ints are written in declaration order. writeString accepts null and the matching
     * readString returns null, so unset strings survive a round trip. Any field added, removed or
     * moved here has to change the same way in the Parcel constructor, or every later read takes
     * the wrong value. For example, swapping the giftCount and giftType writes would load each
     * value into the other field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.giftName);
        dest.writeString(this.liveTitle);
        dest.writeInt(this.giftCount);
        dest.writeInt(this.giftType);
        dest.writeInt(this.giftUnitCost);
        dest.writeString(this.liveId);
        dest.writeString(this.presentIcon);
        dest.writeString(this.userId);
        dest.writeString(this.giftId);
        dest.writeString(this.createTime);
        dest.writeString(this.phone);
        dest.writeString(this.siteId);
        dest.writeString(this.currency);
        dest.writeInt(this.totalConsumption);
        dest.writeString(this.id);
        dest.writeString(this.username);
    }

    /**
     * Leaves every field at its Java default, null or 0, until the setters fill it.
     */
    public GiftRecordEntity() {
    }

    /**
     * Parcel reads are positional, not named, so this sequence of readString and readInt calls
     * must line up one for one with the writes. The ints are the 3rd, 4th, 5th and 14th values.
     */
    public GiftRecordEntity(Parcel in) {
        this.giftName = in.readString();
        this.liveTitle = in.readString();
        this.giftCount = in.readInt();
        this.giftType = in.readInt();
        this.giftUnitCost = in.readInt();
        this.liveId = in.readString();
        this.presentIcon = in.readString();
        this.userId = in.readString();
        this.giftId = in.readString();
        this.createTime = in.readString();
        this.phone = in.readString();
        this.siteId = in.readString();
        this.currency = in.readString();
        this.totalConsumption = in.readInt();
        this.id = in.readString();
        this.username = in.readString();
    }

    /**
     * The framework looks this static field up by name when unparcelling, including for
     * LiveCommentBean's readParcelable call. createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<GiftRecordEntity> CREATOR = new Creator<GiftRecordEntity>() {
        @Override
        public GiftRecordEntity createFromParcel(Parcel source) {
            return new GiftRecordEntity(source);
        }

        @Override
        public GiftRecordEntity[] newArray(int size) {
            return new GiftRecordEntity[size];
        }
    };
}

/*
 * Holds one live comment in nineteen fields, two of them nested Parcelables: a GiftRecordEntity
 * and an ActivityInfoBean. Parcelling writes the fields in one fixed order. The Parcel
 * constructor, used by CREATOR, and readFromParcel, which refills an existing object, both read
 * that same order. The nested objects are written with writeParcelable, which records the concrete
 * class name before the object's own data, and are read back with readParcelable using each
 * class's class loader. LiveCommentListResult carries lists of these.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveCommentBean implements Parcelable {
    private String createtime;
    private int isShield;
    private String timeStr;
    private String userTel;
    private int type;
    private String userName;
    private String liveId;
    private String userId;
    private int auditState;
    private String content;
    private String userHead;
    /**
     * May be null; writeParcelable then writes only a null marker, and readParcelable returns null
     * for it.
     */
    private GiftRecordEntity giftRecord;
    /**
     * Passed through writeParcelable and readParcelable like giftRecord, so a null value also
     * round-trips as null.
     */
    private ActivityInfoBean activityInfo;
    private String newUserName;
    private String siteId;
    private String id;
    private String giftRecordId;
    private String dftName;
    private String url;

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDftName() {
        return dftName;
    }

    public GiftRecordEntity getGiftRecord() {
        return giftRecord;
    }

    public String getGiftRecordId() {
        return giftRecordId;
    }

    public String getId() {
        return id;
    }

    public int getIsShield() {
        return isShield;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getNewUserName() {
        return newUserName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTel() {
        return userTel;
    }

    /**
     * Overrides nothing in Parcelable; it repeats the constructor's reads so an existing instance
     * can be overwritten from a parcel. Any field change must be mirrored here, in the constructor
     * and in writeToParcel.
     */
    public void readFromParcel(Parcel src) {
        this.createtime = src.readString();
        this.isShield = src.readInt();
        this.timeStr = src.readString();
        this.userTel = src.readString();
        this.type = src.readInt();
        this.userName = src.readString();
        this.liveId = src.readString();
        this.userId = src.readString();
        this.auditState = src.readInt();
        this.content = src.readString();
        this.userHead = src.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable stored
        // and find its CREATOR.
        this.giftRecord = src.readParcelable(GiftRecordEntity.class.getClassLoader());
        this.activityInfo = src.readParcelable(ActivityInfoBean.class.getClassLoader());
        this.newUserName = src.readString();
        this.siteId = src.readString();
        this.id = src.readString();
        this.giftRecordId = src.readString();
        this.dftName = src.readString();
        this.url = src.readString();
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDftName(String dftName) {
        this.dftName = dftName;
    }

    public void setGiftRecord(GiftRecordEntity giftRecord) {
        this.giftRecord = giftRecord;
    }

    public void setGiftRecordId(String giftRecordId) {
        this.giftRecordId = giftRecordId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setNewUserName(String newUserName) {
        this.newUserName = newUserName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: strings and ints interleaved, with ints 2nd, 5th and 9th and the two nested
     * objects 12th and 13th. Both read paths depend on this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createtime);
        dest.writeInt(this.isShield);
        dest.writeString(this.timeStr);
        dest.writeString(this.userTel);
        dest.writeInt(this.type);
        dest.writeString(this.userName);
        dest.writeString(this.liveId);
        dest.writeString(this.userId);
        dest.writeInt(this.auditState);
        dest.writeString(this.content);
        dest.writeString(this.userHead);
        // Stores the class name, then calls the nested object's own writeToParcel with the same
        // flags, so GiftRecordEntity's field order continues inside this stream.
        dest.writeParcelable(this.giftRecord, flags);
        dest.writeParcelable(this.activityInfo, flags);
        dest.writeString(this.newUserName);
        dest.writeString(this.siteId);
        dest.writeString(this.id);
        dest.writeString(this.giftRecordId);
        dest.writeString(this.dftName);
        dest.writeString(this.url);
    }

    public LiveCommentBean() {
    }

    /**
     * Mirrors writeToParcel position for position. Reading the nested objects out of turn would
     * misread the class name that writeParcelable stored.
     */
    public LiveCommentBean(Parcel in) {
        this.createtime = in.readString();
        this.isShield = in.readInt();
        this.timeStr = in.readString();
        this.userTel = in.readString();
        this.type = in.readInt();
        this.userName = in.readString();
        this.liveId = in.readString();
        this.userId = in.readString();
        this.auditState = in.readInt();
        this.content = in.readString();
        this.userHead = in.readString();
        this.giftRecord = in.readParcelable(GiftRecordEntity.class.getClassLoader());
        this.activityInfo = in.readParcelable(ActivityInfoBean.class.getClassLoader());
        this.newUserName = in.readString();
        this.siteId = in.readString();
        this.id = in.readString();
        this.giftRecordId = in.readString();
        this.dftName = in.readString();
        this.url = in.readString();
    }

    /**
     * LiveCommentListResult's createTypedArrayList calls this once per non-null list element.
     */
    public static final Parcelable.Creator<LiveCommentBean> CREATOR = new Parcelable.Creator<LiveCommentBean>() {
        @Override
        public LiveCommentBean createFromParcel(Parcel source) {
            return new LiveCommentBean(source);
        }

        @Override
        public LiveCommentBean[] newArray(int size) {
            return new LiveCommentBean[size];
        }
    };
}

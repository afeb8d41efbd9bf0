/*
 * Models one media account entry in a subscription list: identity, profile text, counters and
 * several integer flags, filled through setters and passed between Android components as a
 * Parcelable. Unlike the response classes beside it, it implements Parcelable directly, so its
 * parcel holds only its own fields, written in a fixed order by writeToParcel and read back in
 * that same order by the Parcel constructor. Two getters do more than return a field:
 * getIsSubscribe answers from the app's local database rather than from the stored flag, and
 * getSourceType substitutes a default for a missing value.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.db.AppDataBase;

public class SubscribeBean implements Parcelable {

    private String code;//log码
    private int contentCount;//相关内容数量
    private String createtime;//创建时间
    private String description;//描述
    private String groupId;//媒体号组的id
    /**
     * Key that getIsSubscribe uses for its local database lookup.
     */
    private String id;//id
    private String idNumber;//身份证号
    private String logo;//媒体号的logo
    private String name;//媒体号名称
    private String orgId;//机构Id
    private int praiseCount;//点赞量
    private String siteId;//站点id
    private String rank;//记者级别
    private String realName;//认证的媒体号名称
    private String personnalSign;//个人签名
    private String phone;
    private int sort;
    private int mediaType;//媒体号用户类型（0->个人，1->自媒体，2->机构）
    private String sourceType;//信息来源 0.PC注册用户 1.小程序注册用户 2.APP注册用户
    private int visitCount;//阅读量
    private int isEnable; // 是否启用（1每次启动打开都提示 2信息发生变更提示一次 3不提示）
    private int isVipAuthentication; // 是否是v认证 0不是1是
    private int isContentPayment; // 是否是付费稿件 0不是1是
    private int isRecommended;//是否推荐
    private int isSubscribe;//是否订阅(0取消订阅/1订阅)
    private int isPubishable;//是否发布
    private int rdSort;
    private int shareCount;//分享数量
    private int answerNum;//回答问题的数
    private boolean isChecked;//是否选中

    public String getCode() {
        return code;
    }

    public int getContentCount() {
        return contentCount;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }


    public int getIsEnable() {
        return isEnable;
    }

    public int getIsPubishable() {
        return isPubishable;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    /**
     * The stored isSubscribe field is never read here, so a value given to setIsSubscribe or
     * restored from a parcel does not change the result; each call looks the id up through
     * getRecentlyUsedServiceDao on the AppDataBase singleton, returning 0 when no row is found and
     * 1 otherwise.
     */
    public int getIsSubscribe() {
        // 订阅状态以本地数据库中是否存在该 id 的记录为准
        return AppDataBase.getInstance(BaseApplication.instance()).
                getRecentlyUsedServiceDao().getById(id) == null ? 0 : 1;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getLogo() {
        return logo;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getPhone() {
        return phone;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public String getRank() {
        return rank;
    }

    public int getRdSort() {
        return rdSort;
    }

    public String getRealName() {
        return realName;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * Falls back to "0" when the field is null or empty, so callers always get a non-empty value;
     * for example null and "" both yield "0", while "2" is returned unchanged. The field itself
     * keeps its raw value, so writeToParcel still writes null or "" in those cases.
     */
    public String getSourceType() {
        if (TextUtils.isEmpty(sourceType)) {
            return "0";
        } else {
            return sourceType;
        }
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentCount(int contentCount) {
        this.contentCount = contentCount;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }


    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsPubishable(int isPubishable) {
        this.isPubishable = isPubishable;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    /**
     * Only updates the field that goes into the parcel; getIsSubscribe does not consult it.
     */
    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeInt(this.contentCount);
        dest.writeString(this.description);
        dest.writeString(this.groupId);
        dest.writeString(this.id);
        dest.writeString(this.idNumber);
        dest.writeString(this.createtime);
        dest.writeInt(this.isEnable);
        dest.writeInt(this.isVipAuthentication);
        dest.writeInt(this.isContentPayment);
        dest.writeInt(this.isPubishable);
        dest.writeInt(this.isRecommended);
        // Writes the stored field, not the database-derived value that getIsSubscribe returns.
        dest.writeInt(this.isSubscribe);
        dest.writeString(this.logo);
        dest.writeInt(this.mediaType);
        dest.writeString(this.name);
        dest.writeString(this.orgId);
        dest.writeInt(this.praiseCount);
        dest.writeInt(this.rdSort);
        dest.writeString(this.realName);
        dest.writeInt(this.shareCount);
        dest.writeString(this.siteId);
        dest.writeString(this.personnalSign);
        dest.writeString(this.rank);
        dest.writeString(this.phone);
        dest.writeInt(this.sort);
        // The raw sourceType is written here, not the defaulted value from getSourceType.
        dest.writeString(this.sourceType);
        dest.writeInt(this.visitCount);
        // isChecked travels as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public SubscribeBean() {
    }

    /**
     * There is no superclass step here because the class implements Parcelable directly. Each read
     * must match the type of the corresponding write, since a readInt where a string was written
     * shifts every later field.
     */
    public SubscribeBean(Parcel in) {
        this.code = in.readString();
        this.contentCount = in.readInt();
        this.description = in.readString();
        this.groupId = in.readString();
        this.id = in.readString();
        this.idNumber = in.readString();
        this.createtime = in.readString();
        this.isEnable = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.isContentPayment = in.readInt();
        this.isPubishable = in.readInt();
        this.isRecommended = in.readInt();
        this.isSubscribe = in.readInt();
        this.logo = in.readString();
        this.mediaType = in.readInt();
        this.name = in.readString();
        this.orgId = in.readString();
        this.praiseCount = in.readInt();
        this.rdSort = in.readInt();
        this.realName = in.readString();
        this.shareCount = in.readInt();
        this.siteId = in.readString();
        this.personnalSign = in.readString();
        this.rank = in.readString();
        this.phone = in.readString();
        this.sort = in.readInt();
        this.sourceType = in.readString();
        this.visitCount = in.readInt();
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR; createFromParcel delegates to the Parcel constructor, and newArray is used when a
     * parcel holds an array of these beans.
     */
    public static final Creator<SubscribeBean> CREATOR = new Creator<SubscribeBean>() {
        @Override
        public SubscribeBean createFromParcel(Parcel source) {
            return new SubscribeBean(source);
        }

        @Override
        public SubscribeBean[] newArray(int size) {
            return new SubscribeBean[size];
        }
    };
}

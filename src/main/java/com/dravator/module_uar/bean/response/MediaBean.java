/*
 * Holds one media item's fields (ids, names, text, counts and int flags) and flattens them into a
 * Parcel so that lists of them can travel inside GetMediaListResponse. writeToParcel writes all 29
 * fields, 16 Strings and 13 ints, in a fixed order. The Parcel constructor reads them back in
 * exactly that order, pairing each writeString with a readString and each writeInt with a readInt.
 * The getters and setters only read and assign fields, with no checks or conversions.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBean implements Parcelable {

    private String id;
    private String code;
    /**
     * The counts are plain ints with no range check, and one that is never set stays at Java's
     * default of 0.
     */
    private int contentCount;
    /**
     * createtime is kept as a raw String, and this class does no date parsing on it.
     */
    private String createtime;
    private String description;
    private String groupId;
    private String idNumber;
    /**
     * The is-prefixed fields are ints rather than booleans and are parceled with writeInt, so any
     * int value, not just 0 or 1, survives a round trip unchanged.
     */
    private int isEnable;
    private int isPublishable;
    private int isRecommended;
    private int isSubscribe;
    private String logo;
    /**
     * mediaType is a bare int, and this class defines no named values for it.
     */
    private int mediaType;
    private String name;
    private String orgId;
    private int praiseCount;
    private int rdSort;
    private String realName;
    private int shareCount;
    private String siteId;
    private int sort;
    private String sourceType;
    private int visitCount;
    private String phone;
    private String backgroundPic;
    private String rank;
    private String personnalSign;
    private int isContentPayment;
    private int isVipAuthentication;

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

    public String getSourceType() {
        return sourceType;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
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

    public void setIsPublishable(int isPublishable) {
        this.isPublishable = isPublishable;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public String getCode() {
        return code;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getContentCount() {
        return contentCount;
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

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getIsPublishable() {
        return isPublishable;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getLogo() {
        return logo;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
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

    /**
     * Leaves every String null and every int 0, for callers that fill the bean through the
     * setters.
     */
    public MediaBean() {
    }

    /**
     * This order is the Parcel layout, since the Parcel constructor reads the fields in the same
     * sequence. Swapping two lines in only one of the two places shifts every later read, for
     * example reading a String where an int was written. To add a field, insert it at the same
     * position in both places. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null Strings are allowed, because writeString records the null and readString returns
        // null for it.
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeInt(this.contentCount);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.groupId);
        dest.writeString(this.idNumber);
        dest.writeInt(this.isEnable);
        dest.writeInt(this.isPublishable);
        dest.writeInt(this.isRecommended);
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
        dest.writeInt(this.sort);
        dest.writeString(this.sourceType);
        dest.writeInt(this.visitCount);
        dest.writeString(this.phone);
        dest.writeString(this.backgroundPic);
        dest.writeString(this.rank);
        dest.writeString(this.personnalSign);
        // The two trailing ints come after the strings phone through personnalSign, and the
        // constructor reads them last in the same way.
        dest.writeInt(this.isContentPayment);
        dest.writeInt(this.isVipAuthentication);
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

    /**
     * Rebuilds a bean from a Parcel made by writeToParcel. Reads are positional with no field
     * tags, so the Parcel must have been written with this exact field layout.
     */
    public MediaBean(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.contentCount = in.readInt();
        this.createtime = in.readString();
        this.description = in.readString();
        this.groupId = in.readString();
        this.idNumber = in.readString();
        this.isEnable = in.readInt();
        this.isPublishable = in.readInt();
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
        this.sort = in.readInt();
        this.sourceType = in.readString();
        this.visitCount = in.readInt();
        this.phone = in.readString();
        this.backgroundPic = in.readString();
        this.rank = in.readString();
        this.personnalSign = in.readString();
        this.isContentPayment = in.readInt();
        this.isVipAuthentication = in.readInt();
    }

    /**
     * Parcel uses this hook, for example through createTypedArrayList in GetMediaListResponse, to
     * turn each parceled entry back into a MediaBean.
     */
    public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel source) {
            return new MediaBean(source);
        }

        @Override
        public MediaBean[] newArray(int size) {
            // Only allocates an array of nulls of the given size.
            return new MediaBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}

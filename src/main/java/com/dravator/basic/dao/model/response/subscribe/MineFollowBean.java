/*
 * Holds a record of string, int and long fields and carries it across Android parcels without any
 * superclass state, since it implements Parcelable directly rather than extending BaseResponse.
 * The Parcel constructor reads twenty-four fields in exactly the order writeToParcel writes them.
 * The praise, share and visit counts are stored as long and read with readLong, and any type or
 * position mismatch between the two methods shifts every later value. CREATOR rebuilds instances
 * for the platform and for MineFollowResponse's typed list, and the accessors copy values with no
 * checks.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class MineFollowBean implements Parcelable {

    private String code;
    /**
     * contentCount is an int while the three other counters are long, so each must be written and
     * read at its own width: writeInt with readInt, and writeLong with readLong.
     */
    private int contentCount;
    private String createtime;
    private String description;
    private String id;
    private String idNumber;
    private String logo;
    private int mediaType;
    private String name;
    private String orgId;
    /**
     * As a long this counter can hold values beyond the int range, such as 3000000000, which would
     * overflow an int.
     */
    private long praiseCount;
    private int rdSort;
    private String realName;
    private long shareCount;
    private String siteId;
    private int sort;
    private String sourceType;
    private long visitCount;
    /**
     * These fields, from phone onward, come after visitCount both in declaration order and in
     * parcel order.
     */
    private String phone;
    private String rank;
    private String personnalSign;
    /**
     * These flags are ints parceled with writeInt and readInt, so any int value survives, not just
     * 0 or 1.
     */
    private int isContentPayment;
    private int isVipAuthentication;
    private String backgroundPic;

    /**
     * Leaves strings null and numbers zero until setters run.
     */
    public MineFollowBean() {
    }

    /**
     * There is no super(in) call here: unlike the BaseResponse subclasses in this document, the
     * parcel begins directly with code, so a parcel of this type cannot be read as one of those
     * types.
     */
    public MineFollowBean(Parcel in) {
        code = in.readString();
        contentCount = in.readInt();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        idNumber = in.readString();
        logo = in.readString();
        mediaType = in.readInt();
        name = in.readString();
        orgId = in.readString();
        praiseCount = in.readLong();
        rdSort = in.readInt();
        realName = in.readString();
        shareCount = in.readLong();
        siteId = in.readString();
        sort = in.readInt();
        sourceType = in.readString();
        visitCount = in.readLong();
        phone = in.readString();
        rank = in.readString();
        personnalSign = in.readString();
        isContentPayment = in.readInt();
        isVipAuthentication = in.readInt();
        backgroundPic = in.readString();
    }

    /**
     * Used by the platform and by Parcel.createTypedArrayList in MineFollowResponse to rebuild
     * each element; newArray only allocates an array of nulls.
     */
    public static final Creator<MineFollowBean> CREATOR = new Creator<MineFollowBean>() {
        @Override
        public MineFollowBean createFromParcel(Parcel in) {
            return new MineFollowBean(in);
        }

        @Override
        public MineFollowBean[] newArray(int size) {
            return new MineFollowBean[size];
        }
    };

    /**
     * The getters are listed in their own order, not parcel order; only the two parcel methods fix
     * the sequence.
     */
    public String getBackgroundPic() {
        return backgroundPic;
    }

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

    public String getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIsContentPayment() {
        return isContentPayment;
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

    public long getPraiseCount() {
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

    public long getShareCount() {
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

    public long getVisitCount() {
        return visitCount;
    }

    /**
     * Setters store values as given, with no null or range check.
     */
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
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

    public void setPraiseCount(long praiseCount) {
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

    public void setShareCount(long shareCount) {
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

    public void setVisitCount(long visitCount) {
        this.visitCount = visitCount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field needs special parcel flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing starts with code, with no superclass data ahead of it, matching the first read
        // in the constructor.
        dest.writeString(code);
        dest.writeInt(contentCount);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeString(idNumber);
        dest.writeString(logo);
        dest.writeInt(mediaType);
        dest.writeString(name);
        dest.writeString(orgId);
        // writeLong here pairs with readLong in the constructor; changing either one to the int
        // form would misalign every value after it.
        dest.writeLong(praiseCount);
        dest.writeInt(rdSort);
        dest.writeString(realName);
        dest.writeLong(shareCount);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeString(sourceType);
        dest.writeLong(visitCount);
        dest.writeString(phone);
        dest.writeString(rank);
        dest.writeString(personnalSign);
        dest.writeInt(isContentPayment);
        dest.writeInt(isVipAuthentication);
        // backgroundPic is last in both methods, so new fields belong after it in both.
        dest.writeString(backgroundPic);
    }
}

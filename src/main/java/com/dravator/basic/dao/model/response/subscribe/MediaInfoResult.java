/*
 * Holds a record with the same string and flag fields as MediaIItemBean plus four int counters,
 * over the BaseResponse state, and carries it across parcels. The Parcel constructor reads the
 * superclass state through super(in), then reads twenty-three fields in the exact order
 * writeToParcel writes them. The counters are mixed in among the other fields in declaration
 * order, not grouped at the end, so a new field must be inserted at the same spot in both methods.
 * CREATOR rebuilds instances for the platform, and the accessors copy values with no checks.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MediaInfoResult extends BaseResponse {
    private String code;
    /**
     * The counters here are ints, so a value above 2147483647 cannot be held; MineFollowBean keeps
     * three similar counters as long.
     */
    private int contentCount;
    private String createtime;
    private String description;
    private String groupId;
    private String id;
    private String idNumber;
    /**
     * The flag fields are plain ints parceled with writeInt and readInt, so any int value, not
     * just 0 or 1, survives the round trip.
     */
    private int isEnable;
    private int isPubishable;
    private int isRecommended;
    private int isSubscribe;
    private String logo;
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

    /**
     * Leaves strings null and ints zero until setters run.
     */
    public MediaInfoResult() {
    }

    /**
     * super(in) must run before the field reads because the superclass data precedes them in the
     * parcel. Every read after it must match the type and slot of the corresponding write, or all
     * later values shift.
     */
    public MediaInfoResult(Parcel in) {
        super(in);
        code = in.readString();
        // contentCount is read second, right after code, matching writeToParcel; reading it in any
        // other slot would turn a string slot's bytes into an int.
        contentCount = in.readInt();
        createtime = in.readString();
        description = in.readString();
        groupId = in.readString();
        id = in.readString();
        idNumber = in.readString();
        isEnable = in.readInt();
        isPubishable = in.readInt();
        isRecommended = in.readInt();
        isSubscribe = in.readInt();
        logo = in.readString();
        mediaType = in.readInt();
        name = in.readString();
        orgId = in.readString();
        praiseCount = in.readInt();
        rdSort = in.readInt();
        realName = in.readString();
        shareCount = in.readInt();
        siteId = in.readString();
        sort = in.readInt();
        sourceType = in.readString();
        visitCount = in.readInt();
    }

    /**
     * Called by the platform to rebuild instances from a parcel; newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<MediaInfoResult> CREATOR = new Parcelable.Creator<MediaInfoResult>() {
        @Override
        public MediaInfoResult createFromParcel(Parcel in) {
            return new MediaInfoResult(in);
        }

        @Override
        public MediaInfoResult[] newArray(int size) {
            return new MediaInfoResult[size];
        }
    };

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

    public int getIsEnable() {
        return isEnable;
    }

    public int getIsPubishable() {
        return isPubishable;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    public int getIsSubscribe() {
        return isSubscribe;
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

    public int getPraiseCount() {
        return praiseCount;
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

    public String getSourceType() {
        return sourceType;
    }

    public int getVisitCount() {
        return visitCount;
    }

    /**
     * Setters store values as given, with no validation.
     */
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

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsPubishable(int isPubishable) {
        this.isPubishable = isPubishable;
    }

    public void setIsRecommended(int isRecommended) {
        this.isRecommended = isRecommended;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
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

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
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
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, mirroring the super(in) call at the top of the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(code);
        dest.writeInt(contentCount);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(groupId);
        dest.writeString(id);
        dest.writeString(idNumber);
        dest.writeInt(isEnable);
        dest.writeInt(isPubishable);
        dest.writeInt(isRecommended);
        dest.writeInt(isSubscribe);
        dest.writeString(logo);
        dest.writeInt(mediaType);
        dest.writeString(name);
        dest.writeString(orgId);
        dest.writeInt(praiseCount);
        dest.writeInt(rdSort);
        dest.writeString(realName);
        dest.writeInt(shareCount);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeString(sourceType);
        // visitCount is written last and read last, so a field appended here must also be appended
        // after the final read in the constructor.
        dest.writeInt(visitCount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parceled values needs special flags.
        return 0;
    }
}

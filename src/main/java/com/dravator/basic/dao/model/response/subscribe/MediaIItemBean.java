/*
 * Holds a record of string and int fields on top of the BaseResponse state, and carries it across
 * Android parcels. The Parcel constructor and writeToParcel form a pair. Each first hands the
 * parcel to the superclass, then reads or writes its own nineteen fields in one fixed sequence, so
 * both must change together. CREATOR is what the platform calls to rebuild an instance from a
 * parcel, and the getters and setters only copy values in and out.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class MediaIItemBean extends BaseResponse {
    /**
     * String fields may stay null, because Parcel.writeString accepts null and readString returns
     * it as null.
     */
    private String code;
    private String createtime;
    private String description;
    private String groupId;
    private String id;
    private String idNumber;
    /**
     * The is-prefixed fields are plain ints, not booleans, and travel through writeInt and
     * readInt, so any int value survives the round trip unchanged.
     */
    private int isEnable;
    private int isPubishable;
    private int isRecommended;
    private int isSubscribe;
    private String logo;
    private int mediaType;
    private String name;
    private String orgId;
    private int rdSort;
    private String realName;
    private String siteId;
    private int sort;
    private String sourceType;

    /**
     * Leaves every String null and every int zero until setters run, and does not touch a parcel.
     */
    public MediaIItemBean() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. super(in) must come first
     * because the superclass data sits ahead of these fields in the parcel. Each read must then
     * match the type and position of its write: a Parcel carries no field names, so one mismatch
     * shifts every later value.
     */
    public MediaIItemBean(Parcel in) {
        super(in);
        code = in.readString();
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
        rdSort = in.readInt();
        realName = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        sourceType = in.readString();
    }

    /**
     * Used by the platform and by Parcel.createTypedArrayList to build instances; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<MediaIItemBean> CREATOR = new Parcelable.Creator<MediaIItemBean>() {
        @Override
        public MediaIItemBean createFromParcel(Parcel in) {
            return new MediaIItemBean(in);
        }

        @Override
        public MediaIItemBean[] newArray(int size) {
            return new MediaIItemBean[size];
        }
    };

    public String getCode() {
        return code;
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

    public int getRdSort() {
        return rdSort;
    }

    public String getRealName() {
        return realName;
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

    /**
     * Setters store the value as given, with no null or range check.
     */
    public void setCode(String code) {
        this.code = code;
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

    public void setRdSort(int rdSort) {
        this.rdSort = rdSort;
    }

    public void setRealName(String realName) {
        this.realName = realName;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written first so that the Parcel constructor, which calls super(in)
        // before its own reads, finds it in the same place.
        super.writeToParcel(dest, flags);
        dest.writeString(code);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(groupId);
        dest.writeString(id);
        dest.writeString(idNumber);
        // These four flag ints go in the same sequence as the reads in the constructor; swapping
        // any two would silently exchange their values on the receiving side.
        dest.writeInt(isEnable);
        dest.writeInt(isPubishable);
        dest.writeInt(isRecommended);
        dest.writeInt(isSubscribe);
        dest.writeString(logo);
        dest.writeInt(mediaType);
        dest.writeString(name);
        dest.writeString(orgId);
        dest.writeInt(rdSort);
        dest.writeString(realName);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeString(sourceType);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other object the parcel would need to
        // flag.
        return 0;
    }
}

/*
 * Describes one application record from the subscribe responses: applicant, organization and media
 * details, location codes, a set of int status values, two nested time objects and a list of
 * MediaFileBean files. The object can be written to an Android Parcel and rebuilt in two ways: the
 * Parcel constructor, used by CREATOR, makes a new instance, and readFromParcel refills an
 * existing one. writeToParcel, readFromParcel and the constructor must all handle the same 44
 * fields in the same order. A field added to only one or two of them shifts every later read and
 * corrupts the record. The getters and setters store and return values unchanged.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApplyRecordBean implements Parcelable {

    /**
     * None of the int fields in this class is given a range or a meaning in code; they stay 0
     * until set.
     */
    private int applyType;
    private int auditStatus;
    private String city;
    private String cityCode;
    private String country;
    private String countryCode;
    /**
     * Nested Parcelable; it is written with writeParcelable and read with readParcelable, so it
     * can be null on both sides.
     */
    private ApplyRecordCreateTimeBean createTime;
    /**
     * Written with writeTypedList and read with MediaFileBean.CREATOR, so each element is parceled
     * by MediaFileBean itself.
     */
    private List<MediaFileBean> files;
    private String groupId;
    private String groupNames;
    private String id;
    private String idcard;
    private String introduction;
    private int isContentPayment;
    private int isDelete;
    private int isEnable;
    private int isPublishable;
    private int isRecommended;
    private int isVipAuthentication;
    private int level;
    private String mediaCode;
    private String mediaIconUrl;
    private String mediaId;
    private String mediaName;
    private String mediaPhone;
    private int mediaType;
    /**
     * Handled the same way as createTime, but read at its own slot between mediaType and
     * operatorPhone.
     */
    private ApplyRecordModifyTimeBean modifyTime;
    private String operatorPhone;
    private String organizationCode;
    private String organizationEmail;
    private String organizationName;
    private String organizationPhone;
    private String personnalSign;
    private String proposerId;
    private String proposerName;
    private String proposerPhone;
    private String province;
    private String provinceCode;
    private String rank;
    private String realName;
    private int sendImmsg;
    private String serviceAuthority;
    private String siteId;
    private int sourceType;

    /**
     * The getters add no logic, so a null string or list in the record reaches the caller as null.
     */
    public int getApplyType() {
        return applyType;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns the nested object itself, so changes to it show up in this record.
     */
    public ApplyRecordCreateTimeBean getCreateTime() {
        return createTime;
    }

    /**
     * Returns the stored list, not a copy, so a caller that adds or removes files changes the
     * record.
     */
    public List<MediaFileBean> getFiles() {
        return files;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public String getId() {
        return id;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public int getIsPublishable() {
        return isPublishable;
    }

    public int getIsRecommended() {
        return isRecommended;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public int getLevel() {
        return level;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPhone() {
        return mediaPhone;
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * Returns the nested object itself; it is null when the record came from a Parcel in which
     * modifyTime was null.
     */
    public ApplyRecordModifyTimeBean getModifyTime() {
        return modifyTime;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationEmail() {
        return organizationEmail;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getProposerId() {
        return proposerId;
    }

    public String getProposerName() {
        return proposerName;
    }

    public String getProposerPhone() {
        return proposerPhone;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRank() {
        return rank;
    }

    public String getRealName() {
        return realName;
    }

    public int getSendImmsg() {
        return sendImmsg;
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSourceType() {
        return sourceType;
    }

    /**
     * Setters store the value with no checks, so null and any int value are accepted.
     */
    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateTime(ApplyRecordCreateTimeBean createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list also
     * reach this record.
     */
    public void setFiles(List<MediaFileBean> files) {
        this.files = files;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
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

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaPhone(String mediaPhone) {
        this.mediaPhone = mediaPhone;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setModifyTime(ApplyRecordModifyTimeBean modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationEmail(String organizationEmail) {
        this.organizationEmail = organizationEmail;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setProposerId(String proposerId) {
        this.proposerId = proposerId;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public void setProposerPhone(String proposerPhone) {
        this.proposerPhone = proposerPhone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSendImmsg(int sendImmsg) {
        this.sendImmsg = sendImmsg;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Leaves every reference field null and every int 0, for filling through the setters or
     * readFromParcel.
     */
    public ApplyRecordBean() {
    }

    /**
     * Returning 0 tells Android that the parceled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Overwrites every field of this existing instance from the Parcel. It is not part of the
     * Parcelable interface and is not called by CREATOR, so it runs only when some caller invokes
     * it directly. Its reads must follow writeToParcel step for step; for example, applyType and
     * auditStatus come first as two ints, followed by the four location strings.
     */
    public void readFromParcel(Parcel source) {
        this.applyType = source.readInt();
        this.auditStatus = source.readInt();
        this.city = source.readString();
        this.cityCode = source.readString();
        this.country = source.readString();
        this.countryCode = source.readString();
        // The cast is explicit here, whereas the constructor lets the generic readParcelable infer
        // the type; both read the same data.
        this.createTime = (ApplyRecordCreateTimeBean) source.readParcelable(ApplyRecordCreateTimeBean.class.getClassLoader());
        // Replaces the files field with a new list, or with null if null was written, instead of
        // adding to the current list.
        this.files = source.createTypedArrayList(MediaFileBean.CREATOR);
        this.groupId = source.readString();
        this.groupNames = source.readString();
        this.id = source.readString();
        this.idcard = source.readString();
        this.introduction = source.readString();
        this.isContentPayment = source.readInt();
        this.isDelete = source.readInt();
        this.isEnable = source.readInt();
        this.isPublishable = source.readInt();
        this.isRecommended = source.readInt();
        this.isVipAuthentication = source.readInt();
        this.level = source.readInt();
        this.mediaCode = source.readString();
        this.mediaIconUrl = source.readString();
        this.mediaId = source.readString();
        this.mediaName = source.readString();
        this.mediaPhone = source.readString();
        this.mediaType = source.readInt();
        // Must stay right after mediaType and before operatorPhone, matching where writeToParcel
        // puts modifyTime.
        this.modifyTime = (ApplyRecordModifyTimeBean) source.readParcelable(ApplyRecordModifyTimeBean.class.getClassLoader());
        this.operatorPhone = source.readString();
        this.organizationCode = source.readString();
        this.organizationEmail = source.readString();
        this.organizationName = source.readString();
        this.organizationPhone = source.readString();
        this.personnalSign = source.readString();
        this.proposerId = source.readString();
        this.proposerName = source.readString();
        this.proposerPhone = source.readString();
        this.province = source.readString();
        this.provinceCode = source.readString();
        this.rank = source.readString();
        this.realName = source.readString();
        this.sendImmsg = source.readInt();
        this.serviceAuthority = source.readString();
        this.siteId = source.readString();
        // sourceType is the last value; any data written after it by other code is left unread in
        // the Parcel.
        this.sourceType = source.readInt();
    }

    /**
     * This is the order that the constructor and readFromParcel both depend on: each value is
     * written in the same position they read it from.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.applyType);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.country);
        dest.writeString(this.countryCode);
        // writeParcelable stores the class name followed by the object, which is what lets
        // readParcelable with the class loader rebuild it.
        dest.writeParcelable(this.createTime, flags);
        // writeTypedList stores a count and then each MediaFileBean with no class name, so reading
        // needs MediaFileBean.CREATOR rather than a class loader.
        dest.writeTypedList(this.files);
        dest.writeString(this.groupId);
        dest.writeString(this.groupNames);
        dest.writeString(this.id);
        dest.writeString(this.idcard);
        dest.writeString(this.introduction);
        dest.writeInt(this.isContentPayment);
        dest.writeInt(this.isDelete);
        dest.writeInt(this.isEnable);
        dest.writeInt(this.isPublishable);
        dest.writeInt(this.isRecommended);
        dest.writeInt(this.isVipAuthentication);
        dest.writeInt(this.level);
        dest.writeString(this.mediaCode);
        dest.writeString(this.mediaIconUrl);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPhone);
        dest.writeInt(this.mediaType);
        // The second nested object sits in the middle of the stream, so moving this line means
        // moving the matching read in both readers.
        dest.writeParcelable(this.modifyTime, flags);
        dest.writeString(this.operatorPhone);
        dest.writeString(this.organizationCode);
        dest.writeString(this.organizationEmail);
        dest.writeString(this.organizationName);
        dest.writeString(this.organizationPhone);
        dest.writeString(this.personnalSign);
        dest.writeString(this.proposerId);
        dest.writeString(this.proposerName);
        dest.writeString(this.proposerPhone);
        dest.writeString(this.province);
        dest.writeString(this.provinceCode);
        dest.writeString(this.rank);
        dest.writeString(this.realName);
        dest.writeInt(this.sendImmsg);
        dest.writeString(this.serviceAuthority);
        dest.writeString(this.siteId);
        // sourceType is the last value written and the last value read.
        dest.writeInt(this.sourceType);
    }

    /**
     * Builds a new record from a Parcel, using the same read sequence as readFromParcel; the two
     * bodies hold the same steps and must be kept in step with each other.
     */
    public ApplyRecordBean(Parcel in) {
        this.applyType = in.readInt();
        this.auditStatus = in.readInt();
        this.city = in.readString();
        this.cityCode = in.readString();
        this.country = in.readString();
        this.countryCode = in.readString();
        // The class loader of ApplyRecordCreateTimeBean lets readParcelable find the class from
        // the name that writeParcelable stored.
        this.createTime = in.readParcelable(ApplyRecordCreateTimeBean.class.getClassLoader());
        this.files = in.createTypedArrayList(MediaFileBean.CREATOR);
        this.groupId = in.readString();
        this.groupNames = in.readString();
        this.id = in.readString();
        this.idcard = in.readString();
        this.introduction = in.readString();
        this.isContentPayment = in.readInt();
        this.isDelete = in.readInt();
        this.isEnable = in.readInt();
        this.isPublishable = in.readInt();
        this.isRecommended = in.readInt();
        this.isVipAuthentication = in.readInt();
        this.level = in.readInt();
        this.mediaCode = in.readString();
        this.mediaIconUrl = in.readString();
        this.mediaId = in.readString();
        this.mediaName = in.readString();
        this.mediaPhone = in.readString();
        this.mediaType = in.readInt();
        this.modifyTime = in.readParcelable(ApplyRecordModifyTimeBean.class.getClassLoader());
        this.operatorPhone = in.readString();
        this.organizationCode = in.readString();
        this.organizationEmail = in.readString();
        this.organizationName = in.readString();
        this.organizationPhone = in.readString();
        this.personnalSign = in.readString();
        this.proposerId = in.readString();
        this.proposerName = in.readString();
        this.proposerPhone = in.readString();
        this.province = in.readString();
        this.provinceCode = in.readString();
        this.rank = in.readString();
        this.realName = in.readString();
        this.sendImmsg = in.readInt();
        this.serviceAuthority = in.readString();
        this.siteId = in.readString();
        this.sourceType = in.readInt();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild records, and
     * ApplyRecordListBean passes it to createTypedArrayList for its list.
     */
    public static final Creator<ApplyRecordBean> CREATOR = new Creator<ApplyRecordBean>() {
        @Override
        public ApplyRecordBean createFromParcel(Parcel source) {
            return new ApplyRecordBean(source);
        }

        @Override
        public ApplyRecordBean[] newArray(int size) {
            // Returns an array of the given size with every slot null; the Parcel code fills it.
            return new ApplyRecordBean[size];
        }
    };
}

/*
 * Holds the detail record of one media account. It layers the common BaseResponse fields with
 * account, identity, contact and region strings, several int flags, and two nested lists: groups
 * and services. The object is filled either through setters or from an Android Parcel, and
 * writeToParcel flattens it back. writeToParcel, readFromParcel and the Parcel constructor all
 * walk one fixed sequence: the superclass part, then the two typed lists, then strings and ints in
 * a set order. Four string getters and both list getters replace null with an empty value, while
 * every other getter returns exactly what was stored, null included.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is plain mutable state with no validation, so setters accept null or any int and the
 * parcel methods copy the raw values unchanged.
 */
public class MediaDetailBean extends BaseResponse {
    /**
     * May be null; the parcel keeps a null list as null rather than turning it into an empty one,
     * and only getGroups hides that.
     */
    private List<MediaInfoGroupsBean> groups;
    /**
     * Same null handling as groups; elements are parceled through MediaServiceBean.CREATOR.
     */
    private List<MediaServiceBean> serviceList;
    private String code;
    private String createtime;
    private String description;
    private String id;
    private String idNumber;
    private String logo;
    private String name;
    private String orgId;
    private String orgName;
    private String realName;
    private String siteId;
    private String phone;
    /**
     *
     * 认证自媒体
     */
    private String rank;
    /**
     * 签名
     */
    private String personnalSign;
    private String backgroundPic;
    /**
     *     用户身份证正面照片
     */
    private String identityFile1;
    /**
     *  用户身份证附件主键Id
     */
    private String identityFileId1;
    /**
     *    用户身份证反面照片
     */
    private String identityFile2;
    /**
     * 是否为内容付费租户 0 否  1  是
     */
    private int isContentPayment;
    /**
     * 是否vip认证 1是 0否
     */
    private int isVipAuthentication;
    /**
     * 排序
     */
    private int sort;
    /**
     * 平台
     */
    private int sourceType;
    /**
     * 创建方式 1通过APP申请创建
     */
    private int createWay;
    /**
     * 自媒体类型
     * 1:个人自媒体
     * 2:企业自媒体
     */
    private int mediaType;

    /**
     * 邮箱
     */
    private String email;
    /**
     * 电话号码
     */
    private String telephone;

    /**
     * 省
     */
    private String province;
    /**
     * 省code
     * 12000000000
     */
    private String provinceCode;

    /**
     * 市
     */
    private String city;
    /**
     * 市code
     */
    private String cityCode;

    /**
     * 县
     */
    private String county;
    /**
     * 县编码
     */
    private String countyCode;
    /**
     * 媒体级别
     * D203270700
     */
    private String level;

    /**
     * Leaves every reference field null and every int at 0, so the unguarded getters return null
     * until a setter or a parcel read fills them.
     */
    public MediaDetailBean() {
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCode() {
        return code;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public int getCreateWay() {
        return createWay;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns a new empty ArrayList on each call while groups is null, so items added to that
     * returned list are not kept by the bean; store a list with setGroups instead.
     */
    public List<MediaInfoGroupsBean> getGroups() {
        return groups == null  ? new ArrayList<>() : groups;
    }

    /**
     * A missing id reads back as "", so after setId(null) this returns "" while the field itself,
     * and the parcel, still hold null.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Null-guarded to "" like getId, whereas getIdentityFileId1 has no guard and can return null.
     */
    public String getIdentityFile1() {
        return identityFile1 == null ? "" : identityFile1;
    }

    public String getIdentityFile2() {
        return identityFile2 == null ? "" : identityFile2;
    }

    public String getIdentityFileId1() {
        return identityFileId1;
    }

    public int getIsContentPayment() {
        return isContentPayment;
    }

    public int getIsVipAuthentication() {
        return isVipAuthentication;
    }

    public String getLevel() {
        return level;
    }

    /**
     * Null-guarded to "" like getId; other string getters such as getName and getBackgroundPic
     * return null when unset.
     */
    public String getLogo() {
        return logo == null ? "" : logo;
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

    public String getOrgName() {
        return orgName;
    }

    public String getPersonnalSign() {
        return personnalSign;
    }

    public String getPhone() {
        return phone;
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

    /**
     * Like getGroups, this returns a fresh empty list each time while serviceList is null, so
     * changes to it are lost.
     */
    public List<MediaServiceBean> getServiceList() {
        return serviceList == null ? new ArrayList<>() : serviceList;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Refills an existing object in exactly the order writeToParcel wrote it, since each read
     * consumes the next value. One field out of place shifts every later field: swapping code and
     * createtime would put the creation time into code. It repeats the Parcel constructor's
     * sequence, so a field added to writeToParcel must be added here and there at the same
     * position.
     */
    @Override
    public void readFromParcel(Parcel in) {
		// The superclass portion comes first because writeToParcel writes it first; skipping this
		// call would read base bytes as groups.
		super.readFromParcel(in);
		// createTypedArrayList returns null when the writer recorded a null list, so groups can
		// become null again here.
		groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
		serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        code = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        idNumber = in.readString();
        logo = in.readString();
        name = in.readString();
        orgId = in.readString();
        orgName = in.readString();
        realName = in.readString();
        siteId = in.readString();
        phone = in.readString();
        rank = in.readString();
        personnalSign = in.readString();
        backgroundPic = in.readString();
        identityFile1 = in.readString();
        identityFileId1 = in.readString();
        identityFile2 = in.readString();
        // Six ints sit between the identity strings and the contact strings; each must be read
        // with readInt to match writeInt, or the stream misaligns.
        isContentPayment = in.readInt();
        isVipAuthentication = in.readInt();
        sort = in.readInt();
        sourceType = in.readInt();
        createWay = in.readInt();
        mediaType = in.readInt();
        email = in.readString();
        telephone = in.readString();
        province = in.readString();
        provinceCode = in.readString();
        city = in.readString();
        cityCode = in.readString();
        county = in.readString();
        countyCode = in.readString();
        level = in.readString();
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setCreateWay(int createWay) {
        this.createWay = createWay;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGroups(List<MediaInfoGroupsBean> groups) {
        this.groups = groups;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdentityFile1(String identityFile1) {
        this.identityFile1 = identityFile1;
    }

    public void setIdentityFile2(String identityFile2) {
        this.identityFile2 = identityFile2;
    }

    public void setIdentityFileId1(String identityFileId1) {
        this.identityFileId1 = identityFileId1;
    }

    public void setIsContentPayment(int isContentPayment) {
        this.isContentPayment = isContentPayment;
    }

    public void setIsVipAuthentication(int isVipAuthentication) {
        this.isVipAuthentication = isVipAuthentication;
    }

    public void setLevel(String level) {
        this.level = level;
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

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPersonnalSign(String personnalSign) {
        this.personnalSign = personnalSign;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Returns 0, declaring that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass part, then groups and serviceList, then 18 strings, six ints and nine
     * strings; both readers depend on this exact order and on the type of each write.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// writeTypedList writes the element count and then each element; a null list is written as
		// a marker that reads back as null, not as empty.
		out.writeTypedList(groups);
		out.writeTypedList(serviceList);
        // Raw fields are written, not getter results, so a null id or logo stays null in the
        // parcel even though its getter shows "".
        out.writeString(code);
        out.writeString(createtime);
        out.writeString(description);
        out.writeString(id);
        out.writeString(idNumber);
        out.writeString(logo);
        out.writeString(name);
        out.writeString(orgId);
        out.writeString(orgName);
        out.writeString(realName);
        out.writeString(siteId);
        out.writeString(phone);
        out.writeString(rank);
        out.writeString(personnalSign);
        out.writeString(backgroundPic);
        out.writeString(identityFile1);
        out.writeString(identityFileId1);
        out.writeString(identityFile2);
        out.writeInt(isContentPayment);
        out.writeInt(isVipAuthentication);
        out.writeInt(sort);
        out.writeInt(sourceType);
        out.writeInt(createWay);
        out.writeInt(mediaType);
        out.writeString(email);
        out.writeString(telephone);
        out.writeString(province);
        out.writeString(provinceCode);
        out.writeString(city);
        out.writeString(cityCode);
        out.writeString(county);
        out.writeString(countyCode);
        out.writeString(level);
    }

	/**
	 * Rebuilds instances for the Android framework and for typed-list reads in enclosing beans;
	 * createFromParcel goes through the Parcel constructor, not readFromParcel.
	 */
	public static final Creator<MediaDetailBean> CREATOR
			= new Creator<MediaDetailBean>() {
		@Override
		public MediaDetailBean createFromParcel(Parcel in) {
			return new MediaDetailBean(in);
		}

		@Override
		public MediaDetailBean[] newArray(int size) {
			// Returns an array of the requested size with every slot null, for the caller to fill.
			return new MediaDetailBean[size];
		}
	};

	/**
	 * Expects the parcel positioned at the start of this object, calls super(in) so the base
	 * fields are consumed first, then reads the same sequence as readFromParcel.
	 */
	public MediaDetailBean(Parcel in) {
		super(in);
		groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
		serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
		code = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        idNumber = in.readString();
        logo = in.readString();
        name = in.readString();
        orgId = in.readString();
        orgName = in.readString();
        realName = in.readString();
        siteId = in.readString();
        phone = in.readString();
        rank = in.readString();
        personnalSign = in.readString();
        backgroundPic = in.readString();
        identityFile1 = in.readString();
        identityFileId1 = in.readString();
        identityFile2 = in.readString();
        isContentPayment = in.readInt();
        isVipAuthentication = in.readInt();
        sort = in.readInt();
        sourceType = in.readInt();
        createWay = in.readInt();
        mediaType = in.readInt();
        email = in.readString();
        telephone = in.readString();
        province = in.readString();
        provinceCode = in.readString();
        city = in.readString();
        cityCode = in.readString();
        county = in.readString();
        countyCode = in.readString();
        level = in.readString();
	}
}

/*
 * Holds the fields of a media application form and turns them into a string map for a request, and
 * into a Parcel so an instance can pass between Android components. Callers fill it through
 * setters; getMap then copies the fields into the map inherited from BaseParam, after BaseParam
 * has added its own entries. Four fields always go into the map, and the rest only when they hold
 * a value. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * starting with the BaseParam part, and CREATOR builds instances through that constructor.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ApplyMediaParams extends BaseParam {
    private String mediaName;
    private String mediaCode;
    private String mediaIconUrl;
    private String organizationName;
    private String organizationCode;
    private String groupId;
    private String serviceAuthority;
    private String province;
    private String city;
    private String country;
    private String introduction;
    private String realName;
    private String idcard;
    private String mediaPhone;
    private String proposerName;
    private String proposerPhone;
    /**
     * setFiles stores the caller's list itself, not a copy, so the pruning in getFiles also
     * changes the list the caller still holds.
     */
    private List<String> files;
    private String organizationPhone;
    private String organizationEmail;
    private String operatorPhone;
    private String proposerId;
    private String inputCode;
    private String missiveId;
    private String mediaId;
    /**
     * mediaType and sourceType use 0 to mean unset: getMap leaves them out when they are 0, so a 0
     * never reaches the request.
     */
    private int mediaType;
    private int sourceType;
    /**
     * These three codes are parcelled last, after the two ints, and not next to the place names
     * they pair with; the read order in the Parcel constructor has to match this.
     */
    private String provinceCode;
    private String cityCode;
    private String countryCode;

    public ApplyMediaParams() {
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
     * Returns the file list, dropping entries that are already remote (http) addresses.
     */
    public List<String> getFiles() {
        // A null list is replaced by an empty one stored in the field, so this getter never
        // returns null and later calls get that same list back.
        if (files == null) {
            files = new ArrayList<>();
        }
        // Entries are removed through the Iterator because removing from an ArrayList inside a
        // for-each loop over it throws ConcurrentModificationException.
        Iterator<String> iterator = files.iterator();
        while (iterator.hasNext()) {
            // Example: for a list of a local path followed by an entry that PictureMimeType.isHttp
            // accepts, only the local path is left, and the stored field now holds one element,
            // because the removal changes the field's own list.
            if (PictureMimeType.isHttp(iterator.next())) {
                iterator.remove();
            }
        }
        return files;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getInputCode() {
        return inputCode;
    }

    public String getIntroduction() {
        return introduction;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The return value of super.getMap() is ignored; the call runs first so BaseParam's
        // entries are already in the inherited map field that this method fills and returns.
        super.getMap();
        // These four keys are put on every call, even when the field is null, so the key is
        // present with a null value, which HashMap allows.
        map.put("mediaName", mediaName);
        map.put("mediaCode", mediaCode);
        map.put("mediaIconUrl", mediaIconUrl);
        map.put("introduction", introduction);
        // From here on, each string key is added only when TextUtils.isEmpty is false, so a null
        // or zero-length field leaves the key out instead of sending it blank.
        if (!TextUtils.isEmpty(realName)) {
            map.put("realName", realName);
        }
        if (!TextUtils.isEmpty(idcard)) {
            map.put("idcard", idcard);
        }
        if (!TextUtils.isEmpty(mediaPhone)) {
            map.put("mediaPhone", mediaPhone);
        }
        if (!TextUtils.isEmpty(proposerName)) {
            map.put("proposerName", proposerName);
        }
        if (!TextUtils.isEmpty(proposerPhone)) {
            map.put("proposerPhone", proposerPhone);
        }
        if (!TextUtils.isEmpty(operatorPhone)) {
            map.put("operatorPhone", operatorPhone);
        }
        if (!TextUtils.isEmpty(proposerId)) {
            map.put("proposerId", proposerId);
        }
        if (!TextUtils.isEmpty(mediaId)) {
            map.put("mediaId", mediaId);
        }
        if (!TextUtils.isEmpty(missiveId)) {
            map.put("missiveId", missiveId);
        }
        if (!TextUtils.isEmpty(inputCode)) {
            map.put("inputCode", inputCode);
        }

        if (!TextUtils.isEmpty(organizationEmail)) {
            map.put("organizationEmail", organizationEmail);
        }
        if (!TextUtils.isEmpty(organizationPhone)) {
            map.put("organizationPhone", organizationPhone);
        }
        if (!TextUtils.isEmpty(organizationName)) {
            map.put("organizationName", organizationName);
        }
        if (!TextUtils.isEmpty(organizationCode)) {
            map.put("organizationCode", organizationCode);
        }

        if (!TextUtils.isEmpty(province)) {
            map.put("province", province);
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            map.put("provinceCode", provinceCode);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("city", city);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            map.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(country)) {
            map.put("country", country);
        }
        if (!TextUtils.isEmpty(countryCode)) {
            map.put("countryCode", countryCode);
        }
        if (!TextUtils.isEmpty(serviceAuthority)) {
            map.put("serviceAuthority", serviceAuthority);
        }
        if (!TextUtils.isEmpty(groupId)) {
            map.put("groupId", groupId);
        }
        // Any non-zero value is sent, negatives included: a sourceType of 3 becomes the string
        // "3", while 0 adds no key.
        if (sourceType != 0) {
            map.put("sourceType", String.valueOf(sourceType));
        }
        if (mediaType != 0) {
            map.put("mediaType", String.valueOf(mediaType));
        }
        return map;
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

    public String getMissiveId() {
        return missiveId;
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

    public String getRealName() {
        return realName;
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    public int getSourceType() {
        return sourceType;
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

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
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

    public void setMissiveId(String missiveId) {
        this.missiveId = missiveId;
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

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseParam part is written first and read first by super(in). Every later field must
        // be read back in this exact order and with the same type, or the values move into the
        // wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaCode);
        dest.writeString(this.mediaIconUrl);
        dest.writeString(this.organizationName);
        dest.writeString(this.organizationCode);
        dest.writeString(this.groupId);
        dest.writeString(this.serviceAuthority);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.introduction);
        dest.writeString(this.realName);
        dest.writeString(this.idcard);
        dest.writeString(this.mediaPhone);
        dest.writeString(this.proposerName);
        dest.writeString(this.proposerPhone);
        // files is written directly, not through getFiles, so http entries are parcelled as well;
        // writeStringList also records a null list as null.
        dest.writeStringList(this.files);
        dest.writeString(this.organizationPhone);
        dest.writeString(this.organizationEmail);
        dest.writeString(this.operatorPhone);
        dest.writeString(this.proposerId);
        dest.writeString(this.inputCode);
        dest.writeString(this.missiveId);
        dest.writeString(this.mediaId);
        // These two ints sit between the string fields, so the constructor must call readInt at
        // this same point.
        dest.writeInt(this.mediaType);
        dest.writeInt(this.sourceType);
        dest.writeString(this.provinceCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.countryCode);
    }

    /**
     * CREATOR calls this constructor. It mirrors writeToParcel field for field.
     */
    public ApplyMediaParams(Parcel in) {
        super(in);
        this.mediaName = in.readString();
        this.mediaCode = in.readString();
        this.mediaIconUrl = in.readString();
        this.organizationName = in.readString();
        this.organizationCode = in.readString();
        this.groupId = in.readString();
        this.serviceAuthority = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.introduction = in.readString();
        this.realName = in.readString();
        this.idcard = in.readString();
        this.mediaPhone = in.readString();
        this.proposerName = in.readString();
        this.proposerPhone = in.readString();
        // createStringArrayList returns null when a null list was written; getFiles later replaces
        // that null with an empty list.
        this.files = in.createStringArrayList();
        this.organizationPhone = in.readString();
        this.organizationEmail = in.readString();
        this.operatorPhone = in.readString();
        this.proposerId = in.readString();
        this.inputCode = in.readString();
        this.missiveId = in.readString();
        this.mediaId = in.readString();
        this.mediaType = in.readInt();
        this.sourceType = in.readInt();
        this.provinceCode = in.readString();
        this.cityCode = in.readString();
        this.countryCode = in.readString();
    }

    /**
     * Android finds this static field by name when it unparcels the object. createFromParcel hands
     * off to the Parcel constructor, and newArray only allocates an array whose slots are null.
     */
    public static final Creator<ApplyMediaParams> CREATOR = new Creator<ApplyMediaParams>() {
        @Override
        public ApplyMediaParams createFromParcel(Parcel source) {
            return new ApplyMediaParams(source);
        }

        @Override
        public ApplyMediaParams[] newArray(int size) {
            return new ApplyMediaParams[size];
        }
    };
}

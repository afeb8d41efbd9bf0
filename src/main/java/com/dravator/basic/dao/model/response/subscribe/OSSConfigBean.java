/*
 * Carries the settings returned for an object-storage upload: an access key pair, a temporary
 * security token, endpoint, bucket and region, plus lists of object names and file URLs. It
 * travels between components as a Parcel. The Parcel constructor and readFromParcel both read the
 * base-class data and then the fields in the order writeToParcel writes them, so all three must
 * change together. Apart from parcelling, only getters and setters touch the fields.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class OSSConfigBean extends BaseResponse {

    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endPoint;
    private String bucketName;
    private String region;
    /**
     * Written and read with the string-list Parcel calls, so a null list round-trips as null.
     */
    private List<String> objectName;
    private List<String> fileUrl;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public List<String> getFileUrl() {
        return fileUrl;
    }

    public List<String> getObjectName() {
        return objectName;
    }

    public String getRegion() {
        return region;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public OSSConfigBean() {
    }

    /**
     * Refills an existing instance instead of creating one. It repeats the constructor's read
     * sequence, so a field added to writeToParcel must be added here as well as in the
     * constructor.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.accessKeyId = source.readString();
        this.securityToken = source.readString();
        this.endPoint = source.readString();
        this.bucketName = source.readString();
        this.region = source.readString();
        // The secret is stored after region, not next to the key id. The reads here, the reads in
        // the constructor and the writes all use that same slot.
        this.accessKeySecret = source.readString();
        this.objectName = source.createStringArrayList();
        this.fileUrl = source.createStringArrayList();
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setFileUrl(List<String> fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setObjectName(List<String> objectName) {
        this.objectName = objectName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data goes first, matching super.readFromParcel and super(in).
        super.writeToParcel(dest, flags);
        dest.writeString(this.accessKeyId);
        dest.writeString(this.securityToken);
        dest.writeString(this.endPoint);
        dest.writeString(this.bucketName);
        dest.writeString(this.region);
        dest.writeString(this.accessKeySecret);
        dest.writeStringList(this.objectName);
        dest.writeStringList(this.fileUrl);
    }

    public OSSConfigBean(Parcel in) {
        super(in);
        this.accessKeyId = in.readString();
        this.securityToken = in.readString();
        this.endPoint = in.readString();
        this.bucketName = in.readString();
        this.region = in.readString();
        this.accessKeySecret = in.readString();
        this.objectName = in.createStringArrayList();
        this.fileUrl = in.createStringArrayList();
    }

    /**
     * Parcelable requires this for Android to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<OSSConfigBean> CREATOR = new Parcelable.Creator<OSSConfigBean>() {
        @Override
        public OSSConfigBean createFromParcel(Parcel source) {
            return new OSSConfigBean(source);
        }

        @Override
        public OSSConfigBean[] newArray(int size) {
            return new OSSConfigBean[size];
        }
    };
}

/*
 * A response that carries five storage access strings (key id, key secret, security token,
 * endpoint and bucket name) and two string lists, objectName and fileUrl. It copies them through
 * Android Parcels after the BaseResponse data. writeToParcel writes the five strings and then the
 * two lists, and the Parcel constructor reads them back in the same order, so the field order in
 * both methods must match. No code here ties the lengths of the two lists to each other.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ALImputFileInfoResponse extends BaseResponse {
    private String accessKeyId;
    private String securityToken;
    private String endPoint;
    private String bucketName;
    private String accessKeySecret;
    /**
     * writeStringList and createStringArrayList keep a null list as null on the other side. A
     * non-null list comes back as a new ArrayList rather than the same instance.
     */
    private List<String> objectName;
    private List<String> fileUrl;

    public ALImputFileInfoResponse() {
    }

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

    public String getSecurityToken() {
        return securityToken;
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

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.accessKeyId);
        dest.writeString(this.securityToken);
        dest.writeString(this.endPoint);
        dest.writeString(this.bucketName);
        // The secret is written between bucketName and objectName, and the constructor reads it
        // fifth to match.
        dest.writeString(this.accessKeySecret);
        dest.writeStringList(this.objectName);
        dest.writeStringList(this.fileUrl);
    }

    public ALImputFileInfoResponse(Parcel in) {
        super(in);
        this.accessKeyId = in.readString();
        this.securityToken = in.readString();
        this.endPoint = in.readString();
        this.bucketName = in.readString();
        this.accessKeySecret = in.readString();
        // objectName is read before fileUrl because writeToParcel wrote them in that order.
        // Swapping either side would put each list's contents into the other field.
        this.objectName = in.createStringArrayList();
        this.fileUrl = in.createStringArrayList();
    }

    public static final Parcelable.Creator<ALImputFileInfoResponse> CREATOR = new Parcelable.Creator<ALImputFileInfoResponse>() {
        @Override
        public ALImputFileInfoResponse createFromParcel(Parcel source) {
            return new ALImputFileInfoResponse(source);
        }

        @Override
        public ALImputFileInfoResponse[] newArray(int size) {
            return new ALImputFileInfoResponse[size];
        }
    };
}

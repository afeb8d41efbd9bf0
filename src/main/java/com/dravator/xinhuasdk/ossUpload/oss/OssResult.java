/*
 * Carries one upload's outcome: its task id, local and result URLs, and the ossAccessId,
 * ossAccessKey, endpoint, bucket and object key values. It is Parcelable so it can travel in
 * broadcast extras, where UploadTaskReceiver reads it back with getParcelable or
 * getParcelableArrayList. writeToParcel and the Parcel constructor must handle the eight strings
 * in the same order. CREATOR is how the framework rebuilds instances.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.os.Parcel;
import android.os.Parcelable;

public class OssResult implements Parcelable {
    private String taskId;
    private String localUrl;
    private String completeResultUrl;
    private String ossAccessId;
    private String ossAccessKey;
    private String ossEndPoint;
    private String ossBucketName;
    private String ossObjectKey;


    /**
     * Used for building a result through setters. Every field stays null until set, and nulls
     * survive parcelling because writeString accepts null.
     */
    public OssResult() {
    }

    public String getCompleteResultUrl() {
        return completeResultUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getOssAccessId() {
        return ossAccessId;
    }

    public String getOssAccessKey() {
        return ossAccessKey;
    }

    public String getOssBucketName() {
        return ossBucketName;
    }

    public String getOssEndPoint() {
        return ossEndPoint;
    }

    public String getOssObjectKey() {
        return ossObjectKey;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCompleteResultUrl(String completeResultUrl) {
        this.completeResultUrl = completeResultUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public void setOssAccessId(String ossAccessId) {
        this.ossAccessId = ossAccessId;
    }

    public void setOssAccessKey(String ossAccessKey) {
        this.ossAccessKey = ossAccessKey;
    }

    public void setOssBucketName(String ossBucketName) {
        this.ossBucketName = ossBucketName;
    }

    public void setOssEndPoint(String ossEndPoint) {
        this.ossEndPoint = ossEndPoint;
    }

    public void setOssObjectKey(String ossObjectKey) {
        this.ossObjectKey = ossObjectKey;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        return "OssResult{" +
                "taskId='" + taskId + '\'' +
                ", localUrl='" + localUrl + '\'' +
                ", completeResultUrl='" + completeResultUrl + '\'' +
                ", ossAccessId='" + ossAccessId + '\'' +
                ", ossAccessKey='" + ossAccessKey + '\'' +
                ", ossEndPoint='" + ossEndPoint + '\'' +
                ", ossBucketName='" + ossBucketName + '\'' +
                ", ossObjectKey='" + ossObjectKey + '\'' +
                '}';
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the parcel format, and the Parcel constructor must mirror it
     * exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
        dest.writeString(localUrl);
        dest.writeString(completeResultUrl);
        dest.writeString(ossAccessId);
        dest.writeString(ossAccessKey);
        dest.writeString(ossEndPoint);
        dest.writeString(ossBucketName);
        dest.writeString(ossObjectKey);
    }

    /**
     * Swapping any two reads shifts fields silently. For example, reading localUrl first would put
     * the task id into localUrl and the local URL into taskId.
     */
    public OssResult(Parcel in) {
        taskId = in.readString();
        localUrl = in.readString();
        completeResultUrl = in.readString();
        ossAccessId = in.readString();
        ossAccessKey = in.readString();
        ossEndPoint = in.readString();
        ossBucketName = in.readString();
        ossObjectKey = in.readString();

    }

    /**
     * The framework finds this field by its public static name CREATOR when unparcelling, so the
     * name and its modifiers must stay as they are.
     */
    public static final Creator<OssResult> CREATOR = new Creator<OssResult>() {
        @Override
        public OssResult createFromParcel(Parcel in) {
            return new OssResult(in);
        }

        @Override
        public OssResult[] newArray(int size) {
            return new OssResult[size];
        }
    };
}

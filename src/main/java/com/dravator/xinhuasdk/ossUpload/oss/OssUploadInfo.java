/*
 * Holds one upload task's id, local path and network URL, exposes them to the TaskInfo base
 * through the obtain methods, and can be written to and rebuilt from a Parcel. Values are set
 * through setters after the no-argument constructor runs.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.os.Parcel;
import android.os.Parcelable;

import taskinfo.TaskInfo;

public class OssUploadInfo extends TaskInfo implements Parcelable {
    private String taskId;
    private String localPath;
    private String netUrl;

    /**
     * Every field stays null, and so does every obtain method's result, until the matching setter
     * runs.
     */
    public OssUploadInfo() {
    }

    /**
     * The obtain methods and the getters read the same fields, so a setter call changes what both
     * return.
     */
    @Override
    public String obtainTaskId() {
        return taskId;
    }

    @Override
    public String obtainLocalPath() {
        return localPath;
    }

    @Override
    public String obtainNetUrl() {
        return netUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes localPath, netUrl and taskId; the Parcel constructor must read these in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localPath);
        dest.writeString(netUrl);
        dest.writeString(taskId);
    }

    /**
     * Reads back what writeToParcel wrote, in the same order.
     */
    public OssUploadInfo(Parcel in) {
        localPath = in.readString();
        netUrl = in.readString();
        taskId = in.readString();
    }

    /**
     * The framework looks up this public static CREATOR to rebuild instances, for example from
     * Intent or Bundle extras.
     */
    public static final Creator<OssUploadInfo> CREATOR = new Creator<OssUploadInfo>() {
        @Override
        public OssUploadInfo createFromParcel(Parcel in) {
            return new OssUploadInfo(in);
        }

        @Override
        public OssUploadInfo[] newArray(int size) {
            return new OssUploadInfo[size];
        }
    };
}

/*
 * Carries the file names, channel type, resource type and OSS type for an OSS configuration
 * request, both as request parameters and as Parcel data. getMap adds these values after the
 * superclass entries. writeToParcel writes the four fields in one shared order, and both the
 * Parcel constructor and readFromParcel read them back in that order. Any change to that order has
 * to be made in all three places.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * OSS配置参数类，带文件名
 */
public class OSSConfigParams extends BaseParam implements Parcelable {


    public static final Creator<OSSConfigParams> CREATOR = new Creator<OSSConfigParams>() {
        @Override
        public OSSConfigParams createFromParcel(Parcel source) {
            return new OSSConfigParams(source);
        }

        @Override
        public OSSConfigParams[] newArray(int size) {
            return new OSSConfigParams[size];
        }
    };

    /**
     * getMap sends this value under both the fileNames key and the fileName key.
     */
    private String fileNames;
    private String channelType;
    private int resourceType;
    // OSS类型
    public String ossType;

    public String getChannelType() {
        return channelType;
    }

    public String getFileNames() {
        return fileNames;
    }

    /**
     * The single fileNames value goes into two keys, so a receiver reading either name sees the
     * same text. resourceType becomes decimal text, for example 2 becomes "2".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("fileNames", fileNames);
        map.put("fileName", fileNames);
        map.put("channelType", channelType);
        map.put("resourceType", String.valueOf(resourceType));
        map.put("ossType", ossType);
        return map;
    }

    public String getOssType() {
        return ossType;
    }

    public int getResourceType() {
        return resourceType;
    }

    /**
     * Fills an existing instance in the same order writeToParcel uses, starting after the
     * superclass has read its own data.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        fileNames = source.readString();
        channelType = source.readString();
        resourceType = source.readInt();
        ossType = source.readString();
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.fileNames);
        dest.writeString(this.channelType);
        dest.writeInt(this.resourceType);
        dest.writeString(this.ossType);
    }

    public OSSConfigParams() {
    }

    public OSSConfigParams(Parcel in) {
        super(in);
        this.fileNames = in.readString();
        this.channelType = in.readString();
        this.resourceType = in.readInt();
        this.ossType = in.readString();
    }
}

/*
 * Holds a paged query for the articles of one sub-group of a topic, including a long version
 * value. getMap sends groupId, pageNum, pageSize and version as strings, and groupJsonPath travels
 * only inside the parcel. The parcel order is the parent's data, groupId, pageNum, pageSize,
 * groupJsonPath and version, and writeToParcel and the Parcel constructor must both keep it.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class TopicChildrenArticleParams extends BaseParam {
    /**
     * 专题子分组id
     */
    private String groupId;
    /**
     * Kept on the object and in the parcel but never put in the request map.
     */
    private String groupJsonPath;
    private int pageNum;
    private int pageSize;
    /**
     * A long, so it is written with writeLong and read with readLong. Mixing it up with int calls
     * would misalign every field after it.
     */
    private long version;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("groupId", groupId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // version is sent as its decimal text. A version of 0, which is the default when it is
        // never set, is sent as "0".
        map.put("version", String.valueOf(version));
        return map;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupJsonPath() {
        return groupJsonPath;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getVersion() {
        return version;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupJsonPath(String groupJsonPath) {
        this.groupJsonPath = groupJsonPath;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // groupJsonPath is written after the two ints and before version, not in the order the
        // fields are declared. The constructor reads it back in this same order.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.groupId);
        parcel.writeInt(this.pageNum);
        parcel.writeInt(this.pageSize);
        parcel.writeString(this.groupJsonPath);
        parcel.writeLong(this.version);
    }

    public TopicChildrenArticleParams() {
    }

    public TopicChildrenArticleParams(Parcel parcel) {
        super(parcel);
        this.groupId = parcel.readString();
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
        this.groupJsonPath = parcel.readString();
        this.version = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android uses to rebuild the class from a parcel.
     */
    public static final Parcelable.Creator<TopicChildrenArticleParams> CREATOR = new Parcelable.Creator<TopicChildrenArticleParams>() {
        @Override
        public TopicChildrenArticleParams createFromParcel(Parcel source) {
            return new TopicChildrenArticleParams(source);
        }

        @Override
        public TopicChildrenArticleParams[] newArray(int size) {
            return new TopicChildrenArticleParams[size];
        }
    };
}

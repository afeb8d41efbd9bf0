/*
 * Holds a user id and a page position for a paged collection request and converts them to string
 * parameters or Parcel data. An instance can come from the empty constructor plus setters, from
 * the three-value constructor, or from a Parcel. getMap then adds the three values after the
 * superclass's own entries.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MineCollectionParams extends BaseParam {
    public static final Parcelable.Creator<MineCollectionParams> CREATOR = new Parcelable.Creator<MineCollectionParams>() {
        @Override
        public MineCollectionParams createFromParcel(Parcel source) {
            return new MineCollectionParams(source);
        }

        @Override
        public MineCollectionParams[] newArray(int size) {
            return new MineCollectionParams[size];
        }
    };
    private String userId;
    private int pageNum;
    private int pageSize;

    public MineCollectionParams() {
    }

    /**
     * pageNum + "" gives the decimal text, so a pageNum of 2 and a pageSize of 20 become "2" and
     * "20". An int that was never set stays 0 and is sent as "0".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order userId, pageNum, pageSize must match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Sets all three fields directly, while the superclass is built by its no-argument constructor
     * rather than from a Parcel.
     */
    public MineCollectionParams(String userId, int pageNum, int pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public MineCollectionParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}

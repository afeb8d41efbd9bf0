/*
 * Builds the parameters for a paged query keyed by a user id and lets them cross a Parcel. Values
 * come from the three-argument constructor or the setters, and getMap turns them into strings on
 * top of the base entries. writeToParcel and the Parcel constructor share the order userId,
 * pageNum, pageSize.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LeaveMessageParams extends BaseParam {
    private String userId;
    private int pageNum;
    private int pageSize;

    /**
     * userId is put even when null, since HashMap accepts null values; the page numbers become
     * strings by concatenation, so pageSize 20 gives "20".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "" + pageSize);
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public LeaveMessageParams() {
    }

    /**
     * Sets the three fields directly, leaving base fields to the base no-arg constructor.
     */
    public LeaveMessageParams(String userId, int pageNum, int pageSize) {
        this.userId = userId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public LeaveMessageParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<LeaveMessageParams> CREATOR = new Parcelable.Creator<LeaveMessageParams>() {
        @Override
        public LeaveMessageParams createFromParcel(Parcel source) {
            return new LeaveMessageParams(source);
        }

        @Override
        public LeaveMessageParams[] newArray(int size) {
            return new LeaveMessageParams[size];
        }
    };
}

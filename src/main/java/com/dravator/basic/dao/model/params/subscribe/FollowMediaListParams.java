/*
 * Holds the paging and user-id values for a media-list request and round-trips them through an
 * Android Parcel. getMap adds pageNum, pageSize and userId to the map the base class keeps, after
 * calling the base getMap. The CREATOR rebuilds an instance through the Parcel constructor, which
 * reads the base fields first and then these three in the order they were written.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;


public class FollowMediaListParams extends BaseParam {

    private int pageNum;
    private int pageSize;
    private String userId;
    public FollowMediaListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // userId is added without a check, so an unset id is stored in the HashMap as a null value
        // under "userId".
        map.put("userId", userId);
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
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.userId);
    }

    /**
     * This must mirror writeToParcel: the base fields, then two ints, then the string.
     */
    public FollowMediaListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.userId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FollowMediaListParams> CREATOR = new Parcelable.Creator<FollowMediaListParams>() {
        @Override
        public FollowMediaListParams createFromParcel(Parcel source) {
            return new FollowMediaListParams(source);
        }

        @Override
        public FollowMediaListParams[] newArray(int size) {
            return new FollowMediaListParams[size];
        }
    };

}

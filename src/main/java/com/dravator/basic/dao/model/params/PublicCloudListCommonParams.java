/*
 * Holds paging values for a list request and turns them, together with the stored user's id, into
 * request parameters; it also round-trips through an Android Parcel. getMap lets the parent run
 * first on the shared map, then adds the page values and, when a user id is stored, the user
 * entries. writeToParcel and the parcel constructor keep one order: parent data, then pageNum,
 * then pageSize.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

import app.util.AppContextHolder;

import java.util.HashMap;

import app.repository.LocalDataManager;

public class PublicCloudListCommonParams extends PublicCloudBaseParam {

    /**
     * Both page fields default to 0 until set, so getMap sends "0" for each when the setters were
     * never called.
     */
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
            // Reads the stored user on each call through a new LocalDataManager built on the
            // application context; the result is not kept in a field.
            UserInfoBean userInfo = new LocalDataManager(AppContextHolder.getContext()).getUserInfo();
            // A null user or an empty id leaves both user keys out; otherwise the same id goes
            // under userId and thirdId, e.g. id "42" gives userId=42 and thirdId=42.
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
                map.put("userId", userInfo.getId());
                map.put("thirdId", userInfo.getId());
            }
        return map;
    }


    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public PublicCloudListCommonParams() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay in the order the parcel constructor reads: after the parent's data, pageNum
        // and then pageSize.
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public PublicCloudListCommonParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the parcel constructor
     * and builds typed arrays.
     */
    public static final Parcelable.Creator<PublicCloudListCommonParams> CREATOR = new Parcelable.Creator<PublicCloudListCommonParams>() {
        @Override
        public PublicCloudListCommonParams createFromParcel(Parcel source) {
            return new PublicCloudListCommonParams(source);
        }

        @Override
        public PublicCloudListCommonParams[] newArray(int size) {
            return new PublicCloudListCommonParams[size];
        }
    };
}

/*
 * Builds the query parameters for a paged follow-list request and carries them between Android
 * components as a Parcelable. getMap calls the base getMap first, discarding its return value,
 * then adds the page number, the page size and an optional keyword to the inherited map and
 * returns that map. needCache and isPullRefresh never reach the map and travel only through the
 * parcel. writeToParcel and the Parcel constructor handle the fields in the same order, after the
 * base fields.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * description: 关注
 */


public class FollowListParams extends BaseParam {

    private int pageNum;

    private int pageSize;

    private String keyword;

    private boolean needCache;

    /**
     * Starts as true for objects built with the no-argument constructor; the Parcel constructor
     * overwrites it with whatever byte was written.
     */
    private boolean isPullRefresh = true;

    public FollowListParams() {
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The page values are sent as decimal strings, so a page number that was never set goes
        // out as "0".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // TextUtils.isEmpty is true for both null and "", so a blank keyword leaves the key out of
        // the map instead of sending an empty value.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
        // Each boolean is written as one byte, 1 for true and 0 for false, and the reader takes
        // any non-zero byte as true.
        dest.writeByte(needCache ? (byte) 1 : (byte) 0);
        dest.writeByte(isPullRefresh ? (byte) 1 : (byte) 0);

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side would
     * shift every later value.
     */
    public FollowListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
        this.needCache = in.readByte() != 0;
        this.isPullRefresh = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FollowListParams> CREATOR = new Parcelable.Creator<FollowListParams>() {
        @Override
        public FollowListParams createFromParcel(Parcel source) {
            return new FollowListParams(source);
        }

        @Override
        public FollowListParams[] newArray(int size) {
            return new FollowListParams[size];
        }
    };

}

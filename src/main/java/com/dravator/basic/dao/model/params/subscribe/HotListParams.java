/*
 * Holds paging, search and caching settings for a list request. getMap turns them into string
 * request parameters, including the theme color read at call time, while needCache and
 * isPullRefresh travel only through the Parcel. writeToParcel and the Parcel constructor must keep
 * the same field order after the base class's data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class HotListParams extends BaseParam {
    private String code;
    private int pageNum;
    private int pageSize;
    private String keyword;

    public String getCode() {
        return code;
    }

    public String getKeyword() {
        return keyword;
    }

    private boolean needCache;

    public boolean isNeedCache() {
        return needCache;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    /**
     * Calls super.getMap() first and ignores its return value, then adds to the inherited map and
     * returns it. Page values become decimal strings, so pageNum 3 gives "3" and an unset page
     * gives "0".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // TextUtils.isEmpty is true for both null and "", so an unset keyword or code leaves its
        // key out instead of sending an empty value.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }
        // Read from the theme singleton on every call, so the map carries the theme at request
        // time, not when the params were built.
        map.put("color", AppThemeInstance.getInstance().getThemeColorHex());
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Starts true for objects built with the no-arg constructor; the Parcel constructor overwrites
     * it with the stored byte.
     */
    private boolean isPullRefresh = true;

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public void setPullRefresh(boolean pullRefresh) {
        isPullRefresh = pullRefresh;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.keyword);
        dest.writeString(this.code);
        // Each boolean is packed as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.needCache ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
    }

    public HotListParams() {
    }

    public HotListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
        this.code = in.readString();
        this.needCache = in.readByte() != 0;
        this.isPullRefresh = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HotListParams> CREATOR = new Parcelable.Creator<HotListParams>() {
        @Override
        public HotListParams createFromParcel(Parcel source) {
            return new HotListParams(source);
        }

        @Override
        public HotListParams[] newArray(int size) {
            return new HotListParams[size];
        }
    };
}

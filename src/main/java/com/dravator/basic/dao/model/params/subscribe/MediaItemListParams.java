/*
 * Holds the query for a paged, keyword-filtered media item list and turns it into string request
 * parameters. Callers fill the fields through the setters, and getMap then adds them to the
 * inherited map after the superclass's getMap has run. The same fields also travel through an
 * Android Parcel. There, writeToParcel and the Parcel constructor must handle them in one fixed
 * order after the superclass data.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaItemListParams extends BaseParam {
    private String userId;
    private String code;
    private String keyword;
    private int pageNum;
    private int pageSize;
    /**
     * Lets Android rebuild an instance from a Parcel by passing it to the Parcel constructor.
     */
    public static final Parcelable.Creator<MediaItemListParams> CREATOR = new Parcelable.Creator<MediaItemListParams>() {
        @Override
        public MediaItemListParams createFromParcel(Parcel source) {
            return new MediaItemListParams(source);
        }

        @Override
        public MediaItemListParams[] newArray(int size) {
            return new MediaItemListParams[size];
        }
    };

    public MediaItemListParams() {
    }

    public String getCode() {
        return code;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Calls the superclass first, then puts five keys into the inherited map. A null string is
     * stored as a null value, and each int becomes decimal text, so a pageNum of 3 becomes "3".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("userId", userId);
        map.put("code", code);
        map.put("keyword", keyword);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
     * This order is the Parcel layout: superclass data, userId, code, keyword, pageNum, pageSize.
     * The Parcel constructor reads the fields back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.userId);
        dest.writeString(this.code);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public MediaItemListParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.code = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }
}

/*
 * Paging and keyword filter for a live-video list request. getMap() adds pageNum, pageSize and
 * keyword after the BaseParam entries. The same three fields are parceled after the superclass
 * data and read back in that order by the Parcel constructor.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveVideoParams extends BaseParam {

    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 每页条数
     */
    private int pageSize;

    /**
     * 关键字查询
     */
    private String keyword;

    public LiveVideoParams() {
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Page values are sent as decimal strings, e.g. pageNum 2 and pageSize 20 give "2" and
        // "20". keyword is put as it is, so an unset keyword is stored as a null value under its
        // key.
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("keyword", keyword);
        return map;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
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
    }

    /**
     * Reads the two ints before keyword, matching writeToParcel.
     */
    public LiveVideoParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<LiveVideoParams> CREATOR = new Parcelable.Creator<LiveVideoParams>() {
        @Override
        public LiveVideoParams createFromParcel(Parcel source) {
            return new LiveVideoParams(source);
        }

        @Override
        public LiveVideoParams[] newArray(int size) {
            return new LiveVideoParams[size];
        }
    };
}

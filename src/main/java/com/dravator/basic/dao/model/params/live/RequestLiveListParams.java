/*
 * Request parameters for a paged, keyword-filtered live list. getMap turns them into a string map
 * after the parent's entries, and Parcelable support carries them between components.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestLiveListParams extends BaseParam {
    private int pageNum;
    private int pageSize;
    /**
     * Defaults to the empty string, so getMap sends "keyword" mapped to "" rather than null unless
     * setKeyword(null) is called.
     */
    private String keyword = "";

    public String getKeyword() {
        return keyword;
    }

    /**
     * Stores the parent's result in the inherited map field, then adds page number, page size and
     * keyword; for example, page 1 of size 10 gives "1" and "10".
     */
    @Override
    public HashMap<String, String> getMap() {
        map = super.getMap();
        map.put("pageNum",String.valueOf(pageNum));
        map.put("pageSize",String.valueOf(pageSize));
        map.put("keyword",keyword);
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

    public RequestLiveListParams() {
    }

    public RequestLiveListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.keyword = in.readString();
    }

    public static final Parcelable.Creator<RequestLiveListParams> CREATOR = new Parcelable.Creator<RequestLiveListParams>() {
        @Override
        public RequestLiveListParams createFromParcel(Parcel source) {
            return new RequestLiveListParams(source);
        }

        @Override
        public RequestLiveListParams[] newArray(int size) {
            return new RequestLiveListParams[size];
        }
    };
}

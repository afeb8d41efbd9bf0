/*
 * Builds a paged, keyword-filtered request for the live list. getMap sends keyword, pageNum and
 * pageSize on top of the base parameters. siteId is kept in a field of this class, and this getMap
 * does not add it. The parcel order is base fields, siteId, keyword, pageNum, pageSize.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 获取直播列表
 *
 */
public class GetLiveListParams extends BaseParam {

    /**
     * Declaring siteId here hides the inherited field of that name, so getSiteId, setSiteId and
     * the parcel code below all use this one, not the base class copy.
     */
    private String siteId;
    private String keyword; //搜索关键字
    private int pageNum;
    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // keyword goes in even when null; an unset pageNum or pageSize is sent as "0".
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

    @Override
    public String getSiteId() {
        return siteId;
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
    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.siteId);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetLiveListParams() {
    }

    /**
     * Reads siteId right after the base fields, in the same slot writeToParcel used.
     */
    public GetLiveListParams(Parcel in) {
        super(in);
        this.siteId = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<GetLiveListParams> CREATOR = new Parcelable.Creator<GetLiveListParams>() {
        @Override
        public GetLiveListParams createFromParcel(Parcel source) {
            return new GetLiveListParams(source);
        }

        @Override
        public GetLiveListParams[] newArray(int size) {
            return new GetLiveListParams[size];
        }
    };
}

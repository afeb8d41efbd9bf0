/*
 * Builds a paged, optionally filtered list request. getMap adds a keyword only when one is given,
 * and always adds the page number and page size as decimal strings. The class overrides the base
 * getSiteId and setSiteId, so the site id lives in this class's own field. That field is parcelled
 * right after the base part, ahead of keyword and the two page ints.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetALLiveListParams extends BaseParam {

    /**
     * 站点id
     */
    private String siteId;
    /**
     * 搜索关键词,可为空
     */
    private String keyword;
    /**
     * 页号
     */
    private int pageNum;
    /**
     * 每页条数
     */
    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    /**
     * A null or empty keyword leaves the key out altogether. With pageNum 3 and pageSize 20, the
     * map gains "pageNum"→"3" and "pageSize"→"20". siteId is not put by this method.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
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

    /**
     * Returns this class's own siteId field rather than any value held by the base class.
     */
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

    /**
     * Writes siteId and keyword as strings, then pageNum and pageSize as ints. The Parcel
     * constructor mirrors this order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.siteId);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetALLiveListParams() {
    }

    /**
     * Restores the fields in writeToParcel's order after the base part. An unread or misordered
     * int here would shift the page values.
     */
    public GetALLiveListParams(Parcel in) {
        super(in);
        this.siteId = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetALLiveListParams> CREATOR = new Parcelable.Creator<GetALLiveListParams>() {
        @Override
        public GetALLiveListParams createFromParcel(Parcel source) {
            return new GetALLiveListParams(source);
        }

        @Override
        public GetALLiveListParams[] newArray(int size) {
            return new GetALLiveListParams[size];
        }
    };
}

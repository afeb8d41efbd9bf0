/*
 * Holds a paged topic list query with an optional keyword. getMap always sends pageNum and
 * pageSize, and adds keyword only when StringUtils2.isEmpty says it is not empty. The parcel holds
 * the parent's data, then pageNum, pageSize and keyword, and the Parcel constructor reads them in
 * that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import app.util.StringUtils2;

import java.util.HashMap;

public class TopicListParams extends BaseParam {
    /**
     * 关键词
     */
    private String keyword;
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The paging values are sent as text, so pageNum 2 and pageSize 10 become "2" and "10".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // The keyword key is left out whenever StringUtils2.isEmpty returns true for it.
        if (!StringUtils2.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        return map;
    }


    public String getKeyword() {
        return keyword;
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
    public void writeToParcel(Parcel parcel, int flags) {
        // The parent's fields come first so that super(parcel) reads them back before the ints and
        // the keyword.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.pageNum);
        parcel.writeInt(this.pageSize);
        parcel.writeString(this.keyword);
    }

    public TopicListParams() {
    }

    public TopicListParams(Parcel parcel) {
        super(parcel);
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
        this.keyword = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android uses to rebuild the class from a parcel.
     */
    public static final Parcelable.Creator<TopicListParams> CREATOR = new Parcelable.Creator<TopicListParams>() {
        @Override
        public TopicListParams createFromParcel(Parcel source) {
            return new TopicListParams(source);
        }

        @Override
        public TopicListParams[] newArray(int size) {
            return new TopicListParams[size];
        }
    };
}

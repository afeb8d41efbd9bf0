/*
 * Carries a paged news search, made of a channel, a keyword and paging values. getMap adds them to
 * the inherited map as strings, after the parent has filled it. The Parcelable members write the
 * parent's data and then channelId, keyword, pageNum and pageSize, and the Parcel constructor
 * reads them back in the same order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SearchNewsParams extends BaseParam {
    private String channelId;
    private String keyword;
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        // The parent fills the map first. Every key below is then put even when empty, so a null
        // keyword or channelId is stored as a null value. The ints go out as text, so a pageSize
        // of 20 is sent as "20".
        super.getMap();
        map.put("channelId", channelId);
        map.put("keyword", keyword);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public String getChannelId() {
        return channelId;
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

    public void setChannelId(String channelId) {
        this.channelId = channelId;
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
        // The parent's fields must be written before this class's own fields, to match
        // super(parcel) in the constructor below.
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.channelId);
        parcel.writeString(this.keyword);
        parcel.writeInt(this.pageNum);
        parcel.writeInt(this.pageSize);
    }

    public SearchNewsParams() {
    }

    /**
     * The reading order here must stay in step with writeToParcel. If two fields of the same type
     * were swapped in one place but not the other, each would silently get the other's value.
     */
    public SearchNewsParams(Parcel parcel) {
        super(parcel);
        this.channelId = parcel.readString();
        this.keyword = parcel.readString();
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android needs to unparcel the class. It delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SearchNewsParams> CREATOR = new Parcelable.Creator<SearchNewsParams>() {
        @Override
        public SearchNewsParams createFromParcel(Parcel source) {
            return new SearchNewsParams(source);
        }

        @Override
        public SearchNewsParams[] newArray(int size) {
            return new SearchNewsParams[size];
        }
    };
}

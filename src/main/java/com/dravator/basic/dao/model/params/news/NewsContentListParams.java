/*
 * Holds the query for one page of a channel's news list. getMap turns the channel, page number and
 * page size into request parameters. The pull-refresh flag, JSON path, JSON-request flag,
 * sticky-news flag and version stay on the object and travel only through the Parcelable pair. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them, after the
 * superclass's own section. clone lets a caller copy the whole query.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsContentListParams extends BaseParam implements Parcelable, Cloneable {
    private String channelId;

    private int pageNum;
    private int pageSize;
    /**
     * Starts true, so a new query counts as a pull refresh until setPullRefresh(false) is called;
     * the other two flags start false.
     */
    private boolean isPullRefresh = true;
    private String jsonPath;
    private boolean isRequestJson;
    private long version;
    private boolean isRequestStickyNews;

    public NewsContentListParams() {
        super();
    }

    /**
     * Reads the superclass section first, then channelId, pageNum, pageSize, jsonPath, three flag
     * bytes and version. Any change here needs the same change in writeToParcel, or every later
     * field is read from the wrong place.
     */
    public NewsContentListParams(Parcel in) {
        super(in);
        channelId = in.readString();
        pageNum = in.readInt();
        pageSize = in.readInt();
        jsonPath = in.readString();
        isPullRefresh = in.readByte() != 0;
        isRequestJson = in.readByte() != 0;
        isRequestStickyNews = in.readByte() != 0;
        version = in.readLong();
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return new NewsContentListParams();
        }
    }

    public String getChannelId() {
        return channelId;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(channelId)) {
            map.put("channelId", channelId);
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

    public long getVersion() {
        return version;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public boolean isRequestJson() {
        return isRequestJson;
    }

    public boolean isRequestStickyNews() {
        return isRequestStickyNews;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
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

    public void setRequestJson(boolean requestJson) {
        isRequestJson = requestJson;
    }

    public void setRequestStickyNews(boolean requestStickyNews) {
        isRequestStickyNews = requestStickyNews;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channelId);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeString(jsonPath);
        // Each boolean goes out as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isPullRefresh ? 1 : 0));
        dest.writeByte((byte) (isRequestJson ? 1 : 0));
        dest.writeByte((byte) (isRequestStickyNews ? 1 : 0));
        dest.writeLong(version);
    }

    public static final Creator<NewsContentListParams> CREATOR = new Creator<NewsContentListParams>() {
        public NewsContentListParams createFromParcel(Parcel in) {
            return new NewsContentListParams(in);
        }

        public NewsContentListParams[] newArray(int size) {
            return new NewsContentListParams[size];
        }
    };

}

/*
 * Gathers search and filter options for listing a channel's contents, on top of the paged data of
 * BaseListParam. getMap sends only the options that are set, while writeToParcel and the Parcel
 * constructor carry every field. version is carried by the Parcel but never sent in the map. The
 * Parcel layout is the parent's part followed by the eight fields in declaration order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetChannelAllContentsParams extends BaseListParam implements Parcelable {

    /**
     * channelCode, keyword and channelId are public, so they can be set directly as well as
     * through the setters; getMap reads them either way.
     */
    public String channelCode;
    public String keyword;
    public String channelId;
    private String color;
    /**
     * version moves only through the Parcel and its getter and setter; getMap never sends it.
     */
    private long version;
    private String startDate;
    private String endDate;
    private int searchType;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getColor() {
        return color;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so each string key is left
     * out in both cases; a keyword of "" adds nothing. searchType 0 counts as unset and is
     * skipped, so 0 itself can never be sent, while a searchType of 2 goes out as "2".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        if (!TextUtils.isEmpty(channelCode)) {
            map.put("channelCode", channelCode);
        }
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        if (!TextUtils.isEmpty(channelId)) {
            map.put("channelId", channelId);
        }
        if (!TextUtils.isEmpty(color)) {
            map.put("color", color);
        }
        if (!TextUtils.isEmpty(startDate)) {
            map.put("startDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("endDate", endDate);
        }
        if (searchType != 0) {
            map.put("searchType", String.valueOf(searchType));
        }
        return map;
    }

    public int getSearchType() {
        return searchType;
    }

    public String getStartDate() {
        return startDate;
    }

    public long getVersion() {
        return version;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is four strings, a long, two strings and an int. The constructor below must read
     * the same sequence, because a long read in the wrong spot shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelCode);
        dest.writeString(this.keyword);
        dest.writeString(this.channelId);
        dest.writeString(this.color);
        dest.writeLong(this.version);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.searchType);
    }

    public GetChannelAllContentsParams() {
    }

    /**
     * Restores all eight fields after the parent's part. Empty strings and a zero searchType
     * survive a round trip even though getMap omits them.
     */
    public GetChannelAllContentsParams(Parcel in) {
        super(in);
        this.channelCode = in.readString();
        this.keyword = in.readString();
        this.channelId = in.readString();
        this.color = in.readString();
        this.version = in.readLong();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.searchType = in.readInt();
    }

    public static final Parcelable.Creator<GetChannelAllContentsParams> CREATOR = new Parcelable.Creator<GetChannelAllContentsParams>() {
        @Override
        public GetChannelAllContentsParams createFromParcel(Parcel source) {
            return new GetChannelAllContentsParams(source);
        }

        @Override
        public GetChannelAllContentsParams[] newArray(int size) {
            return new GetChannelAllContentsParams[size];
        }
    };
}

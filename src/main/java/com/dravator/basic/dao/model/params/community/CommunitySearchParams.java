/*
 * Collects the filters for a paged search: keyword, paging strings, color, and three strings of
 * channel codes, channel ids and content types. getMap puts all seven keys unconditionally after
 * the base entries. The Parcel stores the same seven fields in a different fixed order that
 * writeToParcel and the Parcel constructor share. Every value is a plain string passed through
 * without parsing.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommunitySearchParams extends BaseParam {

    private String keyword;
    private String pageNum;
    private String pageSize;
    private String color;
    private String channelCodes;

    private String channelIds;
    private String contentTypes;

    public CommunitySearchParams() {
    }

    public String getChannelCodes() {
        return channelCodes;
    }

    public String getChannelIds() {
        return channelIds;
    }

    public String getColor() {
        return color;
    }

    public String getContentTypes() {
        return contentTypes;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() runs first and its result is ignored. The seven entries then go into the
        // inherited map regardless of whether they were set, so unset filters appear as keys with
        // null values.
        super.getMap();
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("channelIds", channelIds);
        map.put("contentTypes", contentTypes);
        map.put("channelCodes", channelCodes);
        map.put("color", color);
        return map;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setChannelCodes(String channelCodes) {

        this.channelCodes = channelCodes;
    }

    public void setChannelIds(String channelIds) {

        this.channelIds = channelIds;
    }

    public void setColor(String color) {

        this.color = color;
    }

    public void setContentTypes(String contentTypes) {

        this.contentTypes = contentTypes;
    }

    public void setKeyword(String keyword) {

        this.keyword = keyword;
    }

    public void setPageNum(String pageNum) {

        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {

        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel order is keyword, pageNum, pageSize, color, channelCodes, channelIds,
        // contentTypes. This differs from the map order, and only the write and read order here
        // must match. Reading channelIds before channelCodes, for instance, would swap them.
        dest.writeString(this.keyword);
        dest.writeString(this.pageNum);
        dest.writeString(this.pageSize);
        dest.writeString(this.color);
        dest.writeString(this.channelCodes);
        dest.writeString(this.channelIds);
        dest.writeString(this.contentTypes);
    }

    public CommunitySearchParams(Parcel in) {
        super(in);
        this.keyword = in.readString();
        this.pageNum = in.readString();
        this.pageSize = in.readString();
        this.color = in.readString();
        this.channelCodes = in.readString();
        this.channelIds = in.readString();
        this.contentTypes = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CommunitySearchParams> CREATOR = new Parcelable.Creator<CommunitySearchParams>() {
        @Override
        public CommunitySearchParams createFromParcel(Parcel source) {
            return new CommunitySearchParams(source);
        }

        @Override
        public CommunitySearchParams[] newArray(int size) {
            return new CommunitySearchParams[size];
        }
    };
}

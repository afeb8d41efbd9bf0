/*
 * Holds site, channel and paging choices for a news-list request and carries them in two forms.
 * getMap() turns siteCode, channelCode, pageNum and pageSize into string request parameters, added
 * after the BaseParam entries. writeToParcel and the Parcel constructor move every field, the two
 * flags included, through an Android Parcel in one shared order. isPullRefresh and
 * isRequestStickyNews never go into the map, so they are seen only by code that holds this object
 * or its parceled copy. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetNewsBySiteCodeParams extends BaseParam {

    /**
     * 站点编码
     */
    private String siteCode;
    /**
     * 栏目编码
     */
    private String channelCode;
    /**
     * 第几页
     */
    private int pageNum;
    /**
     * 每页条数
     */
    private int pageSize;

    /**
     * Stored and parceled but not sent by getMap().
     */
    private boolean isRequestStickyNews;

    /**
     * 是否下拉刷新
     */
    private boolean isPullRefresh = true;

    public GetNewsBySiteCodeParams() {
    }

    public String getChannelCode() {
        return channelCode;
    }


    @Override
    public HashMap<String, String> getMap() {
        // The superclass entries go in first, so a key it also sets would be overwritten by the
        // puts below; this method then adds to and returns the inherited map field.
        super.getMap();
        map.put("siteCode", siteCode);
        map.put("channelCode", channelCode);
        // Ints become decimal strings, e.g. pageNum 3 gives "3"; a page that was never set stays 0
        // and is sent as "0".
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

    public String getSiteCode() {
        return siteCode;
    }

    public boolean isPullRefresh() {
        return isPullRefresh;
    }

    public boolean isRequestStickyNews() {
        return isRequestStickyNews;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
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

    public void setRequestStickyNews(boolean requestStickyNews) {
        isRequestStickyNews = requestStickyNews;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.siteCode);
        dest.writeString(this.channelCode);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        // Each boolean takes one byte, 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.isPullRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRequestStickyNews ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read in exactly the order writeToParcel writes: the superclass part, two strings, two
     * ints, then isPullRefresh before isRequestStickyNews. Swapping any pair would hand values to
     * the wrong fields.
     */
    public GetNewsBySiteCodeParams(Parcel in) {
        super(in);
        this.siteCode = in.readString();
        this.channelCode = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.isPullRefresh = in.readByte() != 0;
        this.isRequestStickyNews = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GetNewsBySiteCodeParams> CREATOR = new Parcelable.Creator<GetNewsBySiteCodeParams>() {
        @Override
        public GetNewsBySiteCodeParams createFromParcel(Parcel source) {
            return new GetNewsBySiteCodeParams(source);
        }

        @Override
        public GetNewsBySiteCodeParams[] newArray(int size) {
            return new GetNewsBySiteCodeParams[size];
        }
    };
}

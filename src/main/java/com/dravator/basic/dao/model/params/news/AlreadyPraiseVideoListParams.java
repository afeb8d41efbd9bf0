/*
 * Describes one page of a channel-scoped list request. getMap sends the page number, page size,
 * channel id and a content type. The parcel layout is the parent's fields, then pageNum, pageSize,
 * contentType and channelId. writeToParcel, readFromParcel and the Parcel constructor all share
 * that layout.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AlreadyPraiseVideoListParams extends BaseParam implements Cloneable {
    // 页码
    private int pageNum;
    // 每页大小
    private int pageSize;
    // 栏目id
    private String channelId;

    private int contentType;

    public AlreadyPraiseVideoListParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public int getContentType() {
        return contentType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Page values go through String.valueOf, so unset ints send "0"; for example, pageNum 2
        // and pageSize 20 give "2" and "20".
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // channelId is put without a check, so an unset channel appears in the map as a null
        // value.
        map.put("channelId", channelId);
        map.put("contentType", String.valueOf(4));
        return map;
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

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /*----------------Parcelable----------------*/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints are written before the string here. readFromParcel and the Parcel constructor
        // must mirror pageNum, pageSize, contentType, channelId exactly, or every later value
        // shifts.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.contentType);
        dest.writeString(this.channelId);
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Refills an existing instance from a parcel. It reads the parent's data first, then the
        // same sequence the Parcel constructor uses.
        super.readFromParcel(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.contentType = in.readInt();
        this.channelId = in.readString();
    }

    public AlreadyPraiseVideoListParams(Parcel in) {
        super(in);
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.contentType = in.readInt();
        this.channelId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AlreadyPraiseVideoListParams> CREATOR = new
            Parcelable.Creator<AlreadyPraiseVideoListParams>() {
                @Override
                public AlreadyPraiseVideoListParams createFromParcel(Parcel source) {
                    return new AlreadyPraiseVideoListParams(source);
                }

                @Override
                public AlreadyPraiseVideoListParams[] newArray(int size) {
                    return new AlreadyPraiseVideoListParams[size];
                }
            };
}

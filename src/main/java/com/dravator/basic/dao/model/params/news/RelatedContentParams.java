/*
 * Holds a paged query for related content and exposes channelId, pageNum and pageSize as strings
 * on the inherited map. The Parcelable members pack and unpack those three fields in that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RelatedContentParams extends BaseParam {
    private String channelId;
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The value stored in channelId is sent under the key "contentId", so anyone who reads the
        // map finds it there and not under "channelId".
        map.put("contentId", channelId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public String getChannelId() {
        return channelId;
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the three fields in the order the Parcel constructor reads them back: string,
        // int, int.
        parcel.writeString(this.channelId);
        parcel.writeInt(this.pageNum);
        parcel.writeInt(this.pageSize);
    }

    public RelatedContentParams() {
    }

    /**
     * Reads the same sequence that writeToParcel produces: channelId, then pageNum, then pageSize.
     */
    public RelatedContentParams(Parcel parcel) {
        this.channelId = parcel.readString();
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this static CREATOR to unparcel the class. createFromParcel hands the parcel
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<RelatedContentParams> CREATOR = new Parcelable.Creator<RelatedContentParams>() {
        @Override
        public RelatedContentParams createFromParcel(Parcel source) {
            return new RelatedContentParams(source);
        }

        @Override
        public RelatedContentParams[] newArray(int size) {
            return new RelatedContentParams[size];
        }
    };
}

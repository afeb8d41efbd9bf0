/*
 * Holds the query for a paged list of recommended videos tied to a channel and a content item, and
 * gives it in two forms. getMap turns the fields into string pairs on the inherited map for a
 * request. The Parcelable members flatten the object so it can be passed between Android
 * components. In the parcel, the parent's data comes first, then channelId, channelCode,
 * contentId, pageNum and pageSize. writeToParcel, readFromParcel and the Parcel constructor must
 * all keep that order, or the values land in the wrong fields.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RecommendVideoListParam extends BaseParam {
    private String channelId;
    private String channelCode;
    private String contentId;
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        // The parent fills the shared map first, and the puts below come after it, so a key the
        // parent also sets ends up with this class's value. The int fields are turned into text,
        // so pageNum 3 goes out as "3", and an unset page number goes out as "0".
        super.getMap();
        map.put("channelId", channelId);
        map.put("channelCode", channelCode);
        map.put("contentId", contentId);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        this.channelId = parcel.readString();
        this.channelCode = parcel.readString();
        this.contentId = parcel.readString();
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.channelId);
        parcel.writeString(this.channelCode);
        parcel.writeString(this.contentId);
        parcel.writeInt(this.pageNum);
        parcel.writeInt(this.pageSize);
    }

    public RecommendVideoListParam() {
    }

    /**
     * Used by CREATOR to rebuild a new instance. super(parcel) has to run first because the
     * parent's data sits at the front of the parcel.
     */
    public RecommendVideoListParam(Parcel parcel) {
        super(parcel);
        this.channelId = parcel.readString();
        this.channelCode = parcel.readString();
        this.contentId = parcel.readString();
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds only strings and ints and no file
        // descriptors.
        return 0;
    }

    /**
     * Android looks for this static CREATOR to unparcel the class. It sends each record to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<RecommendVideoListParam> CREATOR = new Parcelable.Creator<RecommendVideoListParam>() {
        @Override
        public RecommendVideoListParam createFromParcel(Parcel source) {
            return new RecommendVideoListParam(source);
        }

        @Override
        public RecommendVideoListParam[] newArray(int size) {
            return new RecommendVideoListParam[size];
        }
    };
}

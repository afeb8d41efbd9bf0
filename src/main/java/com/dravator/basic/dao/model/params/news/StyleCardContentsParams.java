/*
 * Holds the query for one page of a style card's contents. Six fields are kept, but only four of
 * them reach the request map: pageNum, pageSize, styleCardId and channelId. In the parcel, the
 * parent's data comes first, then the three ints (pageNum, pageSize, styleCardType) and then the
 * three strings (styleCardId, channelId, jsonPath). writeToParcel, readFromParcel and the Parcel
 * constructor all follow that order.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class StyleCardContentsParams extends BaseParam {
    private String channelId;
    private String jsonPath;
    private int pageNum;
    private int pageSize;
    private String styleCardId;
    private int styleCardType;

    @Override
    public HashMap<String, String> getMap() {
        // styleCardType and jsonPath stay on the object and in the parcel but are not put in the
        // map. The ints are sent as text, so pageNum 1 becomes "1".
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("styleCardId", styleCardId);
        map.put("channelId", channelId);
        return map;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStyleCardId() {
        return styleCardId;
    }

    public int getStyleCardType() {
        return styleCardType;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
        this.styleCardType = parcel.readInt();
        this.styleCardId = parcel.readString();
        this.channelId = parcel.readString();
        this.jsonPath = parcel.readString();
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

    public void setStyleCardId(String styleCardId) {
        this.styleCardId = styleCardId;
    }

    public void setStyleCardType(int styleCardType) {
        this.styleCardType = styleCardType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The ints are written before the strings, which is not the order the fields are declared
        // in. Any reader has to follow this sequence, not the order of the fields.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.pageNum);
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.styleCardType);
        parcel.writeString(this.styleCardId);
        parcel.writeString(this.channelId);
        parcel.writeString(this.jsonPath);
    }

    public StyleCardContentsParams() {
    }

    /**
     * Builds a new instance for CREATOR with the same read sequence as readFromParcel. If either
     * one is changed, the other must be changed to match.
     */
    public StyleCardContentsParams(Parcel parcel) {
        super(parcel);
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
        this.styleCardType = parcel.readInt();
        this.styleCardId = parcel.readString();
        this.channelId = parcel.readString();
        this.jsonPath = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android uses to unparcel the class. It delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<StyleCardContentsParams> CREATOR = new Parcelable.Creator<StyleCardContentsParams>() {
        @Override
        public StyleCardContentsParams createFromParcel(Parcel source) {
            return new StyleCardContentsParams(source);
        }

        @Override
        public StyleCardContentsParams[] newArray(int size) {
            return new StyleCardContentsParams[size];
        }
    };
}

/*
 * Holds a paged video news query with a keyword. getMap always adds pageNum, pageSize and keyword
 * to the inherited map after the parent has filled it. The parcel holds the parent's data, then
 * the two ints and then keyword.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class VideoNewsParams extends BaseParam {
    /**
     * Starts as "", so a new object sends an empty keyword instead of a null one unless setKeyword
     * is given null.
     */
    private String keyword = "";
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        // Unlike the topic params, keyword is put without any emptiness check, so the key is
        // always present, even when its value is "".
        map.put("keyword", keyword);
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
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.pageNum);
        parcel.writeInt(this.pageSize);
        parcel.writeString(this.keyword);
    }

    public VideoNewsParams() {
    }

    public VideoNewsParams(Parcel parcel) {
        super(parcel);
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
        // The keyword is read last, matching writeToParcel. A null that was written comes back as
        // null, not as the "" default.
        this.keyword = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android requires to unparcel the class through the Parcel constructor.
     */
    public static final Parcelable.Creator<VideoNewsParams> CREATOR = new Parcelable.Creator<VideoNewsParams>() {
        @Override
        public VideoNewsParams createFromParcel(Parcel source) {
            return new VideoNewsParams(source);
        }

        @Override
        public VideoNewsParams[] newArray(int size) {
            return new VideoNewsParams[size];
        }
    };
}

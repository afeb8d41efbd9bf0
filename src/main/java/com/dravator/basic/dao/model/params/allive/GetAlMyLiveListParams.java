/*
 * Holds a paged list request scoped to one media id with an optional search keyword. getMap always
 * emits all four keys, converting the two ints with String.valueOf. The Parcelable methods keep a
 * fixed order after the base data: two strings, then two ints.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetAlMyLiveListParams extends BaseParam{

    /**
     * 媒体id
     */
    private String mediaId;
    /**
     * 搜索关键字
     */
    private String keyword;

    /**
     * 页码
     */
    private int pageNum;
    /**
     * Number of items per page. It defaults to 0 when never set, and is then sent as "0".
     */
    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    /**
     * keyword is put even when null or empty, so the key is always present. pageNum 4 becomes "4".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("keyword", keyword);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public String getMediaId() {
        return mediaId;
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

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    /**
     * The Parcel constructor reads the fields back in exactly this order: mediaId, keyword,
     * pageNum, pageSize.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetAlMyLiveListParams() {
    }

    /**
     * super(in) must run first so that the base list data is consumed before these four values.
     */
    public GetAlMyLiveListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.keyword = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetAlMyLiveListParams> CREATOR = new Parcelable.Creator<GetAlMyLiveListParams>() {
        @Override
        public GetAlMyLiveListParams createFromParcel(Parcel source) {
            return new GetAlMyLiveListParams(source);
        }

        @Override
        public GetAlMyLiveListParams[] newArray(int size) {
            return new GetAlMyLiveListParams[size];
        }
    };
}

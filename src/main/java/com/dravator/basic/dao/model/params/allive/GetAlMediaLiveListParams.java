/*
 * Builds a paged list request keyed by a media id. Unlike the site-based list params, every field
 * is always put into the map, including a missing keyword. The media id and keyword are parcelled
 * as strings, then the two page numbers as ints, all after the base part.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetAlMediaLiveListParams extends BaseParam {

    private String mediaId;
    private String keyword;
    private int pageNum;
    private int pageSize;

    public String getKeyword() {
        return keyword;
    }

    /**
     * A null keyword is stored as a null value rather than omitted. pageNum 1 with pageSize 10
     * gives "1" and "10". Unset ints default to 0 and are sent as "0".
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
     * The order is mediaId, keyword, pageNum, pageSize, and the Parcel constructor depends on it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.keyword);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetAlMediaLiveListParams() {
    }

    /**
     * The base part is read first, then the four fields in the order they were written.
     */
    public GetAlMediaLiveListParams(Parcel in) {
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

    public static final Parcelable.Creator<GetAlMediaLiveListParams> CREATOR = new Parcelable.Creator<GetAlMediaLiveListParams>() {
        @Override
        public GetAlMediaLiveListParams createFromParcel(Parcel source) {
            return new GetAlMediaLiveListParams(source);
        }

        @Override
        public GetAlMediaLiveListParams[] newArray(int size) {
            return new GetAlMediaLiveListParams[size];
        }
    };
}

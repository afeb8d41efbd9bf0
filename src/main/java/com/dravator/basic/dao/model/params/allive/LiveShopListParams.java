package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveShopListParams extends BaseParam {

    /**
     * mediaId id
     * contentId 稿件id
     * pageNum 当前页
     * pageSize 展现行数
     */

    private String mediaId;
    private String contentId;
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("contentId", contentId);
        // pageNum and pageSize become strings; a value never set is sent as "0".
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        return map;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    public LiveShopListParams() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    /**
     * Reads in the same order writeToParcel wrote; a mismatch would swap ids or paging values.
     */
    public LiveShopListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.contentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LiveShopListParams> CREATOR = new Parcelable.Creator<LiveShopListParams>() {
        @Override
        public LiveShopListParams createFromParcel(Parcel source) {
            return new LiveShopListParams(source);
        }

        @Override
        public LiveShopListParams[] newArray(int size) {
            return new LiveShopListParams[size];
        }
    };
}

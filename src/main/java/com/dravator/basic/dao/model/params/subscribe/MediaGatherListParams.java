/*
 * Builds the parameters for a paged list under one media id and passes them through a Parcel.
 * getMap sends mediaId with pageSize and pageNum as decimal strings. The Parcel stores mediaId,
 * pageNum and pageSize in that order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class MediaGatherListParams extends BaseParam {
    private String mediaId;
    private int pageNum;
    private int pageSize;

    /**
     * The page values are always sent, so unset ones go out as "0"; mediaId is put even when null.
     * The order in which keys are inserted into the HashMap does not matter.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId", mediaId);
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNum", String.valueOf(pageNum));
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

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Here pageNum is written before pageSize, unlike the map; the Parcel constructor follows this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public MediaGatherListParams() {
    }

    public MediaGatherListParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<MediaGatherListParams> CREATOR = new Parcelable.Creator<MediaGatherListParams>() {
        @Override
        public MediaGatherListParams createFromParcel(Parcel source) {
            return new MediaGatherListParams(source);
        }

        @Override
        public MediaGatherListParams[] newArray(int size) {
            return new MediaGatherListParams[size];
        }
    };
}

/*
 * Holds a paged query for comments on one piece of content within a time window. startSec and
 * endSec bound when comments were posted, and pageNum and pageSize choose the page. getMap adds
 * all five fields to the base parameters as strings. The Parcelable members copy them after the
 * base fields in the fixed order contentId, startSec, endSec, pageNum, pageSize.
 */
package com.dravator.basic.dao.model.params.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 查看评论
 *
 */
public class GetLiveCommentParams extends BaseParam {

    private String contentId;//内容id
    private int startSec;   //评论发起起始时间
    private int endSec;     //评论发起结束时间
    /**
     * Unset ints stay 0 and are still sent: a fresh object yields pageNum "0" and pageSize "0",
     * and no range check is made here.
     */
    private int pageNum;
    private int pageSize;

    public String getContentId() {
        return contentId;
    }

    public int getEndSec() {
        return endSec;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Every key is always put, so a null contentId gives a "contentId" entry with a null
        // value, which HashMap accepts.
        super.getMap();
        map.put("contentId", contentId);
        map.put("startSec", String.valueOf(startSec));
        map.put("endSec", String.valueOf(endSec));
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

    public int getStartSec() {
        return startSec;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEndSec(int endSec) {
        this.endSec = endSec;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartSec(int startSec) {
        this.startSec = startSec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeInt(this.startSec);
        dest.writeInt(this.endSec);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public GetLiveCommentParams() {
    }

    /**
     * Must mirror writeToParcel: the base fields, then one String, then four ints in the same
     * order.
     */
    public GetLiveCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.startSec = in.readInt();
        this.endSec = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    /**
     * Android uses this to rebuild instances; each createFromParcel call goes through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GetLiveCommentParams> CREATOR = new Parcelable.Creator<GetLiveCommentParams>() {
        @Override
        public GetLiveCommentParams createFromParcel(Parcel source) {
            return new GetLiveCommentParams(source);
        }

        @Override
        public GetLiveCommentParams[] newArray(int size) {
            return new GetLiveCommentParams[size];
        }
    };
}

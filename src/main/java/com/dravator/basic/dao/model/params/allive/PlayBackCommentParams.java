/*
 * Describes a paged request for chat messages tied to a stretch of a recorded video, identified by
 * contentId and bounded by startSec and endSec. getMap turns the one string and four int fields
 * into map entries after the base entries. The same five fields are written to and read from a
 * Parcel after the base fields, in the same order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 加载直播聊天记录入参
 *
 * 主要是作为回放评论使用
 */
public class PlayBackCommentParams extends BaseParam {


    private String contentId;
    private int startSec;
    private int endSec;
    private int pageNum;
    private int pageSize;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);//内容ID
        // Both bounds are sent as given: startSec 30 and endSec 90 become "30" and "90". A fresh
        // instance sends "0" for each int.
        map.put("startSec", String.valueOf(startSec));//起始秒数
        map.put("endSec", String.valueOf(endSec)); //当前视频的秒数
        // Paging values pass through unchanged; nothing here adjusts pageNum, so the caller
        // decides whether the first page is 0 or 1.
        map.put("pageNum", String.valueOf(pageNum));//页码
        map.put("pageSize", String.valueOf(pageSize));//每页条数

        return map;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getStartSec() {
        return startSec;
    }

    public void setStartSec(int startSec) {
        this.startSec = startSec;
    }

    public int getEndSec() {
        return endSec;
    }

    public void setEndSec(int endSec) {
        this.endSec = endSec;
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

    public PlayBackCommentParams() {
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

    /**
     * Must read contentId and then the four ints in the order writeToParcel wrote them.
     */
    public PlayBackCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.startSec = in.readInt();
        this.endSec = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PlayBackCommentParams> CREATOR = new Parcelable.Creator<PlayBackCommentParams>() {
        @Override
        public PlayBackCommentParams createFromParcel(Parcel source) {
            return new PlayBackCommentParams(source);
        }

        @Override
        public PlayBackCommentParams[] newArray(int size) {
            return new PlayBackCommentParams[size];
        }
    };
}

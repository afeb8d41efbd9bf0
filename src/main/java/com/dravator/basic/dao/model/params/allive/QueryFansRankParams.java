/*
 * Carries a paged ranking query for one content item, both as a request map and as a Parcelable.
 * getMap sends contentId, pageNum and pageSize after the base entries. jsonUrl is parcelled with
 * the rest but never placed in the map, so other code can reach it only through getJsonUrl. The
 * parcel order is the base fields, then contentId, pageNum, pageSize and jsonUrl.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 打赏排行榜入参
 */
public class QueryFansRankParams extends BaseParam {

    private String contentId;
    private int pageNum;
    private int pageSize;
    /**
     * Not part of the request map; only getJsonUrl and the parcel expose it.
     */
    private String jsonUrl;//json接口


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);//内容ID
        // The ints convert with String.valueOf, so page 2 of size 20 gives "2" and "20". Unset
        // values send "0".
        map.put("pageNum", String.valueOf(pageNum));//页码
        map.put("pageSize", String.valueOf(pageSize));//每页显示多少条
        return map;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public QueryFansRankParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.jsonUrl);
    }

    /**
     * jsonUrl is read last because writeToParcel writes it last.
     */
    public QueryFansRankParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.jsonUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QueryFansRankParams> CREATOR = new Parcelable.Creator<QueryFansRankParams>() {
        @Override
        public QueryFansRankParams createFromParcel(Parcel source) {
            return new QueryFansRankParams(source);
        }

        @Override
        public QueryFansRankParams[] newArray(int size) {
            return new QueryFansRankParams[size];
        }
    };
}

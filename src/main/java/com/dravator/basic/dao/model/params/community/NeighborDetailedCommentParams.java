/*
 * Holds the values for a paged request tied to one piece of content: contentId, userId, and string
 * page number and size. All four always go into the map and into the Parcel, in the order
 * contentId, userId, pageNum, pageSize, after the base fields.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NeighborDetailedCommentParams extends BaseParam {

    private String contentId;
    private String userId;
    private String pageNum;
    private String pageSize;

    public NeighborDetailedCommentParams() {
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // After super.getMap(), whose return value is discarded, all four keys are put into the
        // inherited map. Any unset field still shows up with a null value.
        super.getMap();
        map.put("contentId", contentId);
        map.put("userId",userId);
        // The paging values are sent as the strings given. For example, pageNum "2" with pageSize
        // "10" sends exactly those two strings, with no range check here.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return map;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setContentId(String contentId) {

        this.contentId = contentId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write order must match the Parcel constructor exactly. Adding a field means
        // inserting it at the same position on both sides.
        dest.writeString(this.contentId);
        dest.writeString(this.userId);
        dest.writeString(this.pageNum);
        dest.writeString(this.pageSize);
    }

    public NeighborDetailedCommentParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userId = in.readString();
        this.pageNum = in.readString();
        this.pageSize = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NeighborDetailedCommentParams> CREATOR = new Parcelable.Creator<NeighborDetailedCommentParams>() {
        @Override
        public NeighborDetailedCommentParams createFromParcel(Parcel source) {
            return new NeighborDetailedCommentParams(source);
        }

        @Override
        public NeighborDetailedCommentParams[] newArray(int size) {
            return new NeighborDetailedCommentParams[size];
        }
    };
}

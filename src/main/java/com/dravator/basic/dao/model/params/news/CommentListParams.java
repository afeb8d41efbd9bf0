/*
 * Holds a content id plus paging values for a comment list request, exposed as a string map and as
 * Parcelable state. Both getMap and the Parcel pair build on the parent: its part comes first,
 * then contentId, pageNum and pageSize.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CommentListParams extends BaseParam {

    private String contentId;
    private int pageNum;
    private int pageSize;

    public String getContentId() {
        return contentId;
    }

    /**
     * After the parent's entries, contentId is put even when null, because HashMap accepts null
     * values, so it should be set before the map is built. The ints become decimal strings; a
     * pageSize of 20 gives "20".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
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

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
    }

    public CommentListParams() {
    }

    /**
     * Reads the string and then the two ints, in the write order. A contentId written as null with
     * writeString comes back as null.
     */
    public CommentListParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
    }

    public static final Parcelable.Creator<CommentListParams> CREATOR = new Parcelable.Creator<CommentListParams>() {
        @Override
        public CommentListParams createFromParcel(Parcel source) {
            return new CommentListParams(source);
        }

        @Override
        public CommentListParams[] newArray(int size) {
            return new CommentListParams[size];
        }
    };
}

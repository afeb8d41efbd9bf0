/*
 * Holds one page of live-room comments: paging counters as text plus a list of CommentItemBean. It
 * is parcelled by writing the base response, then the four counters, then the list, and the Parcel
 * constructor reads them back in that order.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * 类描述：直播互动
 */

public class CommentListResponse extends BaseResponse {



    /**
     * pageNum : 1
     * pageSize : 10
     * pages : 3
     * total : 28
     * list : []
     */

    private String pageNum;
    /**
     * All paging counters are strings, for example pageNum "1" of pages "3" with total "28", so
     * they must be parsed before any arithmetic.
     */
    private String pageSize;
    private String pages;
    private String total;
    private List<CommentItemBean> list;

    public CommentListResponse() {
    }

    public List<CommentItemBean> getList() {
        return list;
    }

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getPages() {
        return pages;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<CommentItemBean> list) {
        this.list = list;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public CommentListResponse(Parcel parcel) {
        super(parcel);
        this.pageNum = parcel.readString();
        this.pageSize = parcel.readString();
        this.pages = parcel.readString();
        this.total = parcel.readString();
        // Items are rebuilt with CommentItemBean.CREATOR; a list that was null when written comes
        // back as null.
        this.list = parcel.createTypedArrayList(CommentItemBean.CREATOR);
    }

    public static final Parcelable.Creator<CommentListResponse> CREATOR = new Parcelable.Creator<CommentListResponse>() {
        @Override
        public CommentListResponse createFromParcel(Parcel in) {
            return new CommentListResponse(in);
        }

        @Override
        public CommentListResponse[] newArray(int size) {
            return new CommentListResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageNum);
        dest.writeString(this.pageSize);
        dest.writeString(this.pages);
        dest.writeString(this.total);
        // The list is written last, so the four strings before it keep fixed positions for the
        // reader.
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}

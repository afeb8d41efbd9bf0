/*
 * Holds one page of comments from the server together with the pagination counters that place that
 * page among all pages. The Parcel constructor and writeToParcel first delegate to BaseResponse
 * and then handle the six counters and the comment list in the same order. CREATOR rebuilds
 * instances through that constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CommentListResult extends BaseResponse {
    public static final Parcelable.Creator<CommentListResult> CREATOR = new Parcelable.Creator<CommentListResult>() {
        @Override
        public CommentListResult createFromParcel(Parcel source) {
            return new CommentListResult(source);
        }

        @Override
        public CommentListResult[] newArray(int size) {
            return new CommentListResult[size];
        }
    };
    private int navigateFirstPage;  //当前页面的第一个页码
    private int navigateLastPage;   //当前页面的最后一个页码
    private int pageNum;   //当前页
    private int pageSize;  //每页数量
    private int pages;  //页面数
    private int total; //所有项目数

    private List<CommentBean> list;

    public CommentListResult() {
    }

    /**
     * Sets only the inherited _success flag, for building a result without server data. The
     * counters stay 0 and the list stays null until set.
     */
    public CommentListResult(boolean success) {
        _success = success;
    }

    public CommentListResult(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // The comments are rebuilt with CommentBean.CREATOR, which also rebuilds their nested
        // replies. A list written as null reads back as null.
        this.list = in.createTypedArrayList(CommentBean.CREATOR);
    }

    /**
     * Never returns null. When no list is set, each call returns a new empty list that is not
     * stored, so additions to it are lost.
     */
    public List<CommentBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CommentBean> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Writes the base part first, then the counters from navigateFirstPage to total, then the
     * list, matching the Parcel constructor's reads one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

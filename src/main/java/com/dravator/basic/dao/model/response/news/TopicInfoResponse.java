/*
 * Holds one page of NewsTopicBean items together with six int paging counters, and flattens them
 * into a Parcel after BaseResponse's data. The list is written first and then the counters. The
 * Parcel constructor reads them back in that same sequence, rebuilding the items through
 * NewsTopicBean.CREATOR, so both sides must change together.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import java.util.List;

public class TopicInfoResponse  extends BaseResponse {
    public static final Parcelable.Creator<TopicInfoResponse> CREATOR = new Parcelable.Creator<TopicInfoResponse>() {
        public TopicInfoResponse createFromParcel(Parcel source) {
            return new TopicInfoResponse(source);
        }

        public TopicInfoResponse[] newArray(int size) {
            return new TopicInfoResponse[size];
        }
    };
    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * Stored by reference: setList keeps the caller's list and getList returns that same object,
     * so changes made through either side show up here.
     */
    private List<NewsTopicBean> list;

    public TopicInfoResponse() {
    }

    public List<NewsTopicBean> getList() {
        return this.list;
    }

    public int getNavigateFirstPage() {
        return this.navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return this.navigateLastPage;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPages() {
        return this.pages;
    }

    public int getTotal() {
        return this.total;
    }

    public void setList(List<NewsTopicBean> list) {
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

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList records the list length, or -1 for a null list, followed by each element,
        // which is why the reader can rebuild it with createTypedArrayList.
        dest.writeTypedList(this.list);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    public TopicInfoResponse(Parcel in) {
        super(in);
        // Returns null when a null list was written, so callers of getList must handle null as
        // well as an empty list.
        this.list = in.createTypedArrayList(NewsTopicBean.CREATOR);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }
}

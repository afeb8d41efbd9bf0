/*
 * Wraps one page of search results: a list of SearchBean items plus six paging counters, all
 * stored as given with nothing derived from the others. The Parcel constructor reads the base
 * class state, then the list, then the six ints, in the same order writeToParcel writes them. Item
 * parceling is delegated to SearchBean's own writeToParcel and CREATOR.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class SearchResponse extends BaseResponse {

    /**
     * May be null. Parcel.writeTypedList writes a -1 marker for null and createTypedArrayList
     * returns null for it, so null survives a round trip; a non-null list comes back as a new
     * ArrayList.
     */
    private List<SearchBean> list;
    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    /**
     * None of these counters is checked against the others or against the list size; whatever was
     * set is what gets parceled.
     */
    private int total;

    public List<SearchBean> getList() {
        return list;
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

    public void setList(List<SearchBean> list) {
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

    public SearchResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // No class name is written per item, so the reader must supply SearchBean.CREATOR to
        // rebuild each element.
        dest.writeTypedList(this.list);
        // The six counters follow in declaration order, and the constructor reads them in that
        // same order.
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
    }

    public SearchResponse(Parcel in) {
        super(in);
        // The list must be read before the counters because it was written before them.
        this.list = in.createTypedArrayList(SearchBean.CREATOR);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
    }

    public static final Creator<SearchResponse> CREATOR = new Creator<SearchResponse>() {
        @Override
        public SearchResponse createFromParcel(Parcel source) {
            return new SearchResponse(source);
        }

        @Override
        public SearchResponse[] newArray(int size) {
            return new SearchResponse[size];
        }
    };
}

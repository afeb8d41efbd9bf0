/*
 * Carries one page of PoliticContentBean items together with six paging integers, on top of the
 * BaseResponse fields, and makes it Parcelable. writeToParcel writes the base fields, then the six
 * ints, then the list. The Parcel constructor reads them back in that order, and CREATOR hands
 * that constructor to the framework. Values are stored as given: nothing checks that pageNum lies
 * within 1..pages or that total matches the list size.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetContentListResponse extends BaseResponse implements Parcelable {

    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    /**
     * May be null. The setter stores the caller's list itself rather than a copy, so later changes
     * to that list show through getList.
     */
    private List<PoliticContentBean> list;

    public GetContentListResponse() {
    }

    public List<PoliticContentBean> getList() {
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

    public void setList(List<PoliticContentBean> list) {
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
     * After the base fields come 24 bytes of paging ints, then the list as a count followed by
     * each element. A null list is written as a count of -1.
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

    /**
     * Mirrors writeToParcel, so the six readInt calls must keep the order of the writes.
     * createTypedArrayList returns null for a list written as null and an empty ArrayList for an
     * empty one.
     */
    public GetContentListResponse(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(PoliticContentBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetContentListResponse> CREATOR = new Creator<GetContentListResponse>() {
        @Override
        public GetContentListResponse createFromParcel(Parcel source) {
            return new GetContentListResponse(source);
        }

        @Override
        public GetContentListResponse[] newArray(int size) {
            return new GetContentListResponse[size];
        }
    };
}

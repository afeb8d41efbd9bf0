/*
 * Holds one page of QaBean items with six paging integers on top of the BaseResponse fields and
 * makes it Parcelable. writeToParcel writes the base fields, the ints, then the list. The Parcel
 * constructor reads them in that same order, and CREATOR lets the framework call it. Values are
 * kept exactly as set, with no range checks.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetQaListResponse extends BaseResponse implements Parcelable {

    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;

    /**
     * Stored and returned by reference, not copied. It may be null, and null survives a Parcel
     * round trip.
     */
    private List<QaBean> list;

    public GetQaListResponse() {
    }

    public List<QaBean> getList() {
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

    public void setList(List<QaBean> list) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Super first, so the base fields sit in front of the paging ints, as super(in) expects.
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
     * Must read in writeToParcel order: six ints, then the list through QaBean.CREATOR. Swapping
     * pageSize and pages here would silently exchange their values.
     */
    public GetQaListResponse(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(QaBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel looks up this public static field on the concrete class to rebuild GetQaListResponse
     * instances and arrays.
     */
    public static final Creator<GetQaListResponse> CREATOR = new Creator<GetQaListResponse>() {
        @Override
        public GetQaListResponse createFromParcel(Parcel source) {
            return new GetQaListResponse(source);
        }

        @Override
        public GetQaListResponse[] newArray(int size) {
            return new GetQaListResponse[size];
        }
    };
}

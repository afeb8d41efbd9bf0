/*
 * Carries one page of entry results, made of paging counters plus a list of EntryDetailResult, and
 * parcels them after the base class's data. writeToParcel and the Parcel constructor handle the
 * six int counters and then the list in matching order. The list elements are written and rebuilt
 * through EntryDetailResult's own writeToParcel and CREATOR, so that class's field order also
 * shapes this Parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class EntryListResult extends BaseResponse  {

    /**
     * The paging counters are stored as given; nothing here checks that pageNum, pages or total
     * agree with each other or with the list size.
     */
    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private List<EntryDetailResult> list;

    public List<EntryDetailResult> getList() {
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

    public void setList(List<EntryDetailResult> list) {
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

    public EntryListResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        // writeTypedList writes the element count and then each element through
        // EntryDetailResult.writeToParcel; a null list is recorded as such and comes back as null.
        dest.writeTypedList(this.list);
    }

    public EntryListResult(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // The list must be read last, after all six counters, to mirror the write order. It is
        // rebuilt as a new ArrayList using EntryDetailResult.CREATOR.
        this.list = in.createTypedArrayList(EntryDetailResult.CREATOR);
    }

    public static final Parcelable.Creator<EntryListResult> CREATOR = new Parcelable.Creator<EntryListResult>() {
        @Override
        public EntryListResult createFromParcel(Parcel source) {
            return new EntryListResult(source);
        }

        @Override
        public EntryListResult[] newArray(int size) {
            return new EntryListResult[size];
        }
    };
}

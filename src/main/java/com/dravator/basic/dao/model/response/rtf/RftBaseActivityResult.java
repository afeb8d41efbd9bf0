/*
 * Holds one page of activity entries plus paging counters and carries it across Android Parcels.
 * After the base response's part, writeToParcel writes six paging ints in a fixed order and then
 * the entry list. The Parcel constructor mirrors that order and rebuilds the list through the
 * entry type's CREATOR, so each element is restored as its own full object, including its base
 * part.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class RftBaseActivityResult extends BaseResponse {

    private int navigateFirstPage;

    private int navigateLastPage;

    private int pageNum;

    private int pageSize;

    private int pages;

    private int total;
    /**
     * Null when never set. The typed list calls keep that null through a parcel, so readers should
     * check for null as well as for an empty list.
     */
    private List<RftActivityListResult> list;

    public List<RftActivityListResult> getList() {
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

    public void setList(List<RftActivityListResult> list) {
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
        // Each element writes its own base part and fields through its writeToParcel, so the
        // element layout must stay in step with the element type's Parcel constructor.
        dest.writeTypedList(this.list);
    }

    public RftBaseActivityResult() {
    }

    public RftBaseActivityResult(Parcel in) {
        // The base fields come first here because super.writeToParcel runs before the paging ints
        // in the writer.
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // The element CREATOR must match the type written by writeTypedList; any other creator
        // would misread every element.
        this.list = in.createTypedArrayList(RftActivityListResult.CREATOR);
    }

    public static final Parcelable.Creator<RftBaseActivityResult> CREATOR = new Parcelable.Creator<RftBaseActivityResult>() {
        @Override
        public RftBaseActivityResult createFromParcel(Parcel source) {
            return new RftBaseActivityResult(source);
        }

        @Override
        public RftBaseActivityResult[] newArray(int size) {
            return new RftBaseActivityResult[size];
        }
    };
}

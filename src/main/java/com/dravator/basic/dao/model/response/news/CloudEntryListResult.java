/*
 * Extends BaseResponse with paging numbers and a list of CloudEntryDetailResult items, and carries
 * them through a Parcel. writeToParcel lets BaseResponse write its own part first, then writes six
 * ints and the typed list; the Parcel constructor calls super(in) first and reads the same values
 * in the same order, so base and subclass data stay aligned. List items are written and rebuilt
 * through CloudEntryDetailResult's own writeToParcel and CREATOR.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CloudEntryListResult extends BaseResponse {

    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private List<CloudEntryDetailResult> list;

    /**
     * Leaves list null and every paging number 0 until the setters run.
     */
    public CloudEntryListResult() {}

    /**
     * super(in) consumes BaseResponse's part of the Parcel first, so the reads below start exactly
     * where the subclass data begins.
     */
    public CloudEntryListResult(Parcel in) {
        super(in);
        navigateFirstPage = in.readInt();
        navigateLastPage = in.readInt();
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        total = in.readInt();
        // Rebuilds each item with CloudEntryDetailResult.CREATOR; a list written as null comes
        // back as null rather than as an empty list.
        list = in.createTypedArrayList(CloudEntryDetailResult.CREATOR);
    }

    /**
     * Builds CloudEntryListResult instances from a Parcel through the Parcel constructor, so the
     * subclass fields are read as well as the base ones.
     */
    public static final Parcelable.Creator<CloudEntryListResult> CREATOR = new Parcelable.Creator<CloudEntryListResult>() {
        @Override
        public CloudEntryListResult createFromParcel(Parcel in) {
            return new CloudEntryListResult(in);
        }

        @Override
        public CloudEntryListResult[] newArray(int size) {
            return new CloudEntryListResult[size];
        }
    };

    public List<CloudEntryDetailResult> getList() {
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

    public void setList(List<CloudEntryDetailResult> list) {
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
        // Must come first, because the Parcel constructor reads the base part through super(in)
        // before its own fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(navigateFirstPage);
        dest.writeInt(navigateLastPage);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);
        // writeTypedList writes the item count followed by each item's own fields, with no class
        // names, which is why the reading side needs CloudEntryDetailResult.CREATOR to rebuild
        // them.
        dest.writeTypedList(list);
    }
}

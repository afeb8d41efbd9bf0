/*
 * Holds one page of program entries plus paging counters on top of the shared base response.
 * writeToParcel writes the base fields, then six ints in a fixed order, then the typed list. The
 * Parcel constructor reads them back in that same order, and CREATOR delegates to it.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ChoiceListResult extends BaseResponse {
    /**
     * The paging ints are stored exactly as received and default to 0. Nothing here derives pages
     * from total and pageSize or keeps these values consistent with each other.
     */
    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private List<ProgramBean> list;

    public ChoiceListResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ProgramBean> getList() {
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

    public void setList(List<ProgramBean> list) {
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
        super.writeToParcel(dest, flags);
        dest.writeInt(navigateFirstPage);
        dest.writeInt(navigateLastPage);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);
        // writeTypedList writes a count and then each element through its own writeToParcel, or -1
        // for a null list.
        dest.writeTypedList(list);
    }

    public ChoiceListResult(Parcel in) {
        super(in);
        // Reads in write order: navigateFirstPage, navigateLastPage, pageNum, pageSize, pages,
        // total. Because all six are ints, swapping two lines would silently swap their values
        // instead of failing.
        navigateFirstPage = in.readInt();
        navigateLastPage = in.readInt();
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        total = in.readInt();
        // createTypedArrayList uses ProgramBean.CREATOR for each element and returns null when the
        // written count was -1, so a null list survives the round trip.
        list = in.createTypedArrayList(ProgramBean.CREATOR);
    }

    public static final Creator<ChoiceListResult> CREATOR = new Creator<ChoiceListResult>() {
        @Override
        public ChoiceListResult createFromParcel(Parcel source) {
            return new ChoiceListResult(source);
        }

        @Override
        public ChoiceListResult[] newArray(int size) {
            return new ChoiceListResult[size];
        }
    };
}

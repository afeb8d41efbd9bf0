/*
 * Holds one page of program results together with its paging counters, and moves it across Android
 * Parcels. writeToParcel lets the base response write its part first, then writes six paging ints
 * in a fixed order, then the ProgramBean list. The Parcel constructor reads the same values back
 * in the same order, and CREATOR routes unparcelling into that constructor. Both sides depend on
 * one exact field order, so any field that is added or moved must be changed in the writer and the
 * reader together.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ProgramListResult extends BaseResponse {

    private int navigateFirstPage;

    private int navigateLastPage;

    private int pageNum;

    private int pageSize;

    private int pages;

    private int total;

    /**
     * The page contents stay null until set. writeTypedList and createTypedArrayList carry that
     * null across a parcel as null, not as an empty list, so readers should check for both.
     */
    private List<ProgramBean> list;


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
    public int describeContents() {
        // Reports no special contents, such as file descriptors, in the flattened object.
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
        // The list goes last, after the six ints, so the constructor must read it only after
        // reading all six.
        dest.writeTypedList(this.list);
    }

    public ProgramListResult() {
    }

    public ProgramListResult(Parcel in) {
        // Reads the base response fields first, matching the super.writeToParcel call that runs
        // before the paging ints are written.
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(ProgramBean.CREATOR);
    }

    public static final Parcelable.Creator<ProgramListResult> CREATOR = new Parcelable.Creator<ProgramListResult>() {
        @Override
        public ProgramListResult createFromParcel(Parcel source) {
            return new ProgramListResult(source);
        }

        @Override
        public ProgramListResult[] newArray(int size) {
            return new ProgramListResult[size];
        }
    };
}

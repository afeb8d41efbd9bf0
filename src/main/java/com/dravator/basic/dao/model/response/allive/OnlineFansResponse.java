/*
 * A page of OnlineFansBean entries with paging numbers (page number, page size, total, page count
 * and first and last navigation pages) on top of BaseResponse, carried through an Android Parcel.
 * writeToParcel writes the inherited fields, then six ints, then the list, and the Parcel
 * constructor reads them back in exactly that sequence. The Parcel order of the ints differs from
 * the declaration order, so a new field must be placed to match the writer and reader, not the
 * field list.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class OnlineFansResponse extends BaseResponse implements Parcelable {

    private int pageNum;
    private int pageSize;
    private int total;
    private int navigateFirstPage;
    private int navigateLastPage;

    private int pages;

    private List<OnlineFansBean> list;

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

    public List<OnlineFansBean> getList() {
        return list;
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

    public void setList(List<OnlineFansBean> list) {
        this.list = list;
    }

    public OnlineFansResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Parcel order of the ints is navigateFirstPage, navigateLastPage, pageNum, pageSize,
        // pages, total; the constructor reads the same six in the same order.
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        // The list goes last; writeTypedList writes its length, or a null marker, and then each
        // element through OnlineFansBean.writeToParcel.
        dest.writeTypedList(this.list);
    }

    public OnlineFansResponse(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // A null list stays null after the round trip; each element is rebuilt through
        // OnlineFansBean.CREATOR.
        this.list = in.createTypedArrayList(OnlineFansBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this by the name CREATOR; newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<OnlineFansResponse> CREATOR = new Creator<OnlineFansResponse>() {
        @Override
        public OnlineFansResponse createFromParcel(Parcel source) {
            return new OnlineFansResponse(source);
        }

        @Override
        public OnlineFansResponse[] newArray(int size) {
            return new OnlineFansResponse[size];
        }
    };
}

/*
 * Holds one page of the live list: six int paging counters and a list of TxLiveItemBean. It
 * parcels the base response, then the counters, then the list, and the Parcel constructor reads
 * them back in that order, rebuilding items with TxLiveItemBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * 类描述：腾讯直播列表数据
 */
public class TxLiveListResponse extends BaseResponse {

    /**
     * navigateFirstPage : 1
     * navigateLastPage : 1
     * pageNum : 1
     * pageSize : 5
     * pages : 1
     * total : 1
     * list : [TxLiveItemBean]
     */

    private int navigateFirstPage;
    /**
     * With the sample values pageNum 1, pageSize 5, pages 1 and total 1, the single page holds the
     * one item; pages is taken as sent and not computed here.
     */
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private List<TxLiveItemBean> list;

    /**
     * For building an empty object and filling it through setters.
     */
    public TxLiveListResponse() {
    }

    public List<TxLiveItemBean> getList() {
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

    public void setList(List<TxLiveItemBean> list) {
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

    public TxLiveListResponse(Parcel parcel) {
        super(parcel);
        this.navigateFirstPage = parcel.readInt();
        this.navigateLastPage = parcel.readInt();
        this.pageNum = parcel.readInt();
        this.pageSize = parcel.readInt();
        this.pages = parcel.readInt();
        this.total = parcel.readInt();
        // A null list written as -1 comes back as null, so callers should check before iterating.
        this.list = parcel.createTypedArrayList(TxLiveItemBean.CREATOR);
    }

    public static final Parcelable.Creator<TxLiveListResponse> CREATOR = new Parcelable.Creator<TxLiveListResponse>() {
        @Override
        public TxLiveListResponse createFromParcel(Parcel in) {
            return new TxLiveListResponse(in);
        }

        @Override
        public TxLiveListResponse[] newArray(int size) {
            return new TxLiveListResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Counters are written in the same order the constructor reads them; reordering only one
        // side silently swaps page values.
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        // Written last; each item is written by its own writeToParcel, in list order.
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        // 0, as only plain values and strings are written.
        return 0;
    }
}

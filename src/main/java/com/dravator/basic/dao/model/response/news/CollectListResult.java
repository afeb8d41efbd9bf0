/*
 * Wraps one page of CollectBean items together with paging figures (page number, page size, page
 * count, total and navigation bounds), on top of the fields of BaseResponse. Both parcel methods
 * handle the parent's data first, then six ints in a fixed order, then the item list, so the two
 * methods must change together.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class CollectListResult extends BaseResponse {

    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private List<CollectBean> list;

    public CollectListResult( ) {}

    /**
     * super(in) runs first, mirroring super.writeToParcel at the start of writeToParcel, so the
     * parent's data comes ahead of these fields. The six ints follow in the order
     * navigateFirstPage, navigateLastPage, pageNum, pageSize, pages, total.
     */
    public CollectListResult(Parcel in) {
        super(in);
        navigateFirstPage = in.readInt();
        navigateLastPage = in.readInt();
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        total = in.readInt();
        // Rebuilds each element through CollectBean.CREATOR and pairs with writeTypedList at the
        // end of writeToParcel; a null list written there is read back as null.
        list = in.createTypedArrayList(CollectBean.CREATOR);
    }

    /**
     * The Android runtime uses this field to rebuild a CollectListResult, and it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<CollectListResult> CREATOR = new Parcelable.Creator<CollectListResult>() {
        @Override
        public CollectListResult createFromParcel(Parcel in) {
            return new CollectListResult(in);
        }

        @Override
        public CollectListResult[] newArray(int size) {
            return new CollectListResult[size];
        }
    };

    public List<CollectBean> getList() {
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

    public void setList(List<CollectBean> list) {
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

    /**
     * super.writeToParcel must stay first and writeTypedList last, because the constructor reads
     * the parent's part, then the six ints, then the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(navigateFirstPage);dest.writeInt(navigateLastPage);
        dest.writeInt(pageNum);dest.writeInt(pageSize);
        dest.writeInt(pages);dest.writeInt(total);dest.writeTypedList(list);
    }
}

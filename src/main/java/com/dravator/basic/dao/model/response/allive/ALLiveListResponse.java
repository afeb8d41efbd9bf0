/*
 * Holds one page of live listing results, paging numbers plus a list of ALLiveItemBean, parcelled
 * after the BaseResponse fields. The six ints are written and read in the same order,
 * navigateFirstPage first and total last, which differs from their declaration order, and the
 * typed list comes last. The list is rebuilt through ALLiveItemBean.CREATOR, so each element's own
 * parcel layout must stay in step with it.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ALLiveListResponse extends BaseResponse {

    public static final Parcelable.Creator<ALLiveListResponse> CREATOR = new Parcelable.Creator<ALLiveListResponse>() {
        @Override
        public ALLiveListResponse createFromParcel(Parcel in) {
            return new ALLiveListResponse(in);
        }

        @Override
        public ALLiveListResponse[] newArray(int size) {
            return new ALLiveListResponse[size];
        }
    };
    private int pageNum;
    private int pageSize;
    private int total;
    private int pages;
    private int navigateFirstPage;
    private int navigateLastPage;
    private List<ALLiveItemBean> list;

    public ALLiveListResponse() {
    }

    public ALLiveListResponse(Parcel in) {
        super(in);
        navigateFirstPage = in.readInt();
        navigateLastPage = in.readInt();
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        total = in.readInt();
        // createTypedArrayList reads the length written by writeTypedList and calls the element
        // CREATOR once per entry; a null list, written as length -1, comes back as null, and an
        // empty list comes back as an empty ArrayList.
        list = in.createTypedArrayList(ALLiveItemBean.CREATOR);
    }

    public List<ALLiveItemBean> getList() {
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

    public void setList(List<ALLiveItemBean> list) {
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
        // Base fields first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(navigateFirstPage);
        dest.writeInt(navigateLastPage);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);
        // Each element is written through its own writeToParcel without a class name, so the
        // reader must name the element CREATOR explicitly.
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

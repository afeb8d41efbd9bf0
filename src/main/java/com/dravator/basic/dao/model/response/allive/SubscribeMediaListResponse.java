/*
 * Holds one page of LiveLinkUserBean entries together with six integer paging values, and copies
 * them through Android Parcels. writeToParcel and the Parcel constructor work as a pair. The
 * BaseResponse part goes first through super, then the six ints, then the typed list. The
 * constructor reads everything back in that same order, so a field added to one side must be added
 * at the same position on the other. CREATOR is what the platform calls to rebuild an instance
 * from a Parcel.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class SubscribeMediaListResponse extends BaseResponse {

    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    /**
     * A null list stays null across a Parcel round trip, because writeTypedList records the null
     * and createTypedArrayList returns null for it. An empty list comes back as a new empty
     * ArrayList.
     */
    private List<LiveLinkUserBean> list;

    public SubscribeMediaListResponse() {
    }

    public List<LiveLinkUserBean> getList() {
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

    public void setList(List<LiveLinkUserBean> list) {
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
        // The parent's fields must be written before this class's own. The Parcel constructor
        // calls super(in) first, so it reads them at the same positions.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        dest.writeTypedList(this.list);
    }

    public SubscribeMediaListResponse(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        // Each element is read through LiveLinkUserBean.CREATOR, so that class's reader and writer
        // must agree. A mismatch there corrupts every element of the list.
        this.list = in.createTypedArrayList(LiveLinkUserBean.CREATOR);
    }

    public static final Parcelable.Creator<SubscribeMediaListResponse> CREATOR = new Parcelable.Creator<SubscribeMediaListResponse>() {
        @Override
        public SubscribeMediaListResponse createFromParcel(Parcel source) {
            return new SubscribeMediaListResponse(source);
        }

        @Override
        public SubscribeMediaListResponse[] newArray(int size) {
            return new SubscribeMediaListResponse[size];
        }
    };
}

/*
 * Holds paging numbers and a list of ALLiveItemBean with the same fields and the same parcel
 * layout as ALLiveListResponse, after the BaseResponse part. The six ints are written in the order
 * navigateFirstPage, navigateLastPage, pageNum, pageSize, pages, total, and the Parcel constructor
 * reads them in that order before rebuilding the list with ALLiveItemBean.CREATOR. Because all six
 * are ints, reordering only one side would not fail but would silently shuffle the paging values.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ALUploadInformPicResponse extends BaseResponse {

    private int pageNum;
    private int pageSize;
    private int total;
    private int pages;
    private int navigateFirstPage;
    private int navigateLastPage;
    private List<ALLiveItemBean> list;

    public ALUploadInformPicResponse() {
    }

    public ALUploadInformPicResponse(Parcel in) {
        // Consumes the BaseResponse fields before this class's own, mirroring super.writeToParcel.
        super(in);
        navigateFirstPage = in.readInt();
        navigateLastPage = in.readInt();
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        total = in.readInt();
        // The list is read last because writeTypedList writes it last; a list written as null
        // comes back as null, not as an empty list.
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

    /**
     * Public and static so Android can find it by name when unparcelling; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ALUploadInformPicResponse> CREATOR = new Parcelable.Creator<ALUploadInformPicResponse>() {
        @Override
        public ALUploadInformPicResponse createFromParcel(Parcel in) {
            return new ALUploadInformPicResponse(in);
        }

        @Override
        public ALUploadInformPicResponse[] newArray(int size) {
            return new ALUploadInformPicResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(navigateFirstPage);
        dest.writeInt(navigateLastPage);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);
        dest.writeTypedList(list);
    }

    /**
     * Returns zero because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }


}

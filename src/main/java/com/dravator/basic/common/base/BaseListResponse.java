/*
 * Adds paging fields to BaseResponse and carries them through a Parcel after the parent's fields.
 * The parcel constructor and readFromParcel both go through readPage, so the read order is kept in
 * one place. Only writeToParcel has to be kept in step with it.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * Response base for one page of a list: the paging fields follow the BaseResponse fields in a
 * parcel, in the same order in the constructor, writeToParcel and readFromParcel.
 */
public class BaseListResponse extends BaseResponse {

    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;
    private boolean firstPage;
    private boolean lastPage;

    /**
     * Leaves every paging field at 0 or false until a setter or parcel fills it.
     */
    public BaseListResponse() {
    }

    public BaseListResponse(Parcel in) {
        // This must come first: it takes BaseResponse's fields off the parcel, leaving it
        // positioned at pageNum.
        super(in);
        readPage(in);
    }

    private void readPage(Parcel in) {
        pageNum = in.readInt();
        pageSize = in.readInt();
        pages = in.readInt();
        total = in.readInt();
        // Each boolean travels as one byte, written as 1 or 0 and read back as true for any
        // nonzero byte.
        firstPage = in.readByte() != 0;
        lastPage = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first, so a reader that skipped super.readFromParcel
        // would read BaseResponse data as pageNum.
        super.writeToParcel(dest, flags);
        dest.writeInt(pageNum);
        dest.writeInt(pageSize);
        dest.writeInt(pages);
        dest.writeInt(total);
        dest.writeByte((byte) (firstPage ? 1 : 0));
        dest.writeByte((byte) (lastPage ? 1 : 0));
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        readPage(in);
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}

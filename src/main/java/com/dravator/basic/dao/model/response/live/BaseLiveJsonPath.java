/*
 * Carries paging and version information for a live-content list response, such as whether another
 * page exists, its URL and the page counters. It passes this through a Parcel after the
 * BaseResponse part. Each field has a plain getter and setter with no checks or derived values.
 * writeToParcel and the Parcel constructor walk the eleven fields in one fixed order, with the
 * boolean stored as a single byte.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class BaseLiveJsonPath extends BaseResponse {

    private String version;
    private String contentType;
    /**
     * timeStamp, contentType and currentSize are Strings here and go through writeString, whereas
     * ADListResponse holds its timeStamp as a long and currentSize as an int.
     */
    private String timeStamp;
    private String dataType;
    private boolean hasNext;
    private String nextJsonUrl;
    private int total;
    private String currentSize;
    /**
     * pageNum, pageSize and pages are stored exactly as set; nothing here checks that pageNum
     * stays within pages or recomputes pages from total and pageSize.
     */
    private int pageNum;
    private int pageSize;
    private int pages;

    public BaseLiveJsonPath() {
    }

    public String getContentType() {
        return contentType;
    }

    public String getCurrentSize() {
        return currentSize;
    }

    public String getDataType() {
        return dataType;
    }

    public boolean getHasNext() {
        return hasNext;
    }

    public String getNextJsonUrl() {
        return nextJsonUrl;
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

    public String  getTimeStamp() {
        return timeStamp;
    }

    public int getTotal() {
        return total;
    }

    public String getVersion() {
        return version;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCurrentSize(String currentSize) {
        this.currentSize = currentSize;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setNextJsonUrl(String nextJsonUrl) {
        this.nextJsonUrl = nextJsonUrl;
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

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.version);
        dest.writeString(this.contentType);
        dest.writeString(this.timeStamp);
        dest.writeString(this.dataType);
        // The boolean is written as 1 for true and 0 for false; the constructor treats any
        // non-zero byte as true.
        dest.writeByte((byte) (this.hasNext ? 1 : 0));
        dest.writeString(this.nextJsonUrl);
        dest.writeInt(this.total);
        dest.writeString(this.currentSize);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
    }

    public BaseLiveJsonPath(Parcel in) {
        // Reads the BaseResponse part first, to match the super.writeToParcel call that opens
        // writeToParcel.
        super(in);
        this.version = in.readString();
        this.contentType = in.readString();
        this.timeStamp = in.readString();
        this.dataType = in.readString();
        this.hasNext = in.readByte() != 0;
        this.nextJsonUrl = in.readString();
        this.total = in.readInt();
        this.currentSize = in.readString();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
    }

    public static final Parcelable.Creator<BaseLiveJsonPath> CREATOR = new Parcelable.Creator<BaseLiveJsonPath>() {
        @Override
        public BaseLiveJsonPath createFromParcel(Parcel source) {
            return new BaseLiveJsonPath(source);
        }

        @Override
        public BaseLiveJsonPath[] newArray(int size) {
            return new BaseLiveJsonPath[size];
        }
    };
}

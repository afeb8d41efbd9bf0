/*
 * Wraps one page of advertisement records together with paging values such as the total, the
 * current size and a URL for the next page, and moves the whole page through a Parcel.
 * writeToParcel and the Parcel constructor follow the same order after the BaseResponse part. Each
 * ADDetailResponse in data is flattened and rebuilt by that class's own parceling code.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ADListResponse extends BaseResponse {


    private long timeStamp;
    private String nextJsonUrl;
    private int total;
    private List<ADDetailResponse> data;
    private String version;

    private int contentType;
    private int currentSize;

    public ADListResponse() {
    }

    public int getContentType() {
        return contentType;
    }

    public int getCurrentSize() {
        return currentSize;
    }

    /**
     * Returns the stored list as is, so a null list stays null here, unlike
     * ADDetailResponse.getImgList, which substitutes an empty list.
     */
    public List<ADDetailResponse> getData() {
        return data;
    }

    public String getNextJsonUrl() {
        return nextJsonUrl;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotal() {
        return total;
    }

    public String getVersion() {
        return version;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCurrentSize(int currentSize) {
        this.currentSize = currentSize;
    }

    public void setData(List<ADDetailResponse> data) {
        this.data = data;
    }

    public void setNextJsonUrl(String nextJsonUrl) {
        this.nextJsonUrl = nextJsonUrl;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "ADListBean{" +
                "timeStamp=" + timeStamp +
                ", nextJsonUrl='" + nextJsonUrl + '\'' +
                ", total=" + total +
                ", data=" + data +
                ", version='" + version + '\'' +
                ", contentType=" + contentType +
                ", currentSize=" + currentSize +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the superclass call the order is timeStamp, nextJsonUrl, total, data, version,
        // contentType, currentSize, and the constructor reads the same sequence.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.timeStamp);
        dest.writeString(this.nextJsonUrl);
        dest.writeInt(this.total);
        dest.writeTypedList(this.data);
        dest.writeString(this.version);
        dest.writeInt(this.contentType);
        dest.writeInt(this.currentSize);
    }

    public ADListResponse(Parcel in) {
        super(in);
        this.timeStamp = in.readLong();
        this.nextJsonUrl = in.readString();
        this.total = in.readInt();
        // Each element is rebuilt with ADDetailResponse.CREATOR; a null list, written as -1, comes
        // back as null.
        this.data = in.createTypedArrayList(ADDetailResponse.CREATOR);
        this.version = in.readString();
        this.contentType = in.readInt();
        this.currentSize = in.readInt();
    }

    public static final Creator<ADListResponse> CREATOR = new Creator<ADListResponse>() {
        @Override
        public ADListResponse createFromParcel(Parcel source) {
            return new ADListResponse(source);
        }

        @Override
        public ADListResponse[] newArray(int size) {
            return new ADListResponse[size];
        }
    };
}

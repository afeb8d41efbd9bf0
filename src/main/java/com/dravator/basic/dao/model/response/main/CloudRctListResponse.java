/*
 * Wraps a list of CloudRctBean items and a version number on top of BaseResponse, and parcels both
 * after the parent's state.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.CloudRctBean;

import java.util.List;

public class CloudRctListResponse extends BaseResponse implements Parcelable {

    private List<CloudRctBean> list;
    private long version;

    public List<CloudRctBean> getList() {
        return list;
    }

    public long getVersion() {
        return version;
    }

    public void setList(List<CloudRctBean> list) {
        this.list = list;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the item count and then each bean through its own writeToParcel. A
        // null list is written as a count of -1, which createTypedArrayList turns back into null,
        // not into an empty list.
        dest.writeTypedList(this.list);
        dest.writeLong(this.version);
    }

    public CloudRctListResponse() {

    }

    public CloudRctListResponse(Parcel in) {
        super(in);
        // Needs CloudRctBean.CREATOR to rebuild each element, and runs after super(in) so that
        // reading starts where the parent's data ends.
        this.list = in.createTypedArrayList(CloudRctBean.CREATOR);
        this.version = in.readLong();
    }

    public static final Creator<CloudRctListResponse> CREATOR = new Creator<CloudRctListResponse>() {
        @Override
        public CloudRctListResponse createFromParcel(Parcel source) {
            return new CloudRctListResponse(source);
        }

        @Override
        public CloudRctListResponse[] newArray(int size) {
            return new CloudRctListResponse[size];
        }
    };

}

/*
 * Response wrapper that adds a list of ChannelTreeBean nodes to the base response fields.
 * Parceling writes the base data first and then the list, and both reading paths mirror that by
 * calling the base class before reading the list.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ChannelTreeResponse extends BaseResponse {


    /**
     * Each element carries its own children, so parceling this list also writes every node's child
     * list.
     */
    private List<ChannelTreeBean> channelTreeResponseList;

    public List<ChannelTreeBean> getChannelTreeResponseList() {
        return channelTreeResponseList;
    }

    public void setChannelTreeResponseList(List<ChannelTreeBean> channelTreeResponseList) {
        this.channelTreeResponseList = channelTreeResponseList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.channelTreeResponseList);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Each node is rebuilt by ChannelTreeBean's CREATOR, which in turn rebuilds that node's
        // children.
        this.channelTreeResponseList = source.createTypedArrayList(ChannelTreeBean.CREATOR);
    }

    public ChannelTreeResponse() {
    }

    public ChannelTreeResponse(Parcel in) {
        super(in);
        this.channelTreeResponseList = in.createTypedArrayList(ChannelTreeBean.CREATOR);
    }

    public static final Parcelable.Creator<ChannelTreeResponse> CREATOR = new Parcelable.Creator<ChannelTreeResponse>() {
        @Override
        public ChannelTreeResponse createFromParcel(Parcel source) {
            return new ChannelTreeResponse(source);
        }

        @Override
        public ChannelTreeResponse[] newArray(int size) {
            return new ChannelTreeResponse[size];
        }
    };
}

/*
 * Response wrapper that adds a list of ChannelBean to the base response fields. The base class
 * writes first and the list follows, and both readFromParcel and the Parcel constructor call the
 * base class first so its data is consumed before the list.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class ChannelResponse extends BaseResponse {
    private List<ChannelBean> list;

    public List<ChannelBean> getList() {
        return list;
    }

    public void setList(List<ChannelBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and read back as null, while an empty list comes back
        // empty; each element goes through ChannelBean's own writeToParcel.
        dest.writeTypedList(this.list);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.list = source.createTypedArrayList(ChannelBean.CREATOR);
    }

    public ChannelResponse() {
    }

    public ChannelResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ChannelBean.CREATOR);
    }

    public static final Parcelable.Creator<ChannelResponse> CREATOR = new Parcelable.Creator<ChannelResponse>() {
        @Override
        public ChannelResponse createFromParcel(Parcel source) {
            return new ChannelResponse(source);
        }

        @Override
        public ChannelResponse[] newArray(int size) {
            return new ChannelResponse[size];
        }
    };
}

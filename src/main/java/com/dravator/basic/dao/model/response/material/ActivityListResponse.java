/*
 * Wraps a list of ActivityListBean in BaseResponse2. Base fields are parcelled first and then the
 * list, which gives a two-level structure of communities, each with its activities.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;

import java.util.List;

/**
 * The activities materials can be sent to, by community.
 */
public class ActivityListResponse extends BaseResponse2 {

    /**
     * Null until it is set; null makes the round trip as null, and an empty list returns as empty.
     */
    private List<ActivityListBean> data;

    public List<ActivityListBean> getData() {
        return data;
    }

    public void setData(List<ActivityListBean> data) {
        this.data = data;
    }

    public ActivityListResponse() {
    }

    public ActivityListResponse(Parcel in) {
        // super(in) consumes the BaseResponse2 fields before the nested list is read.
        super(in);
        this.data = in.createTypedArrayList(ActivityListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unmarshalling looks this CREATOR up by name.
     */
    public static final Parcelable.Creator<ActivityListResponse> CREATOR = new Parcelable.Creator<ActivityListResponse>() {
        @Override
        public ActivityListResponse createFromParcel(Parcel source) {
            return new ActivityListResponse(source);
        }

        @Override
        public ActivityListResponse[] newArray(int size) {
            return new ActivityListResponse[size];
        }
    };
}

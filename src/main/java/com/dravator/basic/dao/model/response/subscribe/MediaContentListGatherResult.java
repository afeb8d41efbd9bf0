/*
 * Wraps one page of collections so it can pass through a Parcel. The base class writes its values
 * first and the list of MediaGatherBean entries follows; the Parcel constructor reads them in the
 * same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of the content collections of a media.
 */
public class MediaContentListGatherResult extends BaseListResponse {

    private List<MediaGatherBean> data;

    public List<MediaGatherBean> getData() {
        return data;
    }

    public void setData(List<MediaGatherBean> data) {
        this.data = data;
    }

    public MediaContentListGatherResult() {
    }

    public MediaContentListGatherResult(Parcel in) {
        super(in);
        // Needs MediaGatherBean.CREATOR to rebuild each entry. A list written as null is read back
        // as null, not as an empty list.
        this.data = in.createTypedArrayList(MediaGatherBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the entry count, followed by each entry through its own writeToParcel.
        dest.writeTypedList(this.data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MediaContentListGatherResult> CREATOR = new Parcelable.Creator<MediaContentListGatherResult>() {
        @Override
        public MediaContentListGatherResult createFromParcel(Parcel source) {
            return new MediaContentListGatherResult(source);
        }

        @Override
        public MediaContentListGatherResult[] newArray(int size) {
            return new MediaContentListGatherResult[size];
        }
    };
}

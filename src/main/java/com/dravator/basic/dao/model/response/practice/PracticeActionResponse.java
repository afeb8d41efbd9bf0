/*
 * Adds a list of PraticeActionBean to the common BaseListResponse and flattens it after the
 * superclass data; the Parcel constructor reads it back in the same order.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

/**
 * One page of practice activities.
 */
public class PracticeActionResponse extends BaseListResponse {

    /**
     * The explicit import makes the superclass com.dravator.basic.common.base.BaseListResponse,
     * not the BaseListResponse in this package, so its fields are the ones parcelled ahead of this
     * list.
     */
    private List<PraticeActionBean> list;

    public List<PraticeActionBean> getList() {
        return list;
    }

    public void setList(List<PraticeActionBean> list) {
        this.list = list;
    }

    public PracticeActionResponse() {
    }

    public PracticeActionResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(PraticeActionBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PracticeActionResponse> CREATOR = new Parcelable.Creator<PracticeActionResponse>() {
        @Override
        public PracticeActionResponse createFromParcel(Parcel source) {
            return new PracticeActionResponse(source);
        }

        @Override
        public PracticeActionResponse[] newArray(int size) {
            return new PracticeActionResponse[size];
        }
    };
}

/*
 * Wraps a list of AnswerBean entries together with the fields inherited from BaseResponse so that
 * the whole result can cross an Android Parcel. The base fields go first and the list second, both
 * when writing and when reading.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;

public class AnswerResponse extends BaseResponse {
    private ArrayList<AnswerBean> list;

    public ArrayList<AnswerBean> getList() {
        return list;
    }

    public void setList(ArrayList<AnswerBean> list) {
        this.list = list;
    }

    public AnswerResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each entry through AnswerBean.writeToParcel with no per-item class
        // name, so reading it back needs AnswerBean.CREATOR.
        dest.writeTypedList(this.list);
    }

    public AnswerResponse(Parcel in) {
        super(in);
        // Given a null list, createTypedArrayList returns null; otherwise it builds a new
        // ArrayList with one AnswerBean per entry that was written.
        this.list = in.createTypedArrayList(AnswerBean.CREATOR);
    }

    public static final Parcelable.Creator<AnswerResponse> CREATOR = new Parcelable.Creator<AnswerResponse>() {
        @Override
        public AnswerResponse createFromParcel(Parcel source) {
            return new AnswerResponse(source);
        }

        @Override
        public AnswerResponse[] newArray(int size) {
            return new AnswerResponse[size];
        }
    };
}

/*
 * Wraps a single ExamDetailDataBean on top of the BaseResponse fields and parcels it after the
 * base part, with writeToParcel and the Parcel constructor keeping that sequence.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ExamDetailBean extends BaseResponse {

    private ExamDetailDataBean data;

    public ExamDetailDataBean getData() {
        return data;
    }

    public void setData(ExamDetailDataBean data) {
        this.data = data;
    }

    public ExamDetailBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // writeParcelable records the object's class name before its fields so the reader can
        // rebuild it; a null data writes only a null marker.
        parcel.writeParcelable(data, flags);
    }

    public ExamDetailBean(Parcel in) {
        super(in);
        // The class loader is passed so the recorded class name can be resolved; a null written
        // above comes back null.
        data = in.readParcelable(ExamDetailDataBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExamDetailBean> CREATOR = new Creator<ExamDetailBean>() {

        @Override
        public ExamDetailBean createFromParcel(Parcel parcel) {
            return new ExamDetailBean(parcel);
        }

        @Override
        public ExamDetailBean[] newArray(int i) {
            return new ExamDetailBean[i];
        }
    };
}

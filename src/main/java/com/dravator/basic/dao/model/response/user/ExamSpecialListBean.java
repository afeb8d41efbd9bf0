/*
 * Wraps a list of ExamSpecialBean items on top of BaseListResponse; the base fields are parcelled
 * first through super, so the Parcel constructor must call super(in) before reading the list.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class ExamSpecialListBean extends BaseListResponse {
    private List<ExamSpecialBean> list;

    public List<ExamSpecialBean> getList() {
        return list;
    }

    public void setList(List<ExamSpecialBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes the size and then each element through its own writeToParcel; a
        // null list is written as -1 and comes back as null, not empty, from createTypedArrayList.
        dest.writeTypedList(this.list);
    }

    public ExamSpecialListBean() {
    }

    public ExamSpecialListBean(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(ExamSpecialBean.CREATOR);
    }

    public static final Parcelable.Creator<ExamSpecialListBean> CREATOR = new Parcelable.Creator<ExamSpecialListBean>() {
        @Override
        public ExamSpecialListBean createFromParcel(Parcel source) {
            return new ExamSpecialListBean(source);
        }

        @Override
        public ExamSpecialListBean[] newArray(int size) {
            return new ExamSpecialListBean[size];
        }
    };
}

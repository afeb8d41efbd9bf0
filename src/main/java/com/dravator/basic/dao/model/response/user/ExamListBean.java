/*
 * Carries a list of ExamBean items on top of the BaseListResponse fields, parcelling the base
 * fields first and then the typed list. Each element is written by ExamBean.writeToParcel and read
 * back through ExamBean.CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class ExamListBean extends BaseListResponse {

    private List<ExamBean> list;

    public ExamListBean() {
    }

    public List<ExamBean> getList() {
        return list;
    }

    public void setList(List<ExamBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(list);
    }

    public ExamListBean(Parcel in) {
        super(in);
        // A list written as null comes back null rather than empty.
        list = in.createTypedArrayList(ExamBean.CREATOR);
    }

    public static final Creator<ExamListBean> CREATOR = new Creator<ExamListBean>() {

        @Override
        public ExamListBean createFromParcel(Parcel parcel) {
            return new ExamListBean(parcel);
        }

        @Override
        public ExamListBean[] newArray(int i) {
            return new ExamListBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

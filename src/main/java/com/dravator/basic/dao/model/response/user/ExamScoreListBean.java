/*
 * Carries a list of ExamScoreBean items on top of the BaseListResponse fields, parcelling the base
 * fields first and then the typed list, and reading them back in the same sequence.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class ExamScoreListBean extends BaseListResponse {

    private List<ExamScoreBean> list;

    public ExamScoreListBean() {
    }

    public List<ExamScoreBean> getList() {
        return list;
    }

    public void setList(List<ExamScoreBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Writes each element through ExamScoreBean.writeToParcel; a null list writes only a null
        // marker.
        parcel.writeTypedList(list);
    }

    public ExamScoreListBean(Parcel in) {
        super(in);
        // Each element is rebuilt through ExamScoreBean.CREATOR; a list written as null comes back
        // null.
        list = in.createTypedArrayList(ExamScoreBean.CREATOR);
    }

    public static final Creator<ExamScoreListBean> CREATOR = new Creator<ExamScoreListBean>() {

        @Override
        public ExamScoreListBean createFromParcel(Parcel parcel) {
            return new ExamScoreListBean(parcel);
        }

        @Override
        public ExamScoreListBean[] newArray(int i) {
            return new ExamScoreListBean[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

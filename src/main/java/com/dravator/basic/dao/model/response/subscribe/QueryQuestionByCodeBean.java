/*
 * A paged list response of SubscribeQABean items, parcelled as base-class data followed by the
 * item list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class QueryQuestionByCodeBean extends BaseListResponse {

    private List<SubscribeQABean> list;

    public List<SubscribeQABean> getList() {
        return list;
    }

    public void setList(List<SubscribeQABean> list) {
        this.list = list;
    }

    public QueryQuestionByCodeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The null-list marker round-trips: the constructor's createTypedArrayList returns null
        // for it.
        dest.writeTypedList(this.list);
    }

    public QueryQuestionByCodeBean(Parcel in) {
        super(in);
        // Items are rebuilt through SubscribeQABean's own CREATOR, after the base data is read by
        // super(in).
        this.list = in.createTypedArrayList(SubscribeQABean.CREATOR);
    }

    public static final Parcelable.Creator<QueryQuestionByCodeBean> CREATOR = new Parcelable.Creator<QueryQuestionByCodeBean>() {
        @Override
        public QueryQuestionByCodeBean createFromParcel(Parcel source) {
            return new QueryQuestionByCodeBean(source);
        }

        @Override
        public QueryQuestionByCodeBean[] newArray(int size) {
            return new QueryQuestionByCodeBean[size];
        }
    };
}

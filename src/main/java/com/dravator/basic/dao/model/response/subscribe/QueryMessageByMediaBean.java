/*
 * A paged list response whose items are QueryMessageByMediaListBean records. It parcels the
 * base-class data and then the item list, and rebuilds the items with their own CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class QueryMessageByMediaBean extends BaseListResponse {

    private List<QueryMessageByMediaListBean> list;

    public List<QueryMessageByMediaListBean> getList() {
        return list;
    }

    public void setList(List<QueryMessageByMediaListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after super.writeToParcel, because the constructor reads the base data before
        // the list.
        dest.writeTypedList(this.list);
    }

    public QueryMessageByMediaBean() {
    }

    public QueryMessageByMediaBean(Parcel in) {
        super(in);
        // A null list written above comes back as null here, not as an empty list.
        this.list = in.createTypedArrayList(QueryMessageByMediaListBean.CREATOR);
    }

    public static final Parcelable.Creator<QueryMessageByMediaBean> CREATOR = new Parcelable.Creator<QueryMessageByMediaBean>() {
        @Override
        public QueryMessageByMediaBean createFromParcel(Parcel source) {
            return new QueryMessageByMediaBean(source);
        }

        @Override
        public QueryMessageByMediaBean[] newArray(int size) {
            return new QueryMessageByMediaBean[size];
        }
    };
}

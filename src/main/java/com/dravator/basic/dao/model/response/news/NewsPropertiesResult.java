/*
 * Wraps a list of NewsPropertiesBean after BaseResponse's data and carries it across Parcels.
 * writeToParcel writes the superclass data and then the list. The Parcel constructor reads them in
 * the same order and rebuilds each element through NewsPropertiesBean.CREATOR. A null list is
 * written as a null marker and comes back as null.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class NewsPropertiesResult extends BaseResponse {
    private List<NewsPropertiesBean> list;

    public NewsPropertiesResult() {
    }

    public List<NewsPropertiesBean> getList() {
        return list;
    }

    public void setList(List<NewsPropertiesBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes each element without its class name, so reading it back needs the
        // element type's CREATOR, as the constructor does.
        dest.writeTypedList(this.list);
    }

    public NewsPropertiesResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(NewsPropertiesBean.CREATOR);
    }

    public static final Creator<NewsPropertiesResult> CREATOR = new Creator<NewsPropertiesResult>() {
        @Override
        public NewsPropertiesResult createFromParcel(Parcel source) {
            return new NewsPropertiesResult(source);
        }

        @Override
        public NewsPropertiesResult[] newArray(int size) {
            return new NewsPropertiesResult[size];
        }
    };
}

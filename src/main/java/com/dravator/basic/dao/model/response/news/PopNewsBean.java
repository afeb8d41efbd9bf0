/*
 * Wraps a list of PopDataBean pop-up entries on top of the fields parceled by BaseLiveJsonPath,
 * writing the parent's data first and the list after it.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.live.BaseLiveJsonPath;

import java.util.List;

/**
 * 弹窗
 */
public class PopNewsBean extends BaseLiveJsonPath {

    private List<PopDataBean> data;

    public PopNewsBean() {
    }

    public List<PopDataBean> getData() {
        return data;
    }

    public void setData(List<PopDataBean> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores a count and then each element through PopDataBean.writeToParcel; a
        // null list is written as a -1 count.
        dest.writeTypedList(this.data);
    }

    public PopNewsBean(Parcel in) {
        super(in);
        // Must run after super(in) so the parent's fields are consumed first; a -1 count yields a
        // null list.
        this.data = in.createTypedArrayList(PopDataBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PopNewsBean> CREATOR = new Parcelable.Creator<PopNewsBean>() {
        @Override
        public PopNewsBean createFromParcel(Parcel source) {
            return new PopNewsBean(source);
        }

        @Override
        public PopNewsBean[] newArray(int size) {
            return new PopNewsBean[size];
        }
    };
}

/*
 * Carries a list of AreaBean entries on top of the common BaseResponse fields and moves them
 * across an Android Parcel. writeToParcel and the Parcel constructor must stay mirror images: base
 * fields first through super, then the list.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AreaListBean extends BaseResponse {
    private List<AreaBean> areas;

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public static final Creator<AreaListBean> CREATOR = new Creator<AreaListBean>() {
        @Override
        public AreaListBean createFromParcel(Parcel source) {
            return new AreaListBean(source);
        }

        @Override
        public AreaListBean[] newArray(int size) {
            return new AreaListBean[size];
        }
    };

    public AreaListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList stores each element's class along with its value, so reading it back needs a
        // class loader that can resolve AreaBean.
        dest.writeList(this.areas);
    }

    public AreaListBean(Parcel in) {
        super(in);
        // A fresh list is always created before readList fills it, so areas is non-null after
        // unparcelling.
        this.areas = new ArrayList<AreaBean>();
        in.readList(this.areas, AreaBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

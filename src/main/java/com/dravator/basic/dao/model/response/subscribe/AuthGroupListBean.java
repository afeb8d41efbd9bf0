/*
 * Adds a list of MediaInfoGroupsBean to the common BaseResponse fields and parcels it after them,
 * in the same order on write and read.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class AuthGroupListBean extends BaseResponse {

    private List<MediaInfoGroupsBean> list;

    public List<MediaInfoGroupsBean> getList() {
        return list;
    }

    public void setList(List<MediaInfoGroupsBean> list) {
        this.list = list;
    }

    public static final Creator<AuthGroupListBean> CREATOR = new Creator<AuthGroupListBean>() {
        @Override
        public AuthGroupListBean createFromParcel(Parcel source) {
            return new AuthGroupListBean(source);
        }

        @Override
        public AuthGroupListBean[] newArray(int size) {
            return new AuthGroupListBean[size];
        }
    };

    public AuthGroupListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Typed-list form: the elements carry no class name, so the Parcel constructor rebuilds
        // them with MediaInfoGroupsBean.CREATOR. A null list is restored as null.
        dest.writeTypedList(this.list);
    }

    public AuthGroupListBean(Parcel in) {
        // super(in) has to run first so that the base fields are consumed before the list.
        super(in);
        this.list = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
    }
}

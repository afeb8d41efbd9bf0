/*
 * Adds a list of sign-in items to the BaseListResponse fields for Parcel transport. The superclass
 * part is written and read first, then the typed list, so both sides must keep that order.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class UserSignListResult extends BaseListResponse {


    private List<UserSignItemBean> list;

    public List<UserSignItemBean> getList() {
        return list;
    }

    public void setList(List<UserSignItemBean> list) {
        this.list = list;
    }

    public UserSignListResult() {
    }

    public static final Parcelable.Creator<UserSignListResult> CREATOR = new Parcelable.Creator<UserSignListResult>() {
        @Override
        public UserSignListResult createFromParcel(Parcel in) {
            return new UserSignListResult(in);
        }

        @Override
        public UserSignListResult[] newArray(int size) {
            return new UserSignListResult[size];
        }
    };

    public UserSignListResult(Parcel in) {
        super(in);
        // Each element is rebuilt through UserSignItemBean.CREATOR. A null list written by
        // writeTypedList comes back as null rather than as an empty list, so callers of getList
        // must allow for null.
        list = in.createTypedArrayList(UserSignItemBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }
}

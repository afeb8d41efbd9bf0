/*
 * Adds a list of CqljPolicyBean on top of BaseListResponse and parcels it after the base class's
 * own data. The Parcel constructor and readFromParcel both read the base part first and then the
 * list with CqljPolicyBean.CREATOR, matching writeToParcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class CqljPolicyListResp extends BaseListResponse {

    /**
     * Public as well as reachable through getList and setList. It stays null until set, since
     * neither the default constructor nor getList supplies a list.
     */
    public List<CqljPolicyBean> list;

    public CqljPolicyListResp() {
    }

    public List<CqljPolicyBean> getList() {
        return list;
    }

    /**
     * Refills an existing instance. Calling super first consumes the base fields that
     * writeToParcel writes before the list.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        list = in.createTypedArrayList(CqljPolicyBean.CREATOR);
    }

    public void setList(List<CqljPolicyBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public CqljPolicyListResp(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(CqljPolicyBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CqljPolicyListResp> CREATOR = new Parcelable.Creator<CqljPolicyListResp>() {
        @Override
        public CqljPolicyListResp createFromParcel(Parcel source) {
            return new CqljPolicyListResp(source);
        }

        @Override
        public CqljPolicyListResp[] newArray(int size) {
            return new CqljPolicyListResp[size];
        }
    };
}

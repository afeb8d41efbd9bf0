/*
 * Wraps a list of ServiceBean items on top of BaseResponse. The list is parceled as a typed list
 * written after the base fields and read back by either readFromParcel or the Parcel constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.util.List;

public class ServiceBeanResult extends BaseResponse {

    private List<ServiceBean> list;

    public ServiceBeanResult() {}

    public List<ServiceBean> getList() {
        return list;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // Uses ServiceBean.CREATOR to rebuild each element. If writeToParcel was given a null
        // list, this yields null rather than an empty list.
        list = parcel.createTypedArrayList(ServiceBean.CREATOR);
    }

    public void setList(List<ServiceBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // Must stay after super.writeToParcel, since both readers consume the base part before the
        // list.
        parcel.writeTypedList(list);
    }

    public ServiceBeanResult(Parcel parcel) {
        super(parcel);
        list = parcel.createTypedArrayList(ServiceBean.CREATOR);
    }

    public static final Creator<ServiceBeanResult> CREATOR = new Creator<ServiceBeanResult>() {
        @Override
        public ServiceBeanResult createFromParcel(Parcel parcel) {
            return new ServiceBeanResult(parcel);
        }

        @Override
        public ServiceBeanResult[] newArray(int i) {
            return new ServiceBeanResult[i];
        }
    };
}

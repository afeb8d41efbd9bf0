/*
 * Carries one UserImInfoBean after the fields BaseResponse holds and makes the whole object a
 * Parcelable. The base fields are written and read first, then the bean, so the Parcel constructor
 * has to mirror writeToParcel step for step.
 */
package com.dravator.basic.dao.model.response.txlive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class UserImInfoResponse extends BaseResponse {


    private UserImInfoBean data;

    public UserImInfoBean getData() {
        return data;
    }

    public void setData(UserImInfoBean data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the bean's class name before its contents. That is why the read
        // side passes a class loader that can find UserImInfoBean. A null data is written as null
        // and comes back as null.
        dest.writeParcelable(this.data, flags);
    }

    public UserImInfoResponse() {
    }

    public UserImInfoResponse(Parcel in) {
        super(in);
        this.data = in.readParcelable(UserImInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserImInfoResponse> CREATOR = new Parcelable.Creator<UserImInfoResponse>() {
        @Override
        public UserImInfoResponse createFromParcel(Parcel source) {
            return new UserImInfoResponse(source);
        }

        @Override
        public UserImInfoResponse[] newArray(int size) {
            return new UserImInfoResponse[size];
        }
    };
}

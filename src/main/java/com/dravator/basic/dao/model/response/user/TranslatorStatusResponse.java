/*
 * Wraps a TranslatorStatusBean as the payload of a BaseResponse and moves both across a Parcel.
 * The super calls handle the base fields first and the nested bean comes after them, so the
 * constructor, readFromParcel and writeToParcel must keep that order to stay aligned.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class TranslatorStatusResponse extends BaseResponse {
    public static final Creator<TranslatorStatusResponse> CREATOR = new Creator<TranslatorStatusResponse>() {
        @Override
        public TranslatorStatusResponse createFromParcel(Parcel in) {
            return new TranslatorStatusResponse(in);
        }

        @Override
        public TranslatorStatusResponse[] newArray(int size) {
            return new TranslatorStatusResponse[size];
        }
    };
    private TranslatorStatusBean obj;

    public TranslatorStatusResponse(Parcel in) {
        super(in);
        // Reading with the bean's class loader lets its CREATOR be resolved; an obj written as
        // null comes back as null, so callers of getObj must check for it.
        obj = in.readParcelable(TranslatorStatusBean.class.getClassLoader());
    }

    public TranslatorStatusResponse() {
    }

    public TranslatorStatusBean getObj() {
        return obj;
    }

    public void setObj(TranslatorStatusBean obj) {
        this.obj = obj;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.obj, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.obj = source.readParcelable(TranslatorStatusBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

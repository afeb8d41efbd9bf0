/*
 * Wraps a single TranslatorMsgDetailBean as the payload of a BaseResponse and parcels both. The
 * base fields go first and the nested bean follows as a Parcelable, so every write and read path
 * must call the super method before it handles obj.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class TranslatorMsgDetailResponse extends BaseResponse {
    public static final Creator<TranslatorMsgDetailResponse> CREATOR = new Creator<TranslatorMsgDetailResponse>() {
        @Override
        public TranslatorMsgDetailResponse createFromParcel(Parcel in) {
            return new TranslatorMsgDetailResponse(in);
        }

        @Override
        public TranslatorMsgDetailResponse[] newArray(int size) {
            return new TranslatorMsgDetailResponse[size];
        }
    };
    private TranslatorMsgDetailBean obj;

    public TranslatorMsgDetailResponse(Parcel in) {
        super(in);
        // The bean's class loader lets readParcelable find its CREATOR; an obj that was null when
        // written reads back as null, so getObj can return null.
        obj = in.readParcelable(TranslatorMsgDetailBean.class.getClassLoader());
    }

    public TranslatorMsgDetailResponse() {
    }

    public TranslatorMsgDetailBean getObj() {
        return obj;
    }

    public void setObj(TranslatorMsgDetailBean obj) {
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
        this.obj = source.readParcelable(TranslatorMsgDetailBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

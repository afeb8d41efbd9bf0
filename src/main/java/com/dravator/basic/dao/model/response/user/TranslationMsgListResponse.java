/*
 * Carries a list response whose entries are TranslationMsgListBean items and moves it across an
 * Android Parcel. The base class fields are written and read first and the typed list after them,
 * so writeToParcel, the Parcel constructor and readFromParcel must keep that same order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class TranslationMsgListResponse extends BaseListResponse  {
    /**
     * Required by the Parcelable contract: the framework calls createFromParcel, which delegates
     * to the Parcel constructor, and newArray when it needs a typed array.
     */
    public static final Creator<TranslationMsgListResponse> CREATOR = new Creator<TranslationMsgListResponse>() {
        @Override
        public TranslationMsgListResponse createFromParcel(Parcel in) {
            return new TranslationMsgListResponse(in);
        }

        @Override
        public TranslationMsgListResponse[] newArray(int size) {
            return new TranslationMsgListResponse[size];
        }
    };
    private List<TranslationMsgListBean> list;

    public TranslationMsgListResponse(Parcel in) {
        super(in);
        // A list written as null by writeTypedList comes back as null here, not as an empty list,
        // so getList can return null.
        list = in.createTypedArrayList(TranslationMsgListBean.CREATOR);
    }

    public TranslationMsgListResponse() {
    }

    public List<TranslationMsgListBean> getList() {
        return list;
    }

    public void setList(List<TranslationMsgListBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.list = source.createTypedArrayList(TranslationMsgListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Wraps a list of CodeListBean items on top of the BaseResponse fields and makes the whole
 * response Parcelable. writeToParcel and the Parcel constructor both handle the base fields first
 * and the list second, and CREATOR rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetCodeListResponse extends BaseResponse implements Parcelable {

    private List<CodeListBean> list;

    public GetCodeListResponse() {
    }

    public List<CodeListBean> getList() {
        return list;
    }

    public void setList(List<CodeListBean> list) {
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(in) in the constructor consumes exactly what this
        // call wrote, before the list count is read.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public GetCodeListResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(CodeListBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetCodeListResponse> CREATOR = new Creator<GetCodeListResponse>() {
        @Override
        public GetCodeListResponse createFromParcel(Parcel source) {
            return new GetCodeListResponse(source);
        }

        @Override
        public GetCodeListResponse[] newArray(int size) {
            return new GetCodeListResponse[size];
        }
    };
}

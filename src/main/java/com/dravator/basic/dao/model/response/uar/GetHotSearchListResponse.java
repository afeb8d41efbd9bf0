/*
 * Wraps a list of strings together with the BaseResponse fields and makes them Parcelable.
 * writeToParcel and the Parcel constructor both handle the base fields first and the list second.
 * Changing the order on one side only makes every later value be misread.
 */
package com.dravator.basic.dao.model.response.uar;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class GetHotSearchListResponse  extends BaseResponse{

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a length of -1, and createStringArrayList then returns null.
        // Readers of getList can therefore get null as well as an empty list.
        dest.writeStringList(this.list);
    }

    public GetHotSearchListResponse() {
    }

    public GetHotSearchListResponse(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
    }

    public static final Parcelable.Creator<GetHotSearchListResponse> CREATOR = new Parcelable.Creator<GetHotSearchListResponse>() {
        @Override
        public GetHotSearchListResponse createFromParcel(Parcel source) {
            return new GetHotSearchListResponse(source);
        }

        @Override
        public GetHotSearchListResponse[] newArray(int size) {
            return new GetHotSearchListResponse[size];
        }
    };
}

/*
 * Adds a list of strings to the shared base response fields and moves both through an Android
 * Parcel. The base fields are written and read first through super, then the list, so the Parcel
 * constructor must read in the same order that writeToParcel writes.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;

import java.util.List;

public class GetHotSearchListResponse extends UarBaseResponse {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public GetHotSearchListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a null marker, and createStringArrayList gives back null for
        // it.
        dest.writeStringList(this.list);
    }

    public GetHotSearchListResponse(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
    }

    public static final Creator<GetHotSearchListResponse> CREATOR = new Creator<GetHotSearchListResponse>() {
        @Override
        public GetHotSearchListResponse createFromParcel(Parcel source) {
            return new GetHotSearchListResponse(source);
        }

        @Override
        public GetHotSearchListResponse[] newArray(int size) {
            return new GetHotSearchListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

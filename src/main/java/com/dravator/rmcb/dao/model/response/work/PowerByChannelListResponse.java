/*
 * Carries a list of strings through a parcel after the fields of BaseResponse, with the parent's
 * data first on both the write and read paths.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PowerByChannelListResponse extends BaseResponse {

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
        // writeStringList stores the count and then each string. createStringArrayList reads them
        // back into a new ArrayList, and a null list is restored as null.
        dest.writeStringList(this.list);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Replaces list with a freshly built ArrayList rather than filling the existing one.
        this.list = source.createStringArrayList();
    }

    public PowerByChannelListResponse() {
    }

    public PowerByChannelListResponse(Parcel in) {
        super(in);
        this.list = in.createStringArrayList();
    }

    public static final Parcelable.Creator<PowerByChannelListResponse> CREATOR = new Parcelable.Creator<PowerByChannelListResponse>() {
        @Override
        public PowerByChannelListResponse createFromParcel(Parcel source) {
            return new PowerByChannelListResponse(source);
        }

        @Override
        public PowerByChannelListResponse[] newArray(int size) {
            return new PowerByChannelListResponse[size];
        }
    };
}

/*
 * Wraps a list of MediaBean items in the shared base response and parcels it. The base fields go
 * first through super, then the typed list, and reading mirrors that order. Each item is packed
 * and rebuilt by MediaBean's own writeToParcel and CREATOR.
 */
package com.dravator.module_uar.bean.response;

import android.os.Parcel;

import java.util.List;

public class GetMediaListResponse extends UarBaseResponse {

    private List<MediaBean> list;

    public List<MediaBean> getList() {
        return list;
    }

    public void setList(List<MediaBean> list) {
        this.list = list;
    }

    public GetMediaListResponse() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public GetMediaListResponse(Parcel in) {
        super(in);
        // MediaBean.CREATOR lets the Parcel rebuild each element, and a null list written by
        // writeToParcel reads back as null.
        this.list = in.createTypedArrayList(MediaBean.CREATOR);
    }

    public static final Creator<GetMediaListResponse> CREATOR = new Creator<GetMediaListResponse>() {
        @Override
        public GetMediaListResponse createFromParcel(Parcel source) {
            return new GetMediaListResponse(source);
        }

        @Override
        public GetMediaListResponse[] newArray(int size) {
            return new GetMediaListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

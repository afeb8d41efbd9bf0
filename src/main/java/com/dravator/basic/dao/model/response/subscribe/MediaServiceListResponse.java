/*
 * Wraps a list of MediaServiceBean items over the BaseResponse state, and parcels it as a typed
 * list after the superclass data.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;

import java.util.ArrayList;
import java.util.List;

public class MediaServiceListResponse extends BaseResponse {
    private List<MediaServiceBean> list;

    public MediaServiceListResponse() {
    }

    public MediaServiceListResponse(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each element through MediaServiceBean.CREATOR; a null list
        // written by writeTypedList comes back as null.
        list = in.createTypedArrayList(MediaServiceBean.CREATOR);
    }

    public static final Parcelable.Creator<MediaServiceListResponse> CREATOR = new Parcelable.Creator<MediaServiceListResponse>() {
        @Override
        public MediaServiceListResponse createFromParcel(Parcel in) {
            return new MediaServiceListResponse(in);
        }

        @Override
        public MediaServiceListResponse[] newArray(int size) {
            return new MediaServiceListResponse[size];
        }
    };

    public List<MediaServiceBean> getList() {
        // Never returns null. When the field is null, a new empty list is returned but not stored,
        // so adding to it does not change this object.
        return list == null ? new ArrayList<>() : list;
    }

    public void setList(List<MediaServiceBean> list) {
        // Stores the list itself; later changes to the caller's list show through getList.
        this.list = list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Wraps a paged list of MediaBean items on top of the base list response. It parcels the
 * base-class data first and then the item list, which is rebuilt through MediaBean's CREATOR.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseListResponse;

import java.util.List;

public class PaiResult extends BaseListResponse {

    private List<MediaBean> list;

    public List<MediaBean> getList() {
        return list;
    }

    public void setList(List<MediaBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public PaiResult() {
    }

    public PaiResult(Parcel in) {
        super(in);
        // A list written as null is read back as null, so getList can return null after
        // unparcelling.
        this.list = in.createTypedArrayList(MediaBean.CREATOR);
    }

    public static final Parcelable.Creator<PaiResult> CREATOR = new Parcelable.Creator<PaiResult>() {
        @Override
        public PaiResult createFromParcel(Parcel source) {
            return new PaiResult(source);
        }

        @Override
        public PaiResult[] newArray(int size) {
            return new PaiResult[size];
        }
    };
}

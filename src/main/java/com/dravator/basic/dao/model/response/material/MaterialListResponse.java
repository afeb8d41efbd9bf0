/*
 * Wraps one MaterialListBean after the fields of BaseResponse2 so the whole answer can cross a
 * Parcel: the base class writes and reads its own fields first and data follows, so the super
 * calls must stay ahead of the data line in both directions.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;

/**
 * Answer holding one page of materials.
 */
public class MaterialListResponse extends BaseResponse2 {

    private MaterialListBean data;

    public MaterialListBean getData() {
        return data;
    }

    public void setData(MaterialListBean data) {
        this.data = data;
    }

    public MaterialListResponse() {
    }

    public MaterialListResponse(Parcel in) {
        super(in);
        // The class loader lets readParcelable find MaterialListBean by the class name written
        // ahead of it; a data written as null reads back as null.
        this.data = in.readParcelable(MaterialListBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MaterialListResponse> CREATOR = new Parcelable.Creator<MaterialListResponse>() {
        @Override
        public MaterialListResponse createFromParcel(Parcel source) {
            return new MaterialListResponse(source);
        }

        @Override
        public MaterialListResponse[] newArray(int size) {
            return new MaterialListResponse[size];
        }
    };
}

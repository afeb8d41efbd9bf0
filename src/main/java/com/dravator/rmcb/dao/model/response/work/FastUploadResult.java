/*
 * Carries one FastFileData object through a parcel after the fields of BaseResponse, with the
 * parent's data first on both the write and read paths.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class FastUploadResult extends BaseResponse {


    private FastFileData obj;

    public FastFileData getObj() {
        return obj;
    }

    public void setObj(FastFileData obj) {
        this.obj = obj;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the object's class name before its contents, and a null obj
        // comes back as null. The readers pass FastFileData's class loader so that class can be
        // found when reading.
        dest.writeParcelable(this.obj, flags);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.obj = source.readParcelable(FastFileData.class.getClassLoader());
    }

    /**
     * Leaves obj null until setObj is called.
     */
    public FastUploadResult() {
    }

    public FastUploadResult(Parcel in) {
        super(in);
        this.obj = in.readParcelable(FastFileData.class.getClassLoader());
    }

    public static final Parcelable.Creator<FastUploadResult> CREATOR = new Parcelable.Creator<FastUploadResult>() {
        @Override
        public FastUploadResult createFromParcel(Parcel source) {
            return new FastUploadResult(source);
        }

        @Override
        public FastUploadResult[] newArray(int size) {
            return new FastUploadResult[size];
        }
    };
}

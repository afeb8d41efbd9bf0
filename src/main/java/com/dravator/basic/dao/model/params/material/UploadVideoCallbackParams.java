/*
 * Carries one file key for an upload callback through a Parcel, after the base-class data. It does
 * not override getMap, so its request map is whatever the base class builds, and this class adds
 * no entry for fileKey.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

public class UploadVideoCallbackParams extends BaseParam {

    private String fileKey;

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public UploadVideoCallbackParams() {
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.fileKey = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.fileKey);
    }

    /**
     * Same read order as readFromParcel, used when CREATOR builds a fresh instance.
     */
    public UploadVideoCallbackParams(Parcel in) {
        super(in);
        this.fileKey = in.readString();
    }

    public static final Parcelable.Creator<UploadVideoCallbackParams> CREATOR = new Parcelable.Creator<UploadVideoCallbackParams>() {
        @Override
        public UploadVideoCallbackParams createFromParcel(Parcel source) {
            return new UploadVideoCallbackParams(source);
        }

        @Override
        public UploadVideoCallbackParams[] newArray(int size) {
            return new UploadVideoCallbackParams[size];
        }
    };
}

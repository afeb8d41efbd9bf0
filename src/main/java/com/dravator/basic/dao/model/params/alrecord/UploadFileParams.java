/*
 * Carries a java.io.File on top of the superclass state and moves it through an Android Parcel by
 * Java serialization rather than as a string.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;

public class UploadFileParams extends BaseParam {


    /**
     * Public field that is set directly rather than through a setter; a null value passes through
     * writeSerializable and readSerializable as null.
     */
    public File file;

    public UploadFileParams() {
    }

    public static final Parcelable.Creator<UploadFileParams> CREATOR = new Parcelable.Creator<UploadFileParams>() {
        public UploadFileParams createFromParcel(Parcel in) {
            return new UploadFileParams(in);
        }

        public UploadFileParams[] newArray(int size) {
            return new UploadFileParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeSerializable(file);
    }


    /**
     * The cast relies on writeToParcel having stored a File at this position.
     */
    public UploadFileParams(Parcel in) {
        super(in);
        file = (File) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

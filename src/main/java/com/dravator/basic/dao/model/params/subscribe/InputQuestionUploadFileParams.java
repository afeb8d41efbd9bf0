/*
 * Carries a single file reference through a Parcel on top of the base parameters.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.io.File;

public class InputQuestionUploadFileParams extends BaseParam {

    /**
     * Public and unchecked; it is written with writeSerializable, so a null file is read back as
     * null.
     */
    public File file;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * There is no getMap override, so the file goes only into the Parcel, after the base data that
     * the Parcel constructor reads first.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.file);
    }

    public InputQuestionUploadFileParams() {
    }

    public InputQuestionUploadFileParams(Parcel in) {
        super(in);
        this.file = (File) in.readSerializable();
    }

    public static final Parcelable.Creator<InputQuestionUploadFileParams> CREATOR = new Parcelable.Creator<InputQuestionUploadFileParams>() {
        @Override
        public InputQuestionUploadFileParams createFromParcel(Parcel source) {
            return new InputQuestionUploadFileParams(source);
        }

        @Override
        public InputQuestionUploadFileParams[] newArray(int size) {
            return new InputQuestionUploadFileParams[size];
        }
    };
}

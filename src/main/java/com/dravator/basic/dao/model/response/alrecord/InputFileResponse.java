/*
 * Adds a single id string to a BaseResponse. The Parcel constructor reads it after the base state,
 * in the same order writeToParcel writes it, and the CREATOR rebuilds instances through that
 * constructor.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * A file just uploaded, named by id.
 */
public class InputFileResponse extends BaseResponse {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public InputFileResponse() {
    }

    /**
     * id is read after super(in), so the base response fields must be fully consumed first. An id
     * written as null reads back as null.
     */
    public InputFileResponse(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InputFileResponse> CREATOR = new Parcelable.Creator<InputFileResponse>() {
        @Override
        public InputFileResponse createFromParcel(Parcel source) {
            return new InputFileResponse(source);
        }

        @Override
        public InputFileResponse[] newArray(int size) {
            return new InputFileResponse[size];
        }
    };
}

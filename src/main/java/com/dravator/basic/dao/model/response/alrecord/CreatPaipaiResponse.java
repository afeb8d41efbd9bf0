/*
 * A response that holds an id and a cover string on top of BaseResponse, with Parcel support.
 * writeToParcel writes the parent's data, then id, then cover. The Parcel constructor and
 * readFromParcel both read in that order. toString reports only the id.
 */
package com.dravator.basic.dao.model.response.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class CreatPaipaiResponse extends BaseResponse {
    private String id;
    private String cover;

    public CreatPaipaiResponse() {
    }

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    /**
     * Refills an existing instance. The Parcel must be positioned at data produced by
     * writeToParcel, because the parent's fields are read first and id must come before cover.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.id = source.readString();
        this.cover = source.readString();
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "InputQuestionResponse{" +
                "id='" + id + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.cover);
    }

    public CreatPaipaiResponse(Parcel in) {
        super(in);
        this.id = in.readString();
        this.cover = in.readString();
    }

    public static final Parcelable.Creator<CreatPaipaiResponse> CREATOR = new Parcelable.Creator<CreatPaipaiResponse>() {
        @Override
        public CreatPaipaiResponse createFromParcel(Parcel source) {
            return new CreatPaipaiResponse(source);
        }

        @Override
        public CreatPaipaiResponse[] newArray(int size) {
            return new CreatPaipaiResponse[size];
        }
    };
}

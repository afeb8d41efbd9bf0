/*
 * Moves an upload answer through a Parcel: the base response's fields come first, then id, path
 * and cover. writeToParcel, readFromParcel and the Parcel constructor must all handle these fields
 * in that same order, or every later value is misread.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to a manuscript file upload: the id of the uploaded file, its path on the server and,
 * for a video, its cover.
 */
public class UploadNewsResult extends BaseResponse {

    private String id;
    private String path;
    private String cover;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first because both readers call the superclass before reading id,
        // path and cover.
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(path);
        dest.writeString(cover);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        id = source.readString();
        path = source.readString();
        cover = source.readString();
    }

    public UploadNewsResult() {
    }

    public UploadNewsResult(Parcel in) {
        super(in);
        id = in.readString();
        path = in.readString();
        cover = in.readString();
    }

    /**
     * Rebuilds results through the Parcel constructor, which reads the base fields through
     * super(in) before its own three.
     */
    public static final Parcelable.Creator<UploadNewsResult> CREATOR = new Parcelable.Creator<UploadNewsResult>() {
        @Override
        public UploadNewsResult createFromParcel(Parcel source) {
            return new UploadNewsResult(source);
        }

        @Override
        public UploadNewsResult[] newArray(int size) {
            return new UploadNewsResult[size];
        }
    };
}

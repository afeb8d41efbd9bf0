/*
 * Extends BaseResponse with the stored attachment's six fields and exposes them through getters
 * only. Within this class, the fields are set only by the Parcel constructor. The Parcel form is
 * the base fields followed by id, name, type, path, cover and thumbnail.
 */
package com.dravator.basic.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Answer to an attachment upload: the stored attachment (id, name, type 1 image, 2 audio, 3 video,
 * 4 file, its path, cover and thumbnail).
 */
public class UploadAccessoryResponse extends BaseResponse {

    private String id;
    private String name;
    /**
     * Read as an int with no range check, so a value outside the listed kinds is kept as it is;
     * the value is 0 when never set.
     */
    private int type;
    private String path;
    private String cover;
    private String thumbnail;

    public UploadAccessoryResponse() {
    }

    public UploadAccessoryResponse(Parcel in) {
        // Reads the base fields first, then the six fields in the same order writeToParcel uses.
        // The single int sits third, so inserting a field anywhere means changing both methods at
        // the same spot.
        super(in);
        id = in.readString();
        name = in.readString();
        type = in.readInt();
        path = in.readString();
        cover = in.readString();
        thumbnail = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public String getCover() {
        return cover;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(path);
        dest.writeString(cover);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UploadAccessoryResponse> CREATOR = new Parcelable.Creator<UploadAccessoryResponse>() {
        @Override
        public UploadAccessoryResponse createFromParcel(Parcel source) {
            return new UploadAccessoryResponse(source);
        }

        @Override
        public UploadAccessoryResponse[] newArray(int size) {
            return new UploadAccessoryResponse[size];
        }
    };
}

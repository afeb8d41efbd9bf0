/*
 * Carries a nested DataBean, an int status and a fileKey string, after BaseResponse2's fields
 * across a Parcel. The outer class writes the base part and then the DataBean with
 * writeParcelable, and DataBean in turn writes status then fileKey. Each level's constructor reads
 * in exactly its writer's order, so a change to either layout must be made on both sides.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;

/**
 * Answer to a video upload: status 1 with the key to confirm it by.
 */
public class UploadVideoResponse extends BaseResponse2 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public UploadVideoResponse() {
    }

    public UploadVideoResponse(Parcel in) {
        super(in);
        // DataBean.class.getClassLoader() resolves the nested class's name written by
        // writeParcelable; a data written as null yields null here.
        this.data = in.readParcelable(DataBean.class.getClassLoader());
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

    public static final Parcelable.Creator<UploadVideoResponse> CREATOR = new Parcelable.Creator<UploadVideoResponse>() {
        @Override
        public UploadVideoResponse createFromParcel(Parcel source) {
            return new UploadVideoResponse(source);
        }

        @Override
        public UploadVideoResponse[] newArray(int size) {
            return new UploadVideoResponse[size];
        }
    };

    /**
     * State of the upload and the key of the file.
     */
    public static class DataBean implements Parcelable {

        /**
         * An int, so a DataBean made with the no-argument constructor has status 0, and 0 cannot
         * be told apart from a status never set.
         */
        private int status;
        private String fileKey;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }

        public DataBean() {
        }

        /**
         * Reads status as an int before fileKey as a string; reversing the two reads would misread
         * the bytes of one as the other.
         */
        public DataBean(Parcel in) {
            this.status = in.readInt();
            this.fileKey = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.status);
            dest.writeString(this.fileKey);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}

/*
 * Holds paging and uploader filters for a material list query and moves them through a Parcel. The
 * two uploader setters turn null or empty input into an empty string, while the other setters
 * store values as given. readFromParcel and the Parcel constructor read the same five fields in
 * the order writeToParcel writes them.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MaterialListParams implements Parcelable {

    /**
     * Page number as given by the caller; no range check is done here.
     */
    private int pageNum;
    private int pageSize;// 一页多少条
    private String source;
    private String uploaderId;// 上传人 ID
    private String uploaderName;// 上传人名称

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSource() {
        return source;
    }

    public String getUploaderId() {
        return uploaderId;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUploaderId(String uploaderId) {
        // TextUtils.isEmpty treats both null and "" as empty, so setUploaderId(null) stores ""
        // rather than null. A field never set through this setter still starts as null.
        if (TextUtils.isEmpty(uploaderId)) {
            this.uploaderId = "";
        } else {
            this.uploaderId = uploaderId;
        }
    }

    public void setUploaderName(String uploaderName) {
        if (TextUtils.isEmpty(uploaderName)) {
            this.uploaderName = "";
        } else {
            this.uploaderName = uploaderName;
        }
    }

    public MaterialListParams() {
    }

    /**
     * Reads ints before strings in exactly writeToParcel's order: pageNum, pageSize, source,
     * uploaderId, uploaderName. A null string written out comes back as null here, not as the
     * empty string the setters would give.
     */
    public void readFromParcel(Parcel source) {
        this.pageNum = source.readInt();
        this.pageSize = source.readInt();
        this.source = source.readString();
        this.uploaderId = source.readString();
        this.uploaderName = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeString(this.source);
        dest.writeString(this.uploaderId);
        dest.writeString(this.uploaderName);
    }

    public MaterialListParams(Parcel in) {
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.source = in.readString();
        this.uploaderId = in.readString();
        this.uploaderName = in.readString();
    }

    public static final Creator<MaterialListParams> CREATOR = new Creator<MaterialListParams>() {
        @Override
        public MaterialListParams createFromParcel(Parcel source) {
            return new MaterialListParams(source);
        }

        @Override
        public MaterialListParams[] newArray(int size) {
            return new MaterialListParams[size];
        }
    };
}

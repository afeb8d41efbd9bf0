/*
 * Describes one file entry linked by applyRecordId, holding its path, a numeric file type, a
 * delete flag and a serial number, and makes it parcelable. writeToParcel and the Parcel
 * constructor use the same order of four strings interleaved with three ints, with no superclass
 * part.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaFileBean implements Parcelable {
    private String applyRecordId;
    private String createTime;
    private String filePath;
    private int fileType;
    private String id;
    private int isDelete;
    private int serialNum;

    /**
     * All strings start null and all ints 0 until set.
     */
    public MediaFileBean() {
    }

    public String getApplyRecordId() {
        return applyRecordId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setApplyRecordId(String applyRecordId) {
        this.applyRecordId = applyRecordId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order: applyRecordId, createTime, filePath, fileType, id,
     * isDelete, serialNum; null strings read back as null.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(applyRecordId);
        out.writeString(createTime);
        out.writeString(filePath);
        out.writeInt(fileType);
        out.writeString(id);
        out.writeInt(isDelete);
        out.writeInt(serialNum);
    }

	public static final Creator<MediaFileBean> CREATOR
			= new Creator<MediaFileBean>() {
		@Override
		public MediaFileBean createFromParcel(Parcel in) {
			return new MediaFileBean(in);
		}

		@Override
		public MediaFileBean[] newArray(int size) {
			return new MediaFileBean[size];
		}
	};

	/**
	 * Must read in the exact order writeToParcel writes; moving fileType after id, for example,
	 * would read the id's string data as an int.
	 */
	public MediaFileBean(Parcel in) {
		applyRecordId = in.readString();
        createTime = in.readString();
        filePath = in.readString();
        fileType = in.readInt();
        id = in.readString();
        isDelete = in.readInt();
        serialNum = in.readInt();
	}
}

/*
 * Request parameters for a file upload call. Callers fill the fields through setters, and getMap
 * turns type, id, manusId and a fixed platform value into string pairs on top of the base map. The
 * Parcelable methods carry every field across a Parcel. writeToParcel and both reading paths must
 * keep one field order, after the base class's own data.
 */
package com.dravator.rmcb.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class UploadFileNewParams extends BaseParam {
    /**
     * Only parceled here; the paths never go into the map returned by getMap.
     */
    private List<String> filePaths;
    private int type;
    /**
     * Values meant for type; getMap sends the chosen one as a decimal string, so TYPE_VIDEO
     * becomes "3".
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_FILE = 4;

    public List<String> getFilePaths() {
        return filePaths;
    }

    private String id;
    private String manusId;

    public String getId() {
        return id;
    }

    public String getManusId() {
        return manusId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Starts from the base class map and stores it in the inherited map field, so later reads
        // of that field see the keys added below.
        map = super.getMap();
        map.put("type", String.valueOf(type));
        // With isUpload true the id key is left out entirely; with false it is put even when id is
        // null, since HashMap allows null values.
        if(!isUpload) {
            map.put("id", id);
        }
        map.put("manusId", manusId);
        // Always the string "1", whatever the other fields hold.
        map.put("platform", String.valueOf(1));
        return map;
    }

    public int getType() {
        return type;
    }

    public boolean isUpload() {
        return isUpload;
    }


    private boolean isUpload;

    public UploadFileNewParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Base class data comes first in the Parcel, so it must be consumed before this class's
        // fields, as in writeToParcel.
        super.readFromParcel(source);
        filePaths = source.createStringArrayList();
        type = source.readInt();
        id = source.readString();
        manusId = source.readString();
        isUpload = source.readByte() != 0;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManusId(String manusId) {
        this.manusId = manusId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.filePaths);
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.manusId);
        dest.writeByte(this.isUpload ? (byte) 1 : (byte) 0);
    }

    public UploadFileNewParams(Parcel in) {
        super(in);
        this.filePaths = in.createStringArrayList();
        this.type = in.readInt();
        this.id = in.readString();
        this.manusId = in.readString();
        this.isUpload = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UploadFileNewParams> CREATOR = new Parcelable.Creator<UploadFileNewParams>() {
        @Override
        public UploadFileNewParams createFromParcel(Parcel source) {
            return new UploadFileNewParams(source);
        }

        @Override
        public UploadFileNewParams[] newArray(int size) {
            return new UploadFileNewParams[size];
        }
    };

}

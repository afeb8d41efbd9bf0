/*
 * Holds file names and a channel type as two strings. getMap adds both to the superclass map, and
 * the Parcel methods handle them after the superclass state, fileNames first and channelType
 * second. The no-argument constructor builds the object for filling through setters, while the
 * Parcel constructor is what CREATOR uses to restore a parceled copy.
 */
package com.dravator.basic.dao.model.params.alrecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetALFileInfoParams extends BaseParam {
    private String fileNames;
    private String channelType;


    public GetALFileInfoParams() {
    }

    public String getChannelType() {
        return channelType;
    }

    public String getFileNames() {
        return fileNames;
    }

    /**
     * Both keys are put unconditionally, so unset fields appear with null values.
     */
    public HashMap<String, String> getMap() {
        super.getMap();

        map.put("fileNames", fileNames);
        map.put("channelType", channelType);

        return map;
    }


    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }


    public static final Parcelable.Creator<GetALFileInfoParams> CREATOR = new Parcelable.Creator<GetALFileInfoParams>() {
        public GetALFileInfoParams createFromParcel(Parcel in) {
            return new GetALFileInfoParams(in);
        }

        public GetALFileInfoParams[] newArray(int size) {
            return new GetALFileInfoParams[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(fileNames);
        out.writeString(channelType);
    }


    /**
     * Reads fileNames before channelType, matching writeToParcel.
     */
    public GetALFileInfoParams(Parcel in) {
        super(in);
        fileNames = in.readString();
        channelType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}

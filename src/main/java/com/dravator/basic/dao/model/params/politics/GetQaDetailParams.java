/*
 * Request parameters that hold one qa id. getMap adds it under "qaId" to the map that the base
 * class prepares, and the parcel pair writes and reads it after the base fields.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetQaDetailParams extends BaseParam implements Parcelable {

    private String qaId;

    public GetQaDetailParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null qaId is stored as a null value rather than skipped.
        map.put("qaId", qaId);
        return map;
    }

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null id is written as a null string and read back as null.
        dest.writeString(this.qaId);
    }

    public GetQaDetailParams(Parcel in) {
        super(in);
        this.qaId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array whose every
     * slot is null.
     */
    public static final Creator<GetQaDetailParams> CREATOR = new Creator<GetQaDetailParams>() {
        @Override
        public GetQaDetailParams createFromParcel(Parcel source) {
            return new GetQaDetailParams(source);
        }

        @Override
        public GetQaDetailParams[] newArray(int size) {
            return new GetQaDetailParams[size];
        }
    };
}

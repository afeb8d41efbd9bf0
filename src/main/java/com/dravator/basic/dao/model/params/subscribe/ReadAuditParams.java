/*
 * Wraps a single id for a read audit request and carries it both in the request map and through a
 * Parcel.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ReadAuditParams extends BaseParam {
    public static final Parcelable.Creator<ReadAuditParams> CREATOR = new Parcelable.Creator<ReadAuditParams>() {
        @Override
        public ReadAuditParams createFromParcel(Parcel source) {
            return new ReadAuditParams(source);
        }

        @Override
        public ReadAuditParams[] newArray(int size) {
            return new ReadAuditParams[size];
        }
    };
    private String id;

    public ReadAuditParams() {
    }

    public String getId() {
        return id;
    }

    /**
     * Adds only the id key to the superclass entries; a null id goes in as a null value.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("id", id);
        return map;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    /**
     * The superclass reads its data first, so the id string must sit right after that data, which
     * is where writeToParcel places it.
     */
    public ReadAuditParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }
}

/*
 * Wraps a single entryId for a detail request. It reaches the request layer through getMap and
 * crosses components as a Parcel, after the parent's own data.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class EntryDetailParams extends BaseParam {
    private String entryId;

    public String getEntryId() {
        return entryId;
    }

    /**
     * entryId is put without any check, so a null id reaches the map as a null value under the
     * "entryId" key.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("entryId", entryId);
        return map;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.entryId);
    }

    public EntryDetailParams() {
    }

    /**
     * Reads entryId right after the parent's part, the same place writeToParcel wrote it.
     */
    public EntryDetailParams(Parcel in) {
        super(in);
        this.entryId = in.readString();
    }

    public static final Parcelable.Creator<EntryDetailParams> CREATOR = new Parcelable.Creator<EntryDetailParams>() {
        @Override
        public EntryDetailParams createFromParcel(Parcel source) {
            return new EntryDetailParams(source);
        }

        @Override
        public EntryDetailParams[] newArray(int size) {
            return new EntryDetailParams[size];
        }
    };
}

/*
 * Carries the id of an item to delete. getMap adds it to the map that BaseParam prepares, and the
 * Parcelable methods write and read it after the BaseParam part. Setters and getters are the only
 * other way to touch the field.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DeletePaiPaiParams extends BaseParam {
    private String id;

    public DeletePaiPaiParams() {
    }

    public String getId() {
        return id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The key goes in even when id is null, so the map always contains "id".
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

    public DeletePaiPaiParams(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    public static final Creator<DeletePaiPaiParams> CREATOR = new Creator<DeletePaiPaiParams>() {
        @Override
        public DeletePaiPaiParams createFromParcel(Parcel source) {
            return new DeletePaiPaiParams(source);
        }

        @Override
        public DeletePaiPaiParams[] newArray(int size) {
            return new DeletePaiPaiParams[size];
        }
    };
}

/*
 * Carries one contentIds string: getMap adds it to the base map, and the object crosses components
 * as a Parcelable. The base data is written and read ahead of that string.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DeleteLiveParams extends BaseParam{

    private String contentIds;

    public String getContentIds() {
        return contentIds;
    }

    /**
     * Passes contentIds on exactly as set, as one string, without splitting or checking it. A null
     * value is still put under its key.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentIds", contentIds);
        return map;
    }

    public void setContentIds(String contentIds) {
        this.contentIds = contentIds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentIds);
    }

    public DeleteLiveParams() {
    }

    /**
     * The read order must match writeToParcel: base part first, then contentIds.
     */
    public DeleteLiveParams(Parcel in) {
        super(in);
        this.contentIds = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeleteLiveParams> CREATOR = new Parcelable.Creator<DeleteLiveParams>() {
        @Override
        public DeleteLiveParams createFromParcel(Parcel source) {
            return new DeleteLiveParams(source);
        }

        @Override
        public DeleteLiveParams[] newArray(int size) {
            return new DeleteLiveParams[size];
        }
    };
}

/*
 * Request parameters that hold one content id. getMap adds the id to the map that the base class
 * prepares, under "contentId". The id is parcelled after the base fields, and the Parcel
 * constructor reads it back in that same position.
 */
package com.dravator.basic.dao.model.params.politics;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddContentVisitParams extends BaseParam implements Parcelable {

    private String contentId;

    public AddContentVisitParams() {
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null contentId is stored as a null value under the key.
        map.put("contentId", contentId);
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor must read this string right after super(in), since that is where
        // it is written.
        dest.writeString(this.contentId);
    }

    public AddContentVisitParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns an array whose every
     * slot is null.
     */
    public static final Creator<AddContentVisitParams> CREATOR = new Creator<AddContentVisitParams>() {
        @Override
        public AddContentVisitParams createFromParcel(Parcel source) {
            return new AddContentVisitParams(source);
        }

        @Override
        public AddContentVisitParams[] newArray(int size) {
            return new AddContentVisitParams[size];
        }
    };
}

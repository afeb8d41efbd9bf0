/*
 * Wraps a contentId for a request. It is exposed as a map entry in getMap and as one parcelled
 * string after the base class data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveDetailParams extends BaseParam {

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    private String contentId;

    @Override
    public HashMap<String, String> getMap() {
        // Adds contentId to the inherited map field after super.getMap() and returns that same map
        // object, not a copy, so callers share it with this instance.
        super.getMap();
        map.put("contentId", contentId);
        return map;
    }

    public LiveDetailParams() {
        super();
    }

    public String getContentId() {
        return contentId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    public LiveDetailParams(Parcel in) {
        super(in);
        // The string read here is the one writeToParcel wrote right after the base data, which
        // super(in) has already consumed.
        this.contentId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild LiveDetailParams from a Parcel.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<LiveDetailParams> CREATOR = new Parcelable.Creator<LiveDetailParams>() {
        @Override
        public LiveDetailParams createFromParcel(Parcel source) {
            return new LiveDetailParams(source);
        }

        @Override
        public LiveDetailParams[] newArray(int size) {
            return new LiveDetailParams[size];
        }
    };
}

/*
 * Adds a contentId to the request parameters built by BaseListParam. It appears both in the map
 * from getMap and in the parcelled form, after the base class data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class OnlineFansParams extends BaseListParam {

    /**
     * contentId : 80808080808080
     */

    private String contentId;

    public String getContentId() {
        return contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base result is discarded. contentId is put into the inherited map field, replacing
        // any earlier contentId entry, and that field is returned.
        super.getMap();
        map.put("contentId", contentId);
        return map;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public OnlineFansParams() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    /**
     * super(in) must read exactly what BaseListParam wrote before contentId, or contentId would be
     * read from the wrong position.
     */
    public OnlineFansParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OnlineFansParams> CREATOR = new Parcelable.Creator<OnlineFansParams>() {
        @Override
        public OnlineFansParams createFromParcel(Parcel source) {
            return new OnlineFansParams(source);
        }

        @Override
        public OnlineFansParams[] newArray(int size) {
            return new OnlineFansParams[size];
        }
    };
}

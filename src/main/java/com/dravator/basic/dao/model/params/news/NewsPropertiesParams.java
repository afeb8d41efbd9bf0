/*
 * Wraps one contentIds string as a request parameter. getMap adds it to the inherited map, and
 * writeToParcel parcels it right after the superclass's fields so the Parcel constructor can read
 * it back from the same place.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsPropertiesParams extends BaseParam implements Parcelable {
    private String contentIds;

    public NewsPropertiesParams() { super(); }

    public NewsPropertiesParams(Parcel in) {
        super(in);
        contentIds = in.readString();
    }

    public String getContentIds() {
        return contentIds;
    }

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass must write first, because the Parcel constructor calls super(in) before
        // reading contentIds.
        super.writeToParcel(dest, flags);
        dest.writeString(contentIds);
    }

    public static final Creator<NewsPropertiesParams> CREATOR = new Creator<NewsPropertiesParams>() {
        public NewsPropertiesParams createFromParcel(Parcel in) {
            return new NewsPropertiesParams(in);
        }

        public NewsPropertiesParams[] newArray(int size) {
            return new NewsPropertiesParams[size];
        }
    };
}

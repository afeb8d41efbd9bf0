/*
 * Bundles lianmaiId, mediaId and fansId for one request. getMap turns them into string entries,
 * and the Parcel methods give them a fixed layout for moving the object between Android
 * components. Both paths use the same three fields.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LinkSignOutParams extends BaseParam {

    /**
     * lianmaiId : 1
     * mediaId : 86
     * fansId : 86
     */

    private String lianmaiId;
    private String mediaId;
    private String fansId;

    @Override
    public HashMap<String, String> getMap() {
        // Keys are added to the inherited map field after super.getMap(), whose result is
        // discarded. put replaces any entry already under the same key, and unset fields go in as
        // null values.
        super.getMap();
        map.put("lianmaiId", lianmaiId);
        map.put("mediaId",mediaId);
        map.put("fansId", fansId);
        return map;
    }

    public String getFansId() {
        return fansId;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public String getLianmaiId() {
        return lianmaiId;
    }

    public void setLianmaiId(String lianmaiId) {
        this.lianmaiId = lianmaiId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public LinkSignOutParams() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is base data, lianmaiId, mediaId, fansId. All three are strings, so reordering
        // only one side would silently mix them up instead of failing.
        dest.writeString(this.lianmaiId);
        dest.writeString(this.mediaId);
        dest.writeString(this.fansId);
    }

    /**
     * Rebuilds the object from a parcel made by writeToParcel. It reads the base data first
     * through super(in), then the three strings in the order they were written.
     */
    public LinkSignOutParams(Parcel in) {
        super(in);
        this.lianmaiId = in.readString();
        this.mediaId = in.readString();
        this.fansId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LinkSignOutParams> CREATOR = new Parcelable.Creator<LinkSignOutParams>() {
        @Override
        public LinkSignOutParams createFromParcel(Parcel source) {
            return new LinkSignOutParams(source);
        }

        @Override
        public LinkSignOutParams[] newArray(int size) {
            return new LinkSignOutParams[size];
        }
    };
}

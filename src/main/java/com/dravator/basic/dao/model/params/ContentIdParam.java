/*
 * Adds a contentId entry to the shared request parameters. getMap fills the base entries and then
 * writes contentId, and the parcel methods write and read it after the base fields.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;

import java.util.HashMap;

/**
 * <p>
 * Description:contentId param
 * <pre>
 *   联播
 *
 */
public class ContentIdParam extends BaseParam {
    private String contentId;

    /**
     * Leaves contentId null. getMap then stores a null value under contentId, and getMapNotNull
     * drops that entry.
     */
    public ContentIdParam() {
    }

    public ContentIdParam(String contentId) {
        super();
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("contentId", contentId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.contentId);
    }

    public ContentIdParam(Parcel in) {
        super(in);
        this.contentId = in.readString();
    }

    /**
     * Reads the base fields through super first, then contentId.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.contentId = in.readString();
    }


}

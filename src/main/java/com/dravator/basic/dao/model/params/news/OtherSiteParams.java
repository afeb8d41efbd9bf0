/*
 * Wraps one otherSite string as a request parameter. getMap adds it to the inherited map, and
 * writeToParcel parcels it after the superclass's section.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OtherSiteParams extends BaseParam implements Parcelable {
    private String otherSite;

    public OtherSiteParams() { super(); }

    /**
     * super(in) must run first to consume the superclass's part of the parcel before otherSite is
     * read.
     */
    public OtherSiteParams(Parcel in) {
        super(in);
        otherSite = in.readString();
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("otherSite", otherSite);
        return map;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(otherSite);
    }

    public static final Creator<OtherSiteParams> CREATOR = new Creator<OtherSiteParams>() {
        public OtherSiteParams createFromParcel(Parcel in) {
            return new OtherSiteParams(in);
        }

        public OtherSiteParams[] newArray(int size) {
            return new OtherSiteParams[size];
        }
    };
}

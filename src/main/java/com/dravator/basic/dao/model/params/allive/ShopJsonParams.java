/*
 * Holds an address string for fetching JSON, carried through a Parcel but not added to the request
 * map: getMap adds nothing to the inherited map. The parcel layout is the base fields followed by
 * jsonUrl.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 访问地址入参
 */
public class ShopJsonParams extends BaseParam {
    private String jsonUrl;

    @Override
    public HashMap<String, String> getMap() {
        // Called for its effect on the inherited map. Nothing is added after it, so jsonUrl is
        // reachable only through getJsonUrl.
        super.getMap();

        return map;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    public ShopJsonParams(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonUrl);
    }

    public ShopJsonParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShopJsonParams> CREATOR = new Parcelable.Creator<ShopJsonParams>() {
        @Override
        public ShopJsonParams createFromParcel(Parcel source) {
            return new ShopJsonParams(source);
        }

        @Override
        public ShopJsonParams[] newArray(int size) {
            return new ShopJsonParams[size];
        }
    };
}

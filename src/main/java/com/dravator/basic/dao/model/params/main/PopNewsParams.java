/*
 * Holds a jsonUrl on top of BaseParam. getMap only runs the base method and returns the inherited
 * map, so jsonUrl is never sent as a request key. It is carried only through the parcel, after the
 * base fields.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PopNewsParams extends BaseParam {

    private String jsonUrl;

    public PopNewsParams() {

    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(jsonUrl);
    }

    /**
     * Reads base data and then jsonUrl, in the order writeToParcel writes them.
     */
    public PopNewsParams(Parcel source) {
        super(source);
        jsonUrl = source.readString();
    }

    public static final Creator<PopNewsParams> CREATOR = new Creator<PopNewsParams>() {
        public PopNewsParams createFromParcel(Parcel source) {
            return new PopNewsParams(source);
        }

        public PopNewsParams[] newArray(int size) {
            return new PopNewsParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}

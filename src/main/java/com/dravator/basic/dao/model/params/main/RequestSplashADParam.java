/*
 * Request parameters with a count and a jsonUrl on top of BaseParam. Only count is turned into a
 * request entry by getMap. jsonUrl travels through the parcel alone, written after the base fields
 * and count.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class RequestSplashADParam extends BaseParam {

    private int count;
    private String jsonUrl;

    public int getCount() {
        return count;
    }

    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // count is sent only when positive: 0 (the default) or a negative value leaves the key
        // out, while 5 becomes "5".
        if (count > 0) {
            map.put("count", String.valueOf(count));
        }

        return map;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(count);
        dest.writeString(jsonUrl);
    }

    /**
     * Reads count as an int and then jsonUrl, mirroring the order in writeToParcel.
     */
    public RequestSplashADParam(Parcel source) {
        super(source);
        count = source.readInt();
        jsonUrl = source.readString();
    }

    public static final Creator<RequestSplashADParam> CREATOR = new Creator<RequestSplashADParam>() {
        public RequestSplashADParam createFromParcel(Parcel source) {
            return new RequestSplashADParam(source);
        }

        public RequestSplashADParam[] newArray(int size) {
            return new RequestSplashADParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public RequestSplashADParam() {

    }

}

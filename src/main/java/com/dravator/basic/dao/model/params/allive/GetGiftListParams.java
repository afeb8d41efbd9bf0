/*
 * Extends the list base class and adds only a jsonUrl string. jsonUrl travels through the parcel
 * but is not part of the request map. getMap returns just what the base list class put into the
 * inherited map.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class GetGiftListParams extends BaseListParam{

    private String jsonUrl;

    public String getJsonUrl() {
        return jsonUrl;
    }

    /**
     * Adds no keys of its own, so jsonUrl never appears in the returned map.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        return map;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }


    /**
     * jsonUrl is written after the base list part and read back in the same position by the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.jsonUrl);
    }

    public GetGiftListParams() {
    }

    public GetGiftListParams(Parcel in) {
        super(in);
        this.jsonUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetGiftListParams> CREATOR = new Parcelable.Creator<GetGiftListParams>() {
        @Override
        public GetGiftListParams createFromParcel(Parcel source) {
            return new GetGiftListParams(source);
        }

        @Override
        public GetGiftListParams[] newArray(int size) {
            return new GetGiftListParams[size];
        }
    };
}

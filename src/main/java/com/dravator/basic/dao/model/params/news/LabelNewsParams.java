/*
 * Request parameters for fetching news by label codes. It adds one codeNames string to the
 * list-paging base parameters; getMap() puts it after the superclass entries, and it travels
 * through a Parcel after the superclass data.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class LabelNewsParams extends BaseListParam {

    private String codeNames;

    public LabelNewsParams() {
    }

    public String getCodeNames() {
        return codeNames;
    }


    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("codeNames", codeNames);
        return map;
    }

    /**
     * Reads the superclass part first and codeNames last, the same order writeToParcel uses, so an
     * existing instance can be refilled from a Parcel written by this class.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        codeNames = in.readString();
    }

    public void setCodeNames(String codeNames) {
        this.codeNames = codeNames;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.codeNames);
    }

    /**
     * Builds a fresh instance with the same read order as readFromParcel.
     */
    public LabelNewsParams(Parcel in) {
        super(in);
        this.codeNames = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LabelNewsParams> CREATOR = new Parcelable.Creator<LabelNewsParams>() {
        @Override
        public LabelNewsParams createFromParcel(Parcel source) {
            return new LabelNewsParams(source);
        }

        @Override
        public LabelNewsParams[] newArray(int size) {
            return new LabelNewsParams[size];
        }
    };
}

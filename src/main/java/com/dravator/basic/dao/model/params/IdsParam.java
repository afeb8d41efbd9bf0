/*
 * Request parameters carrying several ids in one String, which the class comment describes as
 * comma-separated. getMap puts the string under ids after the base entries, with no splitting or
 * joining.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * <p>
 * Description:多个id(以‘,’分割)参数
 *
 */
public class IdsParam extends BaseParam {

    private String ids;

    /**
     * Stored as passed: "3,7,9" goes out as ids=3,7,9, and its format is never checked.
     */
    public IdsParam(String ids) {
        super();
        this.ids = ids;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("ids", ids);
        return map;
    }


    /**
     * Rebuilds an IdsParam through the Parcel constructor: the base fields first, then ids,
     * matching writeToParcel.
     */
    public static final Parcelable.Creator<IdsParam> CREATOR = new Parcelable.Creator<IdsParam>() {
        @Override
        public IdsParam createFromParcel(Parcel source) {
            return new IdsParam(source);
        }

        @Override
        public IdsParam[] newArray(int size) {
            return new IdsParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ids);
    }

    public IdsParam(Parcel in) {
        super(in);
        this.ids = in.readString();
    }

    /**
     * Reads the base fields through super first, then ids.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.ids = in.readString();
    }

}

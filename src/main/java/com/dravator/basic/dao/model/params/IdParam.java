/*
 * Request parameters carrying one id. getMap adds it under the key id after the base entries. The
 * class has its own CREATOR, so it can be rebuilt from a Parcel through the Parcel constructor,
 * which reads the base fields and then id.
 */
package com.dravator.basic.dao.model.params;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * <p>
 * Description:单个ID参数
 *
 */
public class IdParam extends BaseParam {

    private String id;

    public IdParam(String id) {
        super();
        this.id = id;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null id is stored as a null map value, which getMapNotNull leaves out.
        map.put("id", id);
        return map;
    }


    /**
     * Rebuilds an IdParam through the Parcel constructor. The base fields come back first, then
     * id, matching writeToParcel.
     */
    public static final Parcelable.Creator<IdParam> CREATOR = new Parcelable.Creator<IdParam>() {
        @Override
        public IdParam createFromParcel(Parcel source) {
            return new IdParam(source);
        }

        @Override
        public IdParam[] newArray(int size) {
            return new IdParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
    }

    public IdParam(Parcel in) {
        super(in);
        this.id = in.readString();
    }

    /**
     * Reads the base fields through super first, then id.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.id = in.readString();
    }
}

/*
 * List request parameters that add an integer type filter to BaseListParam, both in the request
 * map and in the parcel after the base fields.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class LeaderListParams extends BaseListParam {

    private int type;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // The type is always sent: an unset field goes out as "0", and a value of 3 becomes "3".
        map.put("type", String.valueOf(type));
        return map;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
    }

    /**
     * Reads the base fields first and then the int, mirroring writeToParcel; changing one order
     * without the other shifts every later read.
     */
    public LeaderListParams(Parcel source) {
        super(source);
        type = source.readInt();
    }

    public static final Creator<LeaderListParams> CREATOR = new Creator<LeaderListParams>() {
        public LeaderListParams createFromParcel(Parcel source) {
            return new LeaderListParams(source);
        }

        public LeaderListParams[] newArray(int size) {
            return new LeaderListParams[size];
        }
    };

    public LeaderListParams() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

}

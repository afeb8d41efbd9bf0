/*
 * Looks up details for one of three kinds of item using a single id, and type decides which
 * request key the id is sent under. Both type and requestId are parceled, so the choice survives
 * being passed between components.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PracticeDetailsParams extends BaseParam {
    /**
     * These are the accepted values for type; any other value, including the default 0, makes
     * getMap add no id at all.
     */
    public static final int TYPE_PLACE = 1;
    public static final int TYPE_TEAM = 2;
    public static final int TYPE_RES = 3;

    private int type;
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // For example, type TYPE_TEAM with requestId "7" yields the entry volunteerTeamId=7; at
        // most one id key is ever added.
        if (type == TYPE_PLACE) {
            map.put("placeId", requestId);
        } else if (type == TYPE_TEAM) {
            map.put("volunteerTeamId", requestId);
        } else if (type == TYPE_RES) {
            map.put("productActivityResourceId", requestId);
        }
        return map;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // type is written before requestId and read back in that order by the Parcel constructor.
        dest.writeInt(this.type);
        dest.writeString(this.requestId);
    }

    public PracticeDetailsParams() {
    }

    public PracticeDetailsParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.requestId = in.readString();
    }

    public static final Creator<PracticeDetailsParams> CREATOR = new Creator<PracticeDetailsParams>() {
        @Override
        public PracticeDetailsParams createFromParcel(Parcel source) {
            return new PracticeDetailsParams(source);
        }

        @Override
        public PracticeDetailsParams[] newArray(int size) {
            return new PracticeDetailsParams[size];
        }
    };
}

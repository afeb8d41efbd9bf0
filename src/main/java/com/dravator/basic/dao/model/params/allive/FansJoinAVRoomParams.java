/*
 * Holds the parameters of a co-hosting join request: two id strings and an integer type. getMap
 * converts them to map entries, and the Parcelable methods copy them into and out of a Parcel.
 * lmType is the only int field, so it goes through writeInt and readInt while the ids go through
 * the string calls.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FansJoinAVRoomParams extends BaseParam{

    /**
     * 连麦ID
     */
    private String lianmaiId;

    /**
     * 粉丝ID
     */
    private String fansId;

    /**
     * 连麦类型
     */
    private int lmType;

    public String getFansId() {
        return fansId;
    }

    public String getLianmaiId() {
        return lianmaiId;
    }

    public int getLmType() {
        return lmType;
    }

    /**
     * lmType is turned into text with String.valueOf, so an unset type (default 0) is sent as "0"
     * and 2 is sent as "2". It is never left out.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("lianmaiId", lianmaiId);
        map.put("fansId", fansId);
        map.put("lmType", String.valueOf(lmType));
        return map;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public void setLianmaiId(String lianmaiId) {
        this.lianmaiId = lianmaiId;
    }

    public void setLmType(int lmType) {
        this.lmType = lmType;
    }

    /**
     * Writes lianmaiId, then fansId, then lmType. The Parcel constructor must read the same types
     * in the same order, because reading an int where a string was written corrupts everything
     * after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.lianmaiId);
        dest.writeString(this.fansId);
        dest.writeInt(this.lmType);
    }

    public FansJoinAVRoomParams() {
    }

    public FansJoinAVRoomParams(Parcel in) {
        super(in);
        this.lianmaiId = in.readString();
        this.fansId = in.readString();
        this.lmType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FansJoinAVRoomParams> CREATOR = new Parcelable.Creator<FansJoinAVRoomParams>() {
        @Override
        public FansJoinAVRoomParams createFromParcel(Parcel source) {
            return new FansJoinAVRoomParams(source);
        }

        @Override
        public FansJoinAVRoomParams[] newArray(int size) {
            return new FansJoinAVRoomParams[size];
        }
    };
}

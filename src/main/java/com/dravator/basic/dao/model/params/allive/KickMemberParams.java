/*
 * Holds the lianmaiId and fansId for one request. getMap exposes them as string entries, and the
 * Parcel methods carry them between Android components. Nothing here checks either value before it
 * is used.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class KickMemberParams extends BaseParam {

    /**
     * lianmaiId : 1
     * fansId
     */

    private String lianmaiId;
    private String fansId;

    @Override
    public HashMap<String, String> getMap() {
        // super.getMap() runs first and its result is ignored. Both keys then go into the
        // inherited map field, which is what gets returned, and put replaces any entry already
        // under the same key.
        super.getMap();
        map.put("lianmaiId", lianmaiId);
        map.put("fansId", fansId);
        return map;
    }

    public String getFansId() {
        return fansId;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public String getLianmaiId() {
        return lianmaiId;
    }

    public void setLianmaiId(String lianmaiId) {
        this.lianmaiId = lianmaiId;
    }

    public KickMemberParams() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base class data, lianmaiId then fansId. The Parcel constructor must
        // read them back in the same order, or the two strings swap without any error.
        dest.writeString(this.lianmaiId);
        dest.writeString(this.fansId);
    }

    public KickMemberParams(Parcel in) {
        super(in);
        this.lianmaiId = in.readString();
        this.fansId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<KickMemberParams> CREATOR = new Parcelable.Creator<KickMemberParams>() {
        @Override
        public KickMemberParams createFromParcel(Parcel source) {
            return new KickMemberParams(source);
        }

        @Override
        public KickMemberParams[] newArray(int size) {
            return new KickMemberParams[size];
        }
    };
}

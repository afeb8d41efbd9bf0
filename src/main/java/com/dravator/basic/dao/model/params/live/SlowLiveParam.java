/*
 * Wraps one camera index code as request parameters: getMap adds it to the parent's map, and the
 * Parcelable methods copy it across components.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SlowLiveParam extends BaseParam implements Parcelable {
    private String cameraIndexCode;

    /**
     * Apart from the parcel constructor this is the only constructor, so a camera code is always
     * given up front, though it may be null.
     */
    public SlowLiveParam(String cameraIndexCode) {
        this.cameraIndexCode = cameraIndexCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCameraIndexCode() {
        return cameraIndexCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        map = super.getMap();
        map.put("cameraIndexCode", cameraIndexCode);
        return map;
    }

    public void setCameraIndexCode(String cameraIndexCode) {
        this.cameraIndexCode = cameraIndexCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cameraIndexCode);
    }

    public SlowLiveParam(Parcel in) {
        super(in);
        this.cameraIndexCode = in.readString();
    }

    public static final Creator<SlowLiveParam> CREATOR = new Creator<SlowLiveParam>() {
        @Override
        public SlowLiveParam createFromParcel(Parcel source) {
            return new SlowLiveParam(source);
        }

        @Override
        public SlowLiveParam[] newArray(int size) {
            return new SlowLiveParam[size];
        }
    };
}

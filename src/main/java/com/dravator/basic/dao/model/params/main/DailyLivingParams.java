/*
 * Request parameters carrying one config id: getMap adds it to the parent's map, and the parcel
 * methods copy it across components.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class DailyLivingParams extends BaseParam {

    private String configId;//直播集团ID

    public DailyLivingParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // The "configId" key is always added, with a null value if the no-argument constructor was
        // used, since the class has no setter.
        super.getMap();
        map.put("configId", configId);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.configId);

    }

    public DailyLivingParams(String configId) {
        this.configId = configId;
    }

    public DailyLivingParams(Parcel in) {
        super(in);
        this.configId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DailyLivingParams> CREATOR = new Parcelable.Creator<DailyLivingParams>() {
        @Override
        public DailyLivingParams createFromParcel(Parcel source) {
            return new DailyLivingParams(source);
        }

        @Override
        public DailyLivingParams[] newArray(int size) {
            return new DailyLivingParams[size];
        }
    };
}

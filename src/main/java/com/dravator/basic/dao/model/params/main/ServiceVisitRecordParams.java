/*
 * Carries a numeric type and a string id as request parameters, either as a string map for a
 * request or as a Parcel for passing between Android components, with the base class's part
 * handled first on each path.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ServiceVisitRecordParams extends BaseParam {
    private int type;
    private String id;

    public ServiceVisitRecordParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Its return value is dropped, and the two entries below go into the inherited map field
        // after it. The type is sent as decimal text, so 3 becomes "3".
        super.getMap();
        map.put("type", String.valueOf(type));
        map.put("id", id);
        return map;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.id);
    }

    public ServiceVisitRecordParams(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public ServiceVisitRecordParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ServiceVisitRecordParams> CREATOR = new Parcelable.Creator<ServiceVisitRecordParams>() {
        @Override
        public ServiceVisitRecordParams createFromParcel(Parcel source) {
            return new ServiceVisitRecordParams(source);
        }

        @Override
        public ServiceVisitRecordParams[] newArray(int size) {
            return new ServiceVisitRecordParams[size];
        }
    };
}

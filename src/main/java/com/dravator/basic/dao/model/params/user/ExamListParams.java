/*
 * Adds an integer type filter to the list arguments built by PublicCloudListCommonParams. The
 * filter is carried through a Parcel after the parent's fields.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.PublicCloudListCommonParams;

import java.util.HashMap;

public class ExamListParams extends PublicCloudListCommonParams {

    private int type;

    public ExamListParams() {
    }

    @Override
    public HashMap<String, String> getMap() {
        // Put before super.getMap() runs, unlike most classes here. If the parent writes its own
        // "type" key, HashMap.put lets the parent's value replace this one.
        map.put("type", String.valueOf(type));
        super.getMap();
        return map;
    }

    public int getType() {
        return type;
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
        dest.writeInt(this.type);
    }

    public ExamListParams(Parcel in) {
        super(in);
        // Read last, after the parent constructor has consumed its own data, mirroring
        // writeToParcel.
        this.type = in.readInt();
    }

    public static final Creator<ExamListParams> CREATOR = new Creator<ExamListParams>() {
        @Override
        public ExamListParams createFromParcel(Parcel source) {
            return new ExamListParams(source);
        }

        @Override
        public ExamListParams[] newArray(int size) {
            return new ExamListParams[size];
        }
    };
}

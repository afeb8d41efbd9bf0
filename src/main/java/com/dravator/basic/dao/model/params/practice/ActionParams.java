/*
 * Holds an activityId request parameter, exposed to callers through getMap and carried between
 * components through a Parcel. Base-class state is written and read before activityId so the two
 * sides stay aligned.
 */
package com.dravator.basic.dao.model.params.practice;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ActionParams extends BaseParam {

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Put after super.getMap() so the base entries are already present; a null activityId
        // lands as a null value.
        map.put("activityId", activityId);
        return map;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.activityId);
    }

    public ActionParams() {
    }

    /**
     * Must read in the same order writeToParcel wrote: base fields, then activityId.
     */
    public ActionParams(Parcel in) {
        super(in);
        this.activityId = in.readString();
    }

    public static final Creator<ActionParams> CREATOR = new Creator<ActionParams>() {
        @Override
        public ActionParams createFromParcel(Parcel source) {
            return new ActionParams(source);
        }

        @Override
        public ActionParams[] newArray(int size) {
            return new ActionParams[size];
        }
    };
}

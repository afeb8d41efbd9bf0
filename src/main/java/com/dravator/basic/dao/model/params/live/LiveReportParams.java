/*
 * Request parameters for a live report call. getMap adds the live ID to the parent's map entries,
 * and writeToParcel with the Parcel constructor moves the object between Android components.
 */
package com.dravator.basic.dao.model.params.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class LiveReportParams extends BaseParam{

    /**
     * This field travels through the parcel and its getter, but getMap never puts it into the
     * request map.
     */
    private String jsonPath;
    //直播ID
    private String liveId;

    public LiveReportParams() {
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getLiveId() {
        return liveId;
    }

    /**
     * Calls the parent's getMap first, then puts liveId into the inherited map and returns that
     * map; a null liveId is stored as a null value under "liveId".
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("liveId",liveId);
        return map;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.liveId);
        dest.writeString(this.jsonPath);
    }
    public LiveReportParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
        this.jsonPath = in.readString();
    }

    public static final Parcelable.Creator<LiveReportParams> CREATOR = new Parcelable.Creator<LiveReportParams>() {
        @Override
        public LiveReportParams createFromParcel(Parcel source) {
            return new LiveReportParams(source);
        }

        @Override
        public LiveReportParams[] newArray(int size) {
            return new LiveReportParams[size];
        }
    };
}

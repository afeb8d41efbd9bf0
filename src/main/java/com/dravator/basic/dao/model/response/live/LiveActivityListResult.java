/*
 * Describes one activity entry on top of BaseResponse and parcels it: a title, two time strings,
 * two ids, two int type codes and a url. The base class's data is always written and read before
 * these eight fields. There are two read paths. The Parcel constructor, used by CREATOR, builds
 * new objects, and readFromParcel refills an existing instance. Both read the same sequence that
 * writeToParcel writes, and LiveActivityBaseResult stores lists of these objects.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class LiveActivityListResult extends BaseResponse {

    private String endTime;
    private String createtime;
    private String title;
    private int type;
    private String liveId;
    private String activityId;
    private int activityType;
    private String url;

    public String getActivityId() {
        return activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Refills this object in place. It must stay in step with the Parcel constructor and with
     * writeToParcel, because changing only one read order shifts every later field.
     */
    @Override
    public void readFromParcel(Parcel src) {
        super.readFromParcel(src);
        this.endTime = src.readString();
        this.createtime = src.readString();
        this.title = src.readString();
        this.type = src.readInt();
        this.liveId = src.readString();
        this.activityId = src.readString();
        this.activityType = src.readInt();
        this.url = src.readString();
    }

    public static final Parcelable.Creator<LiveActivityListResult> CREATOR = new Parcelable.Creator<LiveActivityListResult>() {
        @Override
        public LiveActivityListResult createFromParcel(Parcel source) {
            return new LiveActivityListResult(source);
        }

        @Override
        public LiveActivityListResult[] newArray(int size) {
            return new LiveActivityListResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data comes first, then endTime, createtime, title, type, liveId, activityId,
        // activityType and url. The two ints sit at the 4th and 7th of the own positions.
        super.writeToParcel(dest, flags);
        dest.writeString(this.endTime);
        dest.writeString(this.createtime);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.liveId);
        dest.writeString(this.activityId);
        dest.writeInt(this.activityType);
        dest.writeString(this.url);
    }

    public LiveActivityListResult() {
    }

    public LiveActivityListResult(Parcel in) {
        // This must run first because the parent's values occupy the front of the parcel.
        super(in);
        this.endTime = in.readString();
        this.createtime = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.liveId = in.readString();
        this.activityId = in.readString();
        this.activityType = in.readInt();
        this.url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Describes one activity entry, with an id, name, address, end time and a type code, and parcels
 * it after the base response's own part. writeToParcel writes four strings and then one int, and
 * the Parcel constructor reads them back in that order after super(in). CREATOR is what list
 * readers, such as the paged activity result, use to rebuild each element.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class RftActivityListResult extends BaseResponse {
    /**
     * Kept as a String exactly as received; nothing here parses it into a date.
     */
    private String activityEndTime;
    private String activityId;
    private String activityName;
    private String activityUrl;
    private int activityType;//	活动类型,1：h5，2：节目，3：图集

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part is written first, so the constructor's super(in) must run before any field
        // here is read.
        super.writeToParcel(dest, flags);
        dest.writeString(this.activityEndTime);
        dest.writeString(this.activityId);
        dest.writeString(this.activityName);
        dest.writeString(this.activityUrl);
        // The type int is written last, so it must also be the last value read.
        dest.writeInt(this.activityType);
    }

    public RftActivityListResult() {
    }

    public RftActivityListResult(Parcel in) {
        super(in);
        this.activityEndTime = in.readString();
        this.activityId = in.readString();
        this.activityName = in.readString();
        this.activityUrl = in.readString();
        this.activityType = in.readInt();
    }

    public static final Parcelable.Creator<RftActivityListResult> CREATOR = new Parcelable.Creator<RftActivityListResult>() {
        @Override
        public RftActivityListResult createFromParcel(Parcel source) {
            return new RftActivityListResult(source);
        }

        @Override
        public RftActivityListResult[] newArray(int size) {
            return new RftActivityListResult[size];
        }
    };
}

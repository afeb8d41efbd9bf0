/*
 * Holds one viewing record of a live session and serialises it to Parcels. The six string fields
 * are join and leave times, live id, title and two duration fields. writeToParcel, the Parcel
 * constructor and readFromParcel share one fixed order: joinTime, leaveTime, liveId, title,
 * viewDuration, viewDurationStr. That order is the only thing tying a write to a later read.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class UserWatchListBean implements Parcelable {

    private String joinTime;
    private String leaveTime;
    private String liveId;
    private String title;
    /**
     * viewDuration and viewDurationStr are stored independently. Nothing here derives one from the
     * other, so setting one leaves the other as it was.
     */
    private String viewDuration;
    private String viewDurationStr;

    public String getJoinTime() {
        return joinTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getViewDuration() {
        return viewDuration;
    }

    public String getViewDurationStr() {
        return viewDurationStr;
    }

    /**
     * Overwrites all six fields of this instance in place with the same reads as the Parcel
     * constructor. Every field is a string, so a Parcel written in a different order would not
     * fail: it would quietly put values into the wrong fields.
     */
    public void readFromParcel(Parcel parcel) {
        joinTime = parcel.readString();
        leaveTime = parcel.readString();
        liveId = parcel.readString();
        title = parcel.readString();
        viewDuration = parcel.readString();
        viewDurationStr = parcel.readString();
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewDuration(String viewDuration) {
        this.viewDuration = viewDuration;
    }

    public void setViewDurationStr(String viewDurationStr) {
        this.viewDurationStr = viewDurationStr;
    }


    public UserWatchListBean() {

    }

    public static final Creator<UserWatchListBean> CREATOR = new Creator<UserWatchListBean>() {
        @Override
        public UserWatchListBean createFromParcel(Parcel in) {
            return new UserWatchListBean(in);
        }

        @Override
        public UserWatchListBean[] newArray(int size) {
            return new UserWatchListBean[size];
        }
    };

    /**
     * Reads must match the write order exactly; each readString consumes the next string from the
     * Parcel's current position.
     */
    public UserWatchListBean(Parcel in) {
        joinTime = in.readString();
        leaveTime = in.readString();
        liveId = in.readString();
        title = in.readString();
        viewDuration = in.readString();
        viewDurationStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(joinTime);
        dest.writeString(leaveTime);
        dest.writeString(liveId);
        dest.writeString(title);
        dest.writeString(viewDuration);
        dest.writeString(viewDurationStr);
    }
}

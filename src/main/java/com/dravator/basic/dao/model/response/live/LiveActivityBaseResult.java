/*
 * Carries five lists of LiveActivityListResult on top of whatever BaseLiveJsonPath holds, and
 * parcels them. writeToParcel writes the parent's data first and then the lists in a fixed order.
 * The Parcel constructor calls super(in) before reading the lists in that same order, so the
 * parent's layout always comes first in the parcel. CREATOR routes unparcelling to that
 * constructor.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveActivityBaseResult extends BaseLiveJsonPath {
	private List<LiveActivityListResult> surveyList;
	private List<LiveActivityListResult> entryList;
	private List<LiveActivityListResult> voteList;
	private List<LiveActivityListResult> activityList;
	private List<LiveActivityListResult> list;

    public List<LiveActivityListResult> getActivityList() {
        return activityList;
    }

    public List<LiveActivityListResult> getEntryList() {
        return entryList;
    }

    public List<LiveActivityListResult> getList() {
        return list;
    }

    public List<LiveActivityListResult> getSurveyList() {
        return surveyList;
    }

    public List<LiveActivityListResult> getVoteList() {
        return voteList;
    }

    public void setActivityList(List<LiveActivityListResult> activityList) {
        this.activityList = activityList;
    }

    public void setEntryList(List<LiveActivityListResult> entryList) {
        this.entryList = entryList;
    }

    public void setList(List<LiveActivityListResult> list) {
        this.list = list;
    }

    public void setSurveyList(List<LiveActivityListResult> surveyList) {
        this.surveyList = surveyList;
    }

    public void setVoteList(List<LiveActivityListResult> voteList) {
        this.voteList = voteList;
    }

    public static final Parcelable.Creator<LiveActivityBaseResult> CREATOR = new Parcelable.Creator<LiveActivityBaseResult>() {
        @Override
        public LiveActivityBaseResult createFromParcel(Parcel source) {
            return new LiveActivityBaseResult(source);
        }

        @Override
        public LiveActivityBaseResult[] newArray(int size) {
            return new LiveActivityBaseResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList turns
        // that back into null, so a missing list stays null rather than becoming empty. Each
        // element is written through LiveActivityListResult.writeToParcel.
        dest.writeTypedList(this.surveyList);
        dest.writeTypedList(this.entryList);
        dest.writeTypedList(this.voteList);
        dest.writeTypedList(this.activityList);
        dest.writeTypedList(this.list);
    }

    public LiveActivityBaseResult() {
    }

    public LiveActivityBaseResult(Parcel in) {
        super(in);
        // Reads in write order: surveyList, entryList, voteList, activityList, list. Each element
        // is rebuilt by LiveActivityListResult.CREATOR, so that class's own read order governs the
        // bytes inside each list.
        this.surveyList = in.createTypedArrayList(LiveActivityListResult.CREATOR);
        this.entryList = in.createTypedArrayList(LiveActivityListResult.CREATOR);
        this.voteList = in.createTypedArrayList(LiveActivityListResult.CREATOR);
        this.activityList = in.createTypedArrayList(LiveActivityListResult.CREATOR);
        this.list = in.createTypedArrayList(LiveActivityListResult.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

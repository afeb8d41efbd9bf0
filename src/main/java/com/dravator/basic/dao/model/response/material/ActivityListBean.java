/*
 * Groups a community's id and name with its list of ActivityBean and parcels all three.
 * ActivityListResponse can therefore carry one level of communities, each holding its activities.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The activities of one community.
 */
public class ActivityListBean implements Parcelable {

    private String communityId;
    private String communityName;
    /**
     * Null until it is set. A null list makes the round trip as null through writeTypedList and
     * createTypedArrayList, and an empty list returns as empty.
     */
    private List<ActivityBean> activitys;

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public List<ActivityBean> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<ActivityBean> activitys) {
        this.activitys = activitys;
    }

    public ActivityListBean() {
    }

    public ActivityListBean(Parcel in) {
        this.communityId = in.readString();
        this.communityName = in.readString();
        // Each element is rebuilt with ActivityBean.CREATOR, so ActivityBean's read order governs
        // the bytes inside every element.
        this.activitys = in.createTypedArrayList(ActivityBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.communityId);
        dest.writeString(this.communityName);
        // Written last, after the two strings, matching the constructor's read order.
        dest.writeTypedList(this.activitys);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * ActivityListResponse passes this CREATOR to createTypedArrayList.
     */
    public static final Parcelable.Creator<ActivityListBean> CREATOR = new Parcelable.Creator<ActivityListBean>() {
        @Override
        public ActivityListBean createFromParcel(Parcel source) {
            return new ActivityListBean(source);
        }

        @Override
        public ActivityListBean[] newArray(int size) {
            return new ActivityListBean[size];
        }
    };
}

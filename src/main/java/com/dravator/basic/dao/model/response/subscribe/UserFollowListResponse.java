/*
 * Carries the followed media ids through a Parcel. Base-class values go first and the string list
 * follows; the Parcel constructor reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

/**
 * The ids of the media the user follows.
 */
public class UserFollowListResponse extends BaseResponse {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public UserFollowListResponse() {
    }

    public UserFollowListResponse(Parcel in) {
        super(in);
        // Reads the strings into a new ArrayList. A list written as null reads back as null, and
        // null entries stay null.
        this.list = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes the size and then each string, so the order of the ids is kept across the trip.
        dest.writeStringList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserFollowListResponse> CREATOR = new Parcelable.Creator<UserFollowListResponse>() {
        @Override
        public UserFollowListResponse createFromParcel(Parcel source) {
            return new UserFollowListResponse(source);
        }

        @Override
        public UserFollowListResponse[] newArray(int size) {
            return new UserFollowListResponse[size];
        }
    };
}

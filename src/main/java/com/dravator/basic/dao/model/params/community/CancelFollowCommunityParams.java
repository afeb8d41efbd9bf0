/*
 * Pairs a user id with a community id for a request and exposes both as map entries and through a
 * Parcel. writeToParcel and the Parcel constructor both put userId before communityId, after the
 * base fields.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CancelFollowCommunityParams extends BaseParam {

    private String userId;
    private String communityId;

    public CancelFollowCommunityParams() {
    }

    public String getCommunityId() {
        return communityId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // After super.getMap(), whose return value is unused, both keys are put into the inherited
        // map unconditionally. A null field still shows up as a key mapped to null.
        super.getMap();
        map.put("userId", userId);
        map.put("communityId", communityId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This order must match the Parcel constructor: userId first, then communityId. Reordering
        // only one side would swap the two ids on the receiving end.
        dest.writeString(this.userId);
        dest.writeString(this.communityId);
    }

    public CancelFollowCommunityParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.communityId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CancelFollowCommunityParams> CREATOR = new Parcelable.Creator<CancelFollowCommunityParams>() {
        @Override
        public CancelFollowCommunityParams createFromParcel(Parcel source) {
            return new CancelFollowCommunityParams(source);
        }

        @Override
        public CancelFollowCommunityParams[] newArray(int size) {
            return new CancelFollowCommunityParams[size];
        }
    };
}

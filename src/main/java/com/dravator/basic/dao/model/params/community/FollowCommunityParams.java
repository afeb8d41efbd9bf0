/*
 * Holds a user id and a string of community ids for a follow request. getMap adds userId only when
 * it is non-empty but always puts communityIds, while the Parcel always carries both, userId
 * first.
 */
package com.dravator.basic.dao.model.params.community;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class FollowCommunityParams extends BaseParam {

    private String userId;
    private String communityIds;

    public FollowCommunityParams() {
    }

    public String getCommunityIds() {
        return communityIds;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // A null or empty userId omits the key. That is unlike CancelFollowCommunityParams, which
        // always sends it.
        if (!TextUtils.isEmpty(userId))
            map.put("userId", userId);
        // communityIds is put unconditionally and passed as one string; nothing here splits or
        // checks its contents.
        map.put("communityIds", communityIds);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setCommunityIds(String communityIds) {
        this.communityIds = communityIds;
    }

    public void setUserId(String userId) {

        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // userId is written even when empty, so the Parcel constructor can read both strings back
        // in this order.
        dest.writeString(this.userId);
        dest.writeString(this.communityIds);
    }

    public FollowCommunityParams(Parcel in) {
        super(in);
        this.userId = in.readString();
        this.communityIds = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FollowCommunityParams> CREATOR = new Parcelable.Creator<FollowCommunityParams>() {
        @Override
        public FollowCommunityParams createFromParcel(Parcel source) {
            return new FollowCommunityParams(source);
        }

        @Override
        public FollowCommunityParams[] newArray(int size) {
            return new FollowCommunityParams[size];
        }
    };
}

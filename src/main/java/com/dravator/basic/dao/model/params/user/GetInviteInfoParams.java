/*
 * Carries an invite code and a user id for a request. Both are added to the inherited map and
 * written to a Parcel after the parent's data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetInviteInfoParams extends BaseParam {

    public GetInviteInfoParams() {
    }

    private String inviteCode;
    private String userId;

    public GetInviteInfoParams(Parcel in) {
        super(in);
        // Reads inviteCode then userId, the same order writeToParcel uses; both come after
        // whatever the BaseParam constructor reads.
        inviteCode = in.readString();
        userId = in.readString();
    }

    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both keys are put even when unset, in which case they carry null values.
        map.put("inviteCode", inviteCode);
        map.put("userId", userId);
        return map;
    }

    public String getUserId() {
        return userId;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(inviteCode);
        dest.writeString(userId);
    }


    /**
     * Required by Android's Parcelable contract; createFromParcel delegates to the Parcel
     * constructor declared near the top of the class.
     */
    public static final Creator<GetInviteInfoParams> CREATOR = new Creator<GetInviteInfoParams>() {
        @Override
        public GetInviteInfoParams createFromParcel(Parcel in) {
            return new GetInviteInfoParams(in);
        }

        @Override
        public GetInviteInfoParams[] newArray(int size) {
            return new GetInviteInfoParams[size];
        }
    };
}

/*
 * Holds one invite code for a request, supplying it under the key "inviteCode" in the inherited
 * parameter map and carrying it through a Parcel after the base-class data.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class SetInviteCodeParams extends BaseParam {

    private String inviteCode;

    public SetInviteCodeParams() {
    }

    public String getInviteCode() {
        return inviteCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The value super.getMap() returns is dropped. The shared map field is filled and returned
        // instead, so repeated calls overwrite the same key.
        super.getMap();
        map.put("inviteCode",inviteCode);
        return map;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.inviteCode);
    }

    /**
     * Reads in the order writeToParcel writes: the base data, then inviteCode.
     */
    public SetInviteCodeParams(Parcel in) {
        super(in);
        this.inviteCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SetInviteCodeParams> CREATOR = new Parcelable.Creator<SetInviteCodeParams>() {
        public SetInviteCodeParams createFromParcel(Parcel source) {
            return new SetInviteCodeParams(source);
        }

        public SetInviteCodeParams[] newArray(int size) {
            return new SetInviteCodeParams[size];
        }
    };
}

/*
 * Holds a promoter id, an acceptor id, an invitation id and a type string, for a request map and
 * for Parcel transport. The type can be set directly, or chosen from a boolean by setTypeIsPk. All
 * four strings are parceled after the parent's data in one fixed order, which the parcel
 * constructor repeats.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AcceptInviteParams extends BaseParam {


    private String promoterId;
    private String acceptorId;
    private String invitationId;
    private String type;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("promoterId", promoterId);
        map.put("acceptorId", acceptorId);
        map.put("invitationId", invitationId);
        // If neither type setter was called, type is null and goes in as a null value.
        map.put("type", type);
        return map;
    }

    public String getAcceptorId() {
        return acceptorId;
    }

    public String getInvitationId() {
        return invitationId;
    }

    /**
     * true stores "pk" and false stores "yl"; this method and setType write the same field, so
     * whichever runs last decides what getMap sends.
     */
    public void setTypeIsPk(boolean pk) {
        this.type = pk ? "pk" : "yl";
    }

    public String getPromoterId() {
        return promoterId;
    }

    public String getType() {
        return type;
    }

    public void setAcceptorId(String acceptorId) {
        this.acceptorId = acceptorId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AcceptInviteParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent data first, then promoterId, acceptorId, invitationId, type; the parcel
        // constructor reads in this order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.promoterId);
        dest.writeString(this.acceptorId);
        dest.writeString(this.invitationId);
        dest.writeString(this.type);
    }

    public AcceptInviteParams(Parcel in) {
        super(in);
        this.promoterId = in.readString();
        this.acceptorId = in.readString();
        this.invitationId = in.readString();
        this.type = in.readString();
    }

    /**
     * Lets Android rebuild this type from a Parcel through the parcel constructor, and make typed
     * arrays.
     */
    public static final Creator<AcceptInviteParams> CREATOR = new Creator<AcceptInviteParams>() {
        @Override
        public AcceptInviteParams createFromParcel(Parcel source) {
            return new AcceptInviteParams(source);
        }

        @Override
        public AcceptInviteParams[] newArray(int size) {
            return new AcceptInviteParams[size];
        }
    };
}

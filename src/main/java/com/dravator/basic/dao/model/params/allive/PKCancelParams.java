/*
 * Carries the promoter, acceptor and invitation ids plus a type string for a cancel request.
 * getMap exposes all four as map entries. setTypeIsPk is a shortcut that picks one of two type
 * strings, and the Parcel methods keep the four strings in a fixed order after the base data.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class PKCancelParams extends BaseParam {


    /**
     * promoterId : 1
     * acceptorId : 1
     * invitationId : 1
     */

    private String promoterId;
    private String acceptorId;
    private String invitationId;
    private String type;

    @Override
    public HashMap<String, String> getMap() {
        // The base result is ignored, and the four keys go into the inherited map field, which is
        // returned.
        super.getMap();
        map.put("promoterId", promoterId);
        map.put("acceptorId", acceptorId);
        map.put("invitationId", invitationId);
        // type is sent as given. If neither setType nor setTypeIsPk was called, it appears in the
        // map as a null value.
        map.put("type", type);
        return map;
    }

    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public String getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(String acceptorId) {
        this.acceptorId = acceptorId;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Maps the flag to literal type values: true gives "pk" and false gives "yl". A later setType
     * call replaces either.
     */
    public void setTypeIsPk(boolean isPk){
        this.type = isPk ? "pk" : "yl";
    }

    public PKCancelParams() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // All four fields are strings, so the Parcel constructor must match this order exactly:
        // promoterId, acceptorId, invitationId, type.
        dest.writeString(this.promoterId);
        dest.writeString(this.acceptorId);
        dest.writeString(this.invitationId);
        dest.writeString(this.type);
    }

    public PKCancelParams(Parcel in) {
        super(in);
        this.promoterId = in.readString();
        this.acceptorId = in.readString();
        this.invitationId = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PKCancelParams> CREATOR = new Parcelable.Creator<PKCancelParams>() {
        @Override
        public PKCancelParams createFromParcel(Parcel source) {
            return new PKCancelParams(source);
        }

        @Override
        public PKCancelParams[] newArray(int size) {
            return new PKCancelParams[size];
        }
    };
}

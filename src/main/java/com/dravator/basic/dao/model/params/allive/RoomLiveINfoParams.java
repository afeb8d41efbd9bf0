/*
 * Requests key information for a live room, sending a living-type code and one identifier whose
 * meaning depends on that type. getMap adds both strings after the base entries. The parcel format
 * is the base fields, then livingType, then invitationId.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 获取pk直播关键信息入参
 */
public class RoomLiveINfoParams extends BaseParam {
    /**
     * Stored as a free string. Unlike SendInviteParams there is no boolean setter, so callers pass
     * the code text themselves.
     */
    private String livingType;
    private String invitationId;


    @Override
    public HashMap<String, String> getMap() {
        // Both values go in as given, including null, since HashMap accepts null values.
        super.getMap();
        map.put("livingType",livingType); //   yl：场外  pk：PK
        map.put("invitationId",invitationId);//当livingType为yl时，invitation为主持人id，当livingType为pk的时候，invitation为观众id

        return map;
    }


    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public String getLivingType() {
        return livingType;
    }

    public void setLivingType(String livingType) {
        this.livingType = livingType;
    }

    public RoomLiveINfoParams(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.livingType);
        dest.writeString(this.invitationId);
    }

    /**
     * Reads livingType before invitationId to match writeToParcel.
     */
    public RoomLiveINfoParams(Parcel in) {
        super(in);
        this.livingType = in.readString();
        this.invitationId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RoomLiveINfoParams> CREATOR = new Parcelable.Creator<RoomLiveINfoParams>() {
        @Override
        public RoomLiveINfoParams createFromParcel(Parcel source) {
            return new RoomLiveINfoParams(source);
        }

        @Override
        public RoomLiveINfoParams[] newArray(int size) {
            return new RoomLiveINfoParams[size];
        }
    };
}

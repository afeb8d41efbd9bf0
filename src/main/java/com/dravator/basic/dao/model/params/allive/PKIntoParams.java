/*
 * Holds the two identifiers sent when a viewer joins a matched live session, turns them into a
 * string map for the request and carries them across Android Parcels. getMap calls the base getMap
 * first and then adds mediaId and invitationId. writeToParcel and the Parcel constructor handle
 * the base fields first and then these two strings, and both must keep that same order because
 * Parcel reads are positional.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 观众匹配直播接口入参
 */
public class PKIntoParams extends BaseParam {

    private String mediaId;
    private String invitationId;


    @Override
    public HashMap<String, String> getMap() {
        // The return value is ignored: the entries land in the inherited map field, which this
        // method then extends and returns.
        super.getMap();
        map.put("mediaId",mediaId); //主持人/现场手机ID
        map.put("invitationId",invitationId);//邀请人ID

        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public PKIntoParams(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.invitationId);
    }

    public PKIntoParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.invitationId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PKIntoParams> CREATOR = new Parcelable.Creator<PKIntoParams>() {
        @Override
        public PKIntoParams createFromParcel(Parcel source) {
            return new PKIntoParams(source);
        }

        @Override
        public PKIntoParams[] newArray(int size) {
            return new PKIntoParams[size];
        }
    };
}

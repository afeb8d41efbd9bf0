/*
 * Carries a sign-out or leave-mic request naming two parties and a link type. getMap sends
 * mediaId, invitationId and type after the base entries. type can be set either as a raw string or
 * through setTypeIsPk. The parcel format is the base fields, then the three strings in declaration
 * order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 签退、下麦入参
 */
public class SignOutParams extends BaseParam {


    private String  mediaId;
    private String  invitationId;
    private String  type;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId",mediaId); //观众参数
        map.put("invitationId",invitationId);//主持人参数
        // type is null until one of its two setters runs, and in that case the map entry is null.
        map.put("type",type);//yl为语音连线   pk为视频PK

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

    public String getType() {
        return type;
    }

    public void setTypeIsPk(boolean isPK) {
        // Maps true to "pk" and false to "yl"; a later setType call replaces that value.
        this.type = isPK ? "pk" : "yl";
    }

    public void setType(String type) {
        // Accepts any string, so a value outside the two codes is sent unchanged.
        this.type = type;
    }

    public SignOutParams(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.invitationId);
        dest.writeString(this.type);
    }

    /**
     * Reads in write order: mediaId, invitationId, type.
     */
    public SignOutParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.invitationId = in.readString();
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SignOutParams> CREATOR = new Parcelable.Creator<SignOutParams>() {
        @Override
        public SignOutParams createFromParcel(Parcel source) {
            return new SignOutParams(source);
        }

        @Override
        public SignOutParams[] newArray(int size) {
            return new SignOutParams[size];
        }
    };
}

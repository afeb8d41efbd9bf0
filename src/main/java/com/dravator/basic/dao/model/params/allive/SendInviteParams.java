/*
 * Holds a request to start a voice link or a video PK between a sender and an invited user.
 * Outside parcelling, type is set only through setTypeIsPk, which maps a boolean to one of two
 * codes. getMap sends type with both identifiers after the base entries. The three strings are
 * parcelled after the base fields in the same order they are read back.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 发起连麦/视频PK入参
 */
public class SendInviteParams extends BaseParam {


    private String  mediaId;
    private String  invitedId;
    private String  type;

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId",mediaId); //发起人ID
        map.put("invitedId",invitedId);//被邀请人的ID
        map.put("type",type);//yl为语音连线   pk为视频PK

        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getInvitedId() {
        return invitedId;
    }

    public void setInvitedId(String invitedId) {
        this.invitedId = invitedId;
    }

    public String getType() {
        return type;
    }

    public void setTypeIsPk(boolean isPK) {
        // true gives "pk" and false gives "yl". Until this is called, type stays null and so does
        // its map entry.
        this.type = isPK ? "pk" : "yl";
    }

    public SendInviteParams(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.invitedId);
        dest.writeString(this.type);
    }

    public SendInviteParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.invitedId = in.readString();
        // type comes back as whatever string was written, without going through setTypeIsPk.
        this.type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SendInviteParams> CREATOR = new Parcelable.Creator<SendInviteParams>() {
        @Override
        public SendInviteParams createFromParcel(Parcel source) {
            return new SendInviteParams(source);
        }

        @Override
        public SendInviteParams[] newArray(int size) {
            return new SendInviteParams[size];
        }
    };
}

/*
 * Carries an audio-video room's details for two sides, a promoter and an acceptor, each with a
 * name, id, logo and a live value, plus the room id, name and start time. All eleven of its own
 * fields are strings. The CREATOR routes incoming parcels to the Parcel constructor, which reads
 * the BaseResponse state and then these fields in the sequence writeToParcel writes them.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AvRoomLivingInfoResponse extends BaseResponse {

    private String acceptorName;
    private String acceptorLive;
    private String promoterName;
    private String promoterLive;
    private String promoterLogo;
    private String startTime;
    private String acceptorId;
    private String promoterId;
    private String roomId;
    private String roomName;
    private String acceptorLogo;

    /**
     * Leaves all eleven strings null until the setters fill them.
     */
    public AvRoomLivingInfoResponse() {
    }

    /**
     * getMsg and setMsg work on the msg field inherited from BaseResponse; nothing in this class
     * parcels msg itself, so whether it survives a round trip depends on BaseResponse's own parcel
     * code.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAcceptorName() {
        return acceptorName;
    }

    public void setAcceptorName(String acceptorName) {
        this.acceptorName = acceptorName;
    }

    public String getAcceptorLive() {
        return acceptorLive;
    }

    public void setAcceptorLive(String acceptorLive) {
        this.acceptorLive = acceptorLive;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getPromoterLive() {
        return promoterLive;
    }

    public void setPromoterLive(String promoterLive) {
        this.promoterLive = promoterLive;
    }

    public String getPromoterLogo() {
        return promoterLogo;
    }

    public void setPromoterLogo(String promoterLogo) {
        this.promoterLogo = promoterLogo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(String acceptorId) {
        this.acceptorId = acceptorId;
    }

    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getAcceptorLogo() {
        return acceptorLogo;
    }

    public void setAcceptorLogo(String acceptorLogo) {
        this.acceptorLogo = acceptorLogo;
    }

    /**
     * Looked up by name when unparcelling; newArray returns an array of nulls of the requested
     * size.
     */
    public static final Creator<AvRoomLivingInfoResponse> CREATOR = new Creator<AvRoomLivingInfoResponse>() {
        @Override
        public AvRoomLivingInfoResponse createFromParcel(Parcel source) {
            return new AvRoomLivingInfoResponse(source);
        }

        @Override
        public AvRoomLivingInfoResponse[] newArray(int size) {
            return new AvRoomLivingInfoResponse[size];
        }
    };

    /**
     * The read order must match writeToParcel exactly; acceptorLogo is last in both, and a field
     * inserted in just one of the two methods would shift every later string into the wrong field.
     */
    public AvRoomLivingInfoResponse(Parcel in) {
        super(in);
        acceptorName = in.readString();
        acceptorLive = in.readString();
        promoterName = in.readString();
        promoterLive = in.readString();
        promoterLogo = in.readString();
        startTime = in.readString();
        acceptorId = in.readString();
        promoterId = in.readString();
        roomId = in.readString();
        roomName = in.readString();
        acceptorLogo = in.readString();
    }

    /**
     * Zero: no file descriptors in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state goes first because the Parcel constructor consumes it with super(in) before
        // the first own string.
        super.writeToParcel(dest, flags);
        dest.writeString(acceptorName);
        dest.writeString(acceptorLive);
        dest.writeString(promoterName);
        dest.writeString(promoterLive);
        dest.writeString(promoterLogo);
        dest.writeString(startTime);
        dest.writeString(acceptorId);
        dest.writeString(promoterId);
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(acceptorLogo);
    }
}

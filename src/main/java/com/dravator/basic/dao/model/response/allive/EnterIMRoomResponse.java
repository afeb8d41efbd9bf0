/*
 * Holds the state returned for a live room: status codes, the promoter and acceptor ids with their
 * present counts, a winner, a pk status, start and end times, a count of users who sent presents,
 * and a list of FansRankBean entries. It extends BaseResponse and is Parcelable, with the parent
 * data first, then thirteen scalar fields, then the list. The Parcel constructor, reached through
 * CREATOR, reads in that same sequence, and list items are handled by FansRankBean's own CREATOR
 * and writeToParcel.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class EnterIMRoomResponse extends BaseResponse {
    /**
     * Declared before the fields; its position in the class does not matter, only its name, which
     * Android uses to find it when unparcelling.
     */
    public static final Creator<EnterIMRoomResponse> CREATOR = new Creator<EnterIMRoomResponse>() {
        @Override
        public EnterIMRoomResponse createFromParcel(Parcel in) {
            return new EnterIMRoomResponse(in);
        }

        @Override
        public EnterIMRoomResponse[] newArray(int size) {
            return new EnterIMRoomResponse[size];
        }
    };
    private int avRoomStatus;
    private String invitationId;
    /**
     * Held as a String even though its codes are numbers, so callers compare text such as "5"
     * rather than ints, and an absent value stays null instead of 0.
     */
    private String livingType;//直播状态 0：直播间未连麦 1：直播间连麦开始 2：直播间连麦结束  3、直播间禁播  5:当前房间在连麦中 -1：失败
    private int presentTotal;
    /**
     * endTime is declared before startTime but parcelled after it; the read and write methods, not
     * declaration order, fix the layout.
     */
    private String endTime;
    private String startTime;

    private int promoterPresent;
    private String promoterId;

    private int acceptorPresent;
    private String acceptorId;

    private String winner;
    private int pkStatus;

    private int sendPresentUserNum;
    /**
     * Nothing here caps this list at three entries.
     */
    private List<FansRankBean> top3List;

    public int getAvRoomStatus() {
        return avRoomStatus;
    }

    public void setAvRoomStatus(int avRoomStatus) {
        this.avRoomStatus = avRoomStatus;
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

    public int getPresentTotal() {
        return presentTotal;
    }

    public void setPresentTotal(int presentTotal) {
        this.presentTotal = presentTotal;
    }

    public int getPromoterPresent() {
        return promoterPresent;
    }

    public void setPromoterPresent(int promoterPresent) {
        this.promoterPresent = promoterPresent;
    }

    public String getPromoterId() {
        return promoterId;
    }

    public void setPromoterId(String promoterId) {
        this.promoterId = promoterId;
    }

    public int getAcceptorPresent() {
        return acceptorPresent;
    }

    public void setAcceptorPresent(int acceptorPresent) {
        this.acceptorPresent = acceptorPresent;
    }

    public String getAcceptorId() {
        return acceptorId;
    }

    public void setAcceptorId(String acceptorId) {
        this.acceptorId = acceptorId;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSendPresentUserNum() {
        return sendPresentUserNum;
    }

    public void setSendPresentUserNum(int sendPresentUserNum) {
        this.sendPresentUserNum = sendPresentUserNum;
    }

    /**
     * Returns the stored list itself, and setTop3List keeps the caller's reference, so changes
     * made outside are seen by this object.
     */
    public List<FansRankBean> getTop3List() {
        return top3List;
    }

    public void setTop3List(List<FansRankBean> top3List) {
        this.top3List = top3List;
    }

    public EnterIMRoomResponse() {
    }

    /**
     * Reads in writeToParcel's order; the typed list is last, and createTypedArrayList builds a
     * new ArrayList, calling FansRankBean.CREATOR for each element.
     */
    public EnterIMRoomResponse(Parcel in) {
        super(in);
        avRoomStatus = in.readInt();
        invitationId = in.readString();
        livingType = in.readString();
        presentTotal = in.readInt();
        promoterPresent = in.readInt();
        promoterId = in.readString();
        acceptorPresent = in.readInt();
        acceptorId = in.readString();
        winner = in.readString();
        pkStatus = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        sendPresentUserNum = in.readInt();
        top3List = in.createTypedArrayList(FansRankBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(avRoomStatus);
        dest.writeString(invitationId);
        dest.writeString(livingType);
        dest.writeInt(presentTotal);
        dest.writeInt(promoterPresent);
        dest.writeString(promoterId);
        dest.writeInt(acceptorPresent);
        dest.writeString(acceptorId);
        dest.writeString(winner);
        dest.writeInt(pkStatus);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(sendPresentUserNum);
        // writeTypedList writes the element count and then each FansRankBean's own fields; it has
        // to remain the final write to match createTypedArrayList at the end of the constructor.
        dest.writeTypedList(top3List);
    }

}

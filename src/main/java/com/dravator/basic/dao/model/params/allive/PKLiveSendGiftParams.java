/*
 * Collects the data for a gift-sending request and exposes it both as a string map and as a
 * Parcelable: the target host, the programme, the gift and its count, the sender's identity and
 * the combo counters. getMap adds eleven keys on top of the base entries and converts the three
 * int fields with String.valueOf, so an unset count goes out as "0". The parcel layout is the base
 * fields, then the eleven fields in declaration order. The writer and the Parcel constructor must
 * keep that order identical.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

/**
 * 赠送礼物接口入参
 */
public class PKLiveSendGiftParams extends BaseParam {

    private String  mediaId;
    private String  contentId;
    private String  presentId;
    private int     presentNum;
    private String  invitationId;
    private String  userName;
    private String  headImg;
    private String  phone;
    /**
     * Travels through the parcel, but getMap does not read it.
     */
    private String  clientType;
    private int     sendNum;
    private int     isContinue;



    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("mediaId",mediaId); //主持人、现场人（根据状态）
        map.put("contentId",contentId);//节目单ID
        map.put("presentId",presentId);//礼物id
        // A presentNum of 3 becomes the string "3". An instance built with the no-arg constructor
        // and never set sends "0".
        map.put("presentNum",String.valueOf(presentNum));//礼物数量
        map.put("invitationId",invitationId);//赠送礼物人id（观众）
        map.put("userName",userName);//赠送礼物人名称（昵称）
        map.put("headImg",headImg);//赠送礼物人头像
        map.put("phone",phone);//赠送礼物人电话
        // The value sent is the literal "2", not the clientType field, so setClientType has no
        // effect on the request map.
        map.put("clientType","2"); //手机端
        map.put("sendNum",String.valueOf(sendNum));//打赏一次最大送打赏几次
        // isContinue is not range-checked here, so any int that was set is sent as its decimal
        // string; for example -1 becomes "-1".
        map.put("isContinue",String.valueOf(isContinue));//0：没有连击   1，2，3，4，5（表示连击数）
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getPresentId() {
        return presentId;
    }

    public void setPresentId(String presentId) {
        this.presentId = presentId;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public int getIsContinue() {
        return isContinue;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

    public PKLiveSendGiftParams(){}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the base fields, then strings and ints interleaved exactly as declared. Adding
        // a field means inserting the matching write here and the matching read at the same
        // position in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaId);
        dest.writeString(this.contentId);
        dest.writeString(this.presentId);
        dest.writeInt(this.presentNum);
        dest.writeString(this.invitationId);
        dest.writeString(this.userName);
        dest.writeString(this.headImg);
        dest.writeString(this.phone);
        dest.writeString(this.clientType);
        dest.writeInt(this.sendNum);
        dest.writeInt(this.isContinue);
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them. A mismatch would shift
     * every later value into the wrong field without raising an error.
     */
    public PKLiveSendGiftParams(Parcel in) {
        super(in);
        this.mediaId = in.readString();
        this.contentId = in.readString();
        this.presentId = in.readString();
        this.presentNum = in.readInt();
        this.invitationId = in.readString();
        this.userName = in.readString();
        this.headImg = in.readString();
        this.phone = in.readString();
        this.clientType = in.readString();
        this.sendNum = in.readInt();
        this.isContinue = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PKLiveSendGiftParams> CREATOR = new Parcelable.Creator<PKLiveSendGiftParams>() {
        @Override
        public PKLiveSendGiftParams createFromParcel(Parcel source) {
            return new PKLiveSendGiftParams(source);
        }

        @Override
        public PKLiveSendGiftParams[] newArray(int size) {
            return new PKLiveSendGiftParams[size];
        }
    };
}

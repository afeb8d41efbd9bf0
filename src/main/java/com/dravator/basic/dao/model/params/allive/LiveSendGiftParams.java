/*
 * Builds the signed parameter set for sending a gift. getMap copies the base map, adds the gift,
 * sender and count fields, then appends a signature under "un" that RsaSignUtil computes over
 * those entries. Unlike the sibling param classes, it fills a fresh HashMap, so the inherited map
 * field is not touched here. writeToParcel and the Parcel constructor share one field order so
 * instances can pass between Android components.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

import app.channel.RsaSignUtil;

public class LiveSendGiftParams extends BaseParam {
    private String contentId;
    private String userName;
    private String phone;
    private String presentId;
    private int presentNum;
    private String headImg;
    private String clientType;
    private int sendNum;
    private int isContinue;

    @Override
    public HashMap<String, String> getMap() {
        // A new HashMap copied from super.getMap() is filled here. Each call therefore starts from
        // the base entries, and no key added below lands in the inherited map field.
        HashMap<String, String> map = new HashMap<>(super.getMap());
        map.put("contentId", contentId);
        map.put("presentId", presentId);
        map.put("presentNum", presentNum + "");
        map.put("userName", userName);
        map.put("phone", phone);
        map.put("headImg", headImg);
        // The value sent is the fixed string "2". The clientType field is not read here and only
        // travels through the parcel.
        map.put("clientType", String.valueOf(2));
        // isContinue and sendNum default to 0 when never set, so both are sent as "0".
        map.put("isContinue", String.valueOf(isContinue));
        map.put("sendNum", String.valueOf(sendNum));
        // signature over a copy of all parameters above
        map.put("un", RsaSignUtil.buildSignature(new HashMap<>(map)));
        // "un" sits beside the signed entries but was not among them, because the copy was taken
        // before the put. Any entry added after the signing call would be sent unsigned.
        return map;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public int getPresentNum() {
        return presentNum;
    }

    public void setPresentNum(int presentNum) {
        this.presentNum = presentNum;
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

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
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

    public String getPresentId() {
        return presentId;
    }

    public void setPresentId(String presentId) {
        this.presentId = presentId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public LiveSendGiftParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The parcel order is base data, contentId, userName, phone, presentId, presentNum,
        // clientType, sendNum, isContinue, headImg. headImg comes last even though it is declared
        // earlier, and the Parcel constructor must follow this exact order.
        dest.writeString(this.contentId);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.presentId);
        dest.writeInt(this.presentNum);
        dest.writeString(this.clientType);
        dest.writeInt(this.sendNum);
        dest.writeInt(this.isContinue);
        dest.writeString(this.headImg);
    }

    public LiveSendGiftParams(Parcel in) {
        super(in);
        this.contentId = in.readString();
        this.userName = in.readString();
        this.phone = in.readString();
        this.presentId = in.readString();
        this.presentNum = in.readInt();
        this.clientType = in.readString();
        this.sendNum = in.readInt();
        this.isContinue = in.readInt();
        this.headImg = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate instances from a Parcel through the Parcel constructor, and to
     * allocate empty typed arrays.
     */
    public static final Parcelable.Creator<LiveSendGiftParams> CREATOR = new Parcelable.Creator<LiveSendGiftParams>() {
        @Override
        public LiveSendGiftParams createFromParcel(Parcel source) {
            return new LiveSendGiftParams(source);
        }

        @Override
        public LiveSendGiftParams[] newArray(int size) {
            return new LiveSendGiftParams[size];
        }
    };
}

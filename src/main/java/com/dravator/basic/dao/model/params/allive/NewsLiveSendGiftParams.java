/*
 * Collects the parameters for sending a gift in a live identified by liveId. getMap writes the
 * gift, sender and count fields as strings into the inherited map, and the Parcel methods copy the
 * same fields between instances. Unlike LiveSendGiftParams, no signature entry is added, and the
 * base map field itself is filled and returned. The field declarations sit below the accessors,
 * but only writeToParcel sets the parcel order.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewsLiveSendGiftParams extends BaseParam {
    private String liveId;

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


    private String headImg;
    private String phone;
    private String presentId;
    private String userName;
    private int presentNum;
    private String clientType;
    private int sendNum;
    private int isContinue;

    @Override
    public HashMap<String, String> getMap() {
        // The result of super.getMap() is discarded. The keys below go into the inherited map
        // field, which is returned directly, and put overwrites each key on every call.
        super.getMap();
        map.put("liveId",liveId);
        map.put("presentId", presentId);
        // presentNum is turned into text by concatenation, so 5 becomes "5" and an unset value
        // gives "0".
        map.put("presentNum", presentNum + "");
        map.put("userName",userName );
        map.put("phone",phone);
        map.put("headImg",headImg );
        // Always sends "2" for clientType. setClientType only affects the parcelled copy.
        map.put("clientType",String.valueOf(2));
        map.put("isContinue",String.valueOf(isContinue) );
        map.put("sendNum", String.valueOf(sendNum));
        return map;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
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

    public NewsLiveSendGiftParams() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The layout matches LiveSendGiftParams except that liveId takes the first slot: base
        // data, liveId, userName, phone, presentId, presentNum, clientType, sendNum, isContinue,
        // headImg.
        dest.writeString(this.liveId);
        dest.writeString(this.userName);
        dest.writeString(this.phone);
        dest.writeString(this.presentId);
        dest.writeInt(this.presentNum);
        dest.writeString(this.clientType);
        dest.writeInt(this.sendNum);
        dest.writeInt(this.isContinue);
        dest.writeString(this.headImg);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Because super(in) consumes the base
     * data first, the first string read here is liveId.
     */
    public NewsLiveSendGiftParams(Parcel in) {
        super(in);
        this.liveId = in.readString();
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
     * Android rebuilds parcelled instances through createFromParcel, which calls the Parcel
     * constructor above.
     */
    public static final Parcelable.Creator<NewsLiveSendGiftParams> CREATOR = new Parcelable.Creator<NewsLiveSendGiftParams>() {
        @Override
        public NewsLiveSendGiftParams createFromParcel(Parcel source) {
            return new NewsLiveSendGiftParams(source);
        }

        @Override
        public NewsLiveSendGiftParams[] newArray(int size) {
            return new NewsLiveSendGiftParams[size];
        }
    };
}

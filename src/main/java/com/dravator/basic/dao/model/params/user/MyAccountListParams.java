/*
 * Describes a filtered account-record query. Because it extends BaseListParam, the base list
 * parameters are filled first, then type, time range, mediaId, clientType, contentId and cashType
 * are added. The three int fields treat 0 as unset and are put with a null value in that case,
 * while the string fields are put as they are. writeToParcel and the Parcel constructor move all
 * seven fields in the same mixed int and string order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;

import com.dravator.basic.dao.model.params.BaseListParam;

import java.util.HashMap;

public class MyAccountListParams extends BaseListParam {

    /**
     * startTime : 开始时间
     * endTime : 结束时间
     */

    private int type;
    private String startTime;
    private String endTime;
    private String mediaId;
    private int cashType;
    private int clientType;
    private String contentId;

    public MyAccountListParams() {
    }


    public int getCashType() {
        return cashType;
    }

    public int getClientType() {
        return clientType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Lets BaseListParam fill the inherited map before the filter entries are added to it.
        super.getMap();
        // a value of 0 means the parameter is not set
        map.put("type", type==0?null:String.valueOf(type));
        // startTime and endTime pass through unchanged, including null; no format is checked here.
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("mediaId", mediaId);
        map.put("clientType", clientType==0?null:String.valueOf(clientType));
        map.put("contentId", contentId);
        map.put("cashType", cashType==0?null:String.valueOf(cashType));
        return map;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setCashType(int cashType) {
        this.cashType = cashType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Ints and strings are interleaved here. The constructor must call readInt and readString
        // in exactly this sequence, type first and contentId last.
        dest.writeInt(this.type);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.mediaId);
        dest.writeInt(this.cashType);
        dest.writeInt(this.clientType);
        dest.writeString(this.contentId);
    }

    public MyAccountListParams(Parcel in) {
        super(in);
        this.type = in.readInt();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.mediaId = in.readString();
        this.cashType = in.readInt();
        this.clientType = in.readInt();
        this.contentId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the Parcel constructor, which reads the base list fields through super(in)
     * before its own.
     */
    public static final Creator<MyAccountListParams> CREATOR = new Creator<MyAccountListParams>() {
        @Override
        public MyAccountListParams createFromParcel(Parcel source) {
            return new MyAccountListParams(source);
        }

        @Override
        public MyAccountListParams[] newArray(int size) {
            return new MyAccountListParams[size];
        }
    };
}

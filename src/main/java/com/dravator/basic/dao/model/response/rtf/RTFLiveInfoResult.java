/*
 * Holds the detail response for one live channel: identity and display fields, play and share
 * addresses, chat room settings, a recording flag and a program name, on top of whatever the base
 * response carries. It moves through Android Parcels by three routes that must stay in lockstep.
 * writeToParcel writes the base part and then 17 values, while both the Parcel constructor and
 * readFromParcel read the base part and then the same 17 values in the same order. CREATOR sends
 * new parcels through the constructor, and readFromParcel overwrites the fields of an existing
 * instance.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class RTFLiveInfoResult extends BaseResponse {

    private String channelName;
    private String code;
    private String coverImg;
    private String createtime;
    private String id;
    private String siteId;
    private int sort;
    private int type;
    /**
     * Unlike the live entry bean, this class applies no null-to-empty mapping to url.
     */
    private String url;

    private String roomId;// 	直播间Id
    private int chatRoomType;// 	聊天室类型1:固定聊天室 2：可选聊天室
    private int chatType;// 	 聊天室状态0：关闭1：开启(只要是绑定话题就是1)
    private int recordSwitch;//1:有，0:无

    //是否显示直播间图标，0表示否，1表示是
    private int isBroadcastImg;
    //启用直播推流的节目名称
    private String liveProgramName;

    private String shareUrl;//直播间分享地址
    private String programName;//	众包录制节目名称

    public String getChannelName() {
        return channelName;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getCode() {
        return code;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public String getProgramName() {
        return programName;
    }

    public int getRecordSwitch() {
        return recordSwitch;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns url as stored, which can be null, whereas the live entry bean's getter maps null to
     * an empty string.
     */
    public String getUrl() {
        return url;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setRecordSwitch(int recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.channelName = in.readString();
        this.code = in.readString();
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.url = in.readString();
        this.roomId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        this.recordSwitch = in.readInt();
        this.isBroadcastImg = in.readInt();
        this.liveProgramName = in.readString();
        this.shareUrl = in.readString();
        this.programName = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the flattened object declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base response is written before this class's values, which is why both readers call
        // the base reader first.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelName);
        dest.writeString(this.code);
        dest.writeString(this.coverImg);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        // Strings and ints are mixed in this stream, so readers must call readString and readInt
        // at the same positions. For example, the seventh and eighth values after the base part
        // are sort and type, both read as ints.
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        dest.writeString(this.url);
        dest.writeString(this.roomId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        dest.writeInt(this.recordSwitch);
        dest.writeInt(this.isBroadcastImg);
        // These three strings close the stream, so each reader must also end with liveProgramName,
        // shareUrl and programName in this order.
        dest.writeString(this.liveProgramName);
        dest.writeString(this.shareUrl);
        dest.writeString(this.programName);
    }

    public RTFLiveInfoResult() {
    }

    public RTFLiveInfoResult(Parcel in) {
        // Uses the same read sequence as readFromParcel, here for the case where CREATOR builds a
        // new instance.
        super(in);
        this.channelName = in.readString();
        this.code = in.readString();
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.url = in.readString();
        this.roomId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        this.recordSwitch = in.readInt();
        this.isBroadcastImg = in.readInt();
        this.liveProgramName = in.readString();
        this.shareUrl = in.readString();
        this.programName = in.readString();
    }

    public static final Parcelable.Creator<RTFLiveInfoResult> CREATOR = new Parcelable.Creator<RTFLiveInfoResult>() {
        @Override
        public RTFLiveInfoResult createFromParcel(Parcel source) {
            return new RTFLiveInfoResult(source);
        }

        @Override
        public RTFLiveInfoResult[] newArray(int size) {
            return new RTFLiveInfoResult[size];
        }
    };
}

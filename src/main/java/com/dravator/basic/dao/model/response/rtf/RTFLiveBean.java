/*
 * Carries one live channel entry, made of names, cover images, play and share addresses, chat room
 * settings and several 0/1 flags, and flattens it into an Android Parcel. writeToParcel and the
 * Parcel constructor walk the same sequence of 21 values, and CREATOR hands each incoming Parcel
 * to that constructor. Unlike the result classes beside it, it implements Parcelable directly, so
 * nothing comes before these fields in the parcel. getUrl and isOpenRecord are the only accessors
 * that interpret a value rather than return it as stored.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class RTFLiveBean implements Parcelable {
    private String channelName;
    private String code;
    private String coverImg;
    private String coverImg_s;
    private String createtime;
    private String id;
    private String siteId;
    private String title;
    private int sort;
    private int type;
    private String url;
    private String otherUrl;//海报
    private String liveProgramName;//	启用直播推流的节目名称
    private String shareUrl;//	直播分享地址
    private String roomId;//	直播间Id
    private int chatRoomType;//	聊天室类型1:固定聊天室 2：可选聊天室
    private int chatType;//	聊天室状态0：关闭1：开启(只要是绑定话题就是1)


    private int linkType;// 直播类型 1.融媒直播，2.新闻连连看，3.横屏直播 4.介质直播

    private int shieldStatus;//是否需要定位，0表示否，1表示是
    private int recordSwitch;//是否需要录制，0表示否，1表示是
    private int isBroadcastImg;//是否显示直播间图标，0表示否，1表示是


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

    public String getCoverImg_s() {
        return coverImg_s;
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

    public int getLinkType() {
        return linkType;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public String getOtherUrl() {
        return otherUrl;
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

    public int getShieldStatus() {
        return shieldStatus;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Never returns null: a missing url comes back as the empty string, so callers can test its
     * length or concatenate it without a null check. The other String getters here return whatever
     * is stored, null included.
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    /**
     * True only for the exact value 1. A stored 0, 2 or any other value reads as off; for example,
     * recordSwitch 2 gives false.
     */
    public boolean isOpenRecord() {
        return recordSwitch == 1;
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

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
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

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLiveProgramName(String liveProgramName) {
        this.liveProgramName = liveProgramName;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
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

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, in the flattened object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelName);
        dest.writeString(this.code);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        dest.writeString(this.title);
        dest.writeInt(this.sort);
        dest.writeInt(this.type);
        // The raw url field is written, so a null url stays null after unparcelling, and getUrl
        // still maps it to the empty string on the other side.
        dest.writeString(this.url);
        dest.writeString(this.otherUrl);
        dest.writeString(this.liveProgramName);
        dest.writeString(this.shareUrl);
        dest.writeString(this.roomId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        dest.writeInt(this.linkType);
        dest.writeInt(this.recordSwitch);
        dest.writeInt(this.isBroadcastImg);
        dest.writeInt(this.shieldStatus);
    }

    public RTFLiveBean() {
    }

    /**
     * Reads each value in exactly the order writeToParcel wrote it: eight strings, two ints, five
     * strings, then six ints. Reading an int where a string was written would shift every later
     * field onto the wrong value.
     */
    public RTFLiveBean(Parcel in) {
        this.channelName = in.readString();
        this.code = in.readString();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.title = in.readString();
        this.sort = in.readInt();
        this.type = in.readInt();
        this.url = in.readString();
        this.otherUrl = in.readString();
        this.liveProgramName = in.readString();
        this.shareUrl = in.readString();
        this.roomId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        this.linkType = in.readInt();
        this.recordSwitch = in.readInt();
        this.isBroadcastImg = in.readInt();
        this.shieldStatus = in.readInt();
    }

    /**
     * Lets Parcel and Intent code rebuild instances through the Parcel constructor. newArray only
     * sizes an array of nulls, which typed array reads then fill.
     */
    public static final Creator<RTFLiveBean> CREATOR = new Creator<RTFLiveBean>() {
        @Override
        public RTFLiveBean createFromParcel(Parcel source) {
            return new RTFLiveBean(source);
        }

        @Override
        public RTFLiveBean[] newArray(int size) {
            return new RTFLiveBean[size];
        }
    };
}

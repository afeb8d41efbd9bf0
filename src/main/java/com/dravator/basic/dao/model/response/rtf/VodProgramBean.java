/*
 * Describes one program with fourteen strings, three ints and a boolean, and implements Parcelable
 * by hand: writeToParcel and the Parcel constructor walk the same eighteen fields in the same
 * order. Parcel stores values without names, so that shared order is the only thing tying each
 * written value to its field. Any field added, removed or moved has to be changed identically in
 * both methods. select is parcelled too, so the marked state survives being passed between
 * components.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One on-demand program or snippet of a radio or TV channel. select is kept by the lists that
 * mark the item now playing.
 */
public class VodProgramBean implements Parcelable {

    private String id;
    private String pid;
    private String programId;
    private String channelId;
    private String title;
    private String summary;
    private String coverImg;
    private String coverImg_s;
    private String createtime;
    private String period;
    private String path;
    private String playUrl;
    private String shareUrl;
    /**
     * type, chatRoomType and chatType are plain ints with no meaning assigned in this class; an
     * unset one reads as 0.
     */
    private int type;
    private String roomId;
    private int chatRoomType;
    private int chatType;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Leaves all strings null, the three ints 0 and select false until setters are called.
     */
    public VodProgramBean() {
    }

    /**
     * Reads in writeToParcel's order. The ints type, chatRoomType and chatType sit between
     * strings, so shifting one read would make later readString and readInt calls consume the
     * wrong bytes rather than just swap values.
     */
    public VodProgramBean(Parcel in) {
        this.id = in.readString();
        this.pid = in.readString();
        this.programId = in.readString();
        this.channelId = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.createtime = in.readString();
        this.period = in.readString();
        this.path = in.readString();
        this.playUrl = in.readString();
        this.shareUrl = in.readString();
        // type is the first int, read after the thirteen leading strings and before roomId.
        this.type = in.readInt();
        this.roomId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        // Any non-zero byte counts as true, so the 1 written by writeToParcel restores select as
        // true and 0 restores it as false.
        this.select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pid);
        dest.writeString(this.programId);
        dest.writeString(this.channelId);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeString(this.createtime);
        dest.writeString(this.period);
        dest.writeString(this.path);
        dest.writeString(this.playUrl);
        dest.writeString(this.shareUrl);
        // Kept between shareUrl and roomId; the constructor reads type at this same position.
        dest.writeInt(this.type);
        dest.writeString(this.roomId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        // select is stored as a byte, 1 for true and 0 for false, which the constructor turns back
        // into a boolean with != 0.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances and by list readers such as createTypedArrayList;
     * newArray returns an array of the given size filled with null.
     */
    public static final Parcelable.Creator<VodProgramBean> CREATOR = new Parcelable.Creator<VodProgramBean>() {
        @Override
        public VodProgramBean createFromParcel(Parcel source) {
            return new VodProgramBean(source);
        }

        @Override
        public VodProgramBean[] newArray(int size) {
            return new VodProgramBean[size];
        }
    };
}

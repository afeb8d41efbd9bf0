/*
 * Holds one program entry, plus a boolean isSelect flag, as plain fields with accessors. It
 * implements Parcelable so instances can be handed between Android components. writeToParcel and
 * the Parcel constructor walk the same 22 values in the same order, and CREATOR wires that
 * constructor into the framework. isSelect is the only field not carried as an int or String; it
 * travels as a single byte.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramBean implements Parcelable {

    /**
     * isSelect is declared first but written eighteenth, right after type. Only the write and read
     * sequences matter, not declaration order.
     */
    private boolean isSelect;

    private int isLiving;
    private String startTimeStr;
    private String endTimeStr;
    private String channelId;
    private String code;
    private String cover;
    private String cover_s;
    private String createtime;
    private String id;
    private int isClose;
    private int offlineSort;
    private String offlineTime;
    private String programName;
    private String siteId;
    private int sort;
    private int state;
    private int type;

    /**
     * These four fields are declared after the others and are also the last four values in the
     * Parcel, following the isSelect byte.
     */
    private String shareUrl;
    private String roomId;
    private int chatRoomType;
    private int chatType;

    /**
     * Accessors read or assign the field with no checks. isLiving, isClose and the other int
     * fields hold whatever int was set or parceled.
     */
    public int getIsLiving() {
        return isLiving;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCode() {
        return code;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_s() {
        return cover_s;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public int getIsClose() {
        return isClose;
    }

    public int getOfflineSort() {
        return offlineSort;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getProgramName() {
        return programName;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setIsLiving(int isLiving) {
        this.isLiving = isLiving;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public void setOfflineSort(int offlineSort) {
        this.offlineSort = offlineSort;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The boolean uses the isSelect/setSelect pair rather than get/set, and the field is false on
     * an instance from the no-argument constructor.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isLiving);
        dest.writeString(startTimeStr);
        dest.writeString(endTimeStr);
        dest.writeString(channelId);
        dest.writeString(code);
        dest.writeString(cover);
        dest.writeString(cover_s);
        dest.writeString(createtime);
        dest.writeString(id);
        dest.writeInt(isClose);
        dest.writeInt(offlineSort);
        dest.writeString(offlineTime);
        dest.writeString(programName);
        dest.writeString(siteId);
        dest.writeInt(sort);
        dest.writeInt(state);
        dest.writeInt(type);
        // The flag is written as byte 1 for true and 0 for false. The constructor decodes it with
        // readByte() != 0, so any nonzero byte would also read as true.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(shareUrl);
        dest.writeString(roomId);
        dest.writeInt(chatRoomType);
        dest.writeInt(chatType);
    }

    /**
     * Android finds this CREATOR by name to rebuild a ProgramBean. createFromParcel delegates to
     * the Parcel constructor, and newArray returns a null-filled array of the given size.
     */
    public static final Parcelable.Creator<ProgramBean> CREATOR = new Parcelable.Creator<ProgramBean>() {
        public ProgramBean createFromParcel(Parcel in) {
            return new ProgramBean(in);
        }

        public ProgramBean[] newArray(int size) {
            return new ProgramBean[size];
        }
    };

    /**
     * Leaves ints at 0, strings at null and isSelect false.
     */
    public ProgramBean() {
    }

    /**
     * Reads the 22 values in writeToParcel's order. A mismatch here corrupts silently: swapping
     * the reads of sort and state, both ints, would give each the other's value with no error.
     */
    public ProgramBean(Parcel in) {
        isLiving = in.readInt();
        startTimeStr = in.readString();
        endTimeStr = in.readString();
        channelId = in.readString();
        code = in.readString();
        cover = in.readString();
        cover_s = in.readString();
        createtime = in.readString();
        id = in.readString();
        isClose = in.readInt();
        offlineSort = in.readInt();
        offlineTime = in.readString();
        programName = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        state = in.readInt();
        type = in.readInt();
        // Decodes the isSelect byte: 1 gives true and 0 gives false.
        isSelect = in.readByte() != 0;
        shareUrl = in.readString();
        roomId = in.readString();
        chatRoomType = in.readInt();
        chatType = in.readInt();
    }
}

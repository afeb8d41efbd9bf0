/*
 * Carries one program entry returned by the server as string, int and long fields with getters and
 * setters, and lets it move between Android components by flattening it into a Parcel.
 * writeToParcel first lets BaseResponse write its own fields, then writes this class's fields in a
 * fixed sequence. The Parcel constructor and readFromParcel read them back in that same sequence.
 * Any field that is added, removed or reordered must therefore change in all three places at once.
 * CREATOR is the entry point Android uses to rebuild instances from a Parcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class TelevisionRadioProgramBean  extends BaseResponse {
    /**
     * Android finds this public static field by name when unmarshalling, so it must stay public,
     * static and named CREATOR for a Parcel holding this type to be rebuilt.
     */
    public static final Parcelable.Creator<TelevisionRadioProgramBean> CREATOR = new Parcelable.Creator<TelevisionRadioProgramBean>() {
        public TelevisionRadioProgramBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the base fields first and then this
            // class's fields.
            return new TelevisionRadioProgramBean(source);
        }

        public TelevisionRadioProgramBean[] newArray(int size) {
            // Only allocates an array of nulls of the requested length; the caller fills the
            // elements.
            return new TelevisionRadioProgramBean[size];
        }
    };
    private String channelId;
    private String channelLiveUrl; //直播流地址
    private int chatRoomType;
    private int chatType;
    private String code;
    private String cover;
    private String cover_s;
    private String createtime;
    /**
     * Stored as a long and moved with writeLong/readLong, while the other time-like fields such as
     * createtime, offlineTime and publishTime are strings; nothing in this class converts between
     * them.
     */
    private long endTime;
    private String id;
    private int isClose;
    /**
     * Starts as the string "0" only for objects made with the no-arg constructor; an object
     * rebuilt from a Parcel takes whatever string was written, which may be null.
     */
    private String liveCountDown = "0"; //倒计时时间毫秒
    private String mCarouselImg;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private int mListpattern;
    private int offlineSort;
    private String offlineTime;
    private String programName;
    private String publishTime;
    private String roomId;
    private String shareUrl;
    private String siteId;
    private int sort;
    private long startTime;
    private int state;
    private String tally;
    private int type;

    /**
     * Leaves every field at its Java default except liveCountDown, so an object built here is
     * filled through the setters.
     */
    public TelevisionRadioProgramBean() {
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getChannelLiveUrl() {
        return this.channelLiveUrl;
    }

    public int getChatRoomType() {
        return this.chatRoomType;
    }

    public int getChatType() {
        return this.chatType;
    }

    public String getCode() {
        return this.code;
    }

    public String getCover() {
        return this.cover;
    }

    public String getCover_s() {
        return this.cover_s;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getId() {
        return this.id;
    }

    public int getIsClose() {
        return this.isClose;
    }

    public String getLiveCountDown() {
        return this.liveCountDown;
    }

    public int getOfflineSort() {
        return this.offlineSort;
    }

    public String getOfflineTime() {
        return this.offlineTime;
    }

    public String getProgramName() {
        return this.programName;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public int getSort() {
        return this.sort;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public int getState() {
        return this.state;
    }

    public String getTally() {
        return this.tally;
    }

    public int getType() {
        return this.type;
    }

    public String getmCarouselImg() {
        return this.mCarouselImg;
    }

    public String getmCoverImg1() {
        return this.mCoverImg1;
    }

    public String getmCoverImg2() {
        return this.mCoverImg2;
    }

    public String getmCoverImg3() {
        return this.mCoverImg3;
    }

    public int getmListpattern() {
        return this.mListpattern;
    }

    /**
     * Refills an existing instance instead of creating one, replacing every value set earlier,
     * including the "0" default of liveCountDown. The source must be positioned at the start of
     * data produced by writeToParcel, because super.readFromParcel consumes the base fields before
     * any field of this class is read.
     */
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.channelId = source.readString();
        this.chatRoomType = source.readInt();
        this.chatType = source.readInt();
        this.code = source.readString();
        this.cover = source.readString();
        this.cover_s = source.readString();
        this.createtime = source.readString();
        this.id = source.readString();
        this.isClose = source.readInt();
        this.liveCountDown = source.readString();
        this.mCarouselImg = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg3 = source.readString();
        this.mListpattern = source.readInt();
        this.offlineSort = source.readInt();
        this.offlineTime = source.readString();
        this.programName = source.readString();
        this.publishTime = source.readString();
        this.roomId = source.readString();
        this.shareUrl = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.state = source.readInt();
        this.tally = source.readString();
        this.type = source.readInt();
        // startTime, endTime and channelLiveUrl come last in the stream although they are declared
        // elsewhere; the read order here, not the declaration order, is what must match
        // writeToParcel.
        this.startTime = source.readLong();
        this.endTime = source.readLong();
        this.channelLiveUrl = source.readString();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelLiveUrl(String channelLiveUrl) {
        this.channelLiveUrl = channelLiveUrl;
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

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public void setLiveCountDown(String liveCountDown) {
        this.liveCountDown = liveCountDown;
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

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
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

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * Writes BaseResponse data first, then each field in a fixed sequence: strings with
     * writeString, ints with writeInt, and the two times with writeLong. Any mismatch in type or
     * position with the readers shifts every later value. For example, writing chatType before
     * chatRoomType would swap those two ints on the reading side.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor calls super(in) before it reads anything
        // of its own.
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        dest.writeString(this.code);
        dest.writeString(this.cover);
        dest.writeString(this.cover_s);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeInt(this.isClose);
        dest.writeString(this.liveCountDown);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg3);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.offlineSort);
        dest.writeString(this.offlineTime);
        dest.writeString(this.programName);
        dest.writeString(this.publishTime);
        dest.writeString(this.roomId);
        dest.writeString(this.shareUrl);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeInt(this.type);
        // Appended after type; both readers expect startTime, then endTime, then channelLiveUrl at
        // exactly this point.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeString(this.channelLiveUrl);
    }

    /**
     * Used by CREATOR. super(in) consumes BaseResponse's portion before this class reads its own
     * fields. Field initializers run before this body, so liveCountDown holds "0" only briefly and
     * is then replaced by the value read from the Parcel.
     */
    public TelevisionRadioProgramBean(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        this.code = in.readString();
        this.cover = in.readString();
        this.cover_s = in.readString();
        this.createtime = in.readString();
        this.id = in.readString();
        this.isClose = in.readInt();
        this.liveCountDown = in.readString();
        this.mCarouselImg = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg3 = in.readString();
        this.mListpattern = in.readInt();
        this.offlineSort = in.readInt();
        this.offlineTime = in.readString();
        this.programName = in.readString();
        this.publishTime = in.readString();
        this.roomId = in.readString();
        this.shareUrl = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.state = in.readInt();
        this.tally = in.readString();
        this.type = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.channelLiveUrl = in.readString();
    }

    /**
     * Returns 0 because none of the flattened fields is a file descriptor.
     */
    public int describeContents() {
        return 0;
    }
}

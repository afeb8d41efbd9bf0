/*
 * Describes one channel schedule entry, with timing, media paths, a cover image and a shield flag,
 * and decides which address, if any, to play. getPlayUrl chooses between m3u8Path and path
 * depending on shieldStatus and coverImg, and isPlayInfoEmpty builds on it to tell whether
 * anything usable is present. Parcel I/O writes and reads seventeen fields in one fixed order that
 * differs from the declaration order, so the constructor and writeToParcel must be edited
 * together.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class EPGBean implements Parcelable {
    private String channelId;
    private String coverImg;
    private String createtime;
    /**
     * duration, endTime and startTime are kept as raw longs; nothing here converts them or checks
     * that endTime follows startTime.
     */
    private long duration;
    private long endTime;
    private String epgDate;
    private String id;
    private String m3u8Path;
    private String md5;
    private String path;
    private String playBackUrl;
    private String programId;
    private long startTime;
    private String title;
    private String vodId;
    //0--不是 1---是
    private int isBroadcastImg;

    //屏蔽状态，0无屏蔽 1屏蔽
    private int shieldStatus;

    public String getChannelId() {
        return channelId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public long getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEpgDate() {
        return epgDate;
    }

    public String getId() {
        return id;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public String getM3u8Path() {
        return m3u8Path;
    }

    public String getMd5() {
        return md5;
    }

    public String getPath() {
        // Maps a null path to "", so getPlayUrl and isPlayInfoEmpty never receive null from this
        // getter; the other getters return their field unchanged.
        return path == null ? "" : path;
    }

    public String getPlayBackUrl() {
        return playBackUrl;
    }

    public String getPlayUrl() {
        // For a shielded entry, any non-empty cover image makes the result "", and otherwise the
        // result is path. For example, coverImg "a.jpg" gives "", while coverImg null and path
        // null also give "".
        if (shieldStatus == 1) {
            return !TextUtils.isEmpty(getCoverImg()) ? "" : getPath();
        }
        // Every status other than 1, including values other than 0, prefers a non-empty m3u8Path
        // and otherwise falls back to path. For example, m3u8Path "" and path "x" give "x".
        return !TextUtils.isEmpty(m3u8Path) ?
                m3u8Path : getPath();
    }

    public String getProgramId() {
        return programId;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getVodId() {
        return vodId;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public boolean isShield() {
        // Only the exact value 1 counts as shielded, which matches the test in getPlayUrl.
        return shieldStatus == 1;
    }

    public boolean isPlayInfoEmpty() {
        // With status 0, the result is true when getPlayUrl is empty, that is, when m3u8Path and
        // path are both empty. With any other status it checks path and coverImg directly, so a
        // shielded entry with cover "a.jpg" gives false even though getPlayUrl returns "".
        return shieldStatus == 0 ? TextUtils.isEmpty(getPlayUrl()) : TextUtils.isEmpty(getPath()) && TextUtils.isEmpty(getCoverImg());
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    /**
     * The parameter is an int widened into the long field, so durations set through this method
     * are limited to int range.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEpgDate(String epgDate) {
        this.epgDate = epgDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    public void setM3u8Path(String m3u8Path) {
        this.m3u8Path = m3u8Path;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPlayBackUrl(String playBackUrl) {
        this.playBackUrl = playBackUrl;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int the_flags) {
        dest.writeString(this.channelId);
        dest.writeString(this.coverImg);
        dest.writeString(this.createtime);
        dest.writeLong(this.duration);
        dest.writeLong(this.endTime);
        dest.writeString(this.epgDate);
        dest.writeString(this.id);
        // md5, path, playBackUrl and m3u8Path are written in this order rather than in declaration
        // order, and the constructor reads them in the same order.
        dest.writeString(this.md5);
        dest.writeString(this.path);
        dest.writeString(this.playBackUrl);
        dest.writeString(this.m3u8Path);
        dest.writeString(this.programId);
        dest.writeLong(this.startTime);
        dest.writeString(this.title);
        dest.writeString(this.vodId);
        dest.writeInt(this.isBroadcastImg);
        // The two int flags go last, after all strings and longs.
        dest.writeInt(this.shieldStatus);
    }

    /**
     * Leaves strings null and numbers 0, so a fresh bean is unshielded and getPlayUrl returns "".
     */
    public EPGBean() {
    }

    /**
     * Must mirror writeToParcel field by field. Most fields are strings, so a mismatch silently
     * shifts values into the wrong fields instead of failing.
     */
    public EPGBean(Parcel in) {
        this.channelId = in.readString();
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.duration = in.readLong();
        this.endTime = in.readLong();
        this.epgDate = in.readString();
        this.id = in.readString();
        this.md5 = in.readString();
        this.path = in.readString();
        this.playBackUrl = in.readString();
        this.m3u8Path = in.readString();
        this.programId = in.readString();
        this.startTime = in.readLong();
        this.title = in.readString();
        this.vodId = in.readString();
        this.isBroadcastImg = in.readInt();
        this.shieldStatus = in.readInt();
    }

    public static final Creator<EPGBean> CREATOR = new Creator<EPGBean>() {
        @Override
        public EPGBean createFromParcel(Parcel source) {
            return new EPGBean(source);
        }

        @Override
        public EPGBean[] newArray(int size) {
            return new EPGBean[size];
        }
    };
}

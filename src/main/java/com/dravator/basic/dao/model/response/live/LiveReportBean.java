/*
 * Holds one live-report entry. It can travel between Android components as a Parcelable and can
 * sit in a multi-type list adapter as a MultiItemEntity. getItemType picks the layout code from
 * reportType, and from imgType when reportType is 3. getPlaybackUrl picks one of two playback
 * fields. writeToParcel and the Parcel constructor share one fixed field order, so any new field
 * must be written and read at the same position in both.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveReportBean implements Parcelable, MultiItemEntity {
    /**
     * Layout codes returned by getItemType. Any reportType other than 3 is returned unchanged, so
     * reportType 4 yields TYPE_VIDEO and 5 yields TYPE_LIVE directly. TYPE_BIG_PIC, TYPE_TWO_PIC
     * and TYPE_FOUR_PIC also come out of the imgType branch.
     */
    public static final int TYPE_NO_PIC = 1;//文本
    public static final int TYPE_BIG_PIC = 2;//一张大图
    public static final int TYPE_TWO_PIC = 3;//一组图
    public static final int TYPE_VIDEO = 4;//视频
    public static final int TYPE_LIVE = 5;//直播
    public static final int TYPE_SHORT_LIVE = 6;//短直播

    public static final int TYPE_FOUR_PIC = 7;//四张大图


    /**
     * auditState : 1
     * begintime :
     * content : 12
     * createtime :
     * h5LiveAddress : 12
     * id : 12
     * imgType : 12
     * isLiveCover : 1
     * liveAddress : 12
     * liveCover : 12
     * liveCover_s : 12
     * liveId : 12
     * liveType : 1
     * playbackAddress : 1
     * reportImg1 : 12
     * reportImg1_s : 12
     * reportImg2 : 12
     * reportImg2_s : 12
     * reportImg3 : 12
     * reportImg3_s : 12
     * reportImg4 : 12
     * reportImg4_s : 12
     * reportType : 1
     * reporterName : 12
     * siteId : 12
     * timeStr : 12
     * title : 12
     * userId : 12
     * userName : 12
     * videoCover : 12
     * videoCover_s : 12
     * videoPath : 12
     */


    private int auditState;
    private String begintime;
    private String content;
    private String createtime;
    private String h5LiveAddress;
    private String id;
    /**
     * Compared as a literal string against "1", "5" and "6" in getItemType, and only when
     * reportType is 3; for every other reportType its value does not affect the layout.
     */
    private String imgType;
    private int isLiveCover;
    private String liveAddress;
    private String liveCover;
    private String liveCover_s;
    private String liveId;
    private int liveType;
    private String playbackAddress;
    private String m3u8Path;//文本直播回放地址
    /**
     * Four image slots, each with a plain and an _s variant; all eight are parcelled back to back
     * in slot order, plain before _s.
     */
    private String reportImg1;
    private String reportImg1_s;
    private String reportImg2;
    private String reportImg2_s;
    private String reportImg3;
    private String reportImg3_s;
    private String reportImg4;
    private String reportImg4_s;
    /**
     * Drives getItemType: the value 3 defers to imgType, and any other value, including 0 from an
     * unset field, becomes the layout code as is.
     */
    private int reportType;
    private String reporterName;
    private String siteId;
    private String timeStr;
    private String title;
    private String userId;
    private String videoCover;
    private String videoCover_s;
    private String videoPath;


    private String userName;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false, after videoPath.
     */
    private boolean isSelect;

    /**
     * This field and liveAddressReserve are the last two values in the parcel layout, so new
     * fields appended after them leave the earlier order untouched.
     */
    private String playUrlHls;

    public String getPlayUrlHls() {
        return playUrlHls;
    }

    public void setPlayUrlHls(String playUrlHls) {
        this.playUrlHls = playUrlHls;
    }

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getH5LiveAddress() {
        return h5LiveAddress;
    }

    public void setH5LiveAddress(String h5LiveAddress) {
        this.h5LiveAddress = h5LiveAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public int getIsLiveCover() {
        return isLiveCover;
    }

    public void setIsLiveCover(int isLiveCover) {
        this.isLiveCover = isLiveCover;
    }

    public String getLiveAddress() {
        return liveAddress;
    }

    public void setLiveAddress(String liveAddress) {
        this.liveAddress = liveAddress;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public void setLiveCover(String liveCover) {
        this.liveCover = liveCover;
    }

    public String getLiveCover_s() {
        return liveCover_s;
    }

    public void setLiveCover_s(String liveCover_s) {
        this.liveCover_s = liveCover_s;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getM3u8Path() {
        return m3u8Path;
    }

    public void setM3u8Path(String m3u8Path) {
        this.m3u8Path = m3u8Path;
    }

    public String getPlaybackAddress() {
        return playbackAddress;
    }

    public void setPlaybackAddress(String playbackAddress) {
        this.playbackAddress = playbackAddress;
    }

    public String getReportImg1() {
        return reportImg1;
    }

    public void setReportImg1(String reportImg1) {
        this.reportImg1 = reportImg1;
    }

    public String getReportImg1_s() {
        return reportImg1_s;
    }

    public void setReportImg1_s(String reportImg1_s) {
        this.reportImg1_s = reportImg1_s;
    }

    public String getReportImg2() {
        return reportImg2;
    }

    public void setReportImg2(String reportImg2) {
        this.reportImg2 = reportImg2;
    }

    public String getReportImg2_s() {
        return reportImg2_s;
    }

    public void setReportImg2_s(String reportImg2_s) {
        this.reportImg2_s = reportImg2_s;
    }

    public String getReportImg3() {
        return reportImg3;
    }

    public void setReportImg3(String reportImg3) {
        this.reportImg3 = reportImg3;
    }

    public String getReportImg3_s() {
        return reportImg3_s;
    }

    public void setReportImg3_s(String reportImg3_s) {
        this.reportImg3_s = reportImg3_s;
    }

    public String getReportImg4() {
        return reportImg4;
    }

    public void setReportImg4(String reportImg4) {
        this.reportImg4 = reportImg4;
    }

    public String getReportImg4_s() {
        return reportImg4_s;
    }

    public void setReportImg4_s(String reportImg4_s) {
        this.reportImg4_s = reportImg4_s;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getReporterName() {
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }


    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getVideoCover_s() {
        return videoCover_s;
    }

    public void setVideoCover_s(String videoCover_s) {
        this.videoCover_s = videoCover_s;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    //直播地址
    private String liveAddressReserve;

    public String getLiveAddressReserve() {
        return liveAddressReserve;
    }

    public void setLiveAddressReserve(String liveAddressReserve) {
        this.liveAddressReserve = liveAddressReserve;
    }

    /**
     * Leaves every field at its Java default (null, 0 or false) for callers that fill the bean
     * through setters.
     */
    public LiveReportBean() {
    }

    /**
     * Worked cases: reportType 3 with imgType "5" returns TYPE_TWO_PIC (3); reportType 3 with
     * imgType "2" falls through to TYPE_NO_PIC (1); reportType 4 skips imgType entirely and
     * returns 4, which is TYPE_VIDEO.
     */
    @Override
    public int getItemType() {
        // The comparisons use equals on string literals, so text such as "01" or " 1" matches none
        // of them and ends in TYPE_NO_PIC.
        if (getReportType() == 3) {
            // A null or empty imgType matches none of the codes below and uses the text-only
            // layout.
            if ("1".equals((getImgType()))) {
                return TYPE_BIG_PIC;
            } else if ("5".equals(getImgType())) {
                return TYPE_TWO_PIC;
            } else if ("6".equals(getImgType())) {
                return TYPE_FOUR_PIC;
            } else {
                return TYPE_NO_PIC;
            }
        } else {
            // Returned without any range check, so whatever integer reportType holds reaches the
            // adapter as the view type.
            return getReportType();
        }
    }

    /**
     * 获取直播回放地址
     */
    public String getPlaybackUrl() {
        // TextUtils.isEmpty treats null and "" alike, so m3u8Path is chosen only when it holds at
        // least one character. Otherwise playbackAddress is returned as is, and it may itself be
        // null or empty.
        if (!TextUtils.isEmpty(m3u8Path)) {//文本直播
            return getM3u8Path();
        } else {//短直播
            return getPlaybackAddress();
        }
    }


    /**
     * Returns 0 because no field is a file descriptor, so no special-content flag is reported to
     * the framework.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values without names, so the constructor below must read them in exactly this
     * sequence. Moving one write would shift every later value into the wrong field. Null strings
     * are written and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.auditState);
        dest.writeString(this.begintime);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.h5LiveAddress);
        dest.writeString(this.id);
        dest.writeString(this.imgType);
        dest.writeInt(this.isLiveCover);
        dest.writeString(this.liveAddress);
        dest.writeString(this.liveCover);
        dest.writeString(this.liveCover_s);
        dest.writeString(this.liveId);
        dest.writeInt(this.liveType);
        dest.writeString(this.playbackAddress);
        dest.writeString(this.m3u8Path);
        dest.writeString(this.reportImg1);
        dest.writeString(this.reportImg1_s);
        dest.writeString(this.reportImg2);
        dest.writeString(this.reportImg2_s);
        dest.writeString(this.reportImg3);
        dest.writeString(this.reportImg3_s);
        dest.writeString(this.reportImg4);
        dest.writeString(this.reportImg4_s);
        dest.writeInt(this.reportType);
        dest.writeString(this.reporterName);
        dest.writeString(this.siteId);
        dest.writeString(this.timeStr);
        dest.writeString(this.title);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.videoCover);
        dest.writeString(this.videoCover_s);
        dest.writeString(this.videoPath);
        // Booleans go out as a byte, 1 or 0, which the constructor turns back into a boolean.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.playUrlHls);
        dest.writeString(this.liveAddressReserve);
    }

    /**
     * Reads each value in the same order writeToParcel wrote it. CREATOR calls this for every
     * instance the framework rebuilds.
     */
    public LiveReportBean(Parcel in) {
        this.auditState = in.readInt();
        this.begintime = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.h5LiveAddress = in.readString();
        this.id = in.readString();
        this.imgType = in.readString();
        this.isLiveCover = in.readInt();
        this.liveAddress = in.readString();
        this.liveCover = in.readString();
        this.liveCover_s = in.readString();
        this.liveId = in.readString();
        this.liveType = in.readInt();
        this.playbackAddress = in.readString();
        this.m3u8Path = in.readString();
        this.reportImg1 = in.readString();
        this.reportImg1_s = in.readString();
        this.reportImg2 = in.readString();
        this.reportImg2_s = in.readString();
        this.reportImg3 = in.readString();
        this.reportImg3_s = in.readString();
        this.reportImg4 = in.readString();
        this.reportImg4_s = in.readString();
        this.reportType = in.readInt();
        this.reporterName = in.readString();
        this.siteId = in.readString();
        this.timeStr = in.readString();
        this.title = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.videoCover = in.readString();
        this.videoCover_s = in.readString();
        this.videoPath = in.readString();
        // Any nonzero byte reads back as true, matching the 1 written for a selected entry.
        this.isSelect = in.readByte() != 0;
        this.playUrlHls = in.readString();
        this.liveAddressReserve = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances.
     * LiveReportListJsonPathResult and LiveReportListResult also pass it to createTypedArrayList
     * for their lists.
     */
    public static final Creator<LiveReportBean> CREATOR = new Creator<LiveReportBean>() {
        @Override
        public LiveReportBean createFromParcel(Parcel source) {
            return new LiveReportBean(source);
        }

        @Override
        public LiveReportBean[] newArray(int size) {
            // Allocates an array of nulls of the requested size; the framework fills the slots.
            return new LiveReportBean[size];
        }
    };
}

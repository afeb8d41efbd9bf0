/*
 * Holds one live-stream item as received from the server and turns its raw fields into the values
 * screens use: a playback link, a display title, cover images for lists and posters, and a url
 * passed through UrlSigner. Collect and praise state is not read from the object's own fields.
 * Their getters and setters go through the InteractionCache singleton, keyed by the current id, so
 * the id must be set before those setters run, and every instance with that id sees the same
 * state. The class is Parcelable: the Parcel constructor, readFromParcel and writeToParcel each
 * handle the inherited BaseResponse part first, then every field in one fixed order. Most
 * remaining members are plain field accessors.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import app.repository.InteractionCache;

import util.common.UrlSigner;

/**
 * Extends BaseResponse, so every parcel read or write here starts with the base class's own part.
 * The boolean constructor sets the inherited _success member directly.
 */
public class NewsLiveBean extends BaseResponse {
    private String addressType;
    private String begintime;
    private int commentCount;
    private String cover;
    private String coverSource;
    private String cover_s;
    private String createtime;
    private String description;
    private String endtime;
    private String h5LiveAddress;
    private String id;
    private int isCheck;
    private int isCollect;
    private int isComment;
    private int isShield;
    private String keyword;
    private String liveAddress;
    /**
     * Each cover image comes as a full-size value and an _s variant. getVideoCover falls back from
     * an empty _s value to its full-size partner. getPosterCoverImg only ever returns _s values.
     */
    private String mCoverImg;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private String mCoverImg4;
    private String mCoverImg4_s;
    private String mCoverImg_s;
    /**
     * Layout pattern code that getPosterCoverImg and getVideoCover use to choose a cover field.
     * The two methods map the same codes differently; see each method.
     */
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String noticeAddress;
    private String playbackAddress;
    /**
     * When non-empty, this takes precedence over playbackAddress in getPlaybackUrl.
     */
    private String m3u8Path;
    private int reportSort;
    private String reporterName;
    /**
     * getTitle prefers this over title unless it is null, empty or whitespace only.
     */
    private String shortTitle;
    private int signState;
    private String siteId;
    private int sort;
    /**
     * getVideoCover tries cover_s before anything else only when this equals 1.
     */
    private int state;
    private String timeStr;
    private String title;
    private int type;
    /**
     * Stored exactly as given to setUrl. getUrl passes it through UrlSigner on every read, so the
     * getter can return a different string from the one that was set.
     */
    private String url;
    private String userId;
    private String userName;
    private String publishTime;
    private String mCarouselImg_s;
    private int isPraise;
    /**
     * Raw count as received or set. getPraiseCount may report a higher value; see there.
     */
    private int praiseCount;
    private int visitCount;
    private int isAppointment;
    private int culturalactivitySubscribe;
    private String activityStartDate;
    private String sourceName;
    private int reportType;
    private String liveReportJson;
    private String noLiveAscReportJson;
    private String noLiveDescReportJson;
    private String picWallAscReportJson;
    private String picWallDescReportJson;
    private String liveCommentJson;
    private String detailJsonPath;
    private String liveActivityJson;
    private String roomId;
    private String liveAdJson;
    private int openPresentReward;
    private int openPraise;
    private int chatRoomType;
    private int channelType;
    private int liveChannel;
    private String playUrlHls;
    private String liveAddressReserve;
    private int liveStyle;
    private String pushUrl;
    private String sharePageUrl;
    private String lecturerName;
    private int showType;
    private String pwd;
    private int hasPwd;
    private int isWatchShow;
    private String tally;

    public String getActivityStartDate() {
        return this.activityStartDate;
    }

    public String getAddressType() {
        return this.addressType;
    }

    /**
     * Returns title unchanged and ignores shortTitle, as getLongTitle also does. Use getTitle for
     * the short-title preference.
     */
    public String getAllTitle() {
        return this.title;
    }

    public String getBegintime() {
        return this.begintime;
    }

    public int getChannelType() {
        return this.channelType;
    }

    public int getChatRoomType() {
        return this.chatRoomType;
    }

    public int getCommentCount() {
        return this.commentCount;
    }

    public String getCover() {
        return this.cover;
    }

    public String getCoverSource() {
        return this.coverSource;
    }

    public String getCover_s() {
        return this.cover_s;
    }

    public String getCreatetime() {
        return this.createtime;
    }

    public int getCulturalactivitySubscribe() {
        return this.culturalactivitySubscribe;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDetailJsonPath() {
        return this.detailJsonPath;
    }

    public String getEndtime() {
        return this.endtime;
    }

    public String getH5LiveAddress() {
        return this.h5LiveAddress;
    }

    public int getHasPwd() {
        return this.hasPwd;
    }

    public String getId() {
        return this.id;
    }

    public int getIsAppointment() {
        return this.isAppointment;
    }

    public int getIsCheck() {
        return this.isCheck;
    }

    // Collect and praise states come from the shared interaction cache, keyed by id.
    public int getIsCollect() {
        // The answer reflects the cache at the moment of the call. It therefore changes whenever
        // any instance with the same id calls setIsCollect, not only this one.
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECT_LIVE, this.id);
    }

    public int getIsComment() {
        return this.isComment;
    }

    public int getIsPraise() {
        // Returns the int the cache gives for this id under the praised-live type. getPraiseCount
        // treats exactly 1 as praised, so any other value counts as not praised there.
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_PRAISED_LIVE, this.id);
    }

    public int getIsShield() {
        return this.isShield;
    }

    public int getIsWatchShow() {
        return this.isWatchShow;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getLecturerName() {
        return this.lecturerName;
    }

    public String getLiveActivityJson() {
        return this.liveActivityJson;
    }

    public String getLiveAdJson() {
        return this.liveAdJson;
    }

    public String getLiveAddress() {
        return this.liveAddress;
    }

    public String getLiveAddressReserve() {
        return this.liveAddressReserve;
    }

    public int getLiveChannel() {
        return this.liveChannel;
    }

    public String getLiveCommentJson() {
        return this.liveCommentJson;
    }

    public String getLiveReportJson() {
        return this.liveReportJson;
    }

    public int getLiveStyle() {
        return this.liveStyle;
    }

    public String getLongTitle() {
        return this.title;
    }

    public String getM3u8Path() {
        return this.m3u8Path;
    }

    public String getMCoverImg() {
        return this.mCoverImg;
    }

    public String getMCoverImg1() {
        return this.mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return this.mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return this.mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return this.mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return this.mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return this.mCoverImg3_s;
    }

    public String getMCoverImg4() {
        return this.mCoverImg4;
    }

    public String getMCoverImg4_s() {
        return this.mCoverImg4_s;
    }

    public String getMCoverImg_s() {
        return this.mCoverImg_s;
    }

    public int getMListpattern() {
        return this.mListpattern;
    }

    public String getMSharePic() {
        return this.mSharePic;
    }

    public String getMSharePic_s() {
        return this.mSharePic_s;
    }

    public String getNoLiveAscReportJson() {
        return this.noLiveAscReportJson;
    }

    public String getNoLiveDescReportJson() {
        return this.noLiveDescReportJson;
    }

    public String getNoticeAddress() {
        return this.noticeAddress;
    }

    public int getOpenPraise() {
        return this.openPraise;
    }

    public int getOpenPresentReward() {
        return this.openPresentReward;
    }

    public String getPicWallAscReportJson() {
        return this.picWallAscReportJson;
    }

    public String getPicWallDescReportJson() {
        return this.picWallDescReportJson;
    }

    public String getPlayUrlHls() {
        return this.playUrlHls;
    }

    public String getPlaybackAddress() {
        return this.playbackAddress;
    }

    public String getPlaybackUrl() {
        // TextUtils.isEmpty treats null and the empty string alike, so either one falls back to
        // playbackAddress. A whitespace-only m3u8Path is not empty and is returned as is. Example:
        // m3u8Path "" with playbackAddress "p" returns "p".
        return !TextUtils.isEmpty(this.m3u8Path) ? getM3u8Path() : getPlaybackAddress();
    }

    public String getPosterCoverImg() {
        // Patterns 1, 2, 7 and 10 take the else branch and return mCoverImg_s. Patterns 3, 5 and 6
        // return mCoverImg1_s. Any other value, such as 0 or 4, leaves the switch with no match.
        // Unlike getVideoCover, there is no fallback to a full-size image, so an empty _s field
        // comes back empty.
        int i = this.mListpattern;
        if (i != 1 && i != 2 && i != 7 && i != 10) {
            switch (i) {
                case 3:
                case 5:
                case 6:
                    return this.mCoverImg1_s;
            }
        } else {
            return this.mCoverImg_s;
        }
        // Reached only for pattern codes outside both groups, so callers get null for those and
        // must handle it.
        return null;
    }

    public int getPraiseCount() {
        // getIsPraise consults the cache on every call, so this result can change without
        // praiseCount changing. When not praised, the raw count is returned even if it is zero or
        // negative.
        if (getIsPraise() != 1) {
            return this.praiseCount;
        }
        // When praised, the count is raised to at least 1 so a praised item never reports zero.
        // Example: praiseCount 0 or -3 gives 1, while praiseCount 12 stays 12.
        int i = this.praiseCount;
        return i > 0 ? i : 1;
    }

    public String getPublishTime() {
        return this.publishTime;
    }

    public String getPushUrl() {
        return this.pushUrl;
    }

    public String getPwd() {
        return this.pwd;
    }

    public int getReportSort() {
        return this.reportSort;
    }

    public int getReportType() {
        return this.reportType;
    }

    public String getReporterName() {
        return this.reporterName;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getSharePageUrl() {
        return this.sharePageUrl;
    }

    public String getShortTitle() {
        return this.shortTitle;
    }

    public int getShowType() {
        return this.showType;
    }

    public int getSignState() {
        return this.signState;
    }

    public String getSiteId() {
        return this.siteId;
    }

    public int getSort() {
        return this.sort;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public int getState() {
        return this.state;
    }

    public String getTally() {
        return this.tally;
    }

    public String getTimeStr() {
        return this.timeStr;
    }

    public String getTitle() {
        // The first isEmpty check keeps trim from being called on null. The second rejects short
        // titles made only of whitespace. Example: shortTitle "  " returns title, while shortTitle
        // " A " returns " A " without trimming.
        return TextUtils.isEmpty(this.shortTitle) ? this.title : TextUtils.isEmpty(this.shortTitle.trim()) ? this.title : this.shortTitle;
    }

    public int getType() {
        return this.type;
    }

    public String getUrl() {
        // Reads the API sign from the current app theme on every call and hands it, with the
        // stored url, to UrlSigner.decryptIfEncrypted. The result depends on AppThemeInstance
        // having a theme available at call time.
        return UrlSigner.decryptIfEncrypted(this.url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getVideoCover() {
        // With state 1 and a non-empty cover_s, that value wins. Otherwise the choice falls
        // through to the pattern rules below. With state 1 and an empty cover_s, the pattern path
        // is taken exactly as for any other state.
        if (this.state == 1 && !TextUtils.isEmpty(this.cover_s)) {
            return this.cover_s;
        }
        int i = this.mListpattern;
        // Patterns 5 and 6 use the first extra cover, and every other pattern uses the main cover.
        // Each prefers the _s variant and falls back to the full-size one when _s is null or
        // empty. Example: pattern 3 with mCoverImg_s "" returns mCoverImg. Note that pattern 3
        // lands on mCoverImg1_s in getPosterCoverImg.
        if (i == 5 || i == 6) {
            return TextUtils.isEmpty(this.mCoverImg1_s) ? this.mCoverImg1 : this.mCoverImg1_s;
        }
        return TextUtils.isEmpty(this.mCoverImg_s) ? this.mCoverImg : this.mCoverImg_s;
    }

    public int getVisitCount() {
        return this.visitCount;
    }

    public String getmCarouselImg_s() {
        return this.mCarouselImg_s;
    }

    public void setActivityStartDate(String str) {
        this.activityStartDate = str;
    }

    public void setAddressType(String str) {
        this.addressType = str;
    }

    public void setBegintime(String str) {
        this.begintime = str;
    }

    public void setChannelType(int i) {
        this.channelType = i;
    }

    public void setChatRoomType(int i) {
        this.chatRoomType = i;
    }

    public void setCommentCount(int i) {
        this.commentCount = i;
    }

    public void setCover(String str) {
        this.cover = str;
    }

    public void setCoverSource(String str) {
        this.coverSource = str;
    }

    public void setCover_s(String str) {
        this.cover_s = str;
    }

    public void setCreatetime(String str) {
        this.createtime = str;
    }

    public void setCulturalactivitySubscribe(int i) {
        this.culturalactivitySubscribe = i;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setDetailJsonPath(String str) {
        this.detailJsonPath = str;
    }

    public void setEndtime(String str) {
        this.endtime = str;
    }

    public void setH5LiveAddress(String str) {
        this.h5LiveAddress = str;
    }

    public void setHasPwd(int i) {
        this.hasPwd = i;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setIsAppointment(int i) {
        this.isAppointment = i;
    }

    public void setIsCheck(int i) {
        this.isCheck = i;
    }

    public void setIsCollect(int i) {
        // Only 1 adds the id to the collect-live list; 0 and every other value remove it. The call
        // uses this.id as it stands now, so setId must come first. Changing the id afterwards
        // leaves the entry filed under the old id.
        if (i == 1) {
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECT_LIVE, this.id);
        } else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_COLLECT_LIVE, this.id);
        }
    }

    public void setIsComment(int i) {
        this.isComment = i;
    }

    public void setIsPraise(int i) {
        // Follows the same rule for the praised-live list: 1 adds and anything else removes, keyed
        // by the current id. Because getPraiseCount reads this state, calling this also changes
        // what that getter reports when praiseCount is zero or less.
        if (i == 1) {
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_PRAISED_LIVE, this.id);
        } else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_PRAISED_LIVE, this.id);
        }
    }

    public void setIsShield(int i) {
        this.isShield = i;
    }

    public void setIsWatchShow(int i) {
        this.isWatchShow = i;
    }

    public void setKeyword(String str) {
        this.keyword = str;
    }

    public void setLecturerName(String str) {
        this.lecturerName = str;
    }

    public void setLiveActivityJson(String str) {
        this.liveActivityJson = str;
    }

    public void setLiveAdJson(String str) {
        this.liveAdJson = str;
    }

    public void setLiveAddress(String str) {
        this.liveAddress = str;
    }

    public void setLiveAddressReserve(String str) {
        this.liveAddressReserve = str;
    }

    public void setLiveChannel(int i) {
        this.liveChannel = i;
    }

    public void setLiveCommentJson(String str) {
        this.liveCommentJson = str;
    }

    public void setLiveReportJson(String str) {
        this.liveReportJson = str;
    }

    public void setLiveStyle(int i) {
        this.liveStyle = i;
    }

    public void setM3u8Path(String str) {
        this.m3u8Path = str;
    }

    public void setMCoverImg(String str) {
        this.mCoverImg = str;
    }

    public void setMCoverImg1(String str) {
        this.mCoverImg1 = str;
    }

    public void setMCoverImg1_s(String str) {
        this.mCoverImg1_s = str;
    }

    public void setMCoverImg2(String str) {
        this.mCoverImg2 = str;
    }

    public void setMCoverImg2_s(String str) {
        this.mCoverImg2_s = str;
    }

    public void setMCoverImg3(String str) {
        this.mCoverImg3 = str;
    }

    public void setMCoverImg3_s(String str) {
        this.mCoverImg3_s = str;
    }

    public void setMCoverImg4(String str) {
        this.mCoverImg4 = str;
    }

    public void setMCoverImg4_s(String str) {
        this.mCoverImg4_s = str;
    }

    public void setMCoverImg_s(String str) {
        this.mCoverImg_s = str;
    }

    public void setMListpattern(int i) {
        this.mListpattern = i;
    }

    public void setMSharePic(String str) {
        this.mSharePic = str;
    }

    public void setMSharePic_s(String str) {
        this.mSharePic_s = str;
    }

    public void setNoLiveAscReportJson(String str) {
        this.noLiveAscReportJson = str;
    }

    public void setNoLiveDescReportJson(String str) {
        this.noLiveDescReportJson = str;
    }

    public void setNoticeAddress(String str) {
        this.noticeAddress = str;
    }

    public void setOpenPraise(int i) {
        this.openPraise = i;
    }

    public void setOpenPresentReward(int i) {
        this.openPresentReward = i;
    }

    public void setPlayUrlHls(String str) {
        this.playUrlHls = str;
    }

    public void setPlaybackAddress(String str) {
        this.playbackAddress = str;
    }

    public void setPraiseCount(int i) {
        this.praiseCount = i;
    }

    public void setPublishTime(String str) {
        this.publishTime = str;
    }

    public void setPushUrl(String str) {
        this.pushUrl = str;
    }

    public void setPwd(String str) {
        this.pwd = str;
    }

    public void setReportSort(int i) {
        this.reportSort = i;
    }

    public void setReportType(int i) {
        this.reportType = i;
    }

    public void setReporterName(String str) {
        this.reporterName = str;
    }

    public void setRoomId(String str) {
        this.roomId = str;
    }

    public void setSharePageUrl(String str) {
        this.sharePageUrl = str;
    }

    public void setShortTitle(String str) {
        this.shortTitle = str;
    }

    public void setSignState(int i) {
        this.signState = i;
    }

    public void setSiteId(String str) {
        this.siteId = str;
    }

    public void setSort(int i) {
        this.sort = i;
    }

    public void setSourceName(String str) {
        this.sourceName = str;
    }

    public void setState(int i) {
        this.state = i;
    }

    public void setTally(String str) {
        this.tally = str;
    }

    public void setTimeStr(String str) {
        this.timeStr = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(int i) {
        this.type = i;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }

    public void setVisitCount(int i) {
        this.visitCount = i;
    }

    public void setmCarouselImg_s(String str) {
        this.mCarouselImg_s = str;
    }

    @Override // com.dravator.basic.common.base.BaseResponse, android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public NewsLiveBean(Parcel parcel) {
        // Must run first so the base class consumes its part of the parcel before the reads below.
        // Those reads then follow writeToParcel field for field and type for type. A change in
        // order, or a readInt in place of a readString, shifts every later field.
        super(parcel);
        this.addressType = parcel.readString();
        this.begintime = parcel.readString();
        this.commentCount = parcel.readInt();
        this.cover = parcel.readString();
        this.coverSource = parcel.readString();
        this.cover_s = parcel.readString();
        this.createtime = parcel.readString();
        this.description = parcel.readString();
        this.endtime = parcel.readString();
        this.h5LiveAddress = parcel.readString();
        this.id = parcel.readString();
        this.isCheck = parcel.readInt();
        this.isCollect = parcel.readInt();
        this.isComment = parcel.readInt();
        this.isShield = parcel.readInt();
        this.keyword = parcel.readString();
        this.liveAddress = parcel.readString();
        this.mCoverImg = parcel.readString();
        this.mCoverImg1 = parcel.readString();
        this.mCoverImg1_s = parcel.readString();
        this.mCoverImg2 = parcel.readString();
        this.mCoverImg2_s = parcel.readString();
        this.mCoverImg3 = parcel.readString();
        this.mCoverImg3_s = parcel.readString();
        this.mCoverImg4 = parcel.readString();
        this.mCoverImg4_s = parcel.readString();
        this.mCoverImg_s = parcel.readString();
        this.mListpattern = parcel.readInt();
        this.mSharePic = parcel.readString();
        this.mSharePic_s = parcel.readString();
        this.noticeAddress = parcel.readString();
        this.playbackAddress = parcel.readString();
        this.m3u8Path = parcel.readString();
        this.reportSort = parcel.readInt();
        this.reporterName = parcel.readString();
        this.shortTitle = parcel.readString();
        this.signState = parcel.readInt();
        this.siteId = parcel.readString();
        this.sort = parcel.readInt();
        this.state = parcel.readInt();
        this.timeStr = parcel.readString();
        this.title = parcel.readString();
        this.type = parcel.readInt();
        this.url = parcel.readString();
        this.userId = parcel.readString();
        this.userName = parcel.readString();
        this.publishTime = parcel.readString();
        this.mCarouselImg_s = parcel.readString();
        this.isPraise = parcel.readInt();
        this.praiseCount = parcel.readInt();
        this.visitCount = parcel.readInt();
        this.isAppointment = parcel.readInt();
        this.culturalactivitySubscribe = parcel.readInt();
        this.activityStartDate = parcel.readString();
        this.sourceName = parcel.readString();
        this.reportType = parcel.readInt();
        this.liveReportJson = parcel.readString();
        this.noLiveAscReportJson = parcel.readString();
        this.noLiveDescReportJson = parcel.readString();
        this.picWallAscReportJson = parcel.readString();
        this.picWallDescReportJson = parcel.readString();
        this.liveCommentJson = parcel.readString();
        this.detailJsonPath = parcel.readString();
        this.liveActivityJson = parcel.readString();
        this.roomId = parcel.readString();
        this.liveAdJson = parcel.readString();
        this.openPresentReward = parcel.readInt();
        this.openPraise = parcel.readInt();
        this.chatRoomType = parcel.readInt();
        this.channelType = parcel.readInt();
        this.liveChannel = parcel.readInt();
        this.playUrlHls = parcel.readString();
        this.liveAddressReserve = parcel.readString();
        this.liveStyle = parcel.readInt();
        this.pushUrl = parcel.readString();
        this.sharePageUrl = parcel.readString();
        this.lecturerName = parcel.readString();
        this.showType = parcel.readInt();
        this.pwd = parcel.readString();
        this.hasPwd = parcel.readInt();
        this.isWatchShow = parcel.readInt();
        this.tally = parcel.readString();
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Repeats the constructor's read sequence on an existing object. Any new field must be
        // added at the same position here, in the Parcel constructor and in writeToParcel, or
        // later values are read into the wrong fields.
        super.readFromParcel(parcel);
        this.addressType = parcel.readString();
        this.begintime = parcel.readString();
        this.commentCount = parcel.readInt();
        this.cover = parcel.readString();
        this.coverSource = parcel.readString();
        this.cover_s = parcel.readString();
        this.createtime = parcel.readString();
        this.description = parcel.readString();
        this.endtime = parcel.readString();
        this.h5LiveAddress = parcel.readString();
        this.id = parcel.readString();
        this.isCheck = parcel.readInt();
        this.isCollect = parcel.readInt();
        this.isComment = parcel.readInt();
        this.isShield = parcel.readInt();
        this.keyword = parcel.readString();
        this.liveAddress = parcel.readString();
        this.mCoverImg = parcel.readString();
        this.mCoverImg1 = parcel.readString();
        this.mCoverImg1_s = parcel.readString();
        this.mCoverImg2 = parcel.readString();
        this.mCoverImg2_s = parcel.readString();
        this.mCoverImg3 = parcel.readString();
        this.mCoverImg3_s = parcel.readString();
        this.mCoverImg4 = parcel.readString();
        this.mCoverImg4_s = parcel.readString();
        this.mCoverImg_s = parcel.readString();
        this.mListpattern = parcel.readInt();
        this.mSharePic = parcel.readString();
        this.mSharePic_s = parcel.readString();
        this.noticeAddress = parcel.readString();
        this.playbackAddress = parcel.readString();
        this.m3u8Path = parcel.readString();
        this.reportSort = parcel.readInt();
        this.reporterName = parcel.readString();
        this.shortTitle = parcel.readString();
        this.signState = parcel.readInt();
        this.siteId = parcel.readString();
        this.sort = parcel.readInt();
        this.state = parcel.readInt();
        this.timeStr = parcel.readString();
        this.title = parcel.readString();
        this.type = parcel.readInt();
        this.url = parcel.readString();
        this.userId = parcel.readString();
        this.userName = parcel.readString();
        this.publishTime = parcel.readString();
        this.mCarouselImg_s = parcel.readString();
        this.isPraise = parcel.readInt();
        this.praiseCount = parcel.readInt();
        this.visitCount = parcel.readInt();
        this.isAppointment = parcel.readInt();
        this.culturalactivitySubscribe = parcel.readInt();
        this.activityStartDate = parcel.readString();
        this.sourceName = parcel.readString();
        this.reportType = parcel.readInt();
        this.liveReportJson = parcel.readString();
        this.noLiveAscReportJson = parcel.readString();
        this.noLiveDescReportJson = parcel.readString();
        this.picWallAscReportJson = parcel.readString();
        this.picWallDescReportJson = parcel.readString();
        this.liveCommentJson = parcel.readString();
        this.detailJsonPath = parcel.readString();
        this.liveActivityJson = parcel.readString();
        this.roomId = parcel.readString();
        this.liveAdJson = parcel.readString();
        this.openPresentReward = parcel.readInt();
        this.openPraise = parcel.readInt();
        this.chatRoomType = parcel.readInt();
        this.channelType = parcel.readInt();
        this.liveChannel = parcel.readInt();
        this.playUrlHls = parcel.readString();
        this.liveAddressReserve = parcel.readString();
        this.liveStyle = parcel.readInt();
        this.pushUrl = parcel.readString();
        this.sharePageUrl = parcel.readString();
        this.lecturerName = parcel.readString();
        this.showType = parcel.readInt();
        this.pwd = parcel.readString();
        this.hasPwd = parcel.readInt();
        this.isWatchShow = parcel.readInt();
        this.tally = parcel.readString();
    }

    @Override // com.dravator.basic.common.base.BaseResponse, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the base part first, then every field in the order both readers expect. The flags
        // argument is only passed on to the base class and is not otherwise used here.
        super.writeToParcel(parcel, i);
        parcel.writeString(this.addressType);
        parcel.writeString(this.begintime);
        parcel.writeInt(this.commentCount);
        parcel.writeString(this.cover);
        parcel.writeString(this.coverSource);
        parcel.writeString(this.cover_s);
        parcel.writeString(this.createtime);
        parcel.writeString(this.description);
        parcel.writeString(this.endtime);
        parcel.writeString(this.h5LiveAddress);
        parcel.writeString(this.id);
        parcel.writeInt(this.isCheck);
        parcel.writeInt(this.isCollect);
        parcel.writeInt(this.isComment);
        parcel.writeInt(this.isShield);
        parcel.writeString(this.keyword);
        parcel.writeString(this.liveAddress);
        parcel.writeString(this.mCoverImg);
        parcel.writeString(this.mCoverImg1);
        parcel.writeString(this.mCoverImg1_s);
        parcel.writeString(this.mCoverImg2);
        parcel.writeString(this.mCoverImg2_s);
        parcel.writeString(this.mCoverImg3);
        parcel.writeString(this.mCoverImg3_s);
        parcel.writeString(this.mCoverImg4);
        parcel.writeString(this.mCoverImg4_s);
        parcel.writeString(this.mCoverImg_s);
        parcel.writeInt(this.mListpattern);
        parcel.writeString(this.mSharePic);
        parcel.writeString(this.mSharePic_s);
        parcel.writeString(this.noticeAddress);
        parcel.writeString(this.playbackAddress);
        parcel.writeString(this.m3u8Path);
        parcel.writeInt(this.reportSort);
        parcel.writeString(this.reporterName);
        parcel.writeString(this.shortTitle);
        parcel.writeInt(this.signState);
        parcel.writeString(this.siteId);
        parcel.writeInt(this.sort);
        parcel.writeInt(this.state);
        parcel.writeString(this.timeStr);
        parcel.writeString(this.title);
        parcel.writeInt(this.type);
        parcel.writeString(this.url);
        parcel.writeString(this.userId);
        parcel.writeString(this.userName);
        parcel.writeString(this.publishTime);
        parcel.writeString(this.mCarouselImg_s);
        parcel.writeInt(this.isPraise);
        parcel.writeInt(this.praiseCount);
        parcel.writeInt(this.visitCount);
        parcel.writeInt(this.isAppointment);
        parcel.writeInt(this.culturalactivitySubscribe);
        parcel.writeString(this.activityStartDate);
        parcel.writeString(this.sourceName);
        parcel.writeInt(this.reportType);
        parcel.writeString(this.liveReportJson);
        parcel.writeString(this.noLiveAscReportJson);
        parcel.writeString(this.noLiveDescReportJson);
        parcel.writeString(this.picWallAscReportJson);
        parcel.writeString(this.picWallDescReportJson);
        parcel.writeString(this.liveCommentJson);
        parcel.writeString(this.detailJsonPath);
        parcel.writeString(this.liveActivityJson);
        parcel.writeString(this.roomId);
        parcel.writeString(this.liveAdJson);
        parcel.writeInt(this.openPresentReward);
        parcel.writeInt(this.openPraise);
        parcel.writeInt(this.chatRoomType);
        parcel.writeInt(this.channelType);
        parcel.writeInt(this.liveChannel);
        parcel.writeString(this.playUrlHls);
        parcel.writeString(this.liveAddressReserve);
        parcel.writeInt(this.liveStyle);
        parcel.writeString(this.pushUrl);
        parcel.writeString(this.sharePageUrl);
        parcel.writeString(this.lecturerName);
        parcel.writeInt(this.showType);
        parcel.writeString(this.pwd);
        parcel.writeInt(this.hasPwd);
        parcel.writeInt(this.isWatchShow);
        parcel.writeString(this.tally);
    }

    /**
     * Creates a bean whose fields all keep their Java defaults: null for strings and zero for
     * ints. Callers then fill it through the setters.
     */
    public NewsLiveBean() {
    }

    public NewsLiveBean(boolean z) {
        // Sets only the inherited _success member and leaves every other field at its default.
        this._success = z;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<NewsLiveBean> CREATOR = new Parcelable.Creator<NewsLiveBean>() {
        @Override // android.os.Parcelable.Creator
        public NewsLiveBean createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads the fields in writeToParcel's
            // order.
            return new NewsLiveBean(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public NewsLiveBean[] newArray(int i) {
            // Returns an array of the requested size filled with nulls, as typed-array unparceling
            // expects.
            return new NewsLiveBean[i];
        }
    };
}

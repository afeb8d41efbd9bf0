/*
 * Holds one news article's detail as delivered in a response, mostly as plain fields with getters
 * and setters, plus a few values derived on read: a play URL, display and long titles, a poster
 * cover picked by list pattern, and a joined string of reporter names. Praise and collect status
 * are not read from this object's own fields; the getters and setters go to the shared
 * InteractionCache, keyed by the article id. The object is Parcelable. The Parcel constructor,
 * readFromParcel and writeToParcel each handle the superclass state first, then the same fields in
 * one fixed order, and that order must stay identical in all three.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.util.ArrayList;
import java.util.List;

import app.repository.InteractionCache;
import util.common.UrlSigner;

/**
 * 文章详情对象
 */
public class ArticleDetailResult extends BaseResponse {
    /**
     * Key for the praise and collect entries in InteractionCache. Set it before calling
     * setIsPraise or setIsCollect, because those record whatever id the object holds at the time
     * of the call.
     */
    private String id;
    /**
     * mListpattern 3,5,6 mCoverImg1_s
     * mListpattern 7,10 mCoverImg_s
     */
    private String mCoverImg1_s;
    /**
     * getPosterCoverImg returns this field for list patterns 1 and 2 as well as 7 and 10.
     */
    private String mCoverImg_s;
    private int linkType;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private String channelId;
    private String siteId;
    private String shorttitle;
    private String title;
    private String mTxt;
    private String txt;
    /**
     * Decides which cover field getPosterCoverImg returns. setListpattern and setMListpattern both
     * write this same field, and getListpattern and getMListpattern both read it.
     */
    private int mListpattern;
    private String mSharePic_s;

    private String pushMsg;
    /**
     * Shared by two accessor pairs, getCoverImg/setCoverImg and getMCoverImg/setMCoverImg, so a
     * write through either pair is seen by both getters.
     */
    private String mCoverImg;
    private String mSharePic;
    private String author;
    /**
     * getMoVideoPath turns a null here into an empty string, so getPlayUrl never returns null
     * through this fallback.
     */
    private String moVideoPath;
    private String mCoverImg1;
    private int commentCount;
    private int shareCount;
    /**
     * Only filled from a Parcel and written back to one. getIsCollect and setIsCollect do not
     * touch it and go through InteractionCache instead.
     */
    private int isCollect;
    /**
     * Like isCollect, this field only travels through the Parcel. getIsPraise and setIsPraise use
     * InteractionCache.
     */
    private int isPraise;
    private int openPraise;
    private int isReward;
    /**
     * Raw count as stored. getPraiseCount may raise it to 1 when read, and addPraise moves it by
     * one in either direction.
     */
    private int praiseCount;
    private int visitCount;
    private int footShow;
    private int state;
    private String keyword;
    private String leaders;
    private String publishTime;
    private String description;
    private String tally;
    private String longCode;
    private String url;

    private String sharePoster;

    private String createType;

    private int duration;
    //是否有付费新闻
    private int isPaid;
    private double payAmount;

    private int mCarouselChannel;
    private String mCarouselImg;
    private String mCarouselImg_s;
    /**
     * Can be null until getReporterArr replaces it with an empty list. createTypedArrayList also
     * restores null here when the list was null on write.
     */
    private List<ReporterArrBean> reporterArr;

    private MediaPGCDetailData mediaInfoApiVo;


    /**
     * 相关新闻
     */
    private List<NewsItemBean> relateNews;

    /**
     * Makes a praised article never show fewer than one praise. When getIsPraise reports 1 and the
     * stored count is 0 or below, the count is overwritten with 1 and then returned. Example:
     * praised with count 0 gives 1, and the field is now 1. Not praised with count 0 returns 0
     * unchanged.
     */
    public int getPraiseCount() {
        if (getIsPraise() == 1) {
            if (praiseCount > 0) {
                return praiseCount;
            } else {
                // Assigning here means the clamped value is what writeToParcel sends later, not
                // the original count.
                return praiseCount = 1;
            }
        }
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Applies the user's own praise toggle to the count locally and returns the new value. There
     * is no floor: calling with false at 0 gives -1. While the article is praised, getPraiseCount
     * would then report 1.
     */
    public int addPraise(boolean add) {
        if (add) {
            this.praiseCount = this.praiseCount + 1;
        } else {
            this.praiseCount = this.praiseCount - 1;
        }
        return this.praiseCount;
    }

    /**
     * Prefers the m3u8 stream. Example: m3u8Url "" or null with moVideoPath "v.mp4" gives "v.mp4".
     * Both missing gives "" because getMoVideoPath maps null to empty.
     */
    public String getPlayUrl() {
        return TextUtils.isEmpty(getM3u8Url()) ? getMoVideoPath() : getM3u8Url();
    }

    /**
     * Display title that prefers the short title. shorttitle "A" with title "Alpha" returns "A".
     * An empty or null shorttitle falls back to title, which may itself be null.
     */
    public String getTitle() {
        return TextUtils.isEmpty(shorttitle) ? title : shorttitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSharePic_s() {
        return mSharePic_s;
    }

    public void setSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    /**
     * Picks the small cover that matches the list layout. Patterns 1, 2, 7 and 10 use mCoverImg_s,
     * and 3, 5 and 6 use mCoverImg1_s. Every other value, such as 0, 4, 8 or 9, yields null, so
     * callers must handle a missing poster image.
     */
    public String getPosterCoverImg() {
        if (mListpattern == 1 || mListpattern == 2 || mListpattern == 7 || mListpattern == 10) {
            return mCoverImg_s;
        } else if (mListpattern == 3 || mListpattern == 5 || mListpattern == 6) {
            return mCoverImg1_s;
        } else {
            return null;
        }
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    /**
     * Preferred source for getPlayUrl. It is written to and read from the Parcel right after
     * moVideoPath.
     */
    private String m3u8Url;

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    /**
     * Same field as getMCoverImg and setMCoverImg.
     */
    public String getCoverImg() {
        return mCoverImg;
    }

    public void setCoverImg(String coverImg) {
        this.mCoverImg = coverImg;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getSharePic() {
        return mSharePic;
    }

    public void setSharePic(String sharePic) {
        this.mSharePic = sharePic;
    }

    /**
     * Same field as getMListpattern and setMListpattern.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public void setListpattern(int lisPatternStyle) {
        this.mListpattern = lisPatternStyle;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getMoVideoPath() {
        return moVideoPath == null ? "" : moVideoPath;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String localSource) {
        this.mCoverImg_s = localSource;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getMTxt() {
        return mTxt;
    }

    public void setMTxt(String mTxt) {
        this.mTxt = mTxt;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    private String createtime;

    public String getCreateType() {
        return createType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    /**
     * getMTopicLogo/setMTopicLogo and getTopicLogo/setTopicLogo all read or write the single
     * mTopicLogo field.
     */
    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public String getTopicLogo() {
        return mTopicLogo;
    }

    public void setTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    private String mTopicLogo;
    private String channelName;
    private int isPush;
    private String otherUrl;
    private List<PictureBean> picList;
    private String sourceUrl;
    private String userId;
    private int isComment;
    private int isShield;
    private int pics;
    private String sourceName;

    private int ischeck;
    private int initvisitCount;
    private int contentType;
    private String lastpublishTime;
    private int culturalactivitySubscribe;
    private String userName;
    private String relNewsUrl;
    private String topicBackground;
    private String offlineTime;
    /**
     * May be null. getRelateTopic hides that by returning a new empty list.
     */
    private List<NewsItemBean> relateTopic;

    /**
     * Opposite preference to getTitle: the full title first, falling back to shorttitle when title
     * is null or empty. title "Alpha" with shorttitle "A" returns "Alpha".
     */
    public String getLongTitle() {
        return TextUtils.isEmpty(title) ? shorttitle : title;
    }

    /**
     * The stored url is passed through UrlSigner on every call, using the current theme's API
     * sign. Callers get the decrypted value, while setUrl and the Parcel keep the raw one. The result
     * depends on the theme loaded at call time.
     */
    public String getUrl() {
        return UrlSigner.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public List<PictureBean> getPicList() {
        return picList;
    }

    public void setPicList(List<PictureBean> picList) {
        this.picList = picList;
    }

    public int getPics() {
        return pics;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public String getLeaders() {
        return leaders;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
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

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    /**
     * Status comes from InteractionCache's praised-news entries for the current id, not from the
     * isPraise field. Two instances with the same id therefore always agree, and the result is
     * whatever containsItem reports.
     */
    public int getIsPraise() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_PRAISED_NEWS,id);
    }

    /**
     * Exactly 1 adds the id to the praised-news entries. Any other value, including 0, 2 or -1,
     * removes it. The change lives in the shared cache, so it outlasts this object.
     */
    public void setIsPraise(int isPraise) {
        if(isPraise == 1){
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_PRAISED_NEWS,id);
        }else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_PRAISED_NEWS,id);
        }

    }

    public String getRelNewsUrl() {
        return relNewsUrl;
    }

    public void setRelNewsUrl(String relNewsUrl) {
        this.relNewsUrl = relNewsUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    /**
     * Same cache lookup as getIsPraise, but against the collected-news entries.
     */
    public int getIsCollect() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECTED_NEWS,id);
    }

    /**
     * Exactly 1 records the id as collected in the cache, and every other value removes it.
     */
    public void setIsCollect(int isCollect) {
        if(isCollect == 1){
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECTED_NEWS,id);
        }else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_COLLECTED_NEWS,id);
        }
    }

    public String getMSharePic() {
        return mSharePic;
    }

    public void setMSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public int getMCarouselChannel() {
        return mCarouselChannel;
    }

    public void setMCarouselChannel(int mCarouselChannel) {
        this.mCarouselChannel = mCarouselChannel;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    /**
     * Lazily replaces a null list with an empty ArrayList and stores it. The returned list is the
     * live field, so adding to it changes this object's reporters.
     */
    public List<ReporterArrBean> getReporterArr() {
        if (reporterArr == null) {
            reporterArr = new ArrayList<>();
        }
        return reporterArr;
    }

    /**
     * Joins reporter names with the "、" separator, skipping null entries. It works from
     * getReporterArr, so a null list gives an empty builder.
     */
    public String getReporterNames() {
        StringBuilder builder = new StringBuilder();
        for (ReporterArrBean member : getReporterArr()) {
            if (member != null) {
                // Every kept name gets a trailing separator. A null name is appended as the text
                // null, by StringBuilder's rules.
                builder.append(member.getReporterName()).append("、");
            }
        }
        String names = builder.toString();
        // Drops the final separator. Example: names "A" and "B" build "A、B、", length 4, and return
        // "A、B". A single empty name builds just "、", length 1, which fails this test and returns
        // "".
        if (names.length() > 1) {
            return names.substring(0, builder.length() - 1);
        }
        return "";
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public int getIsReward() {
        return 0;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }


    /**
     * A null field returns a new empty list that is not stored, so items added to that returned
     * list are lost. Use setRelateNews to keep them.
     */
    public List<NewsItemBean> getRelateNews() {
        return relateNews == null ? new ArrayList<>() : relateNews;
    }

    public void setRelateNews(List<NewsItemBean> relateNews) {
        this.relateNews = relateNews;
    }

    /**
     * Same as getRelateNews: a fresh, unstored empty list when relateTopic is null.
     */
    public List<NewsItemBean> getRelateTopic() {
        return relateTopic == null ? new ArrayList<>() : relateTopic;
    }

    public void setRelateTopic(List<NewsItemBean> relateTopic) {
        this.relateTopic = relateTopic;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getFootShow() {
        return footShow;
    }

    public void setFootShow(int footShow) {
        this.footShow = footShow;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public MediaPGCDetailData getMediaInfoApiVo() {
        return mediaInfoApiVo;
    }

    public void setMediaInfoApiVo(MediaPGCDetailData mediaInfoApiVo) {
        this.mediaInfoApiVo = mediaInfoApiVo;
    }


    /**
     * Leaves every field at its Java default. Praise and collect state still come from the cache
     * once an id is set.
     */
    public ArticleDetailResult() {

    }

    /**
     * Only sets the _success flag inherited from BaseResponse, and leaves all article fields at
     * their defaults.
     */
    public ArticleDetailResult(boolean success) {
        _success = success;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must match the write
     * sequence exactly, both in position and in type (int, String, double, list, Parcelable). A
     * single mismatch shifts every later value.
     */
    public ArticleDetailResult(Parcel in) {
        // Superclass state was written first, so it must be consumed first, before any of this
        // class's fields.
        super(in);
        shareCount = in.readInt();
        author = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        contentType = in.readInt();
        createType = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        initvisitCount = in.readInt();
        isComment = in.readInt();
        isPush = in.readInt();
        isShield = in.readInt();
        ischeck = in.readInt();
        keyword = in.readString();
        lastpublishTime = in.readString();
        leaders = in.readString();
        linkType = in.readInt();
        longCode = in.readString();
        mCarouselChannel = in.readInt();
        mCarouselImg = in.readString();
        mCarouselImg_s = in.readString();
        mCoverImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTopicLogo = in.readString();
        mTxt = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
        // createTypedArrayList returns null when writeTypedList received a null list, so picList
        // can come back null.
        picList = in.createTypedArrayList(PictureBean.CREATOR);
        pics = in.readInt();
        publishTime = in.readString();
        pushMsg = in.readString();
        relNewsUrl = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sourceName = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        topicBackground = in.readString();
        txt = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        isCollect = in.readInt();
        commentCount = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        visitCount = in.readInt();
        culturalactivitySubscribe = in.readInt();
        isReward = in.readInt();
        // The three typed lists are read back to back in the same order they are written:
        // reporters, related news, then related topics.
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        duration = in.readInt();
        isPaid = in.readInt();
        payAmount = in.readDouble();
        openPraise = in.readInt();
        // writeParcelable records the class name, so reading it needs a class loader that can find
        // MediaPGCDetailData. A null value written there comes back as null.
        mediaInfoApiVo = in.readParcelable(MediaPGCDetailData.class.getClassLoader());
        footShow = in.readInt();
        sharePoster = in.readString();
    }

    /**
     * Returns 0 because none of the written content holds file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes the raw stored values, not getter results: url stays undecoded, and isPraise and
     * isCollect are the local fields rather than the cache state. Any new field must be added here
     * and, at the same position, in both the Parcel constructor and readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first to match super(in) and super.readFromParcel on the reading
        // side.
        super.writeToParcel(dest, flags);
        dest.writeInt(shareCount);
        dest.writeString(author);
        dest.writeString(channelId);
        dest.writeString(channelName);
        dest.writeInt(contentType);
        dest.writeString(createType);
        dest.writeString(createtime);
        dest.writeString(description);
        dest.writeString(id);
        dest.writeInt(initvisitCount);
        dest.writeInt(isComment);
        dest.writeInt(isPush);
        dest.writeInt(isShield);
        dest.writeInt(ischeck);
        dest.writeString(keyword);
        dest.writeString(lastpublishTime);
        dest.writeString(leaders);
        dest.writeInt(linkType);
        dest.writeString(longCode);
        dest.writeInt(mCarouselChannel);
        dest.writeString(mCarouselImg);
        dest.writeString(mCarouselImg_s);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
        dest.writeString(mCoverImg_s);
        dest.writeInt(mListpattern);
        dest.writeString(mSharePic);
        dest.writeString(mSharePic_s);
        dest.writeString(mTopicLogo);
        dest.writeString(mTxt);
        dest.writeString(moVideoPath);
        dest.writeString(m3u8Url);
        dest.writeString(offlineTime);
        dest.writeString(otherUrl);
        // writeTypedList accepts a null list and marks it, so picList needs no null check before
        // writing.
        dest.writeTypedList(picList);
        dest.writeInt(pics);
        dest.writeString(publishTime);
        dest.writeString(pushMsg);
        dest.writeString(relNewsUrl);
        dest.writeString(shorttitle);
        dest.writeString(siteId);
        dest.writeString(sourceName);
        dest.writeString(sourceUrl);
        dest.writeInt(state);
        dest.writeString(tally);
        dest.writeString(title);
        dest.writeString(topicBackground);
        dest.writeString(txt);
        dest.writeString(url);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeInt(isCollect);
        dest.writeInt(commentCount);
        // Sends the local isPraise field, which the getters never update. The cache-backed status
        // does not travel with the Parcel.
        dest.writeInt(isPraise);
        // The field is written directly, so a clamp applied earlier by getPraiseCount is included,
        // while an unread raw value is sent as is.
        dest.writeInt(praiseCount);
        dest.writeInt(visitCount);
        dest.writeInt(culturalactivitySubscribe);
        dest.writeInt(isReward);
        dest.writeTypedList(reporterArr);
        dest.writeTypedList(relateNews);
        dest.writeTypedList(relateTopic);
        dest.writeInt(duration);
        dest.writeInt(isPaid);
        dest.writeDouble(payAmount);
        dest.writeInt(openPraise);
        dest.writeParcelable(mediaInfoApiVo, flags);
        dest.writeInt(footShow);
        dest.writeString(sharePoster);
    }

    /**
     * Refills an existing instance using the same order as the Parcel constructor, so the two must
     * be kept in step with writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel in) {
        // Restores the superclass part first, in the same position it was written.
        super.readFromParcel(in);
        shareCount = in.readInt();
        author = in.readString();
        channelId = in.readString();
        channelName = in.readString();
        contentType = in.readInt();
        createType = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        initvisitCount = in.readInt();
        isComment = in.readInt();
        isPush = in.readInt();
        isShield = in.readInt();
        ischeck = in.readInt();
        keyword = in.readString();
        lastpublishTime = in.readString();
        leaders = in.readString();
        linkType = in.readInt();
        longCode = in.readString();
        mCarouselChannel = in.readInt();
        mCarouselImg = in.readString();
        mCarouselImg_s = in.readString();
        mCoverImg = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTopicLogo = in.readString();
        mTxt = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
        picList = in.createTypedArrayList(PictureBean.CREATOR);
        pics = in.readInt();
        publishTime = in.readString();
        pushMsg = in.readString();
        relNewsUrl = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sourceName = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        topicBackground = in.readString();
        txt = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        isCollect = in.readInt();
        commentCount = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        visitCount = in.readInt();
        culturalactivitySubscribe = in.readInt();
        isReward = in.readInt();
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        relateNews = in.createTypedArrayList(NewsItemBean.CREATOR);
        relateTopic = in.createTypedArrayList(NewsItemBean.CREATOR);
        duration = in.readInt();
        isPaid = in.readInt();
        payAmount = in.readDouble();
        openPraise = in.readInt();
        mediaInfoApiVo = in.readParcelable(MediaPGCDetailData.class.getClassLoader());
        footShow = in.readInt();
        sharePoster = in.readString();
    }

    /**
     * Lets Android rebuild instances and arrays of this type from a Parcel. It is found through
     * this static field named CREATOR.
     */
    public static final Parcelable.Creator<ArticleDetailResult> CREATOR = new Parcelable.Creator<ArticleDetailResult>() {
        @Override
        public ArticleDetailResult createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, so readFromParcel is not involved when a new
            // instance is unparceled.
            return new ArticleDetailResult(in);
        }

        @Override
        public ArticleDetailResult[] newArray(int size) {
            return new ArticleDetailResult[size];
        }
    };
}

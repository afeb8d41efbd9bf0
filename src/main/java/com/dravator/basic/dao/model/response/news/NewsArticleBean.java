/*
 * Holds one news article and lets it be sent through an Android Parcel so it can be passed between
 * components. Most accessors return or store a field directly. A few derive values instead: the
 * display title, joined reporter names, a poster cover chosen by list mode, a play URL, and a
 * praise count that never reads below one once praised. Collect and praise status is not kept in
 * this object; those getters and setters read and write InteractionCache using the article id, so
 * id must be set before they are used. The Parcel constructor, readFromParcel and writeToParcel
 * must all handle the fields in the same order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.appConifg.AppThemeInstance;

import java.util.HashMap;
import java.util.List;

import app.repository.InteractionCache;
import util.common.UrlSigner;

/**
 * Extends BaseResponse, so every parcel step first calls the superclass, which reads or writes its
 * own part before this class adds its fields.
 */
public class NewsArticleBean extends BaseResponse {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances. createFromParcel hands the Parcel to the Parcel
     * constructor, and newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<NewsArticleBean> CREATOR = new Creator<NewsArticleBean>() {
        @Override
        public NewsArticleBean createFromParcel(Parcel source) {
            return new NewsArticleBean(source);
        }

        @Override
        public NewsArticleBean[] newArray(int size) {
            return new NewsArticleBean[size];
        }
    };
    /**
     * Key for every InteractionCache lookup and update made by the collect and praise accessors;
     * it is passed to the cache as is, even when null.
     */
    private String id;

    private String author;
    private String publishTime;
    private String activityAddress;//活动地址
    private String activityStartDate;//活动开始时间
    private String activityEndDate;//活动结束时间
    private int culturalactivitySubscribe;

    /**
     * Stored exactly as set or unparceled; getUrl transforms it on every read, and the parcel
     * carries this raw value.
     */
    private String url;// 文章url
    private String createtime;// 创建时间
    /**
     * getTitle returns this in place of title whenever it contains at least one non-whitespace
     * character.
     */
    private String shorttitle;
    private String keyword;
    /**
     * getLongTitle returns this raw value; getTitle uses it only as the fallback when shorttitle
     * is blank.
     */
    private String title;
    private int shareCount;
    private String txt;
    private String channelId;
    private String channelName;
    private int contentType;
    private String sourceName;// 稿源
    private String sourceUrl;
    private String createType;
    private String description;// 描述
    private String siteId;
    private int isComment;
    private int isShield;
    private int isPush;
    private int ischeck;
    private int state;
    private int initvisitCount; // 原始浏览数
    private String mTxt;

    /**
     * getPlayUrl returns this when it is non-empty, ahead of moVideoPath.
     */
    private String m3u8Url;
    /**
     * getMoVideoPath reads a null here as "", so getPlayUrl never returns null.
     */
    private String moVideoPath;
    private List<String> picList;
    private String broadcastAudio;
    private String sharePoster;
    /**
     * getReporterNames joins these entries. The list is parceled as a typed list through
     * ReporterArrBean.CREATOR.
     */
    private List<ReporterArrBean> reporterArr;
    /**
     * Not part of the parcel sequence, so an instance rebuilt from a Parcel has this map set to
     * null.
     */
    private HashMap<String, JsonObject> lables;

    private String userId;
    private String userName;
    private String longCode;
    private String leaders;
    private String tally;
    private String remainTimes;
    private String offlineTime;
    private String endtime;

    private String topicBackground;

    private String otherUrl;

    /**
     * Picks the thumbnail returned by getPosterCoverImg. getListpattern/setListpattern and
     * getMListpattern/setMListpattern all read and write this same field.
     */
    private int mListpattern; // 列表模式
    private String relNewsUrl;
    private int mCarouselChannel;// 轮播图的栏目id
    private String mCarouselImg;// 轮播图广告图链接

    private String mCarouselImg_s;
    private String mCoverImg;// 封面图链接
    private String mCoverImg_s;// 缩略图封面图录链接
    private String mCoverImg1;
    private String mCoverImg1_s;// 缩略图封面1图录链接
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    /**
     * mSharePic and mSharePic_s are each reached through two getter/setter pairs, with and without
     * the M prefix; a write through one pair shows through the other.
     */
    private String mSharePic ;
    private String mSharePic_s ;
    private String mTopicLogo;
    private String pushMsg;
    private int pics;
    private int linkType;
    private int containVideo;
    private String lastpublishTime;// 最后发稿时间

    /**
     * Written to and read from the parcel as plain ints. getIsCollect and getIsPraise do not read
     * isCollect or isPraise; they ask InteractionCache.
     */
    private int isCollect;
    private int isPraise;
    /**
     * Raw count as received or set. getPraiseCount adjusts it on read, and addPraise changes it in
     * place.
     */
    private int praiseCount;
    private int sort;  // 排序
    private int carousel;
    private int commentCount;// 评论数

    /**
     * Parceled with writeDouble/readDouble, the only double in the sequence; keep that type
     * pairing if the field moves.
     */
    private double payAmount;
    private int isReward;
    private int isPaid;
    private String mCarouselVideoClip;

    private int openPraise;// 是否开启点赞

    private int duration;//时长

    public NewsArticleBean() {
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(String remainTimes) {
        this.remainTimes = remainTimes;
    }

    public String getCreateType() {
        return createType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public String getLeaders() {
        return leaders;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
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

    /**
     * Returns the raw title and skips the shorttitle preference that getTitle applies.
     */
    public String getLongTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public int getListpattern() {
        return mListpattern;
    }

    public void setListpattern(int listpattern) {
        this.mListpattern = listpattern;
    }

    public String getRelNewsUrl() {
        return relNewsUrl;
    }

    public void setRelNewsUrl(String relNewsUrl) {
        this.relNewsUrl = relNewsUrl;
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

    public String getMCoverImg() {
        return mCoverImg;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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

    public int getContentType() {
        return contentType;
    }

    /**
     * Joins the names of the non-null reporters with "、" after each one, then removes the final
     * separator.
     */
    public String getReporterNames() {
        // A null or empty list gives "" right away, so callers never receive null from this
        // method.
        if (reporterArr == null || reporterArr.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (ReporterArrBean reporterArrBean : reporterArr) {
            // Null entries are skipped and add no separator; a list holding only nulls leaves the
            // builder empty.
            if (reporterArrBean != null) {
                stringBuilder.append(reporterArrBean.getReporterName() + "、");
            }
        }
        String str = stringBuilder.toString();
        // A joined string of length 2 or less gives "". Example: a single reporter named "A"
        // builds "A、", length 2, so the result is ""; an all-null list builds "", length 0, with
        // the same result.
        if (str.length() <= 2) {
            return "";
        }
        // Drops the trailing separator. Example: "Li、Wang、" becomes "Li、Wang". The builder and str
        // have the same length here, so either length gives the same cut.
        return str.substring(0, stringBuilder.length() - 1);
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    /**
     * Alias of getMSharePic over the same field.
     */
    public String getSharePic() {
        return mSharePic;
    }

    public void setSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public String getSharePic_s() {
        return mSharePic_s;
    }

    public void setSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns the int that InteractionCache gives for TYPE_COLLECTED_NEWS and this id. The result
     * depends on the cache, not on any field here, so it can change without this object being
     * touched.
     */
    public int getIsCollect() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECTED_NEWS, id);
    }

    /**
     * Only the value 1 adds the id to the collected entries; any other value, such as 0, 2 or -1,
     * removes it. Nothing is stored in this object.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECTED_NEWS, id);
        } else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_COLLECTED_NEWS, id);
        }
    }

    /**
     * Same pattern as getIsCollect, using TYPE_PRAISED_NEWS. getPraiseCount depends on this
     * result.
     */
    public int getIsPraise() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_PRAISED_NEWS, id);
    }

    /**
     * Only 1 adds the id to the praised entries; any other value removes it. This changes what
     * getIsPraise and getPraiseCount return.
     */
    public void setIsPraise(int isPraise) {
        if (isPraise == 1) {
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_PRAISED_NEWS, id);
        } else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_PRAISED_NEWS, id);
        }
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    /**
     * When getIsPraise reports 1, the count is raised to at least 1. Example: praised with
     * praiseCount 0 gives 1, and with 5 gives 5. When not praised, the raw value is returned
     * unchanged, even if it is negative.
     */
    public int getPraiseCount() {
        if (getIsPraise() == 1) {
            return praiseCount > 0 ? praiseCount : 1;
        }
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * Each call passes the stored url and the current app theme's API sign to
     * UrlSigner.decryptIfEncrypted and returns the result. The raw field is left unchanged, and
     * the theme must be loaded before this is called.
     */
    public String getUrl() {
        return UrlSigner.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * getTitle already prefers a non-blank shorttitle, so shorttitle is only reached here when
     * getTitle gives null or "". Example: shorttitle "  " and title "" make getTitle return "", so
     * "  " is returned.
     */
    public String realTitle() {
        return TextUtils.isEmpty(getTitle()) ? getShorttitle() : getTitle();
    }

    /**
     * Null and "" both come back as "", so callers can concatenate the result without a null
     * check.
     */
    public String getTally() {
        if (TextUtils.isEmpty(tally)) {
            return "";
        }
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public int getCarousel() {
        return carousel;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getM3u8Url() {
        return m3u8Url;
    }

    public void setM3u8Url(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    /**
     * A null path reads as "", which getPlayUrl relies on as its final fallback.
     */
    public String getMoVideoPath() {
        return moVideoPath == null ? "" : moVideoPath;
    }

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public int getPics() {
        return pics;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getMTxt() {
        return mTxt;
    }

    public void setMTxt(String mTxt) {
        this.mTxt = mTxt;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    /**
     * Returns shorttitle unless it is null, empty or only whitespace; in those cases it returns
     * title, which may itself be null.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(shorttitle))
            return title;
        // The null and empty check above must come first, because calling trim on a null
        // shorttitle would throw.
        if (TextUtils.isEmpty(shorttitle.trim())) {
            return title;
        }
        return shorttitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Maps list mode to a thumbnail: 1, 2, 7 and 10 give mCoverImg_s, and 3, 5 and 6 give
     * mCoverImg1_s.
     */
    public String getPosterCoverImg() {
        if (mListpattern == 1 || mListpattern == 2)
            return mCoverImg_s;

        if (mListpattern == 3 || mListpattern == 5 || mListpattern == 6)
            return mCoverImg1_s;

        if (mListpattern == 7 || mListpattern == 10)
            return mCoverImg_s;
        // Any other mode, such as 0, 4, 8 or 9, gives null, so callers must handle a missing
        // poster image.
        return null;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public int getIscheck() {
        return ischeck;
    }

    public void setIscheck(int ischeck) {
        this.ischeck = ischeck;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getCarouselImg() {
        return mCarouselImg;
    }

    public void setCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public int getCarouselChannel() {
        return mCarouselChannel;
    }

    public void setCarouselChannel(int mCarouselChannel) {
        this.mCarouselChannel = mCarouselChannel;
    }

    public String getCoverImg() {
        return mCoverImg;
    }

    public void setCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public String getCoverImg1() {
        return mCoverImg1;
    }

    public void setCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getCoverImg2() {
        return mCoverImg2;
    }

    public void setCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public String getCoverImg3() {
        return mCoverImg3;
    }

    public void setCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public String getCoverImg_s() {
        return mCoverImg_s;
    }

    public void setCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    /**
     * Adds 1 when add is true and subtracts 1 otherwise, then clamps the result at 0. Example:
     * praiseCount 0 with add false goes to -1 and is reset to 0. The cache is not touched, and the
     * raw field is returned, which can differ from getPraiseCount: 0 while praised reads as 1
     * there.
     */
    public int addPraise(boolean add) {
        praiseCount = add ? praiseCount + 1 : praiseCount - 1;
        if (praiseCount < 0) {
            praiseCount = 0;
        }
        return praiseCount;
    }

    public HashMap<String, JsonObject> getLables() {
        return lables;
    }

    public void setLables(HashMap<String, JsonObject> lables) {
        this.lables = lables;
    }

    public List<ReporterArrBean> getReporterArr() {
        return reporterArr;
    }

    public void setReporterArr(List<ReporterArrBean> reporterArr) {
        this.reporterArr = reporterArr;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    /**
     * Null and "" both come back as "".
     */
    public String getActivityAddress() {
        return TextUtils.isEmpty(activityAddress) ? "" : activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }

    public String getActivityStartDate() {
        return activityStartDate;
    }

    public void setActivityStartDate(String activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public String getActivityEndDate() {
        return activityEndDate;
    }

    public void setActivityEndDate(String activityEndDate) {
        this.activityEndDate = activityEndDate;
    }

    public int getOpenPraise() {
        return openPraise;
    }

    public void setOpenPraise(int openPraise) {
        this.openPraise = openPraise;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public String getBroadcastAudio() {
        return broadcastAudio;
    }

    public void setBroadcastAudio(String broadcastAudio) {
        this.broadcastAudio = broadcastAudio;
    }

    public String getSharePoster() {
        return sharePoster;
    }

    public void setSharePoster(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    public String getCarouselVideoClip() {
        return mCarouselVideoClip;
    }

    public void setCarouselVideoClip(String mCarouselVideoClip) {
        this.mCarouselVideoClip = mCarouselVideoClip;
    }


    /**
     * Prefers the m3u8 URL when it is non-empty; otherwise returns moVideoPath, with null read as
     * "". Example: m3u8Url "" and moVideoPath null give "".
     */
    public String getPlayUrl() {
        if (!TextUtils.isEmpty(getM3u8Url())) {
            return getM3u8Url();
        }
        return getMoVideoPath();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * getTopicLogo/setTopicLogo and getMTopicLogo/setMTopicLogo read and write the same mTopicLogo
     * field.
     */
    public String getTopicLogo() {
        return mTopicLogo;
    }

    public void setTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }


    /**
     * super(in) must run first so the BaseResponse part is consumed. The fields then follow the
     * exact order and types used by writeToParcel; one extra, missing or reordered read shifts
     * every read after it and fills fields with the wrong data.
     */
    public NewsArticleBean(Parcel in) {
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
        mCoverImg_s = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTopicLogo = in.readString();
        mTxt = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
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
        remainTimes = in.readString();
        endtime = in.readString();
        containVideo = in.readInt();
        carousel = in.readInt();
        commentCount = in.readInt();
        isCollect = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        sort = in.readInt();
        culturalactivitySubscribe = in.readInt();
        // Pairs with writeStringList; Android writes a null list as a -1 length, and
        // createStringArrayList turns that back into null.
        picList = in.createStringArrayList();
        payAmount = in.readDouble();
        isReward = in.readInt();
        duration = in.readInt();
        activityStartDate = in.readString();
        activityEndDate = in.readString();
        activityAddress = in.readString();
        openPraise = in.readInt();
        isPaid = in.readInt();
        // Pairs with writeTypedList and needs ReporterArrBean.CREATOR to rebuild each entry.
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        mCarouselVideoClip = in.readString();
        broadcastAudio = in.readString();
        sharePoster = in.readString();

    }

    /**
     * Fills an existing instance from a Parcel using the same sequence as the Parcel constructor.
     * Any field that is added, removed or moved must change in this method, the constructor and
     * writeToParcel at the same position.
     */
    @Override
    public void readFromParcel(Parcel in) {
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
        mCoverImg_s = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg2_s = in.readString();
        mCoverImg3 = in.readString();
        mCoverImg3_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        mTopicLogo = in.readString();
        mTxt = in.readString();
        moVideoPath = in.readString();
        m3u8Url = in.readString();
        offlineTime = in.readString();
        otherUrl = in.readString();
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
        remainTimes = in.readString();
        endtime = in.readString();
        containVideo = in.readInt();
        carousel = in.readInt();
        commentCount = in.readInt();
        isCollect = in.readInt();
        isPraise = in.readInt();
        praiseCount = in.readInt();
        sort = in.readInt();
        culturalactivitySubscribe = in.readInt();
        picList = in.createStringArrayList();
        payAmount = in.readDouble();
        isReward = in.readInt();
        duration = in.readInt();
        activityStartDate = in.readString();
        activityEndDate = in.readString();
        activityAddress = in.readString();
        openPraise = in.readInt();
        isPaid = in.readInt();
        reporterArr = in.createTypedArrayList(ReporterArrBean.CREATOR);
        mCarouselVideoClip = in.readString();
        broadcastAudio = in.readString();
        sharePoster = in.readString();
    }

    /**
     * The order of the writes defines the parcel format that both readers follow, starting with
     * the BaseResponse part.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        dest.writeString(mCoverImg_s);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
        dest.writeInt(mListpattern);
        dest.writeString(mSharePic);
        dest.writeString(mSharePic_s);
        dest.writeString(mTopicLogo);
        dest.writeString(mTxt);
        dest.writeString(moVideoPath);
        dest.writeString(m3u8Url);
        dest.writeString(offlineTime);
        dest.writeString(otherUrl);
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
        dest.writeString(remainTimes);
        dest.writeString(endtime);
        dest.writeInt(containVideo);
        dest.writeInt(carousel);
        dest.writeInt(commentCount);
        // Writes the isCollect and isPraise fields themselves, not the cache-based values that
        // getIsCollect and getIsPraise return.
        dest.writeInt(isCollect);
        dest.writeInt(isPraise);
        dest.writeInt(praiseCount);
        dest.writeInt(sort);
        dest.writeInt(culturalactivitySubscribe);
        dest.writeStringList(picList);
        dest.writeDouble(payAmount);
        dest.writeInt(isReward);
        dest.writeInt(duration);
        dest.writeString(activityStartDate);
        dest.writeString(activityEndDate);
        dest.writeString(activityAddress);
        dest.writeInt(openPraise);
        dest.writeInt(isPaid);
        dest.writeTypedList(reporterArr);
        dest.writeString(mCarouselVideoClip);
        dest.writeString(broadcastAudio);
        // Last item in the sequence; a new field written after this one must also be read last in
        // both the Parcel constructor and readFromParcel.
        dest.writeString(sharePoster);
    }
}

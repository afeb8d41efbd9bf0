/*
 * Holds one topic record from a response model (text fields, image addresses, flags and four lists
 * of NewsItemBean) and moves it between Android components through Parcelable. writeToParcel, the
 * Parcel constructor and readFromParcel each walk the fields in one fixed sequence, so all three
 * must change together. Most accessors return or store a field unchanged. getTitle chooses between
 * two title fields, and getUrl transforms the stored url on every read using a sign value from the
 * current app theme. Most m-prefixed fields have two getter and setter spellings that share one
 * field.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.dao.appConifg.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

import util.common.UrlSigner;

/**
 * Implements Parcelable so an instance can travel in an Intent or Bundle and be rebuilt through
 * CREATOR in another component or process.
 */
public class NewsTopicBean  implements Parcelable {

    private int culturalactivitySubscribe;
    private String author;
    /**
     * May be null. The parcel round trip keeps null as null; otherwise it rebuilds a new list of
     * NewsItemBean through that class's CREATOR.
     */
    private List<NewsItemBean> carouselList;
    private String committime;
    private String createtime;
    private String description;
    private String id;
    private int ischild;
    private String lastpublishTime;
    /**
     * Read by both getMCarouselImg and getmCarouselImg and written by both matching setters, so a
     * value set through either spelling is visible through the other. mCarouselImg_s, mCoverImg,
     * mCoverImg_s, mListpattern, mSharePic, mSharePic_s and mTopicLogo are shared the same way.
     */
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    private String mCoverImg2;
    private String mCoverImg2_s;
    private String mCoverImg3;
    private String mCoverImg3_s;
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTopicLogo;
    private String offlineTime;
    private String publishTime;
    /**
     * Takes precedence over title in getTitle only when it holds at least one non-whitespace
     * character.
     */
    private String shorttitle;
    private String siteId;
    private int sort;
    private int state;
    private String tally;
    /**
     * Returned unchanged by getLongTitle, and used by getTitle as the fallback when shorttitle is
     * blank.
     */
    private String title;
    private String topicBackground;
    private String topicBackground_s;
    /**
     * Kept exactly as it was set or unparcelled. Only getUrl applies UrlSigner, so writeToParcel
     * carries the untransformed value.
     */
    private String url;

    /**
     * 跳转地址
     */
    private String otherUrl;

    /**
     * 频道id
     */
    private String channelId;

    private String userId;
    private String userName;
    /** 来源名称
     */
    private String sourceName;
    /**
     * 卡片样式
     */
    private int coverStyle;
    /**
     * 卡片列表
     */
    private List<NewsItemBean> coverList;

    /**
     * 详细json文件 地址
     */
    private String detailJsonPath;

    /**
     * 组json
     */
    private String  groupJsonUrl;

    /**
     * Like the other NewsItemBean lists, crosses a parcel as a typed list, so each element is
     * written and read by NewsItemBean's own parcel code.
     */
    private List<NewsItemBean> contentList;

    /**
     * timelineList	时间轴列表	否		json列表
     */
    private List<NewsItemBean> timeLineList;

    /**
     * 组类型	1启用分组 2分组不能折叠
     */
    private int topicGroupType;

    /**
     * 是否隐藏栏目分组	是否在栏目分组中隐藏 true：是 false：否
     */
    private boolean hideChannel;

    /**
     * 版本号	版本号 更新时，版本号+1
     */
    private long version;

    /**
     * 链接类型	0应用内 1应用外
     */
    private int linkType;

    public String getAuthor() {
        return author;
    }

    public List<NewsItemBean> getCarouselList() {
        return carouselList;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCommittime() {
        return committime;
    }

    public List<NewsItemBean> getContentList() {
        return contentList;
    }

    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public int getCoverStyle() {
        return coverStyle;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getCulturalactivitySubscribe() {
        return culturalactivitySubscribe;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public String getGroupJsonUrl() {
        return groupJsonUrl;
    }

    public String getId() {
        return id;
    }

    public int getIschild() {
        return ischild;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public int getLinkType() {
        return linkType;
    }

    /**
     * Always returns the full title and ignores shorttitle, unlike getTitle.
     */
    public String getLongTitle() {
        return title;
    }

    public String getMCarouselImg() {
        return mCarouselImg;
    }

    public String getMCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getMCoverImg() {
        return mCoverImg;
    }

    public String getMCoverImg_s() {
        return mCoverImg_s;
    }

    public int getMListpattern() {
        return mListpattern;
    }

    public String getMSharePic() {
        return mSharePic;
    }

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public String getMTopicLogo() {
        return mTopicLogo;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getSort() {
        return sort;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
    }

    public List<NewsItemBean> getTimeLineList() {
        return timeLineList;
    }

    /**
     * Returns shorttitle when it has any non-whitespace character, otherwise title, which may
     * itself be null. Examples: for shorttitle null or "" the first check returns title; for "  "
     * the trim gives "" and title is returned; for " Hi " the untrimmed " Hi " is returned.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(shorttitle)){
            return title;
        }
        // This check must come after the emptiness check, because calling trim on a null
        // shorttitle would throw NullPointerException.
        if (TextUtils.isEmpty(shorttitle.trim()))
            return title;
        return shorttitle;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTopicBackground_s() {
        return topicBackground_s;
    }

    public int getTopicGroupType() {
        return topicGroupType;
    }

    /**
     * Computes the result on every call by passing the raw url, plus the sign taken from
     * AppThemeInstance's app theme, to UrlSigner.decryptIfEncrypted. Nothing is cached in this
     * bean. getInstance() and getAppTheme() must return non-null objects here, or a
     * NullPointerException is thrown.
     */
    public String getUrl() {
        return UrlSigner.decryptIfEncrypted(url, AppThemeInstance.getInstance().getAppTheme().getApiSign());
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Second spelling over the field read by getMCarouselImg. The lowercase-m getters down to
     * getmTopicLogo mirror the uppercase ones, while getmCoverImg1 through getmCoverImg3_s exist
     * only in this spelling.
     */
    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getmSharePic() {
        return mSharePic;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public String getmTopicLogo() {
        return mTopicLogo;
    }

    public boolean isHideChannel() {
        return hideChannel;
    }

    /**
     * Overwrites every field of an existing instance in the same sequence as the Parcel
     * constructor. The parcel must have been produced by writeToParcel, because reads are
     * positional and one step out of line shifts every later field into the wrong value.
     */
    public void readFromParcel(Parcel source) {
        this.culturalactivitySubscribe = source.readInt();
        this.author = source.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so an absent list
        // stays absent after the round trip.
        this.carouselList = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.committime = source.readString();
        this.createtime = source.readString();
        this.description = source.readString();
        this.id = source.readString();
        this.ischild = source.readInt();
        this.lastpublishTime = source.readString();
        this.mCarouselImg = source.readString();
        this.mCarouselImg_s = source.readString();
        this.mCoverImg = source.readString();
        this.mCoverImg_s = source.readString();
        this.mCoverImg1 = source.readString();
        this.mCoverImg1_s = source.readString();
        this.mCoverImg2 = source.readString();
        this.mCoverImg2_s = source.readString();
        this.mCoverImg3 = source.readString();
        this.mCoverImg3_s = source.readString();
        this.mListpattern = source.readInt();
        this.mSharePic = source.readString();
        this.mSharePic_s = source.readString();
        this.mTopicLogo = source.readString();
        this.offlineTime = source.readString();
        this.publishTime = source.readString();
        this.shorttitle = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.state = source.readInt();
        this.tally = source.readString();
        this.title = source.readString();
        this.topicBackground = source.readString();
        this.topicBackground_s = source.readString();
        this.url = source.readString();
        this.otherUrl = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.sourceName = source.readString();
        this.coverStyle = source.readInt();
        this.coverList = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.detailJsonPath = source.readString();
        this.groupJsonUrl = source.readString();
        this.contentList = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.timeLineList = source.createTypedArrayList(NewsItemBean.CREATOR);
        this.topicGroupType = source.readInt();
        // The boolean travels as one byte, written as 1 or 0; any nonzero byte reads as true.
        this.hideChannel = source.readByte() != 0;
        this.version = source.readLong();
        this.linkType = source.readInt();
        // channelId comes last even though it is declared near the top, because the sequence
        // follows writeToParcel and not the field order. A field added to the format has to sit at
        // the same position here, in the Parcel constructor and in writeToParcel.
        this.channelId = source.readString();
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCarouselList(List<NewsItemBean> carouselList) {
        this.carouselList = carouselList;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCommittime(String committime) {
        this.committime = committime;
    }

    public void setContentList(List<NewsItemBean> contentList) {
        this.contentList = contentList;
    }

    public void setCoverList(List<NewsItemBean> coverList) {
        this.coverList = coverList;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCulturalactivitySubscribe(int culturalactivitySubscribe) {
        this.culturalactivitySubscribe = culturalactivitySubscribe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setGroupJsonUrl(String groupJsonUrl) {
        this.groupJsonUrl = groupJsonUrl;
    }

    public void setHideChannel(boolean hideChannel) {
        this.hideChannel = hideChannel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setMCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setMCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setMCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setMCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setMListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setMSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public void setMTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * A null, empty or whitespace-only value here makes getTitle fall back to title.
     */
    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTimeLineList(List<NewsItemBean> timeLineList) {
        this.timeLineList = timeLineList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicBackground(String topicBackground) {
        this.topicBackground = topicBackground;
    }

    public void setTopicBackground_s(String topicBackground_s) {
        this.topicBackground_s = topicBackground_s;
    }

    public void setTopicGroupType(int topicGroupType) {
        this.topicGroupType = topicGroupType;
    }

    /**
     * Stores the value unchanged, since the transform happens only in getUrl. Passing getUrl's
     * output back in therefore stores the already-transformed text.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public void setmCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setmCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setmCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setmSharePic(String mSharePic) {
        this.mSharePic = mSharePic;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public void setmTopicLogo(String mTopicLogo) {
        this.mTopicLogo = mTopicLogo;
    }

    /**
     * Returning 0 declares that the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.culturalactivitySubscribe);
        dest.writeString(this.author);
        dest.writeTypedList(carouselList);
        dest.writeString(this.committime);
        dest.writeString(this.createtime);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeInt(this.ischild);
        dest.writeString(this.lastpublishTime);
        dest.writeString(this.mCarouselImg);
        dest.writeString(this.mCarouselImg_s);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3);
        dest.writeString(this.mCoverImg3_s);
        dest.writeInt(this.mListpattern);
        dest.writeString(this.mSharePic);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mTopicLogo);
        dest.writeString(this.offlineTime);
        dest.writeString(this.publishTime);
        dest.writeString(this.shorttitle);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeInt(this.state);
        dest.writeString(this.tally);
        dest.writeString(this.title);
        dest.writeString(this.topicBackground);
        dest.writeString(this.topicBackground_s);
        dest.writeString(this.url);
        dest.writeString(this.otherUrl);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.sourceName);
        dest.writeInt(this.coverStyle);
        dest.writeTypedList(coverList);
        dest.writeString(this.detailJsonPath);
        dest.writeString(this.groupJsonUrl);
        dest.writeTypedList(contentList);
        dest.writeTypedList(timeLineList);
        dest.writeInt(this.topicGroupType);
        // Encodes the boolean as one byte because it is read back with readByte and compared
        // against 0.
        dest.writeByte(this.hideChannel ? (byte) 1 : (byte) 0);
        dest.writeLong(this.version);
        dest.writeInt(this.linkType);
        dest.writeString(this.channelId);
    }

    /**
     * Leaves every field at its Java default: null for strings and lists, 0 for numbers, false for
     * hideChannel.
     */
    public NewsTopicBean() {
    }

    /**
     * Repeats the reading sequence of readFromParcel for a new object. CREATOR calls this
     * constructor, so any change to the parcel format must be made here, in readFromParcel and in
     * writeToParcel alike.
     */
    public NewsTopicBean(Parcel in) {
        this.culturalactivitySubscribe = in.readInt();
        this.author = in.readString();
        this.carouselList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.committime = in.readString();
        this.createtime = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.ischild = in.readInt();
        this.lastpublishTime = in.readString();
        this.mCarouselImg = in.readString();
        this.mCarouselImg_s = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mListpattern = in.readInt();
        this.mSharePic = in.readString();
        this.mSharePic_s = in.readString();
        this.mTopicLogo = in.readString();
        this.offlineTime = in.readString();
        this.publishTime = in.readString();
        this.shorttitle = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.state = in.readInt();
        this.tally = in.readString();
        this.title = in.readString();
        this.topicBackground = in.readString();
        this.topicBackground_s = in.readString();
        this.url = in.readString();
        this.otherUrl = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.sourceName = in.readString();
        this.coverStyle = in.readInt();
        this.coverList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.detailJsonPath = in.readString();
        this.groupJsonUrl = in.readString();
        this.contentList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.timeLineList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.topicGroupType = in.readInt();
        this.hideChannel = in.readByte() != 0;
        this.version = in.readLong();
        this.linkType = in.readInt();
        this.channelId = in.readString();
    }

    /**
     * Android finds this public static field by name when unparcelling. createFromParcel delegates
     * to the Parcel constructor, and newArray only allocates a null-filled array of the requested
     * size.
     */
    public static final Creator<NewsTopicBean> CREATOR = new Creator<NewsTopicBean>() {
        @Override
        public NewsTopicBean createFromParcel(Parcel source) {
            return new NewsTopicBean(source);
        }

        @Override
        public NewsTopicBean[] newArray(int size) {
            return new NewsTopicBean[size];
        }
    };
}

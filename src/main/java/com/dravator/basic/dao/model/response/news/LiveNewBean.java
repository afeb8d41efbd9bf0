/*
 * Holds one live-room record as a mutable bean and lets it travel between Android components as a
 * Parcelable. Setters and getters copy values straight through, except getCoverImg, which chooses
 * between two stored images based on liveState. Serialization is a fixed sequence: writeToParcel
 * emits all 57 fields, and both the Parcel constructor (reached through CREATOR) and
 * readFromParcel consume them in that same order, with the same int or String kind at each
 * position. The parcel order follows declaration order except that channelId and channelName are
 * moved to the end, so a new field must go at the same position in all three methods.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.StringUtils2;

/**
 * 新版直播间Bean
 */
public class LiveNewBean implements Parcelable {
    /**
     * Int fields default to 0 and String fields to null until a setter or parcel read fills them;
     * nothing here validates ranges or formats, and the time fields are kept as raw strings with
     * no parsing.
     */
    private int autoEnd;
    private int autoStart;
    private String bulletin;
    /**
     * Declared among the early fields but written and read as the second-to-last parcel entry,
     * with channelName last; the parcel position, not the declaration order, is what must stay
     * aligned.
     */
    private String channelId;
    private String channelLiveUrl;
    private String channelName;
    private String coverImg;
    private String createTime;
    private int deleted;
    private String description;
    private String endTime;
    private int examineType;
    private String id;
    private int isContinuous;
    private int issueState;
    private String linkUrl;
    /**
     * Besides its own getter, this value steers getCoverImg: only the value 1 lets preCoverImg
     * replace coverImg.
     */
    private int liveState;
    private int livingSort;
    private String mCarouselImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private int mListpattern;
    private int mutedState;
    private String offlineTime;
    private int openWatermark;
    private int permitComment;
    private int permitReward;
    private int permitSupport;
    /**
     * Stored and parceled separately from coverImg, so the substitution in getCoverImg never
     * overwrites either field.
     */
    private String preCoverImg;
    private String preCoverVideo;
    private String preCoverVideoImg;
    private int preResourceType;
    private String publishTime;
    private int recommendState;
    private int reviewSort;
    private String ruleToken;
    private int ruleType;
    private String shareDescription;
    private String shareImg;
    private String shareUrl;
    private String shortTitle;
    private int showBulletin;
    private int showSupportNum;
    private int showViewerNum;
    private String siteId;
    private String startTime;
    private int state;
    private String tally;
    private String title;
    private int type;
    private String userId;
    private String userName;
    private String watermarkId;
    private String watermarkImg;
    private int watermarkPlace;

    public int getAutoEnd() {
        return autoEnd;
    }

    public int getAutoStart() {
        return autoStart;
    }

    public String getBulletin() {
        return bulletin;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelLiveUrl() {
        return channelLiveUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * Returns preCoverImg only when liveState is 1 and StringUtils2.isEmpty reports preCoverImg as
     * non-empty. Example: liveState 1, preCoverImg "a.jpg", coverImg "b.jpg" gives "a.jpg";
     * liveState 2 with the same images gives "b.jpg"; liveState 1 with a preCoverImg that isEmpty
     * treats as empty also gives "b.jpg". The result can therefore differ from what setCoverImg
     * stored.
     */
    public String getCoverImg() {
        if (liveState == 1 && !StringUtils2.isEmpty(preCoverImg)) {
            return preCoverImg;
        }
        // Reached for any liveState other than 1, and for liveState 1 when preCoverImg is empty;
        // coverImg is returned as stored, which may be null.
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getExamineType() {
        return examineType;
    }

    public String getId() {
        return id;
    }

    public int getIsContinuous() {
        return isContinuous;
    }

    public int getIssueState() {
        return issueState;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getLiveState() {
        return liveState;
    }

    public int getLivingSort() {
        return livingSort;
    }

    public int getMutedState() {
        return mutedState;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public int getOpenWatermark() {
        return openWatermark;
    }

    public int getPermitComment() {
        return permitComment;
    }

    public int getPermitReward() {
        return permitReward;
    }

    public int getPermitSupport() {
        return permitSupport;
    }

    /**
     * Returns the raw stored value with no liveState check, unlike getCoverImg.
     */
    public String getPreCoverImg() {
        return preCoverImg;
    }

    public String getPreCoverVideo() {
        return preCoverVideo;
    }

    public String getPreCoverVideoImg() {
        return preCoverVideoImg;
    }

    public int getPreResourceType() {
        return preResourceType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getRecommendState() {
        return recommendState;
    }

    public int getReviewSort() {
        return reviewSort;
    }

    public String getRuleToken() {
        return ruleToken;
    }

    public int getRuleType() {
        return ruleType;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getShowBulletin() {
        return showBulletin;
    }

    public int getShowSupportNum() {
        return showSupportNum;
    }

    public int getShowViewerNum() {
        return showViewerNum;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWatermarkId() {
        return watermarkId;
    }

    public String getWatermarkImg() {
        return watermarkImg;
    }

    public int getWatermarkPlace() {
        return watermarkPlace;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public String getmCoverImg2() {
        return mCoverImg2;
    }

    public String getmCoverImg3() {
        return mCoverImg3;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    /**
     * Leaves every field at its default, 0 or null; callers fill it through the setters.
     */
    public LiveNewBean() {
    }

    /**
     * Used by CREATOR to rebuild an instance: each read must match writeToParcel position by
     * position, using readInt where an int was written and readString where a String was written.
     * Reading one entry out of place shifts every later read, so values land in the wrong fields.
     */
    public LiveNewBean(Parcel in) {
        autoEnd = in.readInt();
        autoStart = in.readInt();
        bulletin = in.readString();
        channelLiveUrl = in.readString();
        coverImg = in.readString();
        createTime = in.readString();
        deleted = in.readInt();
        description = in.readString();
        endTime = in.readString();
        examineType = in.readInt();
        id = in.readString();
        isContinuous = in.readInt();
        issueState = in.readInt();
        linkUrl = in.readString();
        liveState = in.readInt();
        livingSort = in.readInt();
        mCarouselImg = in.readString();
        mCoverImg_s = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg2 = in.readString();
        mCoverImg3 = in.readString();
        mListpattern = in.readInt();
        mutedState = in.readInt();
        offlineTime = in.readString();
        openWatermark = in.readInt();
        permitComment = in.readInt();
        permitReward = in.readInt();
        permitSupport = in.readInt();
        preCoverImg = in.readString();
        preCoverVideo = in.readString();
        preCoverVideoImg = in.readString();
        preResourceType = in.readInt();
        publishTime = in.readString();
        recommendState = in.readInt();
        reviewSort = in.readInt();
        ruleToken = in.readString();
        ruleType = in.readInt();
        shareDescription = in.readString();
        shareImg = in.readString();
        shareUrl = in.readString();
        shortTitle = in.readString();
        showBulletin = in.readInt();
        showSupportNum = in.readInt();
        showViewerNum = in.readInt();
        siteId = in.readString();
        startTime = in.readString();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        type = in.readInt();
        userId = in.readString();
        userName = in.readString();
        watermarkId = in.readString();
        watermarkImg = in.readString();
        watermarkPlace = in.readInt();
        // channelId and channelName come last because writeToParcel writes them last, not where
        // they are declared.
        channelId = in.readString();
        channelName = in.readString();
    }

    /**
     * The Parcelable machinery looks up this public static field by the name CREATOR to rebuild
     * LiveNewBean objects; createFromParcel delegates to the Parcel constructor, so that
     * constructor's read sequence is the one applied.
     */
    public static final Creator<LiveNewBean> CREATOR = new Creator<LiveNewBean>() {
        @Override
        public LiveNewBean createFromParcel(Parcel in) {
            return new LiveNewBean(in);
        }

        // Allocates an array of the requested size with every slot null, for unparceling arrays of
        // this type.
        @Override
        public LiveNewBean[] newArray(int size) {
            return new LiveNewBean[size];
        }
    };

    public void setAutoEnd(int autoEnd) {
        this.autoEnd = autoEnd;
    }

    public void setAutoStart(int autoStart) {
        this.autoStart = autoStart;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelLiveUrl(String channelLiveUrl) {
        this.channelLiveUrl = channelLiveUrl;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Sets the raw cover; getCoverImg may still return preCoverImg instead when liveState is 1 and
     * preCoverImg is non-empty.
     */
    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamineType(int examineType) {
        this.examineType = examineType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsContinuous(int isContinuous) {
        this.isContinuous = isContinuous;
    }

    public void setIssueState(int issueState) {
        this.issueState = issueState;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Changing this can switch which image getCoverImg returns without touching either image
     * field.
     */
    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setLivingSort(int livingSort) {
        this.livingSort = livingSort;
    }

    public void setMutedState(int mutedState) {
        this.mutedState = mutedState;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setOpenWatermark(int openWatermark) {
        this.openWatermark = openWatermark;
    }

    public void setPermitComment(int permitComment) {
        this.permitComment = permitComment;
    }

    public void setPermitReward(int permitReward) {
        this.permitReward = permitReward;
    }

    public void setPermitSupport(int permitSupport) {
        this.permitSupport = permitSupport;
    }

    public void setPreCoverImg(String preCoverImg) {
        this.preCoverImg = preCoverImg;
    }

    public void setPreCoverVideo(String preCoverVideo) {
        this.preCoverVideo = preCoverVideo;
    }

    public void setPreCoverVideoImg(String preCoverVideoImg) {
        this.preCoverVideoImg = preCoverVideoImg;
    }

    public void setPreResourceType(int preResourceType) {
        this.preResourceType = preResourceType;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRecommendState(int recommendState) {
        this.recommendState = recommendState;
    }

    public void setReviewSort(int reviewSort) {
        this.reviewSort = reviewSort;
    }

    public void setRuleToken(String ruleToken) {
        this.ruleToken = ruleToken;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setShowBulletin(int showBulletin) {
        this.showBulletin = showBulletin;
    }

    public void setShowSupportNum(int showSupportNum) {
        this.showSupportNum = showSupportNum;
    }

    public void setShowViewerNum(int showViewerNum) {
        this.showViewerNum = showViewerNum;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWatermarkId(String watermarkId) {
        this.watermarkId = watermarkId;
    }

    public void setWatermarkImg(String watermarkImg) {
        this.watermarkImg = watermarkImg;
    }

    public void setWatermarkPlace(int watermarkPlace) {
        this.watermarkPlace = watermarkPlace;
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

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    /**
     * 0 declares that the flattened contents carry no special objects such as file descriptors;
     * every field written is a plain int or String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 57 fields in the fixed order that both the Parcel constructor and readFromParcel
     * replay; flags is not consulted. A new field needs its write here and the matching read in
     * both readers at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoEnd);
        dest.writeInt(autoStart);
        dest.writeString(bulletin);
        dest.writeString(channelLiveUrl);
        // Writes the stored coverImg, not the getCoverImg result, so coverImg and preCoverImg both
        // survive the round trip unchanged and the substitution is worked out again after
        // unparceling.
        dest.writeString(coverImg);
        dest.writeString(createTime);
        dest.writeInt(deleted);
        dest.writeString(description);
        dest.writeString(endTime);
        dest.writeInt(examineType);
        dest.writeString(id);
        dest.writeInt(isContinuous);
        dest.writeInt(issueState);
        dest.writeString(linkUrl);
        dest.writeInt(liveState);
        dest.writeInt(livingSort);
        dest.writeString(mCarouselImg);
        dest.writeString(mCoverImg_s);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg3);
        dest.writeInt(mListpattern);
        dest.writeInt(mutedState);
        dest.writeString(offlineTime);
        dest.writeInt(openWatermark);
        dest.writeInt(permitComment);
        dest.writeInt(permitReward);
        dest.writeInt(permitSupport);
        dest.writeString(preCoverImg);
        dest.writeString(preCoverVideo);
        dest.writeString(preCoverVideoImg);
        dest.writeInt(preResourceType);
        dest.writeString(publishTime);
        dest.writeInt(recommendState);
        dest.writeInt(reviewSort);
        dest.writeString(ruleToken);
        dest.writeInt(ruleType);
        dest.writeString(shareDescription);
        dest.writeString(shareImg);
        dest.writeString(shareUrl);
        dest.writeString(shortTitle);
        dest.writeInt(showBulletin);
        dest.writeInt(showSupportNum);
        dest.writeInt(showViewerNum);
        dest.writeString(siteId);
        dest.writeString(startTime);
        dest.writeInt(state);
        dest.writeString(tally);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(watermarkId);
        dest.writeString(watermarkImg);
        dest.writeInt(watermarkPlace);
        // Written after watermarkPlace to match the tail of both readers.
        dest.writeString(channelId);
        dest.writeString(channelName);
    }

    /**
     * Refills this existing instance from a parcel in the same sequence as the Parcel constructor,
     * overwriting every field. It is not part of the Parcelable interface, so it runs only when a
     * caller invokes it directly, and the parcel must be positioned at the start of data produced
     * by writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        autoEnd = parcel.readInt();
        autoStart = parcel.readInt();
        bulletin = parcel.readString();
        channelLiveUrl = parcel.readString();
        coverImg = parcel.readString();
        createTime = parcel.readString();
        deleted = parcel.readInt();
        description = parcel.readString();
        endTime = parcel.readString();
        examineType = parcel.readInt();
        id = parcel.readString();
        isContinuous = parcel.readInt();
        issueState = parcel.readInt();
        linkUrl = parcel.readString();
        liveState = parcel.readInt();
        livingSort = parcel.readInt();
        mCarouselImg = parcel.readString();
        mCoverImg_s = parcel.readString();
        mCoverImg1 = parcel.readString();
        mCoverImg2 = parcel.readString();
        mCoverImg3 = parcel.readString();
        mListpattern = parcel.readInt();
        mutedState = parcel.readInt();
        offlineTime = parcel.readString();
        openWatermark = parcel.readInt();
        permitComment = parcel.readInt();
        permitReward = parcel.readInt();
        permitSupport = parcel.readInt();
        preCoverImg = parcel.readString();
        preCoverVideo = parcel.readString();
        preCoverVideoImg = parcel.readString();
        preResourceType = parcel.readInt();
        publishTime = parcel.readString();
        recommendState = parcel.readInt();
        reviewSort = parcel.readInt();
        ruleToken = parcel.readString();
        ruleType = parcel.readInt();
        shareDescription = parcel.readString();
        shareImg = parcel.readString();
        shareUrl = parcel.readString();
        shortTitle = parcel.readString();
        showBulletin = parcel.readInt();
        showSupportNum = parcel.readInt();
        showViewerNum = parcel.readInt();
        siteId = parcel.readString();
        startTime = parcel.readString();
        state = parcel.readInt();
        tally = parcel.readString();
        title = parcel.readString();
        type = parcel.readInt();
        userId = parcel.readString();
        userName = parcel.readString();
        watermarkId = parcel.readString();
        watermarkImg = parcel.readString();
        watermarkPlace = parcel.readInt();
        // Kept last, mirroring writeToParcel; this sequence has to be edited together with the
        // constructor's copy of it.
        channelId = parcel.readString();
        channelName = parcel.readString();
    }
}

/*
 * Holds one survey item's detail: ids, texts, int codes for type, state, publish setting and
 * collect flag, and several image strings. It can pass between Android components as a Parcelable.
 * writeToParcel writes the BaseResponse state and then each field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. getPosterCoverImg is
 * the one derived value, picking one of two image strings by mListpattern.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

/**
 * Extends BaseResponse, whose parcel state precedes these fields; ints default to 0 and strings to
 * null until set.
 */
public class SurveyDetailResult extends BaseResponse {


    /**
     * 主键ID
     */
    private String id;
    /**
     * 标题
     */
    private String title;
    /**
     * 封面
     */
    private String coverImg;
    /**
     * 引导语
     */
    private String introduce;
    /**
     * 表单类型
     */
    private int surveyType;
    /**
     * 状态(0正在审核,1审核通过,2退稿(已提交草稿可以编辑发布)
     */
    private int state;
    /**
     * createtime, endtime, publishTime and timeStr are kept as given strings; nothing here parses
     * or compares them.
     */
    private String createtime;
    /**
     * 截止时间
     */
    private String endtime;
    /**
     * Int flag stored and parceled as is; no value of it is interpreted in this class.
     */
    private int isShare;
    private String siteId;
    /**
     * 发布设置
     * 0不公开
     * 1投票发起者
     * 2所有人
     */
    private int flatType;
    /**
     * 发布时间
     */
    private String publishTime;
    /**
     * 发起人ID
     */
    private String creatorId;
    /**
     * 发起人名称
     */
    private String creator;
    /**
     * 封面，数组1个
     */
    private String mCoverImg;
    /**
     * 封面,数组3个
     */
    private String mCoverImg_s;

    /**
     * 服务尖端车间封面1
     */
    private String mCoverImg1;

    /**
     * 服务尖端车间封面2
     */
    private String mCoverImg1_s;

    /**
     * Parceled between mCoverImg1_s and mCarouselImg; getPosterCoverImg does not consider it.
     */
    private String mSharePic_s;
    /**
     * 轮播
     */
    private String mCarouselImg;
    /**
     * 封面-轮播,边距5px
     */
    private String mCarouselImg_s;


    private String timeStr;

    /**
     * Declared among the methods, but parceled after timeStr and before commentCount.
     */
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Parceled as an int near the end, ahead of isCollect and mListpattern.
     */
    private int commentCount;

    /**
     * 是否收藏 0：否  1：是
     */
    private int isCollect;

    /**
     * Selects the poster image in getPosterCoverImg and is the last value written to the parcel.
     */
    private int mListpattern;

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getSurveyType() {
        return surveyType;
    }

    public void setSurveyType(int surveyType) {
        this.surveyType = surveyType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getFlatType() {
        return flatType;
    }

    public void setFlatType(int flatType) {
        this.flatType = flatType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getmCoverImg() {
        return mCoverImg;
    }

    public void setmCoverImg(String mCoverImg) {
        this.mCoverImg = mCoverImg;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getmCarouselImg() {
        return mCarouselImg;
    }

    public void setmCarouselImg(String mCarouselImg) {
        this.mCarouselImg = mCarouselImg;
    }

    public String getmCarouselImg_s() {
        return mCarouselImg_s;
    }

    public void setmCarouselImg_s(String mCarouselImg_s) {
        this.mCarouselImg_s = mCarouselImg_s;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    /**
     * 按列表样式选取海报封面
     */
    public String getPosterCoverImg() {
        // Patterns 1, 2, 7 and 10 take mCoverImg_s; for example mListpattern 7 returns mCoverImg_s
        // even when it is null.
        if (mListpattern == 2 || mListpattern == 1 || mListpattern == 7 || mListpattern == 10) {
            return mCoverImg_s;
        } else if (mListpattern == 3 || mListpattern == 5 || mListpattern == 6) {
            // Patterns 3, 5 and 6 take mCoverImg1_s instead.
            return mCoverImg1_s;
        }
        // Any other pattern, such as 0 on a fresh object, 4, 8 or 9, yields null without looking
        // at any other image field.
        return null;
    }


    /**
     * createFromParcel delegates to the Parcel constructor; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<SurveyDetailResult> CREATOR = new Parcelable.Creator<SurveyDetailResult>() {
        @Override
        public SurveyDetailResult createFromParcel(Parcel in) {
            return new SurveyDetailResult(in);
        }

        @Override
        public SurveyDetailResult[] newArray(int size) {
            return new SurveyDetailResult[size];
        }
    };

    /**
     * Starts with null strings and zero ints, so getPosterCoverImg returns null until mListpattern
     * is set.
     */
    public SurveyDetailResult() {

    }

    public String getmCoverImg1() {
        return mCoverImg1;
    }

    public void setmCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base class state goes first, mirrored by super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // Every later write has a read at the same position in the constructor; adding a field
        // means adding both lines at the same spot.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(coverImg);
        dest.writeString(introduce);
        dest.writeInt(surveyType);
        dest.writeInt(state);
        dest.writeString(createtime);
        dest.writeString(endtime);
        dest.writeInt(isShare);
        dest.writeString(siteId);
        dest.writeInt(flatType);
        dest.writeString(publishTime);
        dest.writeString(creatorId);
        dest.writeString(creator);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg_s);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mSharePic_s);
        dest.writeString(mCarouselImg);
        dest.writeString(mCarouselImg_s);
        dest.writeString(timeStr);
        dest.writeString(url);
        dest.writeInt(commentCount);
        dest.writeInt(isCollect);
        // Last value written, so it is also the last one read.
        dest.writeInt(mListpattern);
    }

    /**
     * Rebuilds the object field by field in writeToParcel order; a mismatch would shift every
     * later read.
     */
    public SurveyDetailResult(Parcel in) {
        // Consumes the base class values, so the next readString gets id.
        super(in);
        id = in.readString();
        title = in.readString();
        coverImg = in.readString();
        introduce = in.readString();
        surveyType = in.readInt();
        state = in.readInt();
        createtime = in.readString();
        endtime = in.readString();
        isShare = in.readInt();
        siteId = in.readString();
        flatType = in.readInt();
        publishTime = in.readString();
        creatorId = in.readString();
        creator = in.readString();
        mCoverImg = in.readString();
        mCoverImg_s = in.readString();
        mCoverImg1 = in.readString();
        mCoverImg1_s = in.readString();
        mSharePic_s = in.readString();
        mCarouselImg = in.readString();
        mCarouselImg_s = in.readString();
        timeStr = in.readString();
        url = in.readString();
        commentCount = in.readInt();
        isCollect = in.readInt();
        mListpattern = in.readInt();
    }
}

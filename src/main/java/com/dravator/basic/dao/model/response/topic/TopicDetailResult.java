/*
 * Carries one topic's metadata and flattens all of it into an Android Parcel after the inherited
 * BaseResponse data. The metadata covers author, titles, description, time fields kept as strings,
 * image fields, list pattern, style, sort and state ints, comment and visit counters and a
 * version, plus carousel and cover lists of NewsItemBean. Most accessors read or store one field,
 * but a few derive results: getTitle falls back from the short title to the full title,
 * getPosterCoverImg picks a cover image by list pattern, and getCarouselList replaces null with an
 * empty list. Collection state is not held here; getIsCollect and setIsCollect go to the shared
 * InteractionCache keyed by id. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.dravator.basic.dao.model.response.topic;

import android.os.Parcel;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

import app.repository.InteractionCache;

public class TopicDetailResult extends BaseResponse {

    private String author;
    private String committime;
    private String createtime;
    private String description;
    private String id;
    private int ischild;
    private String lastpublishTime;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg_s;
    private int mListpattern;
    private String mSharePic;
    private String mSharePic_s;
    private String mTopicLogo;
    private String offlineTime;
    private String publishTime;
    private String shorttitle;
    private String siteId;
    private int sort;
    private int state;
    private String tally;
    private String title;
    private String topicBackground;
    private String topicBackground_s;
    private String url;
    private String userId;
    private String userName;

    public int getCoverStyle() {
        return coverStyle;
    }

    public void setCoverStyle(int coverStyle) {
        this.coverStyle = coverStyle;
    }

    // 封面style
    private int coverStyle;
    // 轮播 图片新闻列表
    private List<NewsItemBean> carouselList;
    // 焦点新闻
    private List<NewsItemBean> coverList;

    private int isCollect;

    // 评论
    private int commentCount;
    // 热度
    private int visitCount;

    private String detailJsonPath;
    private long version;

    //分享图
    private String mSharePosterImg;
    private int detailStyle;

    public TopicDetailResult() {
        super();
    }

    /**
     * Sets the _success field inherited from BaseResponse; every other field keeps its default.
     */
    public TopicDetailResult(boolean _success) {
        super();
        this._success = _success;
    }

    public String getAuthor() {
        return author;
    }

    /**
     * Never returns null: a missing list becomes a fresh empty ArrayList on each call, so items
     * added to that returned list are not kept in this object. Use setCarouselList to store a
     * list.
     */
    public List<NewsItemBean> getCarouselList() {
        return carouselList == null ? new ArrayList<>() : carouselList;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommittime() {
        return committime;
    }

    /**
     * Unlike getCarouselList, this returns the stored value as is, so callers must handle null,
     * for example after a Parcel round trip of a null list.
     */
    public List<NewsItemBean> getCoverList() {
        return coverList;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public int getDetailStyle() {
        return detailStyle;
    }

    public String getId() {
        return id;
    }

    /**
     * Answers from the shared InteractionCache, looking up this topic's id under the
     * collected-topic type rather than reading a field of this object. Two instances with the same
     * id therefore give the same answer.
     */
    public int getIsCollect() {
        return InteractionCache.getInstance().containsItem(InteractionCache.TYPE_COLLECT_TOPIC, id);
    }

    public int getIschild() {
        return ischild;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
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

    /**
     * Chooses a cover image string by list pattern using switch fall-through. Patterns 1 and 2
     * give mCoverImg_s; 3, 5 and 6 give mCoverImg; 10 and 7 give mCoverImg_s; any other pattern,
     * including the default 0, gives null. For example, pattern 3 enters the empty case 3 block,
     * falls into case 5, then case 6, and returns mCoverImg.
     */
    public String getPosterCoverImg() {
        switch (mListpattern) {
            case 1:
            case 2:
            {
                return mCoverImg_s;
            }
            // Empty blocks without break fall through to the next case, so this label shares case
            // 6's return.
            case 3: {
            }
            case 5: {
            }
            case 6: {
                return mCoverImg;
            }
            // Falls through to case 7, so pattern 10 returns the same image as pattern 7.
            case 10: {
            }
            case 7: {
                return mCoverImg_s;
            }
        }
        return null;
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

    public int getState() {
        return state;
    }

    public String getTally() {
        return tally;
    }

    /**
     * Prefers the short title; TextUtils.isEmpty counts both null and an empty string as missing.
     * For example, shorttitle null and title "A" returns "A", while shorttitle "B" returns "B"
     * whatever title holds.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(shorttitle)) {
            return title;
        }
        return shorttitle;
    }

    public String getTopicBackground() {
        return topicBackground;
    }

    public String getTopicBackground_s() {
        return topicBackground_s;
    }

    public String getUrl() {
        return url;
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

    public int getVisitCount() {
        return visitCount;
    }

    public String getmSharePosterImg() {
        return mSharePosterImg;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCarouselList(List<NewsItemBean> carouselList) {
        this.carouselList = carouselList;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommittime(String committime) {
        this.committime = committime;
    }

    public void setCoverList(List<NewsItemBean> coverList) {
        this.coverList = coverList;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setDetailStyle(int detailStyle) {
        this.detailStyle = detailStyle;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Writes through to InteractionCache instead of this object: exactly 1 adds the current id to
     * the collected-topic entries, and any other value, such as 0 or -1, removes it. The key is
     * whatever id holds at call time, so set id before calling this.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 1) {
            InteractionCache.getInstance().addToList(InteractionCache.TYPE_COLLECT_TOPIC, id);
        } else {
            InteractionCache.getInstance().removeItem(InteractionCache.TYPE_COLLECT_TOPIC, id);
        }
    }

    public void setIschild(int ischild) {
        this.ischild = ischild;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setMCarouselImg(String MCarouselImg) {
        this.mCarouselImg = MCarouselImg;
    }

    public void setMCarouselImg_s(String MCarouselImg_s) {
        this.mCarouselImg_s = MCarouselImg_s;
    }

    public void setMCoverImg(String MCoverImg) {
        this.mCoverImg = MCoverImg;
    }

    public void setMCoverImg_s(String MCoverImg_s) {
        this.mCoverImg_s = MCoverImg_s;
    }

    public void setMListpattern(int MListpattern) {
        this.mListpattern = MListpattern;
    }

    public void setMSharePic(String MSharePic) {
        this.mSharePic = MSharePic;
    }

    public void setMSharePic_s(String MSharePic_s) {
        this.mSharePic_s = MSharePic_s;
    }

    public void setMTopicLogo(String MTopicLogo) {
        this.mTopicLogo = MTopicLogo;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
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

    public void setTally(String tally) {
        this.tally = tally;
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

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public void setmSharePosterImg(String mSharePosterImg) {
        this.mSharePosterImg = mSharePosterImg;
    }


    /**
     * Writes the BaseResponse part first, then every field in a fixed order that the Parcel
     * constructor mirrors read for read. A new field must be appended to both in the same position
     * with matching types (writeInt/readInt, writeLong/readLong).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.author);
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
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // coverStyle and the fields after it are declared further down the class but still follow
        // the string and int fields here; declaration order does not matter, only this sequence.
        dest.writeInt(this.coverStyle);
        // Null lists are written as length -1 and read back as null, so a null coverList stays
        // null after a round trip; getCarouselList hides that case for the carousel.
        dest.writeTypedList(this.carouselList);
        dest.writeTypedList(this.coverList);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.visitCount);
        dest.writeString(this.detailJsonPath);
        dest.writeLong(this.version);
        dest.writeString(this.mSharePosterImg);
        dest.writeInt(this.detailStyle);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; one skipped or extra read would misalign
     * every later value, for instance reading a string where an int was written.
     */
    public TopicDetailResult(Parcel in) {
        super(in);
        this.author = in.readString();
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
        this.userId = in.readString();
        this.userName = in.readString();
        this.coverStyle = in.readInt();
        // NewsItemBean.CREATOR rebuilds each element, and the list itself is a new ArrayList.
        this.carouselList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.coverList = in.createTypedArrayList(NewsItemBean.CREATOR);
        this.isCollect = in.readInt();
        this.commentCount = in.readInt();
        this.visitCount = in.readInt();
        this.detailJsonPath = in.readString();
        // readLong pairs with writeLong for version; reading it as an int would leave the fields
        // after it out of step.
        this.version = in.readLong();
        this.mSharePosterImg = in.readString();
        this.detailStyle = in.readInt();
    }

    /**
     * readParcelable in TopicDetailJsonResponse locates this field by name to rebuild the topic
     * detail; newArray supports typed array creation.
     */
    public static final Creator<TopicDetailResult> CREATOR = new Creator<TopicDetailResult>() {
        @Override
        public TopicDetailResult createFromParcel(Parcel source) {
            return new TopicDetailResult(source);
        }

        @Override
        public TopicDetailResult[] newArray(int size) {
            return new TopicDetailResult[size];
        }
    };
}

/*
 * Represents one news or collected-content item and lets it cross component boundaries as a
 * Parcelable. It holds text fields, timestamps kept as strings, several cover, carousel and share
 * image slots, a picture list and links to a related item. Data enters through the setters or the
 * Parcel constructor and leaves through the getters or writeToParcel, and the two parcel methods
 * share one field sequence. Identity rests on the id string alone: equals and hashCode ignore
 * every other field, so collections treat two items with the same id as one.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CollectBean implements Parcelable {

    /**
     * id is the only input to equals and hashCode, so changing it while the bean sits in a
     * HashSet, or while it is a HashMap key, leaves the bean in the bucket for its old hash.
     */
    private String id;
    private String title;
    private String description;
    private String sourceName;
    /**
     * createtime, lastpublishTime and publishTime are plain strings; this class never parses them
     * and parcels them with writeString.
     */
    private String createtime;
    private String lastpublishTime;
    private String publishTime;
    private String mCoverImg;
    private int contentType;
    private String pushMsg;
    private String url;
    private String sourceUrl;
    private String tally;
    private String mSharePic;//分享图
    private int state;
    private int commentCount;
    private String userId;
    private int carousel; //是否 轮播
    private String shorttitle;//副标题
    private String otherUrl;
    private String mCoverImg1;
    private String mCoverImg2;
    private String mCoverImg3;
    private String mCarouselImg;
    private String mCarouselImg_s;
    private int mCarouselChannel;
    private String mSharePic_s;
    private String mCoverImg_s;
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;
    private int initvisitCount;
    private int mListpattern;
    private int isCollect;
    /**
     * picList is the only collection field; it is parcelled last in both directions, after
     * userName.
     */
    private List<String> picList;

    private String author;
    private String moVideoPath;
    private int sort;
    private int pics;
    private String leaders;
    private int isPush;
    private String longCode;
    private String siteId;
    private String createType;
    private String relNewsId;
    private String relNewsUrl;
    private String userName;

    /**
     * Leaves every String and the list null and every int 0, so id stays null until setId or the
     * Parcel constructor fills it.
     */
    public CollectBean( ) {}

    /**
     * Reads the fields in character order of their names, with picList last, which is the same
     * order writeToParcel writes them. Each readInt must meet a writeInt and each readString a
     * writeString. For example, author is read as a string first, so the next value must be
     * carousel's int; if one pair got out of step, every later field would be misread.
     */
    public CollectBean(Parcel in) {
        author = in.readString();
        carousel = in.readInt();
        commentCount = in.readInt();
        contentType = in.readInt();
        createType = in.readString();
        createtime = in.readString();
        description = in.readString();
        id = in.readString();
        initvisitCount = in.readInt();
        isCollect = in.readInt();
        isPush = in.readInt();
        lastpublishTime = in.readString();
        leaders = in.readString();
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
        // mCoverImg_s comes after mCoverImg3_s because the sequence follows character order, where
        // the underscore ranks after the digits; only its matching position in both methods
        // matters.
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        mSharePic = in.readString();
        mSharePic_s = in.readString();
        moVideoPath = in.readString();
        otherUrl = in.readString();
        pics = in.readInt();
        publishTime = in.readString();
        pushMsg = in.readString();
        relNewsId = in.readString();
        relNewsUrl = in.readString();
        shorttitle = in.readString();
        siteId = in.readString();
        sort = in.readInt();
        sourceName = in.readString();
        sourceUrl = in.readString();
        state = in.readInt();
        tally = in.readString();
        title = in.readString();
        url = in.readString();
        userId = in.readString();
        userName = in.readString();
        // Pairs with writeStringList at the end of writeToParcel, and a null list written there
        // comes back as null here.
        picList = in.createStringArrayList();
    }

    /**
     * The Android runtime looks up this public static field to rebuild CollectBean objects;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<CollectBean> CREATOR = new Creator<CollectBean>() {
        @Override
        public CollectBean createFromParcel(Parcel in) {
            return new CollectBean(in);
        }

        @Override
        public CollectBean[] newArray(int size) {
            return new CollectBean[size];
        }
    };

    /**
     * For another CollectBean, the result depends only on whether the two id strings are equal.
     * For example, two items whose id is "42" are equal even when their titles, images or state
     * differ. Any other argument, including null, fails the instanceof test and falls to Object's
     * identity comparison, which then yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof  CollectBean) {
            boolean isEqual = false;
            CollectBean customerInfo = (CollectBean) obj;
            if(this.id.equals(customerInfo.id)) {
                isEqual = true;
            }
            return isEqual;
        }
        return super.equals(obj);
    }

    /**
     * Uses only id's hash, which keeps it consistent with equals: beans with equal ids always
     * produce the same hash, as HashMap and HashSet require.
     */
    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    public String getAuthor() {
        return author;
    }

    public int getCarousel() {
        return carousel;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCreateType() {
        return createType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getInitvisitCount() {
        return initvisitCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsPush() {
        return isPush;
    }

    public String getLastpublishTime() {
        return lastpublishTime;
    }

    public String getLeaders() {
        return leaders;
    }

    public String getLongCode() {
        return longCode;
    }

    public int getMCarouselChannel() {
        return mCarouselChannel;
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

    public String getMCoverImg1() {
        return mCoverImg1;
    }

    public String getMCoverImg1_s() {
        return mCoverImg1_s;
    }

    public String getMCoverImg2() {
        return mCoverImg2;
    }

    public String getMCoverImg2_s() {
        return mCoverImg2_s;
    }

    public String getMCoverImg3() {
        return mCoverImg3;
    }

    public String getMCoverImg3_s() {
        return mCoverImg3_s;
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

    public String getMoVideoPath() {
        return moVideoPath;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change the caller makes to it
     * shows up in this bean.
     */
    public List<String> getPicList() {
        return picList;
    }

    public int getPics() {
        return pics;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPushMsg() {
        return pushMsg;
    }

    public String getRelNewsId() {
        return relNewsId;
    }

    public String getRelNewsUrl() {
        return relNewsUrl;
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

    public String getSourceUrl() {
        return sourceUrl;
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

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCarousel(int carousel) {
        this.carousel = carousel;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitvisitCount(int initvisitCount) {
        this.initvisitCount = initvisitCount;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public void setLastpublishTime(String lastpublishTime) {
        this.lastpublishTime = lastpublishTime;
    }

    public void setLeaders(String leaders) {
        this.leaders = leaders;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public void setMCarouselChannel(int MCarouselChannel) {
        this.mCarouselChannel = MCarouselChannel;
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

    public void setMCoverImg1(String mCoverImg1) {
        this.mCoverImg1 = mCoverImg1;
    }

    public void setMCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public void setMCoverImg2(String mCoverImg2) {
        this.mCoverImg2 = mCoverImg2;
    }

    public void setMCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public void setMCoverImg3(String mCoverImg3) {
        this.mCoverImg3 = mCoverImg3;
    }

    public void setMCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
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

    public void setMoVideoPath(String moVideoPath) {
        this.moVideoPath = moVideoPath;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * are visible through getPicList.
     */
    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setPics(int pics) {
        this.pics = pics;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPushMsg(String pushMsg) {
        this.pushMsg = pushMsg;
    }

    public void setRelNewsId(String relNewsId) {
        this.relNewsId = relNewsId;
    }

    public void setRelNewsUrl(String relNewsUrl) {
        this.relNewsUrl = relNewsUrl;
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

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns 0 because no field is a file descriptor that the Parcel would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes several fields per line in the same character order of field names that the Parcel
     * constructor reads, ending with picList. To add a field, insert a write here and a read there
     * at matching positions, pairing writeInt with readInt and writeString with readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(author);dest.writeInt(carousel);dest.writeInt(commentCount);dest.writeInt(contentType);
        dest.writeString(createType);dest.writeString(createtime);dest.writeString(description);dest.writeString(id);
        dest.writeInt(initvisitCount);dest.writeInt(isCollect);dest.writeInt(isPush);dest.writeString(lastpublishTime);
        dest.writeString(leaders);dest.writeString(longCode);dest.writeInt(mCarouselChannel);
        dest.writeString(mCarouselImg);dest.writeString(mCarouselImg_s);dest.writeString(mCoverImg);
        dest.writeString(mCoverImg1);dest.writeString(mCoverImg1_s);dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);dest.writeString(mCoverImg3);dest.writeString(mCoverImg3_s);
        dest.writeString(mCoverImg_s);dest.writeInt(mListpattern);dest.writeString(mSharePic);
        dest.writeString(mSharePic_s);dest.writeString(moVideoPath);dest.writeString(otherUrl);
        dest.writeInt(pics);dest.writeString(publishTime);dest.writeString(pushMsg);
        dest.writeString(relNewsId);dest.writeString(relNewsUrl);dest.writeString(shorttitle);
        dest.writeString(siteId);dest.writeInt(sort);dest.writeString(sourceName);
        dest.writeString(sourceUrl);dest.writeInt(state);dest.writeString(tally);
        dest.writeString(title);dest.writeString(url);dest.writeString(userId);
        // picList must stay the final write so that createStringArrayList, the constructor's final
        // read, consumes it.
        dest.writeString(userName);dest.writeStringList(picList);
    }
}

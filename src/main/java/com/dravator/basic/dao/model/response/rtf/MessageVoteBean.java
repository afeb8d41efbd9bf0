/*
 * Carries one vote record as plain fields with getters and setters: counters, flags, image paths,
 * titles and time strings. It is Parcelable, so Android can copy it across component boundaries.
 * writeToParcel emits all fields in one fixed sequence, and the Parcel constructor, invoked
 * through CREATOR, reads them back in the same sequence; that shared order is the only contract
 * between the two. Values pass through unchanged, with ints starting at 0 and strings at null when
 * the no-argument constructor is used.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageVoteBean implements Parcelable{

    /**
     * Several counters come in pairs with a Hand twin: accumulateVote/accumulateVoteHand,
     * joinCount/joinHand and visit/visitHand. Each member of a pair is its own int with its own
     * accessors and Parcel slot, and no method here adds or compares them.
     */
    private int accumulateVote;
    private int accumulateVoteHand;
    private int checkedCount;
    private int commentCount;
    private String coverImg;
    private String createtime;
    private String creator;
    private String endtime;
    private int flatType;
    private int frequency;
    private String id;
    private String introduce;
    private int isCheckResult;
    private int isCollect;
    private int isShare;
    private int joinCount;
    private int joinHand;
    /**
     * Fields with an m prefix keep it in their accessors as a capital M, as in getMCarouselImg and
     * setMCoverImg_s. Each _s variant is a separate String from its unsuffixed partner.
     */
    private String mCarouselImg;
    private String mCarouselImg_s;
    private String mCoverImg;
    private String mCoverImg_s;
    private int mListpattern;
    private String mSharePic_s;
    /**
     * maxcheckd and minchecked are independent ints. No method relates them, so any pair, even one
     * with min above max, goes through a Parcel as given.
     */
    private int maxcheckd;
    private int minchecked;
    /**
     * publishTime and publishtime differ only in letter case. They are two distinct fields with
     * their own accessors and their own Parcel slots, and setting one leaves the other untouched.
     */
    private String publishTime;
    private String publishtime;
    private String qrcode;
    private String remainTimes;
    private int selecttype;
    private String shorttitle;
    private String siteId;
    private int state;
    private String timeStr;
    private String title;
    private int type;
    private String url;
    private int visit;
    private int visitHand;

    /**
     * Getters return the stored field directly. A string that was never set, or was parceled as
     * null, comes back null.
     */
    public int getAccumulateVote() {
        return accumulateVote;
    }

    public int getAccumulateVoteHand() {
        return accumulateVoteHand;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getCreator() {
        return creator;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getFlatType() {
        return flatType;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsCheckResult() {
        return isCheckResult;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsShare() {
        return isShare;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public int getJoinHand() {
        return joinHand;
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

    public String getMSharePic_s() {
        return mSharePic_s;
    }

    public int getMaxcheckd() {
        return maxcheckd;
    }

    public int getMinchecked() {
        return minchecked;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRemainTimes() {
        return remainTimes;
    }

    public int getSelecttype() {
        return selecttype;
    }

    public String getShorttitle() {
        return shorttitle;
    }

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getVisit() {
        return visit;
    }

    public int getVisitHand() {
        return visitHand;
    }

    /**
     * Setters store the argument as is, so the value set here is exactly what writeToParcel later
     * emits.
     */
    public void setAccumulateVote(int accumulateVote) {
        this.accumulateVote = accumulateVote;
    }

    public void setAccumulateVoteHand(int accumulateVoteHand) {
        this.accumulateVoteHand = accumulateVoteHand;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setFlatType(int flatType) {
        this.flatType = flatType;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsCheckResult(int isCheckResult) {
        this.isCheckResult = isCheckResult;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setJoinHand(int joinHand) {
        this.joinHand = joinHand;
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

    public void setMSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    public void setMaxcheckd(int maxcheckd) {
        this.maxcheckd = maxcheckd;
    }

    public void setMinchecked(int minchecked) {
        this.minchecked = minchecked;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRemainTimes(String remainTimes) {
        this.remainTimes = remainTimes;
    }

    public void setSelecttype(int selecttype) {
        this.selecttype = selecttype;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisit(int visit) {
        this.visit = visit;
    }

    public void setVisitHand(int visitHand) {
        this.visitHand = visitHand;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the 39 fields is a file descriptor; all are ints or Strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all 39 fields in the ASCII order of their names (capitals before lowercase, so
        // mListpattern precedes maxcheckd and publishTime precedes publishtime). Whatever slot a
        // new field takes here, it must take the same slot in the Parcel constructor.
        dest.writeInt(accumulateVote);
        dest.writeInt(accumulateVoteHand);
        dest.writeInt(checkedCount);
        dest.writeInt(commentCount);
        dest.writeString(coverImg);
        dest.writeString(createtime);
        dest.writeString(creator);
        dest.writeString(endtime);
        dest.writeInt(flatType);
        dest.writeInt(frequency);
        dest.writeString(id);
        dest.writeString(introduce);
        dest.writeInt(isCheckResult);
        dest.writeInt(isCollect);
        dest.writeInt(isShare);
        dest.writeInt(joinCount);
        dest.writeInt(joinHand);
        dest.writeString(mCarouselImg);
        dest.writeString(mCarouselImg_s);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg_s);
        dest.writeInt(mListpattern);
        dest.writeString(mSharePic_s);
        dest.writeInt(maxcheckd);
        dest.writeInt(minchecked);
        dest.writeString(publishTime);
        dest.writeString(publishtime);
        dest.writeString(qrcode);
        dest.writeString(remainTimes);
        dest.writeInt(selecttype);
        dest.writeString(shorttitle);
        dest.writeString(siteId);
        dest.writeInt(state);
        dest.writeString(timeStr);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeInt(visit);
        dest.writeInt(visitHand);
    }

    /**
     * Android looks this up by name when a MessageVoteBean is read from a Parcel. createFromParcel
     * hands off to the Parcel constructor, and newArray gives a null-filled array of the requested
     * size.
     */
    public static final Parcelable.Creator<MessageVoteBean> CREATOR = new Parcelable.Creator<MessageVoteBean>() {
        public MessageVoteBean createFromParcel(Parcel in) {
            return new MessageVoteBean(in);
        }

        public MessageVoteBean[] newArray(int size) {
            return new MessageVoteBean[size];
        }
    };

    /**
     * Counters and flags start at 0 and strings at null until setters assign them.
     */
    public MessageVoteBean() {
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Because only position
     * identifies a value, dropping the read of coverImg would leave createtime holding the cover
     * image string and shift every field after it.
     */
    public MessageVoteBean(Parcel in) {
        accumulateVote = in.readInt();
        accumulateVoteHand = in.readInt();
        checkedCount = in.readInt();
        commentCount = in.readInt();
        coverImg = in.readString();
        createtime = in.readString();
        creator = in.readString();
        endtime = in.readString();
        flatType = in.readInt();
        frequency = in.readInt();
        id = in.readString();
        introduce = in.readString();
        isCheckResult = in.readInt();
        isCollect = in.readInt();
        isShare = in.readInt();
        joinCount = in.readInt();
        joinHand = in.readInt();
        mCarouselImg = in.readString();
        mCarouselImg_s = in.readString();
        mCoverImg = in.readString();
        mCoverImg_s = in.readString();
        mListpattern = in.readInt();
        mSharePic_s = in.readString();
        maxcheckd = in.readInt();
        minchecked = in.readInt();
        // Two separate reads fill publishTime and then publishtime, matching the two separate
        // writes in that order.
        publishTime = in.readString();
        publishtime = in.readString();
        qrcode = in.readString();
        remainTimes = in.readString();
        selecttype = in.readInt();
        shorttitle = in.readString();
        siteId = in.readString();
        state = in.readInt();
        timeStr = in.readString();
        title = in.readString();
        type = in.readInt();
        url = in.readString();
        visit = in.readInt();
        visitHand = in.readInt();
    }
}

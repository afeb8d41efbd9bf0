/*
 * Holds the details of one vote as a BaseResponse subtype that Android can move between components
 * in a Parcel. Values arrive through the setters or through the Parcel constructor, which CREATOR
 * calls. writeToParcel writes the base part first and then every field in one fixed order, and the
 * constructor must read them back in exactly that order. Apart from plain getters and setters,
 * getPosterCoverImg picks one of two small image fields based on mListpattern.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class VoteDetailResult extends BaseResponse {

    /**
     * Each field from here down is written by writeToParcel and read back by the Parcel
     * constructor in this same sequence. Ints default to 0 and Strings to null when they are never
     * set.
     */
    private int accumulateVote;
    private int accumulateVoteHand;
    private int checkedCount;
    private String createtime;
    private String endtime;
    private int flatType;
    private int frequency;
    private String id;
    private String introduce;
    private String introduceTxt;
    private int isCheckResult;
    private int isShare;
    private String publishTime;
    private String qrcode;
    private String remainTimes;
    private int selecttype;
    private String siteId;
    private int state;
    private String title;
    private int type;
    private String url;
    private int visit;
    private int visitHand;

    private String coverImg;


    public int getAccumulateVote() {
        return accumulateVote;
    }

    public int getAccumulateVoteHand() {
        return accumulateVoteHand;
    }

    public int getCheckedCount() {
        return checkedCount;
    }

    public String getCoverImg() {
        return mCoverImg;
    }

    public String getCreatetime() {
        return createtime;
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

    public String getIntroduceTxt() {
        return introduceTxt;
    }

    public int getIsCheckResult() {
        return isCheckResult;
    }

    public int getIsShare() {
        return isShare;
    }

    public String getPublishTime() {
        return publishTime;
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

    public String getSiteId() {
        return siteId;
    }

    public int getState() {
        return state;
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

    public String getmSharePic_s() {
        return mSharePic_s;
    }

    /**
     * Maps mListpattern to a small image. Patterns 1, 2, 7 and 10 give mCoverImg_s, and 3, 5 and 6
     * give mCoverImg1_s. Any other value gives null, including the default 0 and gaps such as 4, 8
     * or 9, so callers must handle null. For example, after setmListpattern(5) it returns whatever
     * setmCoverImg1_s stored.
     */
    public String getPosterCoverImg() {
        switch (mListpattern) {
            case 1:
            case 2:
                return mCoverImg_s;
            case 3:
            case 5:
            case 6:
                return mCoverImg1_s;
            // Patterns 7 and 10 share mCoverImg_s with 1 and 2, so moving a case label changes
            // which image those layouts get.
            case 7:
            case 10:
                return mCoverImg_s;
            default:
                return null;
        }
    }

    public void setAccumulateVote(int accumulateVote) {
        this.accumulateVote = accumulateVote;
    }

    public void setAccumulateVoteHand(int accumulateVoteHand) {
        this.accumulateVoteHand = accumulateVoteHand;
    }

    public void setCheckedCount(int checkedCount) {
        this.checkedCount = checkedCount;
    }

    public void setCoverImg(String coverImg) {
        mCoverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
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

    public void setIntroduceTxt(String introduceTxt) {
        this.introduceTxt = introduceTxt;
    }

    public void setIsCheckResult(int isCheckResult) {
        this.isCheckResult = isCheckResult;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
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

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setState(int state) {
        this.state = state;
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

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    /**
     * The m-prefixed fields are parcelled after the fields declared at the top, in the order
     * listed here, ending with mListpattern as an int.
     */
    private String mCoverImg;

    private String mCoverImg_s;

    private String mSharePic_s;

    private String mCoverImg1;

    private String mCoverImg1_s;

    private String mCoverImg2;
    private String mCoverImg2_s;

    private String mCoverImg3;
    private String mCoverImg3_s;

    /**
     * Selects the image that getPosterCoverImg returns. It stays 0 until set, and 0 falls to the
     * null branch.
     */
    private int mListpattern;

    /**
     * Leaves every field at its Java default, so until setters run, the getters return 0 or null
     * and getPosterCoverImg returns null.
     */
    public VoteDetailResult() {
    }

    /**
     * Android looks up this public static CREATOR by name when unparcelling. createFromParcel
     * hands the Parcel to the Parcel constructor, and newArray returns an array whose slots are
     * all null.
     */
    public static final Parcelable.Creator<VoteDetailResult> CREATOR = new Parcelable.Creator<VoteDetailResult>() {

        @Override
        public VoteDetailResult createFromParcel(Parcel source) {
            return new VoteDetailResult(source);
        }

        @Override
        public VoteDetailResult[] newArray(int size) {
            return new VoteDetailResult[size];
        }
    };

    /**
     * Returns 0, the Parcelable value meaning no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseResponse part goes first because the Parcel constructor calls super(in) before
        // reading any field here. A Parcel carries no field names, only position.
        super.writeToParcel(dest, flags);
        // From here on, every write must match one read in the Parcel constructor, with the same
        // type in the same position. Inserting, removing or reordering a write shifts every later
        // read: swapping two ints would silently exchange their values, and swapping an int with a
        // String misreads everything after it.
        dest.writeInt(accumulateVote);
        dest.writeInt(accumulateVoteHand);
        dest.writeInt(checkedCount);
        // Strings may be null: writeString records the null, and readString returns it as null.
        dest.writeString(createtime);
        dest.writeString(endtime);
        dest.writeInt(flatType);
        dest.writeInt(frequency);
        dest.writeString(id);
        dest.writeString(introduce);
        dest.writeString(introduceTxt);
        dest.writeInt(isCheckResult);
        dest.writeInt(isShare);
        dest.writeString(publishTime);
        dest.writeString(qrcode);
        dest.writeString(remainTimes);
        dest.writeInt(selecttype);
        dest.writeString(siteId);
        dest.writeInt(state);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeInt(visit);
        dest.writeInt(visitHand);
        dest.writeString(coverImg);
        dest.writeString(mCoverImg);
        dest.writeString(mCoverImg_s);
        dest.writeString(mSharePic_s);
        dest.writeString(mCoverImg1);
        dest.writeString(mCoverImg1_s);
        dest.writeString(mCoverImg2);
        dest.writeString(mCoverImg2_s);
        dest.writeString(mCoverImg3);
        dest.writeString(mCoverImg3_s);
        // mListpattern is written last, so any field appended after it must also be read after it
        // in the constructor.
        dest.writeInt(mListpattern);
    }

    /**
     * Rebuilds an instance from data laid out by writeToParcel. super(in) consumes the
     * BaseResponse part, and then each read below pairs one-to-one with a write there.
     */
    public VoteDetailResult(Parcel in) {
        super(in);
        this.accumulateVote = in.readInt();
        this.accumulateVoteHand = in.readInt();
        this.checkedCount = in.readInt();
        this.createtime = in.readString();
        this.endtime = in.readString();
        this.flatType = in.readInt();
        this.frequency = in.readInt();
        this.id = in.readString();
        this.introduce = in.readString();
        this.introduceTxt = in.readString();
        this.isCheckResult = in.readInt();
        this.isShare = in.readInt();
        this.publishTime = in.readString();
        this.qrcode = in.readString();
        this.remainTimes = in.readString();
        this.selecttype = in.readInt();
        this.siteId = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.type = in.readInt();
        this.url = in.readString();
        this.visit = in.readInt();
        this.visitHand = in.readInt();
        this.coverImg = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mSharePic_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2 = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3 = in.readString();
        this.mCoverImg3_s = in.readString();
        this.mListpattern = in.readInt();
    }
}

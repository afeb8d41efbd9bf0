/*
 * Holds one entry record as plain fields with getters and setters, and flattens it into an Android
 * Parcel and back. writeToParcel lets the base class write its part first, then writes each field
 * here in a fixed order. The Parcel constructor calls super(in) and reads the fields back in that
 * same order, and CREATOR routes createFromParcel to that constructor. getPosterCoverImg is the
 * one accessor with logic: it picks one of two small cover-image fields according to mListpattern.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;

public class EntryDetailResult extends BaseResponse {

    private String coverImg;
    private String createtime;
    private String creator;
    private String endtime;
    private int entryCount;
    private int flatType;
    private String guidePic;
    private String id;
    private String introduce;
    private int isLimit;
    private int isShare;
    private int maxCount;
    private String publishTime;
    private String siteId;
    private int state;
    private String title;
    private String url;
    private int visit;
    private int visitHand;
    private String num;
    private String entryTime;

    private String userEntryUrl;
    private String mSharePic_s;
    private String mCoverImg;
    private String mCoverImg_s;
    private String mCoverImg1;
    private String mCoverImg1_s;
    /**
     * Chooses which cover field getPosterCoverImg returns; the value 0 it holds until set falls
     * outside both switch groups, so the poster is null in that state.
     */
    private int mListpattern;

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

    public int getEntryCount() {
        return entryCount;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public int getFlatType() {
        return flatType;
    }

    public String getGuidePic() {
        return guidePic;
    }

    public String getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getIsShare() {
        return isShare;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getNum() {
        return num;
    }

    /**
     * Returns mCoverImg_s when mListpattern is 1, 2, 7 or 10, mCoverImg1_s when it is 3, 5 or 6,
     * and null for any other value, such as 4, 8, 9 or the default 0. For example, mListpattern 6
     * gives mCoverImg1_s even if mCoverImg_s is also set. The result can also be null when the
     * chosen field was never filled.
     */
    public String getPosterCoverImg() {
        String posterUrl = null;
        switch (mListpattern) {
            case 1:
            case 2:
            case 7:
            case 10:
                posterUrl = mCoverImg_s;
                break;
            case 3:
            case 5:
            case 6:
                posterUrl = mCoverImg1_s;
                break;
        }
        return posterUrl;
    }

    public String getPublishTime() {
        return publishTime;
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

    public String getUrl() {
        return url;
    }

    public String getUserEntryUrl() {
        return userEntryUrl;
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

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public String getmSharePic_s() {
        return mSharePic_s;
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

    public void setEntryCount(int entryCount) {
        this.entryCount = entryCount;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setFlatType(int flatType) {
        this.flatType = flatType;
    }

    public void setGuidePic(String guidePic) {
        this.guidePic = guidePic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserEntryUrl(String userEntryUrl) {
        this.userEntryUrl = userEntryUrl;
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

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setmSharePic_s(String mSharePic_s) {
        this.mSharePic_s = mSharePic_s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's data must come first because the Parcel constructor calls super(in)
        // before reading anything here; writing it later would shift every read that follows.
        super.writeToParcel(dest, flags);
        // Each write below must keep the same position and the same type as its read in the Parcel
        // constructor. Adding, removing or reordering a field on one side only makes every later
        // field read the wrong bytes. Null strings are allowed here and read back as null.
        dest.writeString(this.coverImg);
        dest.writeString(this.createtime);
        dest.writeString(this.creator);
        dest.writeString(this.endtime);
        dest.writeInt(this.entryCount);
        dest.writeInt(this.flatType);
        dest.writeString(this.guidePic);
        dest.writeString(this.id);
        dest.writeString(this.introduce);
        dest.writeInt(this.isLimit);
        dest.writeInt(this.isShare);
        dest.writeInt(this.maxCount);
        dest.writeString(this.publishTime);
        dest.writeString(this.siteId);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.visit);
        dest.writeInt(this.visitHand);
        dest.writeString(this.num);
        dest.writeString(this.entryTime);
        dest.writeString(this.userEntryUrl);
        dest.writeString(this.mSharePic_s);
        dest.writeString(this.mCoverImg);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1);
        dest.writeString(this.mCoverImg1_s);
        // mListpattern travels with the four cover fields, so getPosterCoverImg picks the same
        // field after the round trip as before it.
        dest.writeInt(this.mListpattern);
    }

    /**
     * Leaves every String null and every int 0 until the setters fill them.
     */
    public EntryDetailResult() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. The Parcel must be positioned
     * at the start of such a record, because the reads are strictly sequential and carry no field
     * names.
     */
    public EntryDetailResult(Parcel in) {
        super(in);
        this.coverImg = in.readString();
        this.createtime = in.readString();
        this.creator = in.readString();
        this.endtime = in.readString();
        this.entryCount = in.readInt();
        this.flatType = in.readInt();
        this.guidePic = in.readString();
        this.id = in.readString();
        this.introduce = in.readString();
        this.isLimit = in.readInt();
        this.isShare = in.readInt();
        this.maxCount = in.readInt();
        this.publishTime = in.readString();
        this.siteId = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.visit = in.readInt();
        this.visitHand = in.readInt();
        this.num = in.readString();
        this.entryTime = in.readString();
        this.userEntryUrl = in.readString();
        this.mSharePic_s = in.readString();
        this.mCoverImg = in.readString();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1 = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mListpattern = in.readInt();
    }

    /**
     * Android's unparceling requires this public static CREATOR on a Parcelable class.
     * EntryListResult also passes it to createTypedArrayList to rebuild its list.
     */
    public static final Parcelable.Creator<EntryDetailResult> CREATOR = new Parcelable.Creator<EntryDetailResult>() {
        @Override
        public EntryDetailResult createFromParcel(Parcel source) {
            return new EntryDetailResult(source);
        }

        @Override
        public EntryDetailResult[] newArray(int size) {
            // Returns an array of nulls of the requested size for Parcel's typed-array helpers to
            // fill.
            return new EntryDetailResult[size];
        }
    };
}

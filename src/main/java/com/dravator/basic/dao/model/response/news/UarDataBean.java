/*
 * Holds thirteen fields of a recommended item and moves them through a Parcel by hand. The Parcel
 * constructor reads them in the exact order writeToParcel writes them: six strings, two ints, a
 * double, then four more strings. A Parcel stores no field names, so a field added, removed or
 * moved on one side must be changed the same way on the other, or every later value is read from
 * the wrong bytes.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A recommended content as the recommendation service sends it.
 */
public class UarDataBean implements Parcelable {

    private String id;
    private String title;
    private String shorttitle;
    private String url;
    private String sourceName;
    private String publishTime;
    private int mListpattern;
    /**
     * An int rather than a boolean, so it crosses the Parcel through writeInt and readInt like
     * mListpattern.
     */
    private int containVideo;
    /**
     * An amount held as a double, so values such as 0.1 are stored only approximately and
     * comparisons against exact amounts need care.
     */
    private double payAmount;
    private String mCoverImg_s;
    private String mCoverImg1_s;
    private String mCoverImg2_s;
    private String mCoverImg3_s;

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

    public String getShorttitle() {
        return shorttitle;
    }

    public void setShorttitle(String shorttitle) {
        this.shorttitle = shorttitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public int getContainVideo() {
        return containVideo;
    }

    public void setContainVideo(int containVideo) {
        this.containVideo = containVideo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public String getmCoverImg_s() {
        return mCoverImg_s;
    }

    public void setmCoverImg_s(String mCoverImg_s) {
        this.mCoverImg_s = mCoverImg_s;
    }

    public String getmCoverImg1_s() {
        return mCoverImg1_s;
    }

    public void setmCoverImg1_s(String mCoverImg1_s) {
        this.mCoverImg1_s = mCoverImg1_s;
    }

    public String getmCoverImg2_s() {
        return mCoverImg2_s;
    }

    public void setmCoverImg2_s(String mCoverImg2_s) {
        this.mCoverImg2_s = mCoverImg2_s;
    }

    public String getmCoverImg3_s() {
        return mCoverImg3_s;
    }

    public void setmCoverImg3_s(String mCoverImg3_s) {
        this.mCoverImg3_s = mCoverImg3_s;
    }

    public UarDataBean() {
    }

    /**
     * The reads follow writeToParcel one for one; the seventh read, for example, is readInt for
     * mListpattern, matching the seventh write, and reading it with readString instead would shift
     * every field after it.
     */
    public UarDataBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.shorttitle = in.readString();
        this.url = in.readString();
        this.sourceName = in.readString();
        this.publishTime = in.readString();
        this.mListpattern = in.readInt();
        this.containVideo = in.readInt();
        this.payAmount = in.readDouble();
        this.mCoverImg_s = in.readString();
        this.mCoverImg1_s = in.readString();
        this.mCoverImg2_s = in.readString();
        this.mCoverImg3_s = in.readString();
    }

    /**
     * Writes the ints and the double as they are and the strings possibly null; a null string
     * reads back as null, while the numeric fields always read back a number, 0 if never set.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.shorttitle);
        dest.writeString(this.url);
        dest.writeString(this.sourceName);
        dest.writeString(this.publishTime);
        dest.writeInt(this.mListpattern);
        dest.writeInt(this.containVideo);
        dest.writeDouble(this.payAmount);
        dest.writeString(this.mCoverImg_s);
        dest.writeString(this.mCoverImg1_s);
        dest.writeString(this.mCoverImg2_s);
        dest.writeString(this.mCoverImg3_s);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets a Parcel rebuild a single item or an array of them through the Parcel constructor.
     */
    public static final Parcelable.Creator<UarDataBean> CREATOR = new Parcelable.Creator<UarDataBean>() {
        @Override
        public UarDataBean createFromParcel(Parcel source) {
            return new UarDataBean(source);
        }

        @Override
        public UarDataBean[] newArray(int size) {
            return new UarDataBean[size];
        }
    };
}

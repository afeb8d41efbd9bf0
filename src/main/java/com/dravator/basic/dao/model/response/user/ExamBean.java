/*
 * Holds one exam entry, with title, cover image, two urls, a time window, an integral value and
 * several int flags, and moves its 14 fields through a Parcel in a fixed sequence. It has no
 * superclass state, so the Parcel holds only its own fields. The same sequence appears three
 * times, in writeToParcel, the Parcel constructor and readFromParcel, and all three must change
 * together. ExamListBean rebuilds lists of these through CREATOR.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamBean implements Parcelable {

    private String examTitle;
    private String coverImg;
    private int examType;
    /**
     * isLimitTime, isUpLimit and isAnswer are plain ints; nothing here limits them to 0 and 1.
     */
    private int isLimitTime;
    private int maxBarrier;
    private String url;
    private String sampleUrl;
    private int integral;
    private String startTime;
    private String id;
    private String endTime;
    private int isUpLimit;
    private int isAnswer;
    private String ryredirect;

    public String getCoverImg() {
        return coverImg;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public int getExamType() {
        return examType;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsAnswer() {
        return isAnswer;
    }

    public int getIsLimitTime() {
        return isLimitTime;
    }

    public int getIsUpLimit() {
        return isUpLimit;
    }

    public int getMaxBarrier() {
        return maxBarrier;
    }

    public String getRyredirect() {
        return ryredirect;
    }

    public String getSampleUrl() {
        return sampleUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Refills this existing instance instead of making a new one, using the same read sequence as
     * the Parcel constructor. Every field is overwritten, so the Parcel must sit at the start of
     * data written by writeToParcel; starting mid-record would shift every value.
     */
    public void readFromParcel(Parcel source) {
        this.examTitle = source.readString();
        this.coverImg = source.readString();
        this.examType = source.readInt();
        this.isLimitTime = source.readInt();
        this.maxBarrier = source.readInt();
        this.url = source.readString();
        this.sampleUrl = source.readString();
        this.integral = source.readInt();
        this.startTime = source.readString();
        this.id = source.readString();
        this.endTime = source.readString();
        this.isUpLimit = source.readInt();
        this.isAnswer = source.readInt();
        this.ryredirect = source.readString();
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsAnswer(int isAnswer) {
        this.isAnswer = isAnswer;
    }

    public void setIsLimitTime(int isLimitTime) {
        this.isLimitTime = isLimitTime;
    }

    public void setIsUpLimit(int isUpLimit) {
        this.isUpLimit = isUpLimit;
    }

    public void setMaxBarrier(int maxBarrier) {
        this.maxBarrier = maxBarrier;
    }

    public void setRyredirect(String ryredirect) {
        this.ryredirect = ryredirect;
    }

    public void setSampleUrl(String sampleUrl) {
        this.sampleUrl = sampleUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves Strings null and ints zero until the setters are called.
     */
    public ExamBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // examTitle is written first and ryredirect last; the ints sit at positions 3, 4, 5, 8, 12
        // and 13 of the 14, and the readers must use readInt at exactly those positions.
        dest.writeString(this.examTitle);
        dest.writeString(this.coverImg);
        dest.writeInt(this.examType);
        dest.writeInt(this.isLimitTime);
        dest.writeInt(this.maxBarrier);
        dest.writeString(this.url);
        dest.writeString(this.sampleUrl);
        dest.writeInt(this.integral);
        dest.writeString(this.startTime);
        dest.writeString(this.id);
        dest.writeString(this.endTime);
        dest.writeInt(this.isUpLimit);
        dest.writeInt(this.isAnswer);
        dest.writeString(this.ryredirect);
    }

    /**
     * Called by CREATOR, and through createTypedArrayList once for each element when ExamListBean
     * is read.
     */
    public ExamBean(Parcel in) {
        this.examTitle = in.readString();
        this.coverImg = in.readString();
        this.examType = in.readInt();
        this.isLimitTime = in.readInt();
        this.maxBarrier = in.readInt();
        this.url = in.readString();
        this.sampleUrl = in.readString();
        this.integral = in.readInt();
        this.startTime = in.readString();
        this.id = in.readString();
        this.endTime = in.readString();
        this.isUpLimit = in.readInt();
        this.isAnswer = in.readInt();
        this.ryredirect = in.readString();
    }

    /**
     * newArray returns an array of nulls; createFromParcel always builds a fresh instance, unlike
     * readFromParcel.
     */
    public static final Creator<ExamBean> CREATOR = new Creator<ExamBean>() {
        @Override
        public ExamBean createFromParcel(Parcel source) {
            return new ExamBean(source);
        }

        @Override
        public ExamBean[] newArray(int size) {
            return new ExamBean[size];
        }
    };
}

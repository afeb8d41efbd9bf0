/*
 * Holds one score record that pairs a user (name, id, phone, head image) with an exam (id, title,
 * time window), along with a score and an integral value. It moves its 15 fields through a Parcel
 * in a fixed sequence, with no superclass data, so writeToParcel and the Parcel constructor mirror
 * each other and must be edited together. The accessors only store and return values.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamScoreBean implements Parcelable {

    private String lesseeId;
    /**
     * createtime is all lower case after "create", unlike startTime and endTime, and its accessors
     * follow it as getCreatetime and setCreatetime.
     */
    private String createtime;
    private String examTitle;
    private String headImg;
    private String userName;
    private String userId;
    private String userSet;
    /**
     * score and integral are the only int fields; all the others are Strings and may be null.
     */
    private int score;
    private String phone;
    private int integral;
    private String examId;
    private String startTime;
    private String endTime;
    private String id;
    private String channelId;

    public String getChannelId() {
        return channelId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamTitle() {
        return examTitle;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getLesseeId() {
        return lesseeId;
    }

    public String getPhone() {
        return phone;
    }

    public int getScore() {
        return score;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSet() {
        return userSet;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamTitle(String examTitle) {
        this.examTitle = examTitle;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSet(String userSet) {
        this.userSet = userSet;
    }

    /**
     * Leaves Strings null and both ints zero until the setters fill them.
     */
    public ExamScoreBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is seven strings, score, phone, integral, then five strings; reading
        // integral before phone, for example, would misplace both and every field after them.
        dest.writeString(this.lesseeId);
        dest.writeString(this.createtime);
        dest.writeString(this.examTitle);
        dest.writeString(this.headImg);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.userSet);
        dest.writeInt(this.score);
        dest.writeString(this.phone);
        dest.writeInt(this.integral);
        dest.writeString(this.examId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.id);
        dest.writeString(this.channelId);
    }

    /**
     * Reads in exactly the write sequence above; used by CREATOR and, for each element, by
     * ExamScoreListBean.
     */
    public ExamScoreBean(Parcel in) {
        this.lesseeId = in.readString();
        this.createtime = in.readString();
        this.examTitle = in.readString();
        this.headImg = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.userSet = in.readString();
        this.score = in.readInt();
        this.phone = in.readString();
        this.integral = in.readInt();
        this.examId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.id = in.readString();
        this.channelId = in.readString();
    }

    /**
     * Android finds this static field by name; newArray only allocates an array of nulls.
     */
    public static final Creator<ExamScoreBean> CREATOR = new Creator<ExamScoreBean>() {
        @Override
        public ExamScoreBean createFromParcel(Parcel source) {
            return new ExamScoreBean(source);
        }

        @Override
        public ExamScoreBean[] newArray(int size) {
            return new ExamScoreBean[size];
        }
    };
}

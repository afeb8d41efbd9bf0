/*
 * Holds one exam-special record as plain fields with getters and setters, and lets it cross
 * Android component boundaries through Parcelable. writeToParcel flattens the thirteen fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two methods form one contract. The no-argument constructor leaves every String
 * null and every int zero, and such an object still parcels, because Parcel writes and reads null
 * strings.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class ExamSpecialBean implements Parcelable {

    private String lesseeId;
    private String createtime;
    private String coverImg;
    /**
     * The int fields (wxJoin, isLimitTime, status, specialType) are stored as given with no range
     * check, so any value a setter or the parcel supplies is kept, and an unset one reads as 0.
     */
    private int wxJoin;
    private String description;
    /**
     * Start and end times stay as raw strings; nothing in this class parses or compares them.
     */
    private String startTime;
    private String endTime;
    private String id;
    private int isLimitTime;
    private String title;
    private String url;
    private int status;
    private int specialType;

    public String getLesseeId() {
        return lesseeId;
    }

    public void setLesseeId(String lesseeId) {
        this.lesseeId = lesseeId;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getWxJoin() {
        return wxJoin;
    }

    public void setWxJoin(int wxJoin) {
        this.wxJoin = wxJoin;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsLimitTime() {
        return isLimitTime;
    }

    public void setIsLimitTime(int isLimitTime) {
        this.isLimitTime = isLimitTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSpecialType() {
        return specialType;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the framework the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor exactly; adding or moving a
        // field on one side shifts every later value, e.g. reading isLimitTime before wxJoin would
        // silently exchange the two ints.
        dest.writeString(this.lesseeId);
        dest.writeString(this.createtime);
        dest.writeString(this.coverImg);
        dest.writeInt(this.wxJoin);
        dest.writeString(this.description);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.id);
        dest.writeInt(this.isLimitTime);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeInt(this.status);
        dest.writeInt(this.specialType);
    }

    public ExamSpecialBean() {
    }

    public ExamSpecialBean(Parcel in) {
        this.lesseeId = in.readString();
        this.createtime = in.readString();
        this.coverImg = in.readString();
        this.wxJoin = in.readInt();
        this.description = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.id = in.readString();
        this.isLimitTime = in.readInt();
        this.title = in.readString();
        this.url = in.readString();
        this.status = in.readInt();
        this.specialType = in.readInt();
    }

    /**
     * Android locates this field by the exact name CREATOR when unparceling, so it must stay
     * public static final.
     */
    public static final Parcelable.Creator<ExamSpecialBean> CREATOR = new Parcelable.Creator<ExamSpecialBean>() {
        @Override
        public ExamSpecialBean createFromParcel(Parcel source) {
            return new ExamSpecialBean(source);
        }

        @Override
        public ExamSpecialBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new ExamSpecialBean[size];
        }
    };
}

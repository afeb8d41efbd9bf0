/*
 * Holds one thread message, made of twelve scalar fields and two lists of AttachBean, and sends it
 * through a Parcel. writeToParcel and the Parcel constructor list all fourteen fields in one fixed
 * order, ending with picList and then videoList. Both lists share an element type, so only their
 * position tells them apart, and swapping the two lines on one side would swap pictures and videos
 * without any error.
 */
package com.dravator.basic.dao.model.response.politics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One message in the thread of a question: the question (qaType 1), an answer (2) or a
 * follow-up question (3), with its pictures and videos.
 */
public class QaDetailBean implements Parcelable {

    private String id;
    /**
     * Unlike the other fields, title and satisfy have getters but no setters here; the Parcel
     * constructor still sets them, and on an object made with the no-argument constructor they
     * stay null and 0.
     */
    private String title;
    private int satisfy;
    private String content;
    private String createtime;
    private String handleUnitName;
    private int handleState;
    private int isOpen;
    private int politicType;
    private int qaType;
    private String speakFirstId;
    private String speakUserId;
    /**
     * Written with writeTypedList, which records the element count, so a null list reads back as
     * null and an empty one as empty.
     */
    private List<AttachBean> picList;
    private List<AttachBean> videoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getSatisfy() {
        return satisfy;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getHandleUnitName() {
        return handleUnitName;
    }

    public void setHandleUnitName(String handleUnitName) {
        this.handleUnitName = handleUnitName;
    }

    public int getHandleState() {
        return handleState;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getPoliticType() {
        return politicType;
    }

    public void setPoliticType(int politicType) {
        this.politicType = politicType;
    }

    public int getQaType() {
        return qaType;
    }

    public void setQaType(int qaType) {
        this.qaType = qaType;
    }

    public String getSpeakFirstId() {
        return speakFirstId;
    }

    public void setSpeakFirstId(String speakFirstId) {
        this.speakFirstId = speakFirstId;
    }

    public String getSpeakUserId() {
        return speakUserId;
    }

    public void setSpeakUserId(String speakUserId) {
        this.speakUserId = speakUserId;
    }

    public List<AttachBean> getPicList() {
        return picList;
    }

    public void setPicList(List<AttachBean> picList) {
        this.picList = picList;
    }

    public List<AttachBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<AttachBean> videoList) {
        this.videoList = videoList;
    }

    public QaDetailBean() {
    }

    public QaDetailBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        // satisfy is the third value, an int read between the title and content strings, matching
        // its place in writeToParcel.
        this.satisfy = in.readInt();
        this.content = in.readString();
        this.createtime = in.readString();
        this.handleUnitName = in.readString();
        this.handleState = in.readInt();
        this.isOpen = in.readInt();
        this.politicType = in.readInt();
        this.qaType = in.readInt();
        this.speakFirstId = in.readString();
        this.speakUserId = in.readString();
        // createTypedArrayList uses AttachBean.CREATOR to rebuild each element; the two lists are
        // read in the order they were written, pictures first.
        this.picList = in.createTypedArrayList(AttachBean.CREATOR);
        this.videoList = in.createTypedArrayList(AttachBean.CREATOR);
    }

    /**
     * The fourteen writes mirror the constructor's fourteen reads; qaType, for example, is the
     * tenth value both ways, sent as an int right after politicType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeInt(this.satisfy);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.handleUnitName);
        dest.writeInt(this.handleState);
        dest.writeInt(this.isOpen);
        dest.writeInt(this.politicType);
        dest.writeInt(this.qaType);
        dest.writeString(this.speakFirstId);
        dest.writeString(this.speakUserId);
        dest.writeTypedList(this.picList);
        dest.writeTypedList(this.videoList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<QaDetailBean> CREATOR = new Parcelable.Creator<QaDetailBean>() {
        @Override
        public QaDetailBean createFromParcel(Parcel source) {
            return new QaDetailBean(source);
        }

        @Override
        public QaDetailBean[] newArray(int size) {
            return new QaDetailBean[size];
        }
    };
}

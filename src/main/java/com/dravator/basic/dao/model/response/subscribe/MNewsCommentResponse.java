/*
 * Carries one comment with its author, time, region, the name it answers, counters and flags, and
 * the replies loaded beneath it as a list of the same type. It moves as a Parcel holding eight
 * strings, five ints, one byte for hasExpand and then the reply list. The list recurses, so each
 * reply writes its own fields and its own replies. The Parcel constructor reads in the same order,
 * so any added field needs a matching read and write at the same position.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One comment on a media content: level 1 is a first comment and list holds the replies loaded
 * under it; hasExpand is kept by the lists that show the replies.
 */
public class MNewsCommentResponse implements Parcelable {

    private String id;
    private String content;
    private String userId;
    private String userName;
    private String userPortrait;
    private String createTime;
    private String region;
    private String beCommentName;
    /**
     * Kept as the int received; nothing here checks it against whether list is filled.
     */
    private int level;
    private int state;
    private int praiseNum;
    /**
     * Held as an int, not a boolean, so it passes through the Parcel with writeInt rather than as
     * a byte.
     */
    private int isPraise;
    /**
     * A count as received, separate from list. Nothing here keeps the two in step, so childNum can
     * exceed list.size() when only some replies have been loaded.
     */
    private int childNum;
    /**
     * false for a new object. It travels through the Parcel with the other fields, so a rebuilt
     * comment keeps its expanded state.
     */
    private boolean hasExpand;
    /**
     * Null until replies are set. getList returns the stored list itself, so changes made through
     * it change this comment.
     */
    private List<MNewsCommentResponse> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPortrait() {
        return userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getBeCommentName() {
        return beCommentName;
    }

    public void setBeCommentName(String beCommentName) {
        this.beCommentName = beCommentName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getChildNum() {
        return childNum;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public List<MNewsCommentResponse> getList() {
        return list;
    }

    public void setList(List<MNewsCommentResponse> list) {
        this.list = list;
    }

    public MNewsCommentResponse() {
    }

    public MNewsCommentResponse(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.userPortrait = in.readString();
        this.createTime = in.readString();
        this.region = in.readString();
        this.beCommentName = in.readString();
        this.level = in.readInt();
        this.state = in.readInt();
        this.praiseNum = in.readInt();
        this.isPraise = in.readInt();
        this.childNum = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        this.hasExpand = in.readByte() != 0;
        // Recurses through CREATOR for each reply, so a reply's own replies come back too; a null
        // list reads back as null.
        this.list = in.createTypedArrayList(MNewsCommentResponse.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.userPortrait);
        dest.writeString(this.createTime);
        dest.writeString(this.region);
        dest.writeString(this.beCommentName);
        dest.writeInt(this.level);
        dest.writeInt(this.state);
        dest.writeInt(this.praiseNum);
        dest.writeInt(this.isPraise);
        dest.writeInt(this.childNum);
        // The boolean gets its own byte here, written as 1 or 0.
        dest.writeByte(this.hasExpand ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MNewsCommentResponse> CREATOR = new Parcelable.Creator<MNewsCommentResponse>() {
        @Override
        public MNewsCommentResponse createFromParcel(Parcel source) {
            return new MNewsCommentResponse(source);
        }

        @Override
        public MNewsCommentResponse[] newArray(int size) {
            return new MNewsCommentResponse[size];
        }
    };
}

/*
 * Carries the interaction state of one item keyed by id: a praise flag, praise, share and comment
 * counts, a content type, a collect flag and an activity flag. praiseCount and commentCount start
 * at -1, which differs from any real count of zero or more, while the other ints start at 0. It is
 * Parcelable, and writeToParcel and the Parcel constructor list all eight fields in the same
 * order.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

/********************
 * @Package: com.dravator.basic.dao.model.events
 ********************/
public class PaiPraiseStateEvent implements Parcelable {
    public int getCommentCount() {
        return commentCount;
    }

    public int getContentType() {
        return contentType;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
    public int getShareCount() {
        return shareCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }
    private int isPraise;
    private String id;
    /**
     * -1 marks an unset count; the three-argument constructor overwrites it, while the no-argument
     * one keeps it until setPraiseCount is called.
     */
    private int praiseCount = -1;
    private int shareCount;
    /**
     * Stays -1 until setCommentCount is called, because no constructor sets it except the Parcel
     * one.
     */
    private int commentCount = -1;
    private int contentType;
    private int isCollect;

    private int activityFlag;


    /**
     * Leaves id null and every int at its field default (-1 for the two counts, 0 otherwise), so
     * values must come from setters.
     */
    public PaiPraiseStateEvent() {
    }

    public PaiPraiseStateEvent(int isPraise, String id, int praiseCount) {
        this.isPraise = isPraise;
        this.id = id;
        this.praiseCount = praiseCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public String getId() {
        return id;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here must match the Parcel constructor field for field; a new field has to be
        // appended to both.
        parcel.writeInt(isPraise);
        parcel.writeString(id);
        parcel.writeInt(praiseCount);
        parcel.writeInt(shareCount);
        parcel.writeInt(commentCount);
        parcel.writeInt(contentType);
        parcel.writeInt(isCollect);
        parcel.writeInt(activityFlag);
    }

    /**
     * A parcel written with the -1 defaults reads them back as -1, so an unset count stays marked
     * as unset after the round trip.
     */
    public PaiPraiseStateEvent(Parcel in) {
        isPraise = in.readInt();
        id = in.readString();
        praiseCount = in.readInt();
        shareCount = in.readInt();
        commentCount = in.readInt();
        contentType = in.readInt();
        isCollect = in.readInt();
        activityFlag = in.readInt();
    }

    public static final Creator<PaiPraiseStateEvent> CREATOR = new Creator<PaiPraiseStateEvent>() {
        @Override
        public PaiPraiseStateEvent createFromParcel(Parcel in) {
            return new PaiPraiseStateEvent(in);
        }

        @Override
        public PaiPraiseStateEvent[] newArray(int size) {
            return new PaiPraiseStateEvent[size];
        }
    };
}

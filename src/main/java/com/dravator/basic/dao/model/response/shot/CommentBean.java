/*
 * Carries one comment as seven strings: id, text, creation time, the commenter's name and head
 * image, the name replied to, and the title of the shot. It can pass between components as a
 * Parcel. The Parcel constructor reads the strings in the same order that writeToParcel writes
 * them.
 */
package com.dravator.basic.dao.model.response.shot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One comment on a shot.
 */
public class CommentBean implements Parcelable {

    private String id;
    private String content;
    private String createtime;
    private String userName;
    private String headImage;
    /**
     * Stays null unless setReplyName or a Parcel supplies a value, so code that shows it has to
     * handle null.
     */
    private String replyName;
    private String shootTitle;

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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getShootTitle() {
        return shootTitle;
    }

    public void setShootTitle(String shootTitle) {
        this.shootTitle = shootTitle;
    }

    public CommentBean() {
    }

    /**
     * Reads the seven strings in the order id, content, createtime, userName, headImage,
     * replyName, shootTitle. Every field has the same type, so swapping two reads would not fail;
     * it would silently put one field's value into another.
     */
    public CommentBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.createtime = in.readString();
        this.userName = in.readString();
        this.headImage = in.readString();
        this.replyName = in.readString();
        this.shootTitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString also records null, so the matching readString gives null back and the
        // field order stays intact.
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.userName);
        dest.writeString(this.headImage);
        dest.writeString(this.replyName);
        dest.writeString(this.shootTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CommentResponse uses this to rebuild each comment of its list from a Parcel.
     */
    public static final Parcelable.Creator<CommentBean> CREATOR = new Parcelable.Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}

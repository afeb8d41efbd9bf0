/*
 * Holds the fields of a notification message and parcels them. Eleven fields are strings and three
 * are ints. The three methods that touch the parcel share one order that differs from the
 * declaration order: writeToParcel writes title first and pushId last, and both the Parcel
 * constructor and readFromParcel read that same sequence, so any field change must be made in all
 * three. readFromParcel refills an existing instance in place, while CREATOR builds a new one
 * through the constructor. The int mListpattern has two getter and setter pairs that both read and
 * write the same field.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifyMessage implements Parcelable {
    public static final Creator<NotifyMessage> CREATOR = new Creator<NotifyMessage>() {
        public NotifyMessage createFromParcel(Parcel source) {
            return new NotifyMessage(source);
        }

        public NotifyMessage[] newArray(int size) {
            return new NotifyMessage[size];
        }
    };
    private String id;
    private String pushId;
    private String type;
    /**
     * contentType, mListpattern and isChild are the only ints and are written with writeInt; every
     * other field goes through writeString.
     */
    private int contentType;
    private String pubUrl;
    private int isChild;
    private String content;
    private int mListpattern;
    private String msgCode;
    private String title;
    private String msgType;
    private String messageId;
    private String detailJsonPath;
    private String createtime;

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


    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getPubUrl() {
        return pubUrl;
    }

    public void setPubUrl(String pubUrl) {
        this.pubUrl = pubUrl;
    }


    public int getIsChild() {
        return isChild;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Same field as getListpattern and setListpattern; a value set through either pair is returned
     * by both getters.
     */
    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }


    /**
     * Second accessor pair for mListpattern, with the same effect as getmListpattern and
     * setmListpattern.
     */
    public int getListpattern() {
        return mListpattern;
    }

    public void setListpattern(int listpattern) {
        mListpattern = listpattern;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes 14 values, each field once, in this order: title, id, contentType, mListpattern,
     * pubUrl, isChild, msgCode, content, msgType, messageId, detailJsonPath, type, createtime,
     * pushId.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(id);
        dest.writeInt(contentType);
        dest.writeInt(mListpattern);
        dest.writeString(pubUrl);
        dest.writeInt(isChild);
        dest.writeString(msgCode);
        dest.writeString(content);
        dest.writeString(msgType);
        dest.writeString(messageId);
        dest.writeString(detailJsonPath);
        dest.writeString(type);
        dest.writeString(createtime);
        dest.writeString(pushId);
    }

    /**
     * Overwrites every field of this existing instance from the parcel, in writeToParcel's order.
     * Nothing is created, so an instance can be refilled in place.
     */
    public void readFromParcel(Parcel source) {
        title = source.readString();
        id = source.readString();
        contentType = source.readInt();
        mListpattern = source.readInt();
        pubUrl = source.readString();
        isChild = source.readInt();
        msgCode = source.readString();
        content = source.readString();
        msgType = source.readString();
        messageId = source.readString();
        detailJsonPath = source.readString();
        type = source.readString();
        createtime = source.readString();
        pushId = source.readString();
    }

    /**
     * Uses the same read sequence as readFromParcel but is a separate copy, so the two must be
     * edited together. If one of them drifts from writeToParcel, every later value on that path
     * shifts; for example, type would receive the detailJsonPath string.
     */
    public NotifyMessage(Parcel in) {
        this.title = in.readString();
        this.id = in.readString();
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
        this.pubUrl = in.readString();
        this.isChild = in.readInt();
        this.msgCode = in.readString();
        this.content = in.readString();
        this.msgType = in.readString();
        this.messageId = in.readString();
        this.detailJsonPath = in.readString();
        this.type = in.readString();
        this.createtime = in.readString();
        this.pushId = in.readString();
    }

    public NotifyMessage() {
    }


}

/*
 * Holds one message record: content, creation time, string ids, int source and translator fields,
 * and a state. It copies the record through a Parcel as four strings followed by four ints.
 * writeToParcel, the Parcel constructor and readFromParcel share that order, and readFromParcel
 * refills an existing instance instead of creating a new one.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslationMsgListBean implements Parcelable {
    private String content;
    private String createTime;
    private String id;
    private String siteId;
    /**
     * Unlike the string id and siteId, the source and translator identifiers are ints, so a
     * missing value shows up as 0, not null.
     */
    private int sourceId;
    private int sourceType;
    private int state;
    private int translatorId;

    public TranslationMsgListBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTranslatorId() {
        return translatorId;
    }

    public void setTranslatorId(int translatorId) {
        this.translatorId = translatorId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four strings first and then the four ints. Both readers below depend on this
     * exact order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.siteId);
        dest.writeInt(this.sourceId);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.state);
        dest.writeInt(this.translatorId);
    }

    /**
     * Overwrites every field of this instance. The Parcel must be positioned at the start of this
     * bean's data, or the strings and ints are read out of step.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.createTime = source.readString();
        this.id = source.readString();
        this.siteId = source.readString();
        this.sourceId = source.readInt();
        this.sourceType = source.readInt();
        this.state = source.readInt();
        this.translatorId = source.readInt();
    }

    /**
     * Does the same reads as readFromParcel, but while constructing; CREATOR uses it to build
     * fresh instances.
     */
    public TranslationMsgListBean(Parcel in) {
        this.content = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.siteId = in.readString();
        this.sourceId = in.readInt();
        this.sourceType = in.readInt();
        this.state = in.readInt();
        this.translatorId = in.readInt();
    }

    /**
     * Parcelable looks up this static field by name to rebuild beans and arrays of beans.
     */
    public static final Creator<TranslationMsgListBean> CREATOR = new Creator<TranslationMsgListBean>() {
        @Override
        public TranslationMsgListBean createFromParcel(Parcel source) {
            return new TranslationMsgListBean(source);
        }

        @Override
        public TranslationMsgListBean[] newArray(int size) {
            return new TranslationMsgListBean[size];
        }
    };
}

/*
 * Holds one message detail record and copies its four fields to and from a Parcel: text content, a
 * creation time kept as a string, an integer source type and a url. The Parcel constructor and
 * readFromParcel read the fields by position in the exact order writeToParcel writes them (string,
 * string, int, string), so all three must change together.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class TranslatorMsgDetailBean implements Parcelable {

    private String content;
    private String createTime;
    private int sourceType;
    private String url;

    /**
     * Values carry no tags in the Parcel, so moving one read here without moving the matching
     * write shifts every value after it.
     */
    public TranslatorMsgDetailBean(Parcel in) {
        content = in.readString();
        createTime = in.readString();
        sourceType = in.readInt();
        url = in.readString();
    }

    public static final Creator<TranslatorMsgDetailBean> CREATOR = new Creator<TranslatorMsgDetailBean>() {
        @Override
        public TranslatorMsgDetailBean createFromParcel(Parcel in) {
            return new TranslatorMsgDetailBean(in);
        }

        @Override
        public TranslatorMsgDetailBean[] newArray(int size) {
            return new TranslatorMsgDetailBean[size];
        }
    };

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

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Leaves the strings null and sourceType at 0 until the setters run.
     */
    public TranslatorMsgDetailBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeInt(this.sourceType);
        dest.writeString(this.url);
    }

    /**
     * Refills this existing object in place rather than building a new one through CREATOR, and
     * there is no base class state to read first.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.createTime = source.readString();
        this.sourceType = source.readInt();
        this.url = source.readString();
    }
}

/*
 * Holds a single push message: its id, title, content, image, related content reference, timing
 * and isTiming fields, and a user id and name. All fields are private strings except the int
 * isTiming, and each is exposed through a getter and a setter. The class is Parcelable.
 * writeToParcel writes the 15 fields in declaration order, and both the Parcel constructor (used
 * by CREATOR) and readFromParcel read them back in that same order, so all three must change
 * together.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMessageDetail implements Parcelable {
    private String id;
    private String createtime;
    private String siteId;
    private String title;
    private String content;
    private String flat;
    private String type;
    private String img;
    private String contentId;
    private String contentType;
    private String timing;
    /**
     * The only primitive field. It is 0 when never set and is parceled with writeInt rather than
     * writeString.
     */
    private int isTiming;
    private String userId;
    private String userName;
    private String detailJsonPath;

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    /**
     * Returns the String field with the static type Object. Callers that need a String must cast
     * it, and the value may be null.
     */
    public Object getContentType() {
        return contentType;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public String getFlat() {
        return flat;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsTiming() {
        return isTiming;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTiming() {
        return timing;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsTiming(int isTiming) {
        this.isTiming = isTiming;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public PushMessageDetail() {
    }

    /**
     * Returning 0 means no file descriptors or other special objects are part of the flattened
     * content.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and the one int are written in declaration order. Parcel.writeString accepts null,
     * so unset fields survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.createtime);
        dest.writeString(this.siteId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.flat);
        dest.writeString(this.type);
        dest.writeString(this.img);
        dest.writeString(this.contentId);
        dest.writeString(this.contentType);
        dest.writeString(this.timing);
        dest.writeInt(this.isTiming);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.detailJsonPath);
    }

    /**
     * Overwrites every field of an existing instance from the Parcel, consuming the same sequence
     * that the Parcel constructor reads. CREATOR does not call it, because CREATOR builds a new
     * object instead. The read position must be at the first value this object wrote.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.createtime = source.readString();
        this.siteId = source.readString();
        this.title = source.readString();
        this.content = source.readString();
        this.flat = source.readString();
        this.type = source.readString();
        this.img = source.readString();
        this.contentId = source.readString();
        this.contentType = source.readString();
        this.timing = source.readString();
        // Read with readInt to match the writeInt in writeToParcel. Reading it as a string would
        // misalign every later field.
        this.isTiming = source.readInt();
        this.userId = source.readString();
        this.userName = source.readString();
        this.detailJsonPath = source.readString();
    }

    /**
     * Uses the same read sequence as readFromParcel, applied to a fresh instance. A change to the
     * order in one must be copied to the other and to writeToParcel.
     */
    public PushMessageDetail(Parcel in) {
        this.id = in.readString();
        this.createtime = in.readString();
        this.siteId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.flat = in.readString();
        this.type = in.readString();
        this.img = in.readString();
        this.contentId = in.readString();
        this.contentType = in.readString();
        this.timing = in.readString();
        this.isTiming = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        this.detailJsonPath = in.readString();
    }

    /**
     * Android's unparceling finds this public static field by name. createFromParcel goes through
     * the Parcel constructor, and newArray returns null-filled arrays for array reads.
     */
    public static final Parcelable.Creator<PushMessageDetail> CREATOR = new Parcelable.Creator<PushMessageDetail>() {
        @Override
        public PushMessageDetail createFromParcel(Parcel source) {
            return new PushMessageDetail(source);
        }

        @Override
        public PushMessageDetail[] newArray(int size) {
            return new PushMessageDetail[size];
        }
    };
}

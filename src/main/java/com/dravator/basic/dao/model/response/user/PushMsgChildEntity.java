/*
 * Holds one entry of a push-message list and is the element type of PushMessageResponse's list. It
 * carries the same message fields as PushMessageDetail plus status and url, but stores contentType
 * as an int rather than a string. The class is Parcelable. writeToParcel writes all 17 fields in
 * declaration order, and the Parcel constructor (used by CREATOR) and readFromParcel read them
 * back in that order, so the three must stay aligned.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

public class PushMsgChildEntity implements Parcelable {
    private String content;
    private String contentId;
    /**
     * An int here, so a string contentType from a PushMessageDetail cannot be copied across
     * without conversion.
     */
    private int contentType;
    private String createtime;
    private String detailJsonPath;
    private String flat;
    private String id;
    private String img;
    private int isTiming;
    private String siteId;
    /**
     * contentType, isTiming and status are the only ints. Each defaults to 0 after the no-argument
     * constructor and is parceled with writeInt.
     */
    private int status;
    private String timing;
    private String title;
    private String type;
    private String userId;
    private String userName;
    private String url;

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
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

    public int getStatus() {
        return status;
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

    public String getUrl() {
        return url;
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

    /**
     * Setters assign without checks, so nothing keeps status or contentType within any range.
     */
    public void setContentType(int contentType) {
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

    public void setStatus(int status) {
        this.status = status;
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

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public PushMsgChildEntity() {
    }

    /**
     * Returns 0 because the content holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mixes writeString and writeInt at fixed positions. The int slots are the third, ninth and
     * eleventh values, and each reader must use readInt at exactly those positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.contentId);
        dest.writeInt(this.contentType);
        dest.writeString(this.createtime);
        dest.writeString(this.detailJsonPath);
        dest.writeString(this.flat);
        dest.writeString(this.id);
        dest.writeString(this.img);
        dest.writeInt(this.isTiming);
        dest.writeString(this.siteId);
        dest.writeInt(this.status);
        dest.writeString(this.timing);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // Written last, so appending a new field after this line, and after the matching reads,
        // keeps all earlier positions unchanged.
        dest.writeString(this.url);
    }

    /**
     * Refills an existing instance in place, overwriting all fields. CREATOR does not call it, so
     * a caller must pass a Parcel positioned at this object's first value.
     */
    public void readFromParcel(Parcel source) {
        this.content = source.readString();
        this.contentId = source.readString();
        this.contentType = source.readInt();
        this.createtime = source.readString();
        this.detailJsonPath = source.readString();
        this.flat = source.readString();
        this.id = source.readString();
        this.img = source.readString();
        this.isTiming = source.readInt();
        this.siteId = source.readString();
        this.status = source.readInt();
        this.timing = source.readString();
        this.title = source.readString();
        this.type = source.readString();
        this.userId = source.readString();
        this.userName = source.readString();
        this.url = source.readString();
    }

    /**
     * Builds a new instance with the same sequence as readFromParcel. Strings written as null come
     * back as null, and ints come back exactly as written.
     */
    public PushMsgChildEntity(Parcel in) {
        this.content = in.readString();
        this.contentId = in.readString();
        this.contentType = in.readInt();
        this.createtime = in.readString();
        this.detailJsonPath = in.readString();
        this.flat = in.readString();
        this.id = in.readString();
        this.img = in.readString();
        this.isTiming = in.readInt();
        this.siteId = in.readString();
        this.status = in.readInt();
        this.timing = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.url = in.readString();
    }

    /**
     * Android's unparceling looks this field up by name. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<PushMsgChildEntity> CREATOR = new Parcelable.Creator<PushMsgChildEntity>() {
        @Override
        public PushMsgChildEntity createFromParcel(Parcel source) {
            return new PushMsgChildEntity(source);
        }

        @Override
        public PushMsgChildEntity[] newArray(int size) {
            return new PushMsgChildEntity[size];
        }
    };
}

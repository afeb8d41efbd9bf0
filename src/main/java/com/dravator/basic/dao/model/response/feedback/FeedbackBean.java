/*
 * Models one feedback entry, with its contact details, reply state and attached files, as a
 * Parcelable so it can be passed between Android components. Attachments are held as a List of
 * FeedbackAttachBean and parcelled first via writeTypedList, each element delegating to
 * FeedbackAttachBean's own writeToParcel and CREATOR. The Parcel constructor and readFromParcel
 * read the twelve fields back in exactly the order writeToParcel writes them, so adding a field
 * means editing all three in step.
 */
package com.dravator.basic.dao.model.response.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FeedbackBean implements Parcelable {

    /**
     * May be null; getAttachList returns this same list reference, so a caller that modifies the
     * returned list modifies this bean.
     */
    private List<FeedbackAttachBean> attachList;
    private String contactInfo;
    private String content;
    private String createtime;
    private String id;
    private String name;
    private String siteId;
    private String tel;
    private int type;
    private String userId;
    /**
     * replyStatus and replyContent sit last in the parcel layout, after userId, so readers reach
     * them only after every earlier field has been consumed.
     */
    private int replyStatus;
    private String replyContent;

    public FeedbackBean() {
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public List<FeedbackAttachBean> getAttachList() {
        return attachList;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTel() {
        return tel;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }


    public void setAttachList(List<FeedbackAttachBean> attachList) {
        this.attachList = attachList;
    }

    public void setContactInfo(String contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Reuses an existing object: every field is overwritten, and attachList is replaced by a
     * freshly built ArrayList, or by null if a null list was written.
     */
    public void readFromParcel(Parcel in) {
        attachList = in.createTypedArrayList(FeedbackAttachBean.CREATOR);
        contactInfo = in.readString();
        content = in.readString();
        createtime = in.readString();
        id = in.readString();
        name = in.readString();
        siteId = in.readString();
        tel = in.readString();
        type = in.readInt();
        userId = in.readString();
        replyStatus = in.readInt();
        replyContent = in.readString();
    }

    public FeedbackBean(Parcel in) {
        attachList = in.createTypedArrayList(FeedbackAttachBean.CREATOR);
        contactInfo = in.readString();
        content = in.readString();
        createtime = in.readString();
        id = in.readString();
        name = in.readString();
        siteId = in.readString();
        tel = in.readString();
        type = in.readInt();
        userId = in.readString();
        replyStatus = in.readInt();
        replyContent = in.readString();
    }

    /**
     * Used by the Parcelable framework to rebuild beans and arrays of beans from a Parcel.
     */
    public static final Creator<FeedbackBean> CREATOR = new Creator<FeedbackBean>() {
        @Override
        public FeedbackBean createFromParcel(Parcel in) {
            return new FeedbackBean(in);
        }

        @Override
        public FeedbackBean[] newArray(int size) {
            return new FeedbackBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // writeTypedList writes the element count (-1 for a null list) followed by each element,
        // which createTypedArrayList relies on when reading; an empty list comes back empty and a
        // null list comes back null.
        dest.writeTypedList(this.attachList);
        dest.writeString(this.contactInfo);
        dest.writeString(this.content);
        dest.writeString(this.createtime);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.siteId);
        dest.writeString(this.tel);
        dest.writeInt(this.type);
        dest.writeString(this.userId);
        // The final two values; readers must take replyStatus with readInt before reading
        // replyContent.
        dest.writeInt(this.replyStatus);
        dest.writeString(this.replyContent);

    }

}

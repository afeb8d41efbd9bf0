/*
 * Event summary that works both as a row in a multi-type list adapter, through MultiItemEntity,
 * and as a Parcelable that Android components can pass between them. writeToParcel writes the
 * fields in a fixed order, the Parcel constructor reads them back in that order, and CREATOR links
 * the two. Reordering or adding a field on only one side shifts every value read after it.
 */
package com.dravator.basic.dao.model.response.priralor;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PriraLorEventListData implements MultiItemEntity, Parcelable {

    private List<PriraLorAttachData> attachmentList;
    private String avatar;
    private String content;
    private String createTime;
    private String id;
    /**
     * isPublished has no setter, so within this class it gets a value only from the Parcel
     * constructor; isPublish is its only reader.
     */
    private int isPublished;
    private String phone;
    private int status;// 0待受理 1已受理 2已办结
    private String title;
    private String userName;

    public List<PriraLorAttachData> getAttachmentList() {
        return attachmentList;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Only exactly 1 counts as published; 0, 2 or any other value returns false.
     */
    public boolean isPublish() {
        return isPublished == 1;
    }

    public void setAttachmentList(List<PriraLorAttachData> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    @Override
    public int getItemType() {
        // Every instance returns 0, so a multi-type adapter puts all these rows, and subclasses
        // that do not override this, under one view type.
        return 0;
    }

    @Override
    public int describeContents() {
        // Only plain values are written and no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a marker for a null list and createTypedArrayList turns it back
        // into null, so an unset attachment list stays null after the round trip.
        dest.writeTypedList(this.attachmentList);
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        dest.writeString(this.id);
        // Ints and strings are interleaved here, so the reader must call readInt and readString in
        // exactly this pattern or every later value is misread.
        dest.writeInt(this.isPublished);
        dest.writeString(this.phone);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.userName);
    }

    public PriraLorEventListData() {
    }

    /**
     * Reads exactly the sequence written by writeToParcel. The attachment list is rebuilt through
     * PriraLorAttachData.CREATOR.
     */
    public PriraLorEventListData(Parcel in) {
        this.attachmentList = in.createTypedArrayList(PriraLorAttachData.CREATOR);
        this.avatar = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.id = in.readString();
        this.isPublished = in.readInt();
        this.phone = in.readString();
        this.status = in.readInt();
        this.title = in.readString();
        this.userName = in.readString();
    }

    /**
     * Android's Parcel machinery finds instances through this static field; createFromParcel hands
     * off to the Parcel constructor, and newArray only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<PriraLorEventListData> CREATOR = new Parcelable.Creator<PriraLorEventListData>() {
        @Override
        public PriraLorEventListData createFromParcel(Parcel source) {
            return new PriraLorEventListData(source);
        }

        @Override
        public PriraLorEventListData[] newArray(int size) {
            return new PriraLorEventListData[size];
        }
    };
}

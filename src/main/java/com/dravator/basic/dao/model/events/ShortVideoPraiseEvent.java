/*
 * Describes a praise or unpraise change for an item at a list position, with an id, a content type
 * and an optional media id, and is Parcelable. Of the two constructors, one takes a media id and
 * the other leaves mediaId null. Parcel writes and reads go in the same order (id, flag as a byte,
 * position, mediaId, contentType), and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortVideoPraiseEvent implements Parcelable {
    private String id;
    private String mediaId;
    private int contentType;
    private boolean isPraise;
    private int position;

    public ShortVideoPraiseEvent(String id, boolean isPraise, int position, String mediaId, int contentType) {
        this.id = id;
        this.isPraise = isPraise;
        this.position = position;
        this.mediaId = mediaId;
        this.contentType = contentType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike the five-argument constructor, this one does not set mediaId, so it stays null and is
     * written to the Parcel as null.
     */
    public ShortVideoPraiseEvent(String id, boolean isPraise, int position, int contentType) {
        this.id = id;
        this.isPraise = isPraise;
        this.position = position;
        this.contentType = contentType;
    }

    public boolean isPraise() {
        return isPraise;
    }

    public void setPraise(boolean praise) {
        isPraise = praise;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // True is written as byte 1 and false as 0; reading treats any nonzero byte as true.
        dest.writeByte(this.isPraise ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeString(this.mediaId);
        dest.writeInt(this.contentType);
    }

    /**
     * Field order must mirror writeToParcel exactly, because a Parcel is read back sequentially.
     */
    public ShortVideoPraiseEvent(Parcel in) {
        this.id = in.readString();
        this.isPraise = in.readByte() != 0;
        this.position = in.readInt();
        this.mediaId = in.readString();
        this.contentType = in.readInt();
    }

    public static final Creator<ShortVideoPraiseEvent> CREATOR = new Creator<ShortVideoPraiseEvent>() {
        @Override
        public ShortVideoPraiseEvent createFromParcel(Parcel source) {
            return new ShortVideoPraiseEvent(source);
        }

        @Override
        public ShortVideoPraiseEvent[] newArray(int size) {
            return new ShortVideoPraiseEvent[size];
        }
    };
}

/*
 * Describes a collect or uncollect change for an item at a list position, with an optional media
 * id and content type, and can travel as a Parcelable. Four constructors cover the combinations of
 * those two optional values; any value left out keeps its Java default, null for mediaId and 0 for
 * contentType. writeToParcel and the Parcel constructor must use the same field order (id, flag,
 * position, mediaId, contentType), and CREATOR builds instances through that constructor.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortVideoCollectionEvent implements Parcelable {
    private String id;
    private String mediaId;
    private int contentType;
    private boolean isCollect;
    private int position;

    /**
     * Leaves mediaId null and contentType 0, and both are still written to the Parcel with those
     * values.
     */
    public ShortVideoCollectionEvent(String id, boolean isCollect, int position) {
        this.id = id;
        this.isCollect = isCollect;
        this.position = position;
    }

    public ShortVideoCollectionEvent(String id, boolean isCollect, int position, String mediaId) {
        this.id = id;
        this.isCollect = isCollect;
        this.position = position;
        this.mediaId = mediaId;
    }

    public ShortVideoCollectionEvent(String id, boolean isCollect, int position, int contentType) {
        this.id = id;
        this.isCollect = isCollect;
        this.position = position;
        this.contentType = contentType;
    }

    public ShortVideoCollectionEvent(String id, boolean isCollect, int position, String mediaId, int contentType) {
        this.id = id;
        this.isCollect = isCollect;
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

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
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
        // The flag is written as a byte, 1 for true and 0 for false; the reader turns any nonzero
        // byte back into true.
        dest.writeByte(this.isCollect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.position);
        dest.writeString(this.mediaId);
        dest.writeInt(this.contentType);
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. Because a Parcel is read
     * sequentially, reordering either side without the other would put values into the wrong
     * fields.
     */
    public ShortVideoCollectionEvent(Parcel in) {
        this.id = in.readString();
        this.isCollect = in.readByte() != 0;
        this.position = in.readInt();
        this.mediaId = in.readString();
        this.contentType = in.readInt();
    }

    public static final Parcelable.Creator<ShortVideoCollectionEvent> CREATOR = new Parcelable.Creator<ShortVideoCollectionEvent>() {
        @Override
        public ShortVideoCollectionEvent createFromParcel(Parcel source) {
            return new ShortVideoCollectionEvent(source);
        }

        @Override
        public ShortVideoCollectionEvent[] newArray(int size) {
            return new ShortVideoCollectionEvent[size];
        }
    };
}

/*
 * Describes a follow or unfollow of a media account: a media id, an int subscription state and an
 * optional list position, all carried through a Parcel. The two-argument constructor leaves
 * position at 0, which a receiver cannot tell apart from a real first-row position, while the
 * three-argument one sets all three.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

/********************
 * @Package: com.dravator.basic.dao.model.events
 * @Description: 关注取消关注媒体
 * 关注界面和媒体主页
 ********************/
public class MediaFollowEvent implements Parcelable {

    private String mediaId;
    /**
     * Int rather than boolean; the code places no limit on its values.
     */
    private int isSubscribe;
    /**
     * Stays 0 unless the three-argument constructor or setPosition supplies it.
     */
    private int position;

    public MediaFollowEvent(String mediaId, int isSubscribe) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
    }


    public int getIsSubscribe() {
        return isSubscribe;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getPosition() {
        return position;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is id, then subscription state, then position; the Parcel constructor must
        // read in exactly this order or the values shift into the wrong fields.
        parcel.writeString(mediaId);
        parcel.writeInt(isSubscribe);
        parcel.writeInt(position);
    }

    public MediaFollowEvent(String mediaId, int isSubscribe, int position) {
        this.mediaId = mediaId;
        this.isSubscribe = isSubscribe;
        this.position = position;
    }

    /**
     * Mirrors writeToParcel field for field, so adding a field means appending it to both places.
     */
    public MediaFollowEvent(Parcel in) {
        mediaId = in.readString();
        isSubscribe = in.readInt();
        position = in.readInt();
    }

    public static final Creator<MediaFollowEvent> CREATOR = new Creator<MediaFollowEvent>() {
        @Override
        public MediaFollowEvent createFromParcel(Parcel in) {
            return new MediaFollowEvent(in);
        }

        @Override
        public MediaFollowEvent[] newArray(int size) {
            return new MediaFollowEvent[size];
        }
    };
}

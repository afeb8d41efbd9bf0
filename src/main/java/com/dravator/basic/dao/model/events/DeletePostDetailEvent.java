/*
 * Carries the id of a post to delete and is Parcelable through a single string.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class DeletePostDetailEvent implements Parcelable {
    private String postId;

    public String getPostId() {
        return postId;
    }

    /**
     * Reads the same single string as the Parcel constructor, but refills an existing instance
     * instead of creating a new one.
     */
    public void readFromParcel(Parcel parcel) {
        postId = parcel.readString();
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public DeletePostDetailEvent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString then returns null, so an unset id survives the
        // round trip.
        dest.writeString(this.postId);
    }

    public DeletePostDetailEvent(String postId) {
        this.postId = postId;
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order.
     */
    public DeletePostDetailEvent(Parcel in) {
        this.postId = in.readString();
    }

    public static final Parcelable.Creator<DeletePostDetailEvent> CREATOR = new Parcelable.Creator<DeletePostDetailEvent>() {
        @Override
        public DeletePostDetailEvent createFromParcel(Parcel source) {
            return new DeletePostDetailEvent(source);
        }

        @Override
        public DeletePostDetailEvent[] newArray(int size) {
            return new DeletePostDetailEvent[size];
        }
    };
}

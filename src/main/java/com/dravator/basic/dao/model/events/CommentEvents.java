/*
 * Carries a comment count and is Parcelable, writing and reading that single int.
 */
package com.dravator.basic.dao.model.events;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentEvents implements Parcelable {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }


    /**
     * This constructor leaves count at 0.
     */
    public CommentEvents() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    public CommentEvents(int count) {
        this.count = count;
    }

    /**
     * Reads the one int that writeToParcel wrote; adding a field means adding it to both methods
     * in the same order.
     */
    public CommentEvents(Parcel in) {
        this.count = in.readInt();
    }

    public static final Parcelable.Creator<CommentEvents> CREATOR = new Parcelable.Creator<CommentEvents>() {
        @Override
        public CommentEvents createFromParcel(Parcel source) {
            return new CommentEvents(source);
        }

        @Override
        public CommentEvents[] newArray(int size) {
            return new CommentEvents[size];
        }
    };
}

/*
 * Holds four strings linking a channel to a column with their names, and copies them across a
 * Parcel. writeToParcel, readFromParcel and the Parcel constructor all use the order channelId,
 * columnId, columnName, name. Because every value is a string, a mismatch in that order would not
 * fail but would silently swap values between fields.
 */
package com.dravator.rmcb.dao.model.response.work;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelListResponse implements Parcelable {
    private String channelId;
    private String columnId;
    private String columnName;
    private String name;

    public String getChannelId() {
        return channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getName() {
        return name;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.channelId);
        dest.writeString(this.columnId);
        dest.writeString(this.columnName);
        dest.writeString(this.name);
    }

    /**
     * Refills this instance from the Parcel's current position, so the caller must have positioned
     * it at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.channelId = source.readString();
        this.columnId = source.readString();
        this.columnName = source.readString();
        this.name = source.readString();
    }

    public ChannelListResponse() {
    }

    public ChannelListResponse(Parcel in) {
        this.channelId = in.readString();
        this.columnId = in.readString();
        this.columnName = in.readString();
        this.name = in.readString();
    }

    /**
     * Lets Parcel rebuild instances through the Parcel constructor and make arrays of the given
     * size.
     */
    public static final Parcelable.Creator<ChannelListResponse> CREATOR = new Parcelable.Creator<ChannelListResponse>() {
        @Override
        public ChannelListResponse createFromParcel(Parcel source) {
            return new ChannelListResponse(source);
        }

        @Override
        public ChannelListResponse[] newArray(int size) {
            return new ChannelListResponse[size];
        }
    };
}

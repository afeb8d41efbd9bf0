/*
 * Carries four text fields describing a photo carousel channel and lets Android pass them between
 * components through a Parcel. writeToParcel writes the four strings in one fixed order. The
 * Parcel constructor (reached through CREATOR) and readFromParcel both read them back in that same
 * order, so adding or reordering a field means changing all three places together.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoCarouselChannelBean implements Parcelable {
    private String channelCode;
    private String channelId;
    private String jsonPath;
    private String title;

    public PhotoCarouselChannelBean() {
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Refills an existing instance from a parcel, reading the strings in the order writeToParcel
     * wrote them; a null written for any field comes back as null.
     */
    public void readFromParcel(Parcel source) {
        channelCode = source.readString();
        channelId = source.readString();
        jsonPath = source.readString();
        title = source.readString();
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Implement the Parcelable interface
     * 实现Parcelable接口
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
     * the given size.
     */
    public static final Parcelable.Creator<PhotoCarouselChannelBean> CREATOR = new Parcelable.Creator<PhotoCarouselChannelBean>() {
        @Override
        public PhotoCarouselChannelBean createFromParcel(Parcel source) {
            return new PhotoCarouselChannelBean(source);
        }

        @Override
        public PhotoCarouselChannelBean[] newArray(int size) {
            return new PhotoCarouselChannelBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channelCode);
        dest.writeString(channelId);
        dest.writeString(jsonPath);
        dest.writeString(title);
    }

    public PhotoCarouselChannelBean(Parcel src) {
        channelCode = src.readString();
        channelId = src.readString();
        jsonPath = src.readString();
        title = src.readString();
    }
}

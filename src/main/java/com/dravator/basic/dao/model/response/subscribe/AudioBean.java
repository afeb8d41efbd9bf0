/*
 * Describes one audio item to be played: its media id, its path, the channel and topic it belongs
 * to, and a fromType code that tells which kind of source it came from. It is a plain Parcelable
 * with no base class. Its Parcel layout is exactly the six fields that writeToParcel writes, and
 * the Parcel constructor reads them back in the same order.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AudioBean implements Parcelable {
    /**
     * Source codes stored in fromType, with values 0 to 5. Any other int is stored as given,
     * because neither setFromType nor the constructor validates it.
     */
    public static final int AUDIO_FROM_SINGLE = 0;
    public static final int AUDIO_FROM_PUSH = 1;
    public static final int AUDIO_FROM_LIST = 2;
    public static final int AUDIO_FROM_TOPIC = 3;
    public static final int AUDIO_FROM_ATTENTION = 4;
    public static final int AUDIO_FROM_LATEST = 5;
    private String mediaId;
    /**
     * Defaults to AUDIO_FROM_SINGLE (0), which is what the no-arg constructor leaves in place.
     */
    private int fromType = AUDIO_FROM_SINGLE;
    private String audioPath;
    private String channelId;
    private String channelCode;
    private String topicId;


    public String getChannelCode() {
        // Null and empty both come back as "", so callers can concatenate or compare without a
        // null check. The other getters return their field as it is, including null.
        if (TextUtils.isEmpty(channelCode)) {
            return "";
        }
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public AudioBean(int fromType) {
        this.fromType = fromType;
    }

    public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel source) {
            return new AudioBean(source);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };

    public AudioBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeInt(this.fromType);
        dest.writeString(this.audioPath);
        dest.writeString(this.channelId);
        dest.writeString(this.channelCode);
        dest.writeString(this.topicId);
    }

    public AudioBean(Parcel in) {
        this.mediaId = in.readString();
        this.fromType = in.readInt();
        this.audioPath = in.readString();
        this.channelId = in.readString();
        this.channelCode = in.readString();
        this.topicId = in.readString();
    }
}

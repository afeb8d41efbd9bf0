/*
 * Describes a video's technical metadata (bitrates, duration, format, frame rate, dimensions,
 * size, encoder, an md5 string and a cross-platform flag) and moves it across Android Parcels. All
 * twelve fields are written and read in one fixed sequence that follows alphabetical field order.
 * That sequence lives in three places: writeToParcel, the Parcel constructor and readFromParcel.
 * Apart from the two frame-rate setters, each member just stores or returns a single field.
 */
package com.dravator.basic.dao.model.response.material;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoMetaBean implements Parcelable {

    private int audioBitrate;// 音频比特率

    private int bitrate;// 比特率

    private int duration;// 视频播放时间

    private String format;// 视频格式

    /**
     * Stored as a float, while every other numeric field is an int; both setFrameRate overloads
     * write into this one field.
     */
    private float frameRate;// 帧率

    private int height;// 视频高度

    /**
     * Kept as an int rather than a boolean; the values it takes are not interpreted anywhere in
     * this class.
     */
    private int isAcrossVideo;// 是否是跨平台视频

    private String md5;

    private int size;// 视频大小

    private int videoBitrate;// 视频比特率

    private String videoDecoder;// 视频编码

    private int width;// 视频宽度

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getDuration() {
        return duration;
    }

    public String getFormat() {
        return format;
    }

    public float getFrameRate() {
        return frameRate;
    }

    public int getHeight() {
        return height;
    }

    public int getIsAcrossVideo() {
        return isAcrossVideo;
    }

    public String getMd5() {
        return md5;
    }

    public int getSize() {
        return size;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public String getVideoDecoder() {
        return videoDecoder;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Refills this instance in place, starting at the Parcel's current read position. It must
     * therefore be called exactly where a VideoMetaBean was written, and it mirrors the Parcel
     * constructor read for read.
     */
    public void readFromParcel(Parcel in) {
        this.audioBitrate = in.readInt();
        this.bitrate = in.readInt();
        this.duration = in.readInt();
        this.format = in.readString();
        this.frameRate = in.readFloat();
        this.height = in.readInt();
        this.isAcrossVideo = in.readInt();
        this.md5 = in.readString();
        this.size = in.readInt();
        this.videoBitrate = in.readInt();
        this.videoDecoder = in.readString();
        this.width = in.readInt();
    }

    public void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Overload for integer input. The int is widened to float on assignment, so setFrameRate(25)
     * stores 25.0f and getFrameRate returns 25.0.
     */
    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setFrameRate(float frameRate) {
        this.frameRate = frameRate;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsAcrossVideo(int isAcrossVideo) {
        this.isAcrossVideo = isAcrossVideo;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setVideoDecoder(String videoDecoder) {
        this.videoDecoder = videoDecoder;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The order is audioBitrate, bitrate, duration, format, frameRate, height, isAcrossVideo, md5,
     * size, videoBitrate, videoDecoder, width. Adding or moving a field means changing this
     * method, the Parcel constructor and readFromParcel together. Swapping two int writes would
     * not fail; it would silently exchange their values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.audioBitrate);
        dest.writeInt(this.bitrate);
        dest.writeInt(this.duration);
        dest.writeString(this.format);
        dest.writeFloat(this.frameRate);
        dest.writeInt(this.height);
        dest.writeInt(this.isAcrossVideo);
        dest.writeString(this.md5);
        dest.writeInt(this.size);
        dest.writeInt(this.videoBitrate);
        dest.writeString(this.videoDecoder);
        dest.writeInt(this.width);
    }

    public VideoMetaBean() {
    }

    /**
     * Reads the same twelve values that writeToParcel wrote. writeString accepts null, so format,
     * md5 and videoDecoder can come back null.
     */
    public VideoMetaBean(Parcel in) {
        this.audioBitrate = in.readInt();
        this.bitrate = in.readInt();
        this.duration = in.readInt();
        this.format = in.readString();
        this.frameRate = in.readFloat();
        this.height = in.readInt();
        this.isAcrossVideo = in.readInt();
        this.md5 = in.readString();
        this.size = in.readInt();
        this.videoBitrate = in.readInt();
        this.videoDecoder = in.readString();
        this.width = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable entry point. createFromParcel builds through the Parcel constructor, and newArray
     * returns null-filled arrays.
     */
    public static final Creator<VideoMetaBean> CREATOR = new Creator<VideoMetaBean>() {
        @Override
        public VideoMetaBean createFromParcel(Parcel source) {
            return new VideoMetaBean(source);
        }

        @Override
        public VideoMetaBean[] newArray(int size) {
            return new VideoMetaBean[size];
        }
    };
}

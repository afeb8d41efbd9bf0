/*
 * Carries the settings for one live push stream and copies them through Android Parcels: titles,
 * ids, a push URL, resolution, style and type codes, and a watermark URL and position. Three
 * methods share one field order. writeToParcel writes twelve values (eight strings, one long and
 * three ints), and both the Parcel constructor and readFromParcel read them back in exactly that
 * sequence. Reading with a different order or type would misalign every value after it, so all
 * three methods must change together. It implements Parcelable directly and has no parent state to
 * write.
 */
package com.dravator.basic.dao.model.response.allivepush;

import android.os.Parcel;
import android.os.Parcelable;

public class LivePushSettingBean implements Parcelable {

    private String liveTitle;//直播标题
    private String recordId;//记录ID
    /**
     * This field is written with writeLong and so takes a long slot in the Parcel. Changing it to
     * int would mean changing writeToParcel, the constructor and readFromParcel together.
     */
    private long streamId;//流ID
    private String streamTitle;//流标题
    /**
     * liveStyle, liveType and watermarkPosition are plain int codes. No code here checks their
     * range, so any int value survives a Parcel round trip unchanged.
     */
    private int liveStyle;//直播样式
    private String pushStreamUrl;//推流URL
    private String resolution;
    private int liveType;
    private String reporterId; // 员工id
    private String id;
    private int watermarkPosition;
    private String watermarkUrl;//水印路径url

    public LivePushSettingBean() {
    }

    public String getId() {
        return id;
    }

    public int getLiveStyle() {
        return liveStyle;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getPushStreamUrl() {
        return pushStreamUrl;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getReporterId() {
        return reporterId;
    }

    public String getResolution() {
        return resolution;
    }

    public long getStreamId() {
        return streamId;
    }

    public String getStreamTitle() {
        return streamTitle;
    }

    public int getWatermarkPosition() {
        return watermarkPosition;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    /**
     * Refills an existing instance in place, overwriting all twelve fields in the same order the
     * Parcel constructor uses. CREATOR, by contrast, always builds a new object. The Parcel's read
     * position must be at the start of this bean's data as written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.liveTitle = source.readString();
        this.recordId = source.readString();
        this.streamId = source.readLong();
        this.streamTitle = source.readString();
        this.liveStyle = source.readInt();
        this.pushStreamUrl = source.readString();
        this.resolution = source.readString();
        this.liveType = source.readInt();
        this.reporterId = source.readString();
        this.id = source.readString();
        this.watermarkPosition = source.readInt();
        this.watermarkUrl = source.readString();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveStyle(int liveStyle) {
        this.liveStyle = liveStyle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setPushStreamUrl(String pushStreamUrl) {
        this.pushStreamUrl = pushStreamUrl;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setReporterId(String reporterId) {
        this.reporterId = reporterId;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setStreamId(long streamId) {
        this.streamId = streamId;
    }

    public void setStreamTitle(String streamTitle) {
        this.streamTitle = streamTitle;
    }

    public void setWatermarkPosition(int watermarkPosition) {
        this.watermarkPosition = watermarkPosition;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.liveTitle);
        dest.writeString(this.recordId);
        // The long sits between two strings. The matching readLong is the third read in both
        // readers.
        dest.writeLong(this.streamId);
        dest.writeString(this.streamTitle);
        dest.writeInt(this.liveStyle);
        dest.writeString(this.pushStreamUrl);
        dest.writeString(this.resolution);
        dest.writeInt(this.liveType);
        dest.writeString(this.reporterId);
        dest.writeString(this.id);
        dest.writeInt(this.watermarkPosition);
        dest.writeString(this.watermarkUrl);
    }

    /**
     * CREATOR uses this constructor. Its body repeats readFromParcel, so the two must be kept in
     * step whenever fields change.
     */
    public LivePushSettingBean(Parcel in) {
        this.liveTitle = in.readString();
        this.recordId = in.readString();
        this.streamId = in.readLong();
        this.streamTitle = in.readString();
        this.liveStyle = in.readInt();
        this.pushStreamUrl = in.readString();
        this.resolution = in.readString();
        this.liveType = in.readInt();
        this.reporterId = in.readString();
        this.id = in.readString();
        this.watermarkPosition = in.readInt();
        this.watermarkUrl = in.readString();
    }

    public static final Parcelable.Creator<LivePushSettingBean> CREATOR = new Parcelable.Creator<LivePushSettingBean>() {
        @Override
        public LivePushSettingBean createFromParcel(Parcel source) {
            return new LivePushSettingBean(source);
        }

        @Override
        public LivePushSettingBean[] newArray(int size) {
            return new LivePushSettingBean[size];
        }
    };
}

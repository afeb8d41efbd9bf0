/*
 * Gathers the values a share action passes around: url, title, summary, a picture string, an
 * optional Bitmap, an id, a channel id, a time string, an int type and the target SHARE_MEDIA. It
 * parcels them so the whole object can move between components. The Parcel constructor reads
 * fields in the order writeToParcel writes them, and the enum travels as its ordinal.
 */
package com.dravator.basic.dao.model.others;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享需要的实体类
 */
public class LiveShareBean implements Parcelable {

    private String shareUrl;
    private String shareTitle;
    private String shareSummary;
    private String sharePic;
    /**
     * Parceled with writeParcelable, so a null bitmap comes back as null and a set one is rebuilt
     * through the platform Bitmap CREATOR.
     */
    private Bitmap bitmap;
    /**
     * 新闻id
     */
    private String id;
    /**
     * 所属频道
     */
    private String channelId;
    /**
     * 时间
     */
    private String pubTime;
    private int type;
    /**
     * 分享平台
     */
    private SHARE_MEDIA shareMedia;


    public LiveShareBean() {

    }

    /**
     * Field order here must match writeToParcel one value at a time: four strings, the bitmap,
     * three strings, the int type, then the platform ordinal.
     */
    public LiveShareBean(Parcel in) {
        this.shareUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareSummary = in.readString();
        this.sharePic = in.readString();
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.id = in.readString();
        this.channelId = in.readString();
        this.pubTime = in.readString();
        this.type = in.readInt();
        // Decodes the ordinal written by writeToParcel. A value of -1 means no platform; any other
        // value indexes SHARE_MEDIA.values(), so 0 gives the first constant. Sender and receiver
        // must therefore see the same enum constants in the same order.
        int tmpShareMedia = in.readInt();
        this.shareMedia = tmpShareMedia == -1 ? null : SHARE_MEDIA.values()[tmpShareMedia];
    }

    /**
     * Declared after the constructor but found by name like any CREATOR; it only forwards to the
     * Parcel constructor.
     */
    public static final Creator<LiveShareBean> CREATOR = new Creator<LiveShareBean>() {
        @Override
        public LiveShareBean createFromParcel(Parcel in) {
            return new LiveShareBean(in);
        }

        @Override
        public LiveShareBean[] newArray(int size) {
            return new LiveShareBean[size];
        }
    };

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getSharePic() {
        return sharePic;
    }


    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }

    public void setShareMedia(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.shareUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareSummary);
        dest.writeString(this.sharePic);
        dest.writeParcelable(this.bitmap, flags);
        dest.writeString(this.id);
        dest.writeString(this.channelId);
        dest.writeString(this.pubTime);
        dest.writeInt(this.type);
        // An enum is not written directly here. Its ordinal is stored instead, with -1 standing
        // for null, so a null platform costs one int and is restored as null.
        dest.writeInt(this.shareMedia == null ? -1 : this.shareMedia.ordinal());
    }
}

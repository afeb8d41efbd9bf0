/*
 * Carries a media entry's id, name, logo and content text as a Parcelable, plus a subscription
 * flag that is looked up in the app database rather than stored. The four string fields share one
 * fixed order, mediaContent, mediaId, mediaName, mediaLogo, across writeToParcel, the Parcel
 * constructor and readFromParcel.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseApplication;
import com.dravator.basic.dao.db.AppDataBase;

/**
 * 媒体详情页面数据
 */
public class MediaPGCDetailData implements Parcelable {

    private String mediaContent;
    private String mediaId;
    private String mediaName;
    private String mediaLogo;


    /**
     * Queries the recently-used-service DAO from the app database on every call and returns 1 if
     * findById(mediaId) yields a row, 0 if it yields null; the flag is never cached or parceled,
     * so it reflects the database at call time.
     */
    public int getIsSubScribe() {
        return AppDataBase.getInstance(BaseApplication.instance()).getRecentlyUsedServiceDao()
                .findById(mediaId) == null ? 0 : 1;
    }


    public String getMediaContent(){
        return mediaContent;
    }

    public String getMediaId(){
        return mediaId;
    }

    public String getMediaLogo(){
        return mediaLogo;
    }

    public String getMediaName(){
        return mediaName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in the same order as writeToParcel and the Parcel constructor; a mismatch swaps
     * values between the four string fields.
     */
    public void readFromParcel(Parcel parcel){
        mediaContent = parcel.readString();
        mediaId = parcel.readString();
        mediaName = parcel.readString();
        mediaLogo = parcel.readString();
    }


    public void setMediaContent(String mediaContent) {
        this.mediaContent = mediaContent;
    }


    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaLogo(String mediaLogo) {
        this.mediaLogo = mediaLogo;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public static final Parcelable.Creator<MediaPGCDetailData> CREATOR = new Parcelable.Creator<MediaPGCDetailData>() {
        @Override
        public MediaPGCDetailData createFromParcel(Parcel parcel) {
            return new MediaPGCDetailData(parcel);
        }

        @Override
        public MediaPGCDetailData[] newArray(int i) {
            return new MediaPGCDetailData[i];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mediaContent);
        parcel.writeString(mediaId);
        parcel.writeString(mediaName);
        parcel.writeString(mediaLogo);
    }

    public MediaPGCDetailData(Parcel parcel) {
        mediaContent = parcel.readString();
        mediaId = parcel.readString();
        mediaName = parcel.readString();
        mediaLogo = parcel.readString();
    }

    public MediaPGCDetailData() {
    }

}

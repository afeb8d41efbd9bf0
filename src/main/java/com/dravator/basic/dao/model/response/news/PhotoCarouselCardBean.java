/*
 * Holds one photo-carousel card: a source type, two cover image strings, one NewsItemBean, a URL,
 * channel code and id, a JSON path, a title and a list of NewsItemBean. The card is carried across
 * Parcels. writeToParcel, the Parcel constructor and readFromParcel all use one ten-value order:
 * sourceType, coverImg, coverImg_s, newsItemBean, url, channelCode, channelId, jsonPath, title,
 * list. The single item and the list are written differently, so each needs its matching read
 * call.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhotoCarouselCardBean implements Parcelable {
    private int sourceType;

    private String coverImg;
    private String coverImg_s;
    private NewsItemBean newsItemBean;
    private String url;
    private String channelCode;
    private String channelId;
    private String jsonPath;
    private String title;
    private List<NewsItemBean> list;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public NewsItemBean getNewsItemBean() {
        return newsItemBean;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public PhotoCarouselCardBean() {
    }

    /**
     * Overwrites every field of an existing card using the same reads, in the same order, as the
     * Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        sourceType = source.readInt();

        coverImg = source.readString();
        coverImg_s = source.readString();
        // The single item was written with writeParcelable, which stores its class name, so it is
        // read back with NewsItemBean's class loader. The result is null if null was written.
        newsItemBean = source.readParcelable(NewsItemBean.class.getClassLoader());
        url = source.readString();
        channelCode = source.readString();
        channelId = source.readString();
        jsonPath = source.readString();
        title = source.readString();
        // The list was written without class names, so NewsItemBean.CREATOR rebuilds each element.
        // The result is null if a null list was written.
        list = source.createTypedArrayList(NewsItemBean.CREATOR);
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg_s(String coverImg_s) {
        this.coverImg_s = coverImg_s;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setList(List<NewsItemBean> list) {
        this.list = list;
    }

    public void setNewsItemBean(NewsItemBean newsItemBean) {
        this.newsItemBean = newsItemBean;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be made in the Parcel constructor and in readFromParcel as
        // well.
        dest.writeInt(this.sourceType);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeParcelable(this.newsItemBean, flags);
        dest.writeString(this.url);
        dest.writeString(this.channelCode);
        dest.writeString(this.channelId);
        dest.writeString(this.jsonPath);
        dest.writeString(this.title);
        // writeTypedList writes a count and then each element's data only, which
        // createTypedArrayList expects.
        dest.writeTypedList(this.list);
    }

    public PhotoCarouselCardBean(Parcel in) {
        this.sourceType = in.readInt();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.newsItemBean = in.readParcelable(NewsItemBean.class.getClassLoader());
        this.url = in.readString();
        this.channelCode = in.readString();
        this.channelId = in.readString();
        this.jsonPath = in.readString();
        this.title = in.readString();
        this.list = in.createTypedArrayList(NewsItemBean.CREATOR);
    }

    /**
     * Android uses this CREATOR to rebuild cards through the Parcel constructor, for example when
     * a card is nested in another Parcel.
     */
    public static final Creator<PhotoCarouselCardBean> CREATOR = new Creator<PhotoCarouselCardBean>() {
        @Override
        public PhotoCarouselCardBean createFromParcel(Parcel source) {
            return new PhotoCarouselCardBean(source);
        }

        @Override
        public PhotoCarouselCardBean[] newArray(int size) {
            return new PhotoCarouselCardBean[size];
        }
    };
}

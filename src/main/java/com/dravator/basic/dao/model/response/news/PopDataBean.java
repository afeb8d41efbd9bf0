/*
 * Holds the data for one pop-up entry: content identity and type, display text, an active time
 * window, image URLs, link and display style codes, and an optional nested AdvertBean. It is a
 * Parcelable whose writeToParcel defines the order of nineteen values. The Parcel constructor
 * reads that order back for fresh instances built through CREATOR, and readFromParcel reads it to
 * refill an existing one. Fields are declared in scattered places between accessors, so the parcel
 * methods, not the declarations, are the reference for field order.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.advert.AdvertBean;

public class PopDataBean implements Parcelable {
    /**
     * Exposed through two getter/setter pairs, getListpattern/setListpattern and
     * getmListpattern/setmListpattern, which all read or write this same field.
     */
    private int mListpattern;
    /**
     * May be null: writeToParcel writes it last with writeParcelable, which records a null marker
     * that readParcelable turns back into null.
     */
    private AdvertBean advertBean;
    private String contentId;

    private int contentType;//内容类型

    private String description;

    private String title;

    private String detailJsonPath;

    private int isChild;//是否为子稿

    private long startTime;//生效时间(时间戳格式)

    private long endTime;//结束时间(时间戳格式)

    private String ejectUrl;//展示图片url

    public void setEjectId(String ejectId) {
        this.ejectId = ejectId;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getEjectId() {

        return ejectId;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    private String floatTitle;//滚动文字

    private String floatUrl;//显示图片url

    private int sourceType;//滚动文字来源

    private String ejectId;//弹窗id
    private String otherUrl;//其他url
    private int showType;//展示样式

    private int linkType;//链接类型
    /**
     * Fields stay null, 0 or 0L until set, and advertBean stays null unless assigned.
     */
    public PopDataBean() {
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailJsonPath() {
        return detailJsonPath;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEjectUrl() {
        return ejectUrl;
    }

    public String getFloatTitle() {
        return floatTitle;
    }

    public String getFloatUrl() {
        return floatUrl;
    }

    public int getIsChild() {
        return isChild;
    }

    public int getListpattern() {
        return mListpattern;
    }

    public int getSourceType() {
        return sourceType;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    /**
     * Refills this instance in the same order the Parcel constructor uses, so it must be handed a
     * parcel positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        mListpattern = source.readInt();
        contentId = source.readString();
        description = source.readString();
        title = source.readString();
        detailJsonPath = source.readString();
        contentType = source.readInt();
        isChild = source.readInt();
        startTime = source.readLong();
        endTime = source.readLong();
        ejectUrl = source.readString();
        floatTitle = source.readString();
        floatUrl = source.readString();
        sourceType = source.readInt();
        ejectId=source.readString();
        outUrl=source.readString();
        showType=source.readInt();
        linkType=source.readInt();
        otherUrl=source.readString();
        // AdvertBean's class loader is passed so the framework can locate that class's CREATOR
        // while unflattening the nested object.
        advertBean = source.readParcelable(AdvertBean.class.getClassLoader());
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailJsonPath(String detailJsonPath) {
        this.detailJsonPath = detailJsonPath;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEjectUrl(String ejectUrl) {
        this.ejectUrl = ejectUrl;
    }

    public void setFloatTitle(String floatTitle) {
        this.floatTitle = floatTitle;
    }

    public void setFloatUrl(String floatUrl) {
        this.floatUrl = floatUrl;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public void setListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    /**
     * Declared here, but parceled between ejectId and showType.
     */
    private String outUrl;
    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    /**
     * Implement the Parcelable interface
     * 实现Parcelable接口
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PopDataBean> CREATOR = new Parcelable.Creator<PopDataBean>() {
        @Override
        public PopDataBean createFromParcel(Parcel source) {
            return new PopDataBean(source);
        }

        @Override
        public PopDataBean[] newArray(int size) {
            return new PopDataBean[size];
        }
    };

    /**
     * Wire order: an int, four strings, two ints, two longs for the time window, three strings, an
     * int, ejectId and outUrl, showType and linkType, otherUrl, then the nested advert. Changing
     * the type or position of any entry requires the same change in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mListpattern);
        dest.writeString(contentId);
        dest.writeString(description);
        dest.writeString(title);
        dest.writeString(detailJsonPath);
        dest.writeInt(contentType);
        dest.writeInt(isChild);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(ejectUrl);
        dest.writeString(floatTitle);
        dest.writeString(floatUrl);
        dest.writeInt(sourceType);
        dest.writeString(ejectId);
        dest.writeString(outUrl);
        dest.writeInt(showType);
        dest.writeInt(linkType);
        dest.writeString(otherUrl);
        // flags is forwarded so the nested AdvertBean receives the same write flags as this
        // object.
        dest.writeParcelable(advertBean,flags);

    }

    /**
     * Used by CREATOR. It mirrors writeToParcel step by step, so a parcel written in any other
     * field order would leave later fields, including the advert, misread.
     */
    public PopDataBean(Parcel src) {
        mListpattern = src.readInt();
        contentId = src.readString();
        description = src.readString();
        title = src.readString();
        detailJsonPath = src.readString();
        contentType = src.readInt();
        isChild = src.readInt();
        // Both time bounds travel as longs to match writeLong; reading them as ints would truncate
        // the values and shift the fields that follow.
        startTime = src.readLong();
        endTime = src.readLong();
        ejectUrl = src.readString();
        floatTitle = src.readString();
        floatUrl = src.readString();
        sourceType = src.readInt();
        ejectId=src.readString();
        outUrl=src.readString();
        showType=src.readInt();
        linkType=src.readInt();
        otherUrl=src.readString();
        advertBean = src.readParcelable(AdvertBean.class.getClassLoader());
    }
}

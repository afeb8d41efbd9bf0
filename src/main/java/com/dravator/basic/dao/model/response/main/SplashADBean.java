/*
 * Carries one splash advertisement entry through an Android Parcel: text, media and timing fields
 * as strings, a few int settings, and an optional nested AdvertBean. writeToParcel fixes a field
 * order that differs from the declaration order. Both readFromParcel and the Parcel constructor
 * replay that exact order, and CREATOR uses the constructor. Any field that is added or moved has
 * to change in all three places, or every later value is read into the wrong field.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.advert.AdvertBean;

public class SplashADBean implements Parcelable {

    private String id;
    private String title;
    private String path;
    private String type;
    private String url;
    /**
     * starttime, endtime and createtime are kept as raw strings, and nothing in this class parses
     * or compares them.
     */
    private String starttime;
    private String endtime;
    private int state;
    private String createtime;
    private int sort;
    private String siteId;
    private int holdTime;


    /**
     * This optional nested object is parceled last with writeParcelable, which records its class
     * name and lets a null value come back as null.
     */
    private AdvertBean advertBean;
    public AdvertBean getAdvertBean() {
        return advertBean;
    }
    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public int getHoldTime() {
        return holdTime;
    }

    public void setHoldTime(int holdTime) {
        this.holdTime = holdTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createtime);
        dest.writeString(this.endtime);
        dest.writeString(this.id);
        dest.writeString(this.path);
        dest.writeString(this.siteId);
        dest.writeInt(this.sort);
        dest.writeString(this.starttime);
        dest.writeInt(this.state);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.url);
        dest.writeInt(this.holdTime);
        // flags is passed through so the nested object is written in the same context as its
        // parent.
        dest.writeParcelable(this.advertBean, flags);
    }

    public void readFromParcel(Parcel source) {
        this.createtime = source.readString();
        this.endtime = source.readString();
        this.id = source.readString();
        this.path = source.readString();
        this.siteId = source.readString();
        this.sort = source.readInt();
        this.starttime = source.readString();
        this.state = source.readInt();
        this.title = source.readString();
        this.type = source.readString();
        this.url = source.readString();
        this.holdTime = source.readInt();
        // readParcelable needs AdvertBean's class loader to resolve the class name that
        // writeParcelable stored.
        this.advertBean = source.readParcelable(AdvertBean.class.getClassLoader());
    }

    public SplashADBean() {
    }

    /**
     * Runs the same sequence as readFromParcel on a new instance. This is the path CREATOR takes.
     */
    public SplashADBean(Parcel in) {
        this.createtime = in.readString();
        this.endtime = in.readString();
        this.id = in.readString();
        this.path = in.readString();
        this.siteId = in.readString();
        this.sort = in.readInt();
        this.starttime = in.readString();
        this.state = in.readInt();
        this.title = in.readString();
        this.type = in.readString();
        this.url = in.readString();
        this.holdTime = in.readInt();
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
    }

    /**
     * Parcel and SplashADResult's createTypedArrayList calls both use this to rebuild single beans
     * and arrays of them.
     */
    public static final Creator<SplashADBean> CREATOR = new Creator<SplashADBean>() {
        @Override
        public SplashADBean createFromParcel(Parcel source) {
            return new SplashADBean(source);
        }

        @Override
        public SplashADBean[] newArray(int size) {
            return new SplashADBean[size];
        }
    };
}

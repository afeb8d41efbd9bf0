/*
 * Holds the descriptive fields of one activity entry, such as names, images, text and a URL, and
 * passes them through a Parcel. It implements Parcelable directly instead of extending
 * BaseResponse, so its flattened form starts straight with its own fields. writeToParcel and the
 * Parcel constructor must list the twelve fields in the same order; source is the one int among
 * eleven strings.
 */
package com.dravator.basic.dao.model.response.live;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityInfoBean implements Parcelable {

    private String createtime;
    private String coverImg;
    private String application;
    private String actText;
    /**
     * The only numeric field, so it is the one written with writeInt; it stays 0 when never set.
     */
    private int source;
    private String id;
    private String activityType;
    private String title;
    /**
     * Kept as a String here, while ADDetailResponse and ADListResponse hold contentType as an int.
     */
    private String contentType;
    private String headImg;
    private String actName;
    private String url;

    public ActivityInfoBean() {
    }

    public String getActName() {
        return actName;
    }

    public String getActText() {
        return actText;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getApplication() {
        return application;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setActText(String actText) {
        this.actText = actText;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(int source) {
        this.source = source;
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
        // The sequence is fixed: the constructor reads values back in this order, and swapping two
        // string writes would silently exchange their values instead of failing.
        dest.writeString(this.createtime);
        dest.writeString(this.coverImg);
        dest.writeString(this.application);
        dest.writeString(this.actText);
        dest.writeInt(this.source);
        dest.writeString(this.id);
        dest.writeString(this.activityType);
        dest.writeString(this.title);
        dest.writeString(this.contentType);
        dest.writeString(this.headImg);
        dest.writeString(this.actName);
        dest.writeString(this.url);
    }

    public ActivityInfoBean(Parcel in) {
        this.createtime = in.readString();
        this.coverImg = in.readString();
        this.application = in.readString();
        this.actText = in.readString();
        // Must stay a readInt at the fifth position to match writeInt(source); reading a string
        // here would misalign every later field.
        this.source = in.readInt();
        this.id = in.readString();
        this.activityType = in.readString();
        this.title = in.readString();
        this.contentType = in.readString();
        this.headImg = in.readString();
        this.actName = in.readString();
        this.url = in.readString();
    }

    /**
     * Parcel uses this to rebuild single instances and arrays of them from flattened data.
     */
    public static final Parcelable.Creator<ActivityInfoBean> CREATOR = new Parcelable.Creator<ActivityInfoBean>() {
        @Override
        public ActivityInfoBean createFromParcel(Parcel source) {
            return new ActivityInfoBean(source);
        }

        @Override
        public ActivityInfoBean[] newArray(int size) {
            return new ActivityInfoBean[size];
        }
    };
}

/*
 * Holds what a web page screen opens and lets it move between Android components as a Parcelable.
 * The parcel constructor and writeToParcel move type, title and url in the same order, and CREATOR
 * rebuilds instances from a parcel.
 */
package com.dravator.basic.dao.model.others;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a web page screen opens: a type code chosen by the caller, the title to show and the url.
 */
public class WebBean implements Parcelable {

    private int type;
    private String title;
    private String url;

    public WebBean() {
    }

    public WebBean(int type, String title, String url) {
        this.type = type;
        this.title = title;
        this.url = url;
    }

    /**
     * Reads must follow the order of writeToParcel: the int, then title, then url. Swapping any
     * two would put the title into url or misread the int.
     */
    protected WebBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        url = in.readString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<WebBean> CREATOR = new Creator<WebBean>() {
        @Override
        public WebBean createFromParcel(Parcel in) {
            return new WebBean(in);
        }

        @Override
        public WebBean[] newArray(int size) {
            // Array slots start out null.
            return new WebBean[size];
        }
    };
}

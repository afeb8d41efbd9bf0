/*
 * A parcelable holder for one url string, which is its only parceled value.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsItemUrlBean implements Parcelable {

    private String url;// 请求的链接

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Refills an existing instance with the single string that writeToParcel wrote; a null url
     * round-trips as null.
     */
    public void readFromParcel(Parcel in) {
        this.url = in.readString();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public NewsItemUrlBean() {
    }

    /**
     * Reads the same single string as readFromParcel.
     */
    public NewsItemUrlBean(Parcel in) {
        this.url = in.readString();
    }

    public static final Creator<NewsItemUrlBean> CREATOR = new Creator<NewsItemUrlBean>() {
        @Override
        public NewsItemUrlBean createFromParcel(Parcel source) {
            return new NewsItemUrlBean(source);
        }

        @Override
        public NewsItemUrlBean[] newArray(int size) {
            return new NewsItemUrlBean[size];
        }
    };
}

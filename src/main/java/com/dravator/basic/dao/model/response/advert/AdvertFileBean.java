/*
 * File entry of an advert made of three strings, id, ratio and url, which are parcelled in that
 * order. ratio is held as a string and never parsed here.
 */
package com.dravator.basic.dao.model.response.advert;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertFileBean implements Parcelable {
    private String id;
    private String ratio;
    private String url;

    public AdvertFileBean() {
    }

    public String getId() {
        return id;
    }

    public String getRatio() {
        return ratio;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null markers and read back as null, so an unset url stays null
     * after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.ratio);
        dest.writeString(this.url);
    }

    /**
     * CREATOR calls this, including when AdvertBean rebuilds its picList; it reads the three
     * strings in write order.
     */
    public AdvertFileBean(Parcel in) {
        this.id = in.readString();
        this.ratio = in.readString();
        this.url = in.readString();
    }

    public static final Creator<AdvertFileBean> CREATOR = new Creator<AdvertFileBean>() {
        @Override
        public AdvertFileBean createFromParcel(Parcel source) {
            return new AdvertFileBean(source);
        }

        @Override
        public AdvertFileBean[] newArray(int size) {
            return new AdvertFileBean[size];
        }
    };

    /**
     * Applies the constructor's read order to an existing instance.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.ratio = source.readString();
        this.url = source.readString();
    }

}

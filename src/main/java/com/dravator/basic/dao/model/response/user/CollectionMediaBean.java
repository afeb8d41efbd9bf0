/*
 * Holds a collected item with its content object nested inside. writeToParcel writes the id, the
 * two ints and then the MediaBean, which records its class name and its own fields. The Parcel
 * constructor reads them in the same order and rebuilds the MediaBean with that class's loader.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * One collected media content, with the content itself in data.
 */
public class CollectionMediaBean implements Parcelable {

    private String id;
    private int contentType;
    private int mListpattern;
    private MediaBean data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getmListpattern() {
        return mListpattern;
    }

    public void setmListpattern(int mListpattern) {
        this.mListpattern = mListpattern;
    }

    public MediaBean getData() {
        return data;
    }

    public void setData(MediaBean data) {
        this.data = data;
    }

    public CollectionMediaBean() {
    }

    public CollectionMediaBean(Parcel in) {
        this.id = in.readString();
        this.contentType = in.readInt();
        this.mListpattern = in.readInt();
        // The class loader has to be able to find the class that writeParcelable recorded. A null
        // data value written earlier comes back as null.
        this.data = in.readParcelable(MediaBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.contentType);
        dest.writeInt(this.mListpattern);
        // Passes flags on so the nested object writes itself under the same conditions as this
        // one.
        dest.writeParcelable(this.data, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CollectionMediaBean> CREATOR = new Parcelable.Creator<CollectionMediaBean>() {
        @Override
        public CollectionMediaBean createFromParcel(Parcel source) {
            return new CollectionMediaBean(source);
        }

        @Override
        public CollectionMediaBean[] newArray(int size) {
            return new CollectionMediaBean[size];
        }
    };
}
